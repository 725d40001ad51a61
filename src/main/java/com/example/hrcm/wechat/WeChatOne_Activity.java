/*
 * First step of the setup flow: it collects an official-account name and password plus two yes/no
 * choices (advertiser, shop) into one Wxfriends object and validates them. If both choices are
 * yes, it hands the object to WeChatTwo_Activity for a result. Row taps go through itemClick,
 * which clears the pair's highlight, highlights the tapped row and sets the matching flag from
 * that row's label. When the next step returns RESULT_OK, this screen also returns RESULT_OK and
 * finishes, so the flow closes as a chain.
 */
package com.example.hrcm.wechat;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechatoneBinding;

import controls.DefaultActivity;

import model.Wxfriends;

import my.function_library.HelperClass.Model.CustormDialog;

import utils.OnSecurityClickListener;

/**
 * Form:微信设置流程 --第一步
 *
 */
public class WeChatOne_Activity extends DefaultActivity {

	private ActivityWechatoneBinding mBinding;
	private CustormDialog mCustormDialog1;//提示信息1
	private CustormDialog mCustormDialog2;//提示信息2
	/**
	 * Shared between itemClick, which fills isGgz and isShop, and bNextClick, which reads them and
	 * adds name and password; a null flag means no choice yet.
	 */
	private Wxfriends mWxfriends = new Wxfriends();//微信公众号信息

	/**
	 * Request code for WeChatTwo_Activity; onActivityResult reacts only to this code.
	 */
	private final int ResultOkNext = 1;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatone);
		
		// Both rows of a pair share one type, so itemClick can clear the whole pair and then
		// activate just the tapped row.
		mBinding.llSfggzYes.setOnClickListener(new itemClick("sfggz"));
		mBinding.llSfggzNo.setOnClickListener(new itemClick("sfggz"));
		mBinding.llShopYes.setOnClickListener(new itemClick("shop"));
		mBinding.llShopNo.setOnClickListener(new itemClick("shop"));
		mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this, bNextClick));
		mBinding.ivBack.setOnClickListener(backClick);
		
		mCustormDialog1 = new CustormDialog(this, "注意",
				"您的公众号还未开通广告主\n功能,请去微信公众平台上\n传相关信息。", true, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
		
		mCustormDialog2 = new CustormDialog(this, "注意",
				"您的公众号还未有店铺\n请去微信公众平台申请店铺。", true, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
		
		// init must run after the listeners are attached, because it works by firing them through
		// callOnClick.
		init();
	}
	
	
	public void init(){
		// The simulated taps give isGgz and isShop a value from these rows' labels before the user
		// touches anything.
		mBinding.llSfggzYes.callOnClick();
		mBinding.llShopYes.callOnClick();
	}
	
	/**
	 * <dl>
	 *    <dt>bNext_Click</dt>
	 *    <dd>Description:下一步</dd>
	 * </dl>
	 */
	View.OnClickListener bNextClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Checks run in order and stop at the first failure (name, password, advertiser
			// choice, shop choice), so only one message shows per tap.
			if(TextUtils.isEmpty(mBinding.etGzhName.getText())){
				Toast.makeText(WeChatOne_Activity.this, "请输入公众号账号!", Toast.LENGTH_SHORT).show();
			}else if(TextUtils.isEmpty(mBinding.etGzhPwd.getText())){
				Toast.makeText(WeChatOne_Activity.this, "请输入公众号密码!", Toast.LENGTH_SHORT).show();
			}else if(mWxfriends.isGgz==null){
				Toast.makeText(WeChatOne_Activity.this, "请选择是否是广告主!", Toast.LENGTH_SHORT).show();
			}else if(mWxfriends.isShop==null){
				Toast.makeText(WeChatOne_Activity.this, "请选择是否有门店!", Toast.LENGTH_SHORT).show();
			}else{
				// Advertiser "no" takes precedence: with both flags false only the first dialog
				// shows, and nothing is sent.
				if(!mWxfriends.isGgz){
					mCustormDialog1.show();
					// The message view is looked up after show() and centered.
					TextView tvMessage= (TextView) mCustormDialog1.findViewById(R.id.message);
					tvMessage.setGravity(Gravity.CENTER);
				}else if(!mWxfriends.isShop){
					mCustormDialog2.show();
					TextView tvMessage= (TextView) mCustormDialog2.findViewById(R.id.message);
					tvMessage.setGravity(Gravity.CENTER);
				}else{
					// Name and password are copied into the shared object only here, just before
					// it travels in the Intent.
					mWxfriends.gzhName = mBinding.etGzhName.getText().toString();
					mWxfriends.gzhPwd = mBinding.etGzhPwd.getText().toString();
					Intent intent = new Intent();
					intent.putExtra("wxfriends", mWxfriends);
					intent.setClass(WeChatOne_Activity.this, WeChatTwo_Activity.class);
					startActivityForResult(intent, ResultOkNext);
				}
			}
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result, such as backing out of step two, leaves this screen open with its
		// input intact.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case ResultOkNext:
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
		}
	}
	
	/**
	 * 清除所有激活状态
	 * <dl>
	 *    <dt>clearActivated</dt>
	 *    <dd>Description:</dd>
	 * </dl>
	 * @param type
	 */
	public void clearActivated(String type){
		// An unknown type clears nothing.
		if ("sfggz".equals(type)) {
			mBinding.llSfggzYes.setActivated(false);
			mBinding.llSfggzNo.setActivated(false);
		}else if ("shop".equals(type)) {
			mBinding.llShopYes.setActivated(false);
			mBinding.llShopNo.setActivated(false);
		}
	}
	
	/**
	 * Form:[项点击]
	 *
	 */
	private class itemClick implements View.OnClickListener{
		private String mType;
		
		public itemClick(String type) {
			mType = type;
		}
		
		@Override
		public void onClick(View v) {
			if ("sfggz".equals(mType)) {
				clearActivated(mType);
				v.setActivated(true);
				String textValue = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
				// Only the exact label "是" gives true; any other text gives false.
				if ("是".equals(textValue)) {
					mWxfriends.isGgz = true;
				}else{
					mWxfriends.isGgz = false;
				}
			}else if ("shop".equals(mType)) {
				clearActivated(mType);
				v.setActivated(true);
				String textValue = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
				// Only the exact label "有" gives true; any other text gives false.
				if ("有".equals(textValue)) {
					mWxfriends.isShop = true;
				}else{
					mWxfriends.isShop = false;
				}
			}
		}
	}
}
