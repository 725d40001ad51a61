/*
 * Lists the user's saved phone numbers, lets one be marked as the default, and lets any be voided.
 * PublicPresenter sends the requests. Its answers come back through MyIBaseListener, which either
 * refills the adapter or, after a void, asks for the list again. The default is stored in app
 * config under "defaultPhone" and copied into mDefaultPhone, which each row compares with its own
 * number when it is bound. Adding a number is left to AddUserPhone_Activity, and a RESULT_OK
 * return from it triggers a reload. This screen sets RESULT_OK itself when the default is changed
 * or removed.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityUserphonemanagerBinding;
import com.example.hrcm.databinding.ListitemUserphonemanagerBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.UserXnum;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
* 用户常用电话设置
*/
public class UserPhoneManager_Activity extends DefaultActivity {
	private ActivityUserphonemanagerBinding mBinding;
	private PublicPresenter mPublicPresenter;
	private EntityAdapter<UserXnum> mAdapter;
	/**
	 * Starts empty so the adapter built in init has a list before the first load; the phone-list
	 * callback later puts a new list in its place.
	 */
	private LinkedList<UserXnum> mRows=new LinkedList<>();
	private CustormDialog mCustormDialog1;
    private String mDefaultPhone="";//默认号码

	/**
	 * Request code for AddUserPhone_Activity; onActivityResult reloads only for this code, and
	 * only when the result is RESULT_OK.
	 */
	private final int AddUserPhone=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding= DataBindingUtil.setContentView(this, R.layout.activity_userphonemanager);
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this,bAddClick));
		// Built once and shared by every row's delete button.
		mCustormDialog1=new CustormDialog(this, "注意",  "确定要作废该号码么?", true, R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);

		mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
		init();
	}
	public void init(){
		// onCreateViewListener inflates each row and stores its binding in the view's tag, and
		// onBindDataToViewListener reads that tag back, so the two must stay paired.
		mAdapter=new EntityAdapter<UserXnum>(this,mRows, R.layout.listitem_userphonemanager,onBindDataToViewListener);
		mAdapter.setOnCreateViewListener(onCreateViewListener);
		mBinding.lvContent.setAdapter(mAdapter);
		// Read before refresh so the first bind already knows which row is the default.
		mDefaultPhone=HelperManager.getAppConfigHelper().getDataString("defaultPhone", "");

		refresh();
	}
	/**
	 * 刷新
	 */
	public void refresh(){
		mPublicPresenter.callPhoneList();
	}
	EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
		@Override
		public void OnBindDataToView(int position, Object AdapterData, View convertView) {
			ListitemUserphonemanagerBinding mBinding= (ListitemUserphonemanagerBinding)convertView.getTag();
			final UserXnum userXnum=(UserXnum)AdapterData;
			if (userXnum==null||mBinding==null) return;

			// Cleared first so that a rebind after the default moves takes the icon off the old
			// row; the notifyDataSetChanged in the default click depends on this.
			mBinding.llDefault.setActivated(false); //默认图标

			if(mDefaultPhone.equals(userXnum.anum)){
				mBinding.llDefault.setActivated(true); //默认图标
			}
			if(!TextUtils.isEmpty(userXnum.anum)){
				mBinding.tvPhone.setText(HelperManager.getStringHelper().replace(userXnum.anum,3,7,"****"));

				mBinding.llDefault.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Saved both to config and to the field, then every row rebinds so only
						// the new default is lit; RESULT_OK tells the caller the default changed.
						HelperManager.getAppConfigHelper().putData("defaultPhone",userXnum.anum);
						mDefaultPhone=userXnum.anum;
						mAdapter.notifyDataSetChanged();
						Toast.makeText(UserPhoneManager_Activity.this, "默认号码设置成功!", Toast.LENGTH_SHORT).show();
						UserPhoneManager_Activity.this.setResult(RESULT_OK);
					}
				});
				mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mCustormDialog1.show();
						// Registered again on every open, so OK acts on the row tapped last and
						// not on an earlier one.
						mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								//删除
								if(mDefaultPhone.equals(userXnum.anum)){
									HelperManager.getAppConfigHelper().removeData("defaultPhone");
									setResult(RESULT_OK);
								}
								// The list is reloaded in the App_delCallPhone success case, not
								// here.
								mPublicPresenter.delCallPhone(userXnum.anum);
								 mCustormDialog1.hide();
							}
						});
					}
				});
			}else
				mBinding.tvPhone.setText("");

		}
	};

	EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
		@Override
		public View createView(int position, ViewGroup AdapterData, int layoutId) {
			// Inflated without attaching to the parent; keeping the binding in the tag lets
			// binding reach the row's views without lookups.
			ListitemUserphonemanagerBinding mBinding1= DataBindingUtil.inflate(getLayoutInflater(),layoutId,AdapterData,false);
			View convertView=mBinding1.getRoot();
			convertView.setTag(mBinding1);

			return convertView;
		}
	};

	View.OnClickListener bAddClick=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent=new Intent();
			intent.setClass(UserPhoneManager_Activity.this,AddUserPhone_Activity.class);
			startActivityForResult(intent,AddUserPhone);
		}
	};


	IBaseListener MyIBaseListener=new IBaseListener() {
		@Override
		public void before(String methodId) {
			showLoadingCustormDialog();
		}

		@Override
		public void sucess(String methodId, String result) {
			dismissCustormDialog();
			// methodId tells which request answered. The first case reports a voided number and
			// reloads; the second replaces the list.
			switch (methodId){
				case IMethod.App_delCallPhone:{
					JsonObject jsonObject= DefaultSuccessListener.getJsonObjectRules(result);
					// A null from getJsonObjectRules ends the case with no toast and no reload.
					if(jsonObject==null) break;
					Toast.makeText(UserPhoneManager_Activity.this, "作废成功!", Toast.LENGTH_SHORT).show();
					refresh();
					break;
				}
				case IMethod.App_callPhoneList:{
					JsonObject jsonObject= DefaultSuccessListener.getJsonObjectRules(result);
					if(jsonObject==null) break;
					Type type = new TypeToken<LinkedList<UserXnum>>(){}.getType();
					// mRows is replaced by a new list rather than filled in place, so the adapter
					// has to receive it through setData; notifying alone would redraw the old
					// list.
					mRows= HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type);

					mAdapter.setData(mRows);
					mAdapter.notifyDataSetChanged();
					break;
				}

			}
		}

		@Override
		public void error(String methodId, Exception e) {
			// Only the loading dialog is closed; the list keeps whatever it showed before.
			dismissCustormDialog();
		}
	};


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled return leaves the list as it is.
		if(resultCode==RESULT_OK){
			switch (requestCode){
				case AddUserPhone:{
					refresh();
					break;
				}
			}
		}
	}
}
