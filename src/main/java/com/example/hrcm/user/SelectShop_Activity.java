/*
 * Shows the shop list fetched through PublicPresenter and returns the tapped Shop to the calling
 * activity. onCreate binds the layout and the item click, builds the presenter with
 * MyIBaseListener, and then init attaches an EntityAdapter over mRows and calls refresh to request
 * the list. The response arrives in MyIBaseListener.sucess, which parses the data array into Shop
 * objects and hands them to the adapter. A tap puts the Shop under the "shop" extra with RESULT_OK
 * and finishes, so callers must start this activity for a result.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectshopBinding;
import com.example.hrcm.databinding.ListitemShop2Binding;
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

public class SelectShop_Activity extends DefaultActivity {

    private ActivitySelectshopBinding mBinding;

    private EntityAdapter<Shop> mAdapter;
    /**
     * Starts empty so the adapter built in init has a list before the first response arrives;
     * sucess replaces it with the parsed list.
     */
    private LinkedList<Shop> mRows=new LinkedList<>();

    private PublicPresenter mPublicPresenter;

    /**
     * Fills a recycled row. The row's binding was stored as the view tag by onCreateViewListener,
     * so the tag cast only holds for views made there; a null tag or a null item leaves the row
     * unchanged.
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View view) {
            ListitemShop2Binding binding=(ListitemShop2Binding)view.getTag();
            Shop m=(Shop)data;
            if(m!=null&&binding!=null){
                binding.setShop(m);
            }
        }
    };
    /**
     * Inflates the row layout through data binding and keeps the binding in the view tag, so the
     * bind listener can fetch it for every later reuse of this view.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int itemType, ViewGroup parent, int layoutId) {
            ListitemShop2Binding binding=DataBindingUtil.inflate(getLayoutInflater(),layoutId, parent,
                    false);
            View view=binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_selectshop);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current data, which is whatever list sucess
                // last set.
                Shop m=(Shop)mAdapter.getItem(position);
                if(m!=null){
                    Intent intent=new Intent();
                    // ShopDetail_Activity reads this same key with getSerializableExtra, so Shop
                    // travels as a Serializable extra.
                    intent.putExtra("shop",m);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        // This must run before init, because init's refresh calls businessList on this presenter.
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
        init();
    }

    /**
     * Handles presenter callbacks. before shows the loading dialog, and both sucess and error
     * dismiss it.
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
                    // A null result from getJsonObjectRules ends handling here, and the rows
                    // already on screen stay.
                    JsonObject rules= DefaultSuccessListener.getJsonObjectRules(response);
                    if(rules==null){
                        return;
                    }
                    // The anonymous TypeToken subclass keeps the generic LinkedList<Shop> type, so
                    // the entity helper can build Shop objects rather than untyped maps.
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
     * Called once from onCreate, after mBinding and mPublicPresenter exist.
     */
    public void init(){
        mAdapter=new EntityAdapter<>(this,mRows,R.layout.listitem_shop2,onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvShop.setAdapter(mAdapter);
        refresh();
    }

    public void refresh(){
        mPublicPresenter.businessList();
    }

}
