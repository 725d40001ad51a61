/*
 * Lists coupons page by page, filtered by the state chosen in the spinner, and links to the
 * redemption and add-coupon screens. init binds an EntityAdapter over mRows to the list view and
 * attaches a PagingHelper whose converter turns each response's data array into Coupon objects.
 * refresh clears the rows and points that same PagingHelper at the URL and parameters the
 * presenter builds for the selected state. Each row is inflated through a data-binding object kept
 * in the view's tag and filled per coupon. Rows in states 0 and 1 open the message screen to send
 * that coupon, and returning from the add screen with RESULT_OK triggers refresh.
 */
package com.example.hrcm.cardVoucher;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCardvoucherBinding;
import com.example.hrcm.databinding.ListitemCardvoucherBinding;
import com.example.hrcm.message.Message_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Coupon;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

import utils.OnSecurityClickListener;

public class CardVoucher_Activity extends DefaultActivity{
    private ActivityCardvoucherBinding mBinding;

    private EntityAdapter<Coupon> mAdapter;
    /**
     * The backing list handed to the adapter in init.
     */
    private LinkedList<Coupon> mRows=new LinkedList<>();

    private PublicPresenter mPublicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_cardvoucher);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llCancel.setOnClickListener(new OnSecurityClickListener(this,llCancelClick));
        mBinding.llAdd.setOnClickListener(new OnSecurityClickListener(this,llAddClick));
        // Every selection change reloads the list from page 0 for the new state.
        mBinding.sCouponState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);

        init();
    }

    public void init(){
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        // Rows are built by onCreateViewListener and filled by onBindDataToViewListener, both
        // field initializers that already exist when onCreate calls init.
        mAdapter=new EntityAdapter(this,mRows,R.layout.listitem_cardvoucher,onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);

        //分页控件
        PagingHelper pagingHelper=PagingHelper.getPagingHelper("",null,10,convertPageDataListener,null);
        mBinding.lvContent.setPagingHelper(pagingHelper);//添加到分页器中，就会自动调用
    }

    public void refresh(){
        // The spinner position indexes the couponStateValue array, so that array must line up
        // entry for entry with the spinner's items; for example, position 2 sends the array's
        // third value as the state filter.
        String couponState=getResources().getStringArray(R.array.couponStateValue)[mBinding.sCouponState.getSelectedItemPosition()];

        // Clearing and notifying first removes the previous filter's rows before new pages arrive.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // The presenter's PagingHelper serves only as a source of URL and parameters; the one
        // attached in init keeps its converter and is the one the list uses.
        PagingHelper p=mPublicPresenter.getCouponList_Paging(couponState);
        PagingHelper pagingHelper=mBinding.lvContent.getPagingHelper();
        pagingHelper.reset();

        pagingHelper.setUrl(p.getUrl());
        pagingHelper.setParms(p.getParms());
        // Paging restarts at index 0 after reset, and the auto-page flag is set again so the list
        // requests pages for the new filter.
        pagingHelper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    /**
     * 核销优惠券
     */
    View.OnClickListener llCancelClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(CardVoucher_Activity.this, CardVoucherCancel_Activity.class);
            startActivity(intent);
        }
    };

    /**
     * 添加优惠券
     */
    View.OnClickListener llAddClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(CardVoucher_Activity.this, CardVoucherAdd_Activity.class);
            // The request code lets onActivityResult recognise the return from the add screen.
            startActivityForResult(intent,AddCardVoucher);
        }
    };

    /************************************************************************/
    /*  操作数据分页类
        里面实现一个接口
     */
    PagingHelper.ConvertPageDataListener convertPageDataListener=new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String s) {
            // This returns null when getJsonObjectRules yields null; otherwise the data array is
            // parsed into Coupon objects with the same date pattern the redemption screen uses.
            JsonObject json= DefaultSuccessListener.getJsonObjectRules(s);
            if(json==null) return null;

            Type type=new TypeToken<LinkedList<Coupon>>(){}.getType();
            return HelperManager.getEntityHelper().toListEntity(
                    json.get("data"),type,
                    DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };

    /************************************************************************/
    /*   设置实体数据绑定
        listview控件要用,需要与一个类，和一个接口
        BaseAdapter
        看源码这个类被lisview,gridview,spinner，公用
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int ResId) {
            //数据绑定
            ListitemCardvoucherBinding lb= DataBindingUtil.inflate(getLayoutInflater(),ResId,parent,false);

            View v=lb.getRoot();

            // Keeping the binding in the tag lets OnBindDataToView reach the row's views without
            // looking them up again.
            v.setTag(lb);//保存绑定对象

            return v;
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object obj, View v) {
            // Row views can be reused for other coupons, so the branches below set or clear every
            // field they manage, including the click listener.
            final ListitemCardvoucherBinding tag=(ListitemCardvoucherBinding)v.getTag();
            final Coupon coupon=(Coupon)obj;

            // A null coupon or a view without a binding tag is left untouched.
            if(coupon==null||tag==null) return;

            //判断券的类型
            if(1==coupon.cType){//满减
                String jian=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.jian);
                String man=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.man);

                tag.tvAmount.setText("￥"+jian);//优惠券金额
                tag.tvQuan.setText("满减券");//优惠券名称
                tag.tvTitle.setText("满"+man+"元减"+jian+"元");//优惠券描述
                tag.tvTitle.setVisibility(View.VISIBLE);
            } else if(2==coupon.cType){//立减
                String lijian=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.lijian);

                tag.tvAmount.setText("￥"+lijian);
                tag.tvQuan.setText("立减券");
                tag.tvTitle.setVisibility(View.GONE);
            } else if(3==coupon.cType){//折扣券
                String zhekou=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.zhekou);

                tag.tvAmount.setText(zhekou+"");
                tag.tvQuan.setText("折扣券");
                tag.tvTitle.setVisibility(View.GONE);
            } else {
                tag.tvAmount.setText("");
                tag.tvQuan.setText("");
                tag.tvTitle.setVisibility(View.GONE);
            }

            tag.tvOrderNo.setText("优惠券码:"+coupon.orderNo);
            tag.tvCount.setText("发行量: "+coupon.totalNum+"张　|　已核销: "+coupon.useNum+"张");//发行量|已核销
            tag.tvTime.setText("生效时间: "+HelperManager.getFormatHelper().dateToString(coupon.startTime) +" 至 "+HelperManager.getFormatHelper().dateToString(coupon.overTime));//时间
            tag.tvRule.setText(coupon.rule);///优惠券规则

            // This listener is attached for every coupon and removed again below for state -1 and
            // unknown states, so only states 0 and 1 open the message screen with type sendCoupon.
            v.setOnClickListener(new OnSecurityClickListener(CardVoucher_Activity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("type","sendCoupon");
                    intent.putExtra("coupon",coupon);
                    intent.setClass(CardVoucher_Activity.this,Message_Activity.class);
                    startActivity(intent);
                }
            }));

            //优惠券状态
            if(coupon.state==0){//未生效
                tag.tvState.setText("未生效");
                tag.tvState.setTextColor(getResources().getColor(R.color.colorRemarks));

                tag.bSend.setVisibility(View.VISIBLE);

            } else if(1==coupon.state){//已生效
                tag.tvState.setText("已生效");
                tag.tvState.setTextColor(getResources().getColor(R.color.theme1));

                tag.bSend.setVisibility(View.VISIBLE);

            } else if(-1==coupon.state){//已过期
                tag.tvState.setText("已过期");
                tag.tvState.setTextColor(getResources().getColor(R.color.colorLight2));

                tag.bSend.setVisibility(View.GONE);
                v.setOnClickListener(null);//替代原有的事件

            } else {
                tag.tvState.setText("");

                tag.bSend.setVisibility(View.GONE);
                v.setOnClickListener(null);
            }
        }
    };

    /**
     * The switch handles no function codes, so replies here only show and dismiss the loading
     * dialog.
     */
    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String FuntionCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String FuntionCode, String s) {
            dismissCustormDialog();

            switch (FuntionCode){
            }
        }

        @Override
        public void error(String FuntionCode, Exception ex) {
            dismissCustormDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only a RESULT_OK return from the add screen reloads the list; any other result
            // leaves it unchanged.
            case AddCardVoucher://添加优惠券
                if(resultCode==Activity.RESULT_OK){
                    refresh();
                }
                break;
        }
    }

    //添加优惠券的请求码
    private final int AddCardVoucher = 1;
}
