/*
 * Region-selection screen: it reads a serialized Tip list and a province, city and district from
 * its Intent, and shows the list. Users add entries through PositioningMap_Activity and remove
 * them with each row's remove icon. On confirm it returns the list, re-serialized, under the same
 * "tipList" key. mRows is the adapter's backing list, and every change to it is followed by
 * notifyDataSetChanged. A second result path, keyed by AddCity, collects "province-city-district"
 * strings into mSelectCity without duplicates.
 */
package com.example.hrcm.wechat;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechatselectcityBinding;
import com.example.hrcm.databinding.ListitemTipBinding;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagAdapter;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedList;

import model.Region;
import model.Tip;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

/**
 * Form:微信设置-选择地域
 *
 */
public class WeChatSelectCity_Activity extends DefaultActivity {

	private EntityAdapter<Tip> mAdapter;
	private TagAdapter<String> mTagAdapter;
	/**
	 * Owned by mAdapter; additions in onActivityResult and removals from row icons change this
	 * same instance.
	 */
	private LinkedList<Tip> mRows;
	/**
	 * Kept free of duplicates by checking indexOf before each add.
	 */
	private LinkedList<String> mSelectCity = new LinkedList<>();
	/**
	 * Empty string rather than null when the caller passed nothing, so they can be forwarded to
	 * the map screen as they are.
	 */
	private String mProvince,mCity,mDistrict;
	
	private final int AddCity = 1;
	private final int PositioningMap = 2;
	
	private ActivityWechatselectcityBinding mBinding;
	
	/**
	 * Label text of the last tapped llCityAss row.
	 */
	private String mCityType = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatselectcity);
		
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this, bAddClick));
		mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this, tvOkClick));
		mBinding.llCityAss.setOnClickListener(new itemClick("selectCity"));
		
		init();
	}
	
	public void init(){
		// The TypeToken captures the generic type LinkedList<Tip>, so parsing yields Tip elements
		// rather than untyped values.
		Type type = new TypeToken<LinkedList<Tip>>(){}.getType();
		Intent intent = getIntent();
		mRows = HelperManager.getEntityHelper()
                .toListEntity(intent.getStringExtra("tipList"), type);
		// Falls back to an empty list so the adapter and the size check in tvOkClick always have a
		// list to work on.
		if (mRows==null) {
			mRows = new LinkedList<Tip>();
		}
		
		// getStringExtra returns null for an absent key; TextUtils.isEmpty maps both null and ""
		// to "".
		mProvince = TextUtils.isEmpty(intent.getStringExtra("province")) ? "" : intent.getStringExtra("province");
		mCity = TextUtils.isEmpty(intent.getStringExtra("city")) ? "" : intent.getStringExtra("city");
		mDistrict = TextUtils.isEmpty(intent.getStringExtra("district")) ? "" : intent.getStringExtra("district");
		
		mAdapter = new EntityAdapter<Tip>(this, mRows, R.layout.listitem_tip,
				onBindDataToViewListener);
		// Needed because OnBindDataToView reads each row's binding back from the view tag that
		// createView sets.
		mAdapter.setOnCreateViewListener(onCreateViewListener);
		mBinding.lvContent.setAdapter(mAdapter);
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
		if ("selectCity".equals(type)) {
			mBinding.llCityAss.setActivated(false);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK==resultCode) {
			switch (requestCode) {
			case AddCity:
				Region province = (Region) data.getSerializableExtra("province");
				Region city = (Region) data.getSerializableExtra("city");
				Region district = (Region) data.getSerializableExtra("district");
				String selectCity = "";
				// Parts are always joined with "-", and missing regions become empty; a province
				// named A with no city or district gives "A--".
				selectCity += (province ==null?"":province.REGION_NAME) +"-";
				selectCity += (city ==null?"":city.REGION_NAME) +"-";
				selectCity += (district ==null?"":district.REGION_NAME);
				
				if (indexOf(selectCity)==-1) {
					mSelectCity.add(selectCity);
				}
				
				mTagAdapter.notifyDataChanged();
				refresh();
				
				break;
			case PositioningMap:
				Tip tip = new Tip();
				tip.Name = TextUtils.isEmpty(data.getStringExtra("name")) ? 
						"" : data.getStringExtra("name");
				tip.Province = TextUtils.isEmpty(data.getStringExtra("province")) ? 
						"" : data.getStringExtra("province");
				tip.City = TextUtils.isEmpty(data.getStringExtra("city")) ? 
						"" : data.getStringExtra("city");
				tip.Region = TextUtils.isEmpty(data.getStringExtra("district")) ? 
						"" : data.getStringExtra("district");
				tip.Address = TextUtils.isEmpty(data.getStringExtra("address")) ? 
						"" : data.getStringExtra("address");
				// The double goes through its string form so BigDecimal keeps the short decimal
				// text (0.1 stays 0.1, not its binary expansion); a missing extra gives 0.0.
				tip.CircleValue =new BigDecimal(""+ data.getDoubleExtra("circleValue",0));
				mRows.add(tip);
				mAdapter.notifyDataSetChanged();
				break;
			}
		}
	}
	
	/**
	 * <dl>
	 *    <dt>refresh</dt>
	 *    <dd>Description:刷新数据</dd>
	 * </dl>
	 */
	public void refresh(){
	}
	
	/**
	 * <dl>
	 *    <dt>index_of</dt>
	 *    <dd>Description:查找已选城市是否存在</dd>
	 * </dl>
	 * @param city
	 * @return
	 */
	public int indexOf(String city){
		// Returns the position of the first exact match, or -1; empty input and empty stored
		// entries never match.
		int index = -1;
		if(TextUtils.isEmpty(city)){
			return -1;
		}
		
		for(int i=0; i<mSelectCity.size();i++){
			String temp = mSelectCity.get(i);
			if(!TextUtils.isEmpty(temp)&&temp.equals(city)){
				return i;
			}
		}
		
		return index;
	}
	EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {

		@Override
		public void OnBindDataToView(int position, Object row, View view) {
			// The binding comes from the tag set in createView; if it is missing, the row is left
			// unbound.
			final ListitemTipBinding mBinding = (ListitemTipBinding) view.getTag();
			final Tip  tip = (Tip) row;
			if (tip!=null&&mBinding!=null) {

				mBinding.tvName.setText(tip.Name);
				// Province, city and region are joined with no separator; only the address is set
				// off by "-".
				mBinding.tvAddress.setText(tip.Province + tip.City +
						tip.Region +"-" +tip.Address);
				mBinding.tvCircleValue.setText("商圈范围:" +tip.CircleValue+"km");
				// A new listener on each bind captures this row's tip, so a reused view removes
				// the tip it currently shows.
				mBinding.ivRemove.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Toast.makeText(WeChatSelectCity_Activity.this, "成功移除!", Toast.LENGTH_SHORT).show();
						// LinkedList.remove(Object) drops the first element equal to this tip.
						mRows.remove(tip);
						mAdapter.notifyDataSetChanged();
					}
				});
			}
		}
	};

	/**
	 * Create a new View instance of the Entity[实体类].
	 */
	EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {

		@Override
		public View createView(int position, ViewGroup parent,
				int layout) {
			final ListitemTipBinding mBinding = DataBindingUtil.inflate(
					getLayoutInflater(), layout, parent, false);
			View view = mBinding.getRoot();
			view.setTag(mBinding);
			return view;
		}
	};
	
	/**
	 * <dl>
	 *    <dt>bAdd_Click</dt>
	 *    <dd>Description:添加城市</dd>
	 * </dl>
	 */
	View.OnClickListener bAddClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// The current province, city and district seed the map screen; its answer returns
			// under the PositioningMap request code.
			intent.putExtra("isSelectArea", false);
			intent.putExtra("province", mProvince);
			intent.putExtra("city", mCity);
			intent.putExtra("district", mDistrict);
			intent.setClass(WeChatSelectCity_Activity.this, PositioningMap_Activity.class);
			startActivityForResult(intent, PositioningMap);
		}
	};
	
	/**
	 * <dl>
	 *    <dt>bOk_Click</dt>
	 *    <dd>Description:确定</dd>
	 * </dl>
	 */
	View.OnClickListener tvOkClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// At least one entry is required before the list is returned.
			if (mRows.size()==0) {
				Toast.makeText(WeChatSelectCity_Activity.this, "请至少选择一个地域!",
                        Toast.LENGTH_SHORT).show();
			}else{
				Intent data = new Intent();
                data.putExtra("tipList", HelperManager.getEntityHelper().toString(mRows));
                setResult(RESULT_OK, data);
				finish();
			}
		}
	};
	
	private class itemClick implements View.OnClickListener{
		private String mType;
		
		public itemClick(String type) {
			mType = type;
		}
		
		@Override
		public void onClick(View v) {
			if ("selectCity".equals(mType)) {
				clearActivated(mType);
				v.setActivated(true);
				// Reads the textValue label inside the tapped view.
				mCityType = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
			}
		}
	}
}
