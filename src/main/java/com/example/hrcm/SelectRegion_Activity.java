/*
 * Shows a dialog with three linked wheels for province, city and district, filled from
 * Region_Manager by parent id. init reads the names to preselect from the intent, fills the
 * province wheel with the regions whose PARENT_ID is '1', then fills each lower wheel with the
 * children of the wheel above at its current selection. After a one-second delay, listeners are
 * attached so that changing the province refills the city wheel and changing the city refills the
 * district wheel. The ok button returns the Region at each wheel's current position as a result
 * extra and closes the dialog.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.hrcm.databinding.ActivitySelectregionBinding;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import model.Drop_Down_Item;
import model.Region;

import modelManager.Region_Manager;

import my.function_library.HelperClass.Model.DialogMasterActivity;

import utils.BaseWheelEntityAdapter;
import utils.WheelItem;

public class SelectRegion_Activity extends DialogMasterActivity {

    public final static String Title = "title";// String
    public final static String Data = "data";
    public final static String SelectItem = "select_item";
    private TextView tv_title;
    private ActivitySelectregionBinding mBinding;
    private Drop_Down_Item mSelectItem;
    /**
     * Names of the regions to preselect, matched against REGION_NAME. An empty string means no
     * preselection, because indexOf returns -1 for an empty key.
     */
    private String mProvince="";
    private String mCity="";
    private String mDistrict="";

    /**
     * Kept as fields so okClick can turn each wheel's current position back into its Region
     * object.
     */
    private BaseWheelEntityAdapter mProvinceAdapter;
    private BaseWheelEntityAdapter mCityAdapter;
    private BaseWheelEntityAdapter mDistrictAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectregion);
        tv_title= (TextView) findViewById(R.id.tv_title);
        setWidth(0.9f);
        setGravity(Gravity.CENTER);

        mBinding.ok.setOnClickListener(okClick);
        mBinding.cancel.setOnClickListener(backClick);

        init();

        // Attach the cascade listeners only after the initial selections have settled
        getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The strings "province" and "city" are the keys that onItemSelected compares to
                // decide which lower wheel to refill. The district wheel gets no listener because
                // no wheel sits below it.
                mBinding.wvProvince.setOnWheelItemSelectedListener(new onWheelItemSelectedListener("province"));
                mBinding.wvCity.setOnWheelItemSelectedListener(new onWheelItemSelectedListener("city"));
            }
        }, 1000);

    }

    public void init() {

        Intent intent = getIntent();

        // A missing or empty extra becomes "", so indexOf gets an empty key rather than null.
        mProvince = TextUtils.isEmpty(intent.getStringExtra("province")) ? "" : intent.getStringExtra("province");
        mCity = TextUtils.isEmpty(intent.getStringExtra("city")) ? "" : intent.getStringExtra("city");
        mDistrict = TextUtils.isEmpty(intent.getStringExtra("district")) ? "" : intent.getStringExtra("district");

        Region_Manager regionManager = Region_Manager.getSington();
        // Top level of the region tree. If this gives null or an empty list, the province wheel
        // gets no data, and the city and district lists are never built because each depends on
        // the list above it.
        List<Region> provinceList=regionManager.queryList(Region.class,"PARENT_ID='1'", new String[0]);

        // One style object is shared by all three wheels.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = getResources().getColor(R.color.colorLight2);
        style.selectedTextColor = getResources().getColor(R.color.zdy_687482);
        style.textAlpha = 0.7f;
        style.textSize = 14;
        style.selectedTextZoom = 1.2f;
        style.holoBorderColor = getResources().getColor(R.color.colorLight2);

        mProvinceAdapter=new BaseWheelEntityAdapter<Region>(this,onBindDataToViewListener);
        mBinding.wvProvince.setWheelAdapter(mProvinceAdapter);
        mBinding.wvProvince.setSkin(WheelView.Skin.Holo);
        mBinding.wvProvince.setStyle(style);
        mBinding.wvProvince.setWheelSize(5);

        if(provinceList!=null && provinceList.size()>0){

            mBinding.wvProvince.setWheelData(provinceList);

            // When no name matches, the wheel keeps its default position.
            int selectPosition=indexOf(provinceList,mProvince);
            if(selectPosition!=-1){
                mBinding.wvProvince.setSelection(selectPosition);
            }
        }

        mCityAdapter=new BaseWheelEntityAdapter<Region>(this,onBindDataToViewListener);
        mBinding.wvCity.setWheelAdapter(mCityAdapter);
        mBinding.wvCity.setSkin(WheelView.Skin.Holo);
        mBinding.wvCity.setStyle(style);
        mBinding.wvCity.setWheelSize(5);

        // This reads the province wheel's selection after the preselection above, so the city list
        // belongs to the preselected province. Moving this line above setSelection would load the
        // cities of the wrong province.
        List<Region> cityList=(provinceList!=null && provinceList.size()>0)?getData(provinceList.get(mBinding.wvProvince.getSelection())):null;

        if(cityList!=null && cityList.size()>0){

            mBinding.wvCity.setWheelData(cityList);

            int selectPosition=indexOf(cityList,mCity);
            if(selectPosition!=-1){
                mBinding.wvCity.setSelection(selectPosition);
            }
        }

        mDistrictAdapter=new BaseWheelEntityAdapter<Region>(this,onBindDataToViewListener);
        mBinding.wvDistrict.setWheelAdapter(mDistrictAdapter);
        mBinding.wvDistrict.setSkin(WheelView.Skin.Holo);
        mBinding.wvDistrict.setStyle(style);
        mBinding.wvDistrict.setWheelSize(5);

        // Same as the city step: the district list follows the city selection made just above.
        List<Region> districtList=(cityList!=null && cityList.size()>0)?getData(cityList.get(mBinding.wvCity.getSelection())):null;

        if(districtList!=null && districtList.size()>0){

            mBinding.wvDistrict.setWheelData(districtList);

            int selectPosition=indexOf(districtList,mDistrict);
            if(selectPosition!=-1){
                mBinding.wvDistrict.setSelection(selectPosition);
            }
        }

    }

    /**
     * One instance per wheel. mType decides which wheel below it is refilled when the user
     * scrolls.
     */
    private class onWheelItemSelectedListener implements WheelView.OnWheelItemSelectedListener{

        private String mType;

        public onWheelItemSelectedListener(String type){
            mType=type;
        }

        @Override
        public void onItemSelected(int i, Object o) {
            // A null item is ignored and the lower wheels keep their data.
            Region region=(Region)o;
            if(region!=null){
                if("province".equals(mType)){
                    List<Region> cityList=getData(region);
                    if(cityList!=null && cityList.size()>0){
                        // Replaces the city list and scrolls it to the top. A province with no
                        // children empties the city and district wheels.
                        mBinding.wvCity.resetDataFromTop(cityList);
                    }else{
                        mBinding.wvCity.resetDataFromTop(new ArrayList<Region>());
                        mBinding.wvDistrict.resetDataFromTop(new ArrayList<Region>());
                    }
                }else if("city".equals(mType)){
                    List<Region> districtList=getData(region);
                    if(districtList!=null && districtList.size()>0){
                        // A city with districts refills the district wheel from the top. A city
                        // with none leaves that wheel empty.
                        mBinding.wvDistrict.resetDataFromTop(districtList);
                    }else{
                        mBinding.wvDistrict.resetDataFromTop(new ArrayList<Region>());
                    }
                }
            }
        }
    }

    /**
     * Builds the where clause from the parent's REGION_ID and returns whatever queryList gives.
     * Callers check the result for both null and empty.
     */
    public List<Region> getData(Region data) {
        Region_Manager regionManager = Region_Manager.getSington();

        return regionManager.queryList(Region.class,"PARENT_ID='"+data.REGION_ID+"'", new String[0]);
    }

    /**
     * Linear search for an exact REGION_NAME match, where the first match wins. For example, the
     * key "B" in the names [A, B, B] gives 1. An empty key or no match gives -1.
     */
    public int indexOf(List<Region> list_data,String key){

        if(TextUtils.isEmpty(key)) return -1;

        for (int i=0;i<list_data.size();i++){
            if(key.equals(list_data.get(i).REGION_NAME))
                return i;
        }

        return -1;

    }

    /**
     * Shared by all three adapters. It shows the region's name on the wheel item, and a null item
     * leaves the text untouched.
     */
    BaseWheelEntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new BaseWheelEntityAdapter.OnBindDataToViewListener(){

        @Override
        public void OnBindDataToView(int position, Object o, WheelItem wheelItem) {

            Region region = (Region) o;
            if (region != null) {
                wheelItem.setText(region.REGION_NAME);
            }
        }
    };


    View.OnClickListener okClick = new View.OnClickListener() {
        public void onClick(View v) {

            Intent intent = new Intent();
            // Each result is the Region at the wheel's current position, read at click time. An
            // empty wheel (position -1) gives none.
            intent.putExtra("province",(Region) mProvinceAdapter.getItem(mBinding.wvProvince.getCurrentPosition()));
            intent.putExtra("city",mBinding.wvCity.getCurrentPosition()==-1?null:(Region) mCityAdapter.getItem(mBinding.wvCity.getCurrentPosition()));
            intent.putExtra("district",mBinding.wvDistrict.getCurrentPosition()==-1?null:(Region) mDistrictAdapter.getItem(mBinding.wvDistrict.getCurrentPosition()));

            // The caller reads the "province", "city" and "district" extras. The city and district
            // extras can be null when their wheel is empty.
            setResult(RESULT_OK, intent);
            finish();
        }
    };

}
