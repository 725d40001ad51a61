/*
 * Lists the user's shops, opens a shop's details on tap and lets the user add a shop. init binds
 * an EntityAdapter over mRows, and refresh asks PublicPresenter for the business list.
 * MyIBaseListener.sucess parses the response into Shop objects and rebinds the list. Adding a shop
 * goes through AddShop_Activity for a result. A RESULT_OK from there both reloads the list and
 * sets this screen's own result to RESULT_OK for the activity that opened it.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityShopBinding;
import com.example.hrcm.databinding.ListitemShopBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Shop;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * 商户
 */
public class Shop_Activity extends DefaultActivity {

    private ActivityShopBinding mBinding;

    private EntityAdapter<Shop> mAdapter;
    private LinkedList<Shop> mRows=new LinkedList<>();
    /**
     * Request codes passed to startActivityForResult for the add screen and the detail screen.
     */
    private final int AddShop=1;
    private final int Changed_ShopDetail=2;

    private PublicPresenter mPublicPresenter;

    /**
     * Binds one row. Besides the data-bound Shop, it sets the address text by joining the
     * non-empty parts, with bus_site after a dash. It also sets the device count; for example,
     * maodieNum 3 shows "3个设备".
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View view) {
            ListitemShopBinding binding=(ListitemShopBinding)view.getTag();
            Shop m=(Shop)data;
            if(m!=null&&binding!=null){
                binding.setShop(m);
                binding.tvBusSite.setText(
                        (TextUtils.isEmpty(m.province)?"":m.province)+
                                (TextUtils.isEmpty(m.city)?"":m.city)+
                                (TextUtils.isEmpty(m.district)?"":m.district)+
                                (TextUtils.isEmpty(m.bus_site)?"":"-"+m.bus_site)
                );
                binding.tvDeviceCount.setText(m.maodieNum+"个设备");
            }
        }
    };

    /**
     * Inflates the row through data binding and stores the binding as the view tag; the bind
     * listener above depends on that tag.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int itemType, ViewGroup parent, int layoutId) {
            ListitemShopBinding binding=DataBindingUtil.inflate(getLayoutInflater(),layoutId, parent,
                    false);
            View view=binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the colour is in place when DefaultActivity's onCreate
        // runs.
        setStatusBarColorResource(R.color.title);
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_shop);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivAdd.setOnClickListener(new OnSecurityClickListener(this,ivAddClick));

        mBinding.lvShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped shop is passed under the same "shop" key that ShopDetail_Activity
                // reads.
                Shop m=(Shop)mAdapter.getItem(position);
                if(m!=null){
                    Intent intent=new Intent();
                    intent.putExtra("shop",m);
                    intent.setClass(Shop_Activity.this,ShopDetail_Activity.class);
                    startActivityForResult(intent,Changed_ShopDetail);
                }
            }
        });
        // This must run before init, since init's refresh calls businessList on this presenter.
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
        init();
    }

    /**
     * before shows the loading dialog, and both sucess and error dismiss it.
     */
    IBaseListener MyIBaseListener =new IBaseListener() {
        @Override
        public void before(String actionCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String actionCode, String response) {
            dismissCustormDialog();
            switch (actionCode) {
                case IMethod.App_businessList:
                    // With null rules handling stops here, and the list keeps its previous rows.
                    JsonObject rules= DefaultSuccessListener.getJsonObjectRules(response);
                    if(rules==null){
                        return;
                    }
                    // The TypeToken keeps the LinkedList<Shop> generic type, so the entity helper
                    // builds Shop objects. The new list then replaces mRows and the adapter's
                    // data, and notifyDataSetChanged redraws the ListView.
                    Type itemsType=new TypeToken<LinkedList<Shop>>(){}.getType();
                    mRows= HelperManager.getEntityHelper().toListEntity(rules.get("data"),itemsType);
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void error(String actionCode, Exception error) {
            dismissCustormDialog();
        }
    };

    /**
     * Called once from onCreate, after the binding and the presenter exist.
     */
    public void init(){
        mAdapter=new EntityAdapter<>(this,mRows,R.layout.listitem_shop,onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvShop.setAdapter(mAdapter);
        refresh();
    }

    public void refresh(){
        mPublicPresenter.businessList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from AddShop_Activity is acted on. setResult tells the activity that
        // opened this screen that a shop was added, once this one finishes.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case AddShop:
                    setResult(RESULT_OK);
                    refresh();
                    break;
            }
        }
    }

    View.OnClickListener ivAddClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(Shop_Activity.this,AddShop_Activity.class);
            startActivityForResult(intent,AddShop);
        }
    };
}
