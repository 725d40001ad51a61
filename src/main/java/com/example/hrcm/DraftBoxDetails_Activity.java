/*
 * Displays a saved wxfriends draft and lets the user either clear the drafts or hand the draft
 * back to the caller. init reads the "type" extra and, only for "wxfriends", takes the first draft
 * as two JSON strings, converts them to Wxfriends and WxfriendsAdvertisement and builds three
 * summary texts from their fields. Both buttons act only for that type and end the activity with
 * RESULT_OK: clearing removes the stored "wxfriendsList" data, applying returns the two loaded
 * objects as extras. Any other type leaves the summaries unset and the buttons do nothing.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityDraftboxdetailsBinding;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;

import model.Tip;
import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

import utils.DraftBoxUtils;
import utils.OnSecurityClickListener;

/**
 * 草稿箱编辑
 */
public class DraftBoxDetails_Activity extends DefaultActivity {

    private ActivityDraftboxdetailsBinding mBinding;

    private CustormDialog mCustormDialog1;
    /**
     * Never null: init stores "" when the extra is missing or empty, so the equals checks below
     * need no null guard.
     */
    private String mType="";

    private Wxfriends mWxfriends;
    private WxfriendsAdvertisement mAdvertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_draftboxdetails);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bClear.setOnClickListener(new OnSecurityClickListener(this,bClearClick));
        mBinding.bApply.setOnClickListener(new OnSecurityClickListener(this, bApplyClick));

        // Created once here and shown again on every clear click; its OK handler is attached in
        // bClearClick.
        mCustormDialog1=new CustormDialog(this,"系统提示","确定要清空草稿箱吗?",true,R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);

        init();
    }

    //初始化
    public void init()
    {
        Intent intent=this.getIntent();
        mType=TextUtils.isEmpty(intent.getStringExtra("type"))?"":intent.getStringExtra("type");

        if("wxfriends".equals(mType))
        {
            HashMap<String,String> map=DraftBoxUtils.getFirstWxfriends();
            if(map!=null)
            {
                // Each entity is checked for null separately below, so one summary section can be
                // filled without the other.
                mWxfriends=(Wxfriends)HelperManager.getEntityHelper().toEntity(map.get("wxfriends"),Wxfriends.class);
                mAdvertisement=(WxfriendsAdvertisement)HelperManager.getEntityHelper().toEntity(map.get("wxfriends_advertisement"),WxfriendsAdvertisement.class);

                if(mWxfriends!=null)
                {
                    mBinding.tvAdvName.setText(mWxfriends.advName);
                    mBinding.tvTgmendian.setText((TextUtils.isEmpty(mWxfriends.tgmendian)?"":mWxfriends.tgmendian) + "　　" +(TextUtils.isEmpty(mWxfriends.mendian)?"":mWxfriends.mendian));

                    Type type=new TypeToken<LinkedList<Tip>>(){}.getType();
                    // The city field holds a JSON list of Tip; a null result counts as zero
                    // regions in the summary.
                    LinkedList<Tip> list=HelperManager.getEntityHelper().toListEntity(mWxfriends.city,type);

                    // Region count is the list size, the MAC count is sendPhone as stored or "0"
                    // when empty, and the interest count is the number of comma-separated parts of
                    // hobby, e.g. "a,b,c" gives 3. When zdy_people is 0 the custom-crowd line
                    // shows the disabled text; otherwise the direct and exclude values are
                    // appended with their labels, each dropped when empty.
                    String wechatRemark=("地域: 已选择"+(list==null?0:list.size())+"个地域\n选择MAC号投放: 已选择"+(TextUtils.isEmpty(mWxfriends.sendPhone)?"0":mWxfriends.sendPhone)+"个\n"
                            +"投放年龄: "+mWxfriends.pushAge+"\n"+"投放性别: "+ mWxfriends.pushSex+"\n"
                            +"兴趣: 已选择"+(TextUtils.isEmpty(mWxfriends.hobby)?"0":mWxfriends.hobby.split(",").length)+"个兴趣\n"
                            +"操作系统: "+mWxfriends.os+"\n自定义人群: "+(mWxfriends.zdy_people==0?"不启用":
                            ((TextUtils.isEmpty(mWxfriends.direct_people)?"":mWxfriends.direct_people+"(定向)")+
                                    (TextUtils.isEmpty(mWxfriends.exclude_people)?"":"  "+mWxfriends.exclude_people+"(排除)"))));

                    mBinding.tvWechatRemark1.setText(wechatRemark);

                    // A null isDayPush is treated like true, the all-day option; a null exposure
                    // or budget prints as empty text.
                    wechatRemark="投放时段: "+((mWxfriends.isDayPush==null||mWxfriends.isDayPush)?"全天投放":"自定义时间段") +"\n"
                            +"上线时间: "+HelperManager.getFormatHelper().dateToString(mWxfriends.startTime)+"\n"
                            +"曝光次数: "+(mWxfriends.exposure==null?"":mWxfriends.exposure)+"次\n"
                            +"出价方式: CPM\n"
                            +"费用: "+(mWxfriends.budget==null?"":""+mWxfriends.budget);
                    mBinding.tvWechatRemark2.setText(wechatRemark);
                }

                if(mAdvertisement!=null)
                {
                    // Only an advertisementForm of "1" gets a style label; any other value leaves
                    // that label empty.
                    String wechatRemark="外层样式: "+(("1".equals(mAdvertisement.advertisementForm))?"文字+图片":"") +"\n"
                            +"上传素材: "+(mAdvertisement.isUpOuterMaterial==1?"已上传":"未上传");
                    mBinding.tvWechatRemark3.setText(wechatRemark);
                }

            }
        }
    }

    //清空草稿箱
    View.OnClickListener bClearClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mCustormDialog1.show();
            // Nothing is removed until the dialog's OK button is pressed.
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if("wxfriends".equals(mType))
                    {
                        HelperManager.getAppConfigHelper().removeData("wxfriendsList");
                        Toast.makeText(DraftBoxDetails_Activity.this,"草稿箱清空成功!",Toast.LENGTH_SHORT).show();

                        Intent intent=new Intent();
                        // The empty intent with RESULT_OK tells the caller the drafts were
                        // cleared; no draft data is returned.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            });
        }
    };

    //引用草稿
    View.OnClickListener bApplyClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if("wxfriends".equals(mType))
            {
                Intent intent=new Intent();
                // Returns the objects loaded in init under the same keys the draft map used;
                // either stays null when init found no draft map.
                intent.putExtra("wxfriends",mWxfriends);
                intent.putExtra("wxfriends_advertisement",mAdvertisement);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    };
}
