/*
 * Looks up a single coupon by the code typed into the keyword box and, depending on its state,
 * either shows it read-only or lets the operator redeem it against a phone number. The search
 * button calls the presenter's getCouponList. That call and the later useCoupon both report back
 * through MyIBaseListener, which shows a loading dialog before each request and dismisses it on
 * success or error. A coupon in state 1 goes to the second dialog, whose ok button triggers
 * useCoupon. The coupon is stored as that dialog's tag so the useCoupon success branch can pass
 * it, with the entered phone, to the final screen; the history icon opens the redemption history
 * screen.
 */
package com.example.hrcm.cardVoucher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCardvouchercancelBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Coupon;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class CardVoucherCancel_Activity extends DefaultActivity{
    private ActivityCardvouchercancelBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Shown for coupons in state 0 or -1 as an information-only dialog built from the
     * confimdialog_coupon layout.
     */
    private CustormDialog mCustormDialog1;
    /**
     * Shown for coupons in state 1; its layout carries the et_phone field and the ok button, and
     * its tag holds the coupon being redeemed until the useCoupon reply arrives.
     */
    private CustormDialog mCustormDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_cardvouchercancel);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvSearch.setOnClickListener(new OnSecurityClickListener(this,tvSearchClick));
        mBinding.ivHistory.setOnClickListener(new OnSecurityClickListener(this,ivHistoryClick));
        // MyIBaseListener is a field initializer, so it is already assigned when onCreate runs and
        // can be handed to the presenter here.
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);

        // Both dialogs are created once and reused for every search; only their title, message,
        // tag and ok handler change per result.
        mCustormDialog1=new CustormDialog(this,"系统提示","",true,R.layout.confimdialog_coupon,R.style.CustormDialog_Mask);
        mCustormDialog2=new CustormDialog(this,"系统提示","",true,R.layout.confimdialog_coupon2,R.style.CustormDialog_Mask);

        init();
    }

    public void init(){

    }

    /**
     * 通过优惠券编号查询优惠券信息
     */
    View.OnClickListener tvSearchClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty keyword is rejected locally with a toast, so no request is sent.
            if(TextUtils.isEmpty(mBinding.etKeyword.getText().toString())){
                Toast.makeText(CardVoucherCancel_Activity.this,"请输入卡券码!", Toast.LENGTH_SHORT).show();
                return;
            }

            mPublicPresenter.getCouponList(mBinding.etKeyword.getText().toString());
        }
    };

    /**
     * 核销记录
     */
    View.OnClickListener ivHistoryClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(CardVoucherCancel_Activity.this,CardVoucherCancelHistory_Activity.class);
            startActivity(intent);
        }
    };

    /**
     * 异步接口返回监听器
     */
    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String FuntionCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String FuntionCode, String s) {
            // Dismissing before the switch means the early returns below still leave no loading
            // dialog on screen.
            dismissCustormDialog();

            switch (FuntionCode){
                case IMethod.App_getCouponList://查询优惠券
                    JsonObject json=DefaultSuccessListener.getJsonObjectRules(s);
                    // A null result from getJsonObjectRules ends handling here with no toast.
                    if(json==null) return;

                    Type type=new TypeToken<LinkedList<Coupon>>(){}.getType();
                    LinkedList<Coupon> data=HelperManager.getEntityHelper().toListEntity(
                            json.get("data"),type,
                            DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                    // A missing list and an empty one both count as not found.
                    if(data==null||data.size()<=0){
                        Toast.makeText(CardVoucherCancel_Activity.this,"未找到该优惠券!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only the first match is used, even if the lookup returns several coupons.
                    final Coupon coupon=data.get(0);
                    // States 0 and -1 fall to the read-only dialog below, state 1 opens the
                    // redemption dialog, and any other value only shows an error toast.
                    if(0!=coupon.state&& -1!=coupon.state){
                        if(1==coupon.state){
                            mCustormDialog2.show();
                            // The useCoupon success branch reads this tag back, so it must be set
                            // on every search that finds a coupon in state 1.
                            mCustormDialog2.setTag(coupon);
                            mCustormDialog2.setMessage("优惠券码: "+coupon.orderNo+"\n" +
                                    "有效期: "+ HelperManager.getFormatHelper().dateToString(coupon.startTime) +" - "+HelperManager.getFormatHelper().dateToString(coupon.overTime));

                            //解析title
                            String title="";
                            // The title depends on cType: 1 combines man and jian, 2 uses lijian,
                            // and 3 uses zhekou; any other cType leaves the title empty.
                            if(1==coupon.cType){//满减
                                title="满"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.man)+"元减"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.jian)+"元";
                            } else if(2==coupon.cType){//立减
                                title="立减"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.lijian)+"元";
                            } else if(3==coupon.cType){//折扣券
                                title=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.zhekou)+"折";
                            }
                            mCustormDialog2.setTitle(title);
                            // The ok handler is registered again on each such search; its closure
                            // captures this search's coupon, whose id is sent to useCoupon.
                            mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //使用优惠券
                                    EditText et_phone=mCustormDialog2.findViewById(R.id.et_phone);
                                    // A blank phone number stops redemption with a toast and sends
                                    // nothing.
                                    if(TextUtils.isEmpty(et_phone.getText())){
                                        Toast.makeText(CardVoucherCancel_Activity.this,"请输入使用人手机号!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    mPublicPresenter.useCoupon(coupon.id,et_phone.getText().toString());
                                }
                            });
                        } else {
                            Toast.makeText(CardVoucherCancel_Activity.this,"该优惠券信息不正确!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //终止,弹出优惠券信息.
                        mCustormDialog1.show();
                        // States 0 and -1 get different titles; the message body built below is
                        // the same for both.
                        mCustormDialog1.setTitle(0==coupon.state?"该卡券未生效":"该卡券已过期");

                        String t="";
                        // This uses the same cType mapping as the redemption title, with extra
                        // text ending in a newline so the code and validity lines follow on their
                        // own lines.
                        if(1==coupon.cType){//满减
                            t="满"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.man)+"元减"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.jian)+"元,全部店铺产品通用\n";
                        } else if(2==coupon.cType){//立减
                            t="立减"+HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.lijian)+"元,全部店铺产品通用\n";
                        } else if(3==coupon.cType){//折扣券
                            t=HelperManager.getBigDecimalHelper().stripTrailingZeros(coupon.zhekou)+"折,全部店铺产品通用\n";
                        }

                        //解析message
                        String message=t+
                                "优惠券码: "+coupon.orderNo+"\n" +
                                "有效期: "+HelperManager.getFormatHelper().dateToString(coupon.startTime) +" - "+HelperManager.getFormatHelper().dateToString(coupon.overTime);
                        mCustormDialog1.setMessage(message);
                    }
                    break;
                case IMethod.App_useCoupon://使用优惠券
                    // This reuses the json variable declared in the previous case, because both
                    // cases share one switch scope.
                    json=DefaultSuccessListener.getJsonObjectRules(s);
                    if(json==null) return;

                    Intent intent=new Intent();
                    // The phone is read from the dialog's field again rather than carried with the
                    // request, so it is whatever the field holds when the reply arrives.
                    intent.putExtra("phone",((EditText)mCustormDialog2.findViewById(R.id.et_phone)).getText().toString());
                    intent.putExtra("coupon", (Coupon)mCustormDialog2.getTag());
                    intent.setClass(CardVoucherCancel_Activity.this,CardVoucherCancelFinal_Activity.class);
                    startActivity(intent);
                    // The dialog is hidden only after the final screen has been started, and only
                    // when the reply parsed to non-null JSON.
                    mCustormDialog2.hide();
                    break;
            }
        }

        @Override
        public void error(String FuntionCode, Exception ex) {
            // Errors only dismiss the loading dialog; the redemption dialog, if open, stays up so
            // the operator can press ok again.
            dismissCustormDialog();
        }
    };
}
