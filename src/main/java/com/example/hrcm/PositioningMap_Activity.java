/*
 * Lets the user choose a region, search for an address inside it and return that place with a
 * search radius. The region comes from the launching intent, from SelectRegion_Activity, or from
 * the first location fix, and is shown in tvArea. Typing in etAddress queues an AMap input-tips
 * search that is limited to that region's city. Picking a result draws a marker and a circle whose
 * radius the seek bar sets. The OK button returns the region names, the chosen name and address,
 * and the radius in kilometres. Most of this shares state through mProvince, mCity, mDistrict,
 * mSelectTip and mCircle.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.example.hrcm.databinding.ActivityPositioningmapBinding;
import com.example.hrcm.databinding.ListitemPositioningmapBinding;

import controls.DefaultActivity;

import java.util.LinkedList;
import java.util.List;

import model.Region;
import model.Tip;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

/**
 * Receives input-tip results through onGetInputtips, after goSearch has started an asynchronous
 * request.
 */
public class PositioningMap_Activity extends DefaultActivity implements Inputtips.InputtipsListener {
    private ActivityPositioningmapBinding mBinding;
    private AMap mAMap;
    private UiSettings mUiSettings;
    private Inputtips mInputtips;
    /**
     * Backing list for the search-result adapter; it is refilled in place and then the adapter is
     * notified.
     */
    private LinkedList<Tip> mTipList = new LinkedList<>();
    private EntityAdapter<Tip> mAdapter;
    /**
     * Circle drawn around the chosen tip; until a tip is chosen it is null, so seek bar moves do
     * nothing.
     */
    private Circle mCircle;
    /**
     * Radius in kilometres last set by the seek bar, returned as circleValue; it stays 1 until the
     * seek bar listener has run.
     */
    private double mCircleValue = 1;

    /**
     * Region names used to build the area label, to scope the search and to fill the result; they
     * are never null once init has run.
     */
    private String mProvince, mCity, mDistrict;


    /**
     * Request code that tells onActivityResult the reply came from SelectRegion_Activity.
     */
    private final int SelectArea = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_positioningmap);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.etAddress.addTextChangedListener(textWatcher);
        // The MapView must receive onCreate with the saved state before getMap is called further
        // down.
        mBinding.mvMap.onCreate(savedInstanceState);
        mBinding.lvSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tip tip = (Tip) mAdapter.getItem(position);
                positioningMap(tip);
            }
        });
        mBinding.sbScope.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this, tvOkClick));
        if (mAMap == null) mAMap = mBinding.mvMap.getMap();
        init();
    }

    /**
     * Centres the map on a tip and draws its marker and a 1000 m circle, then hides the result
     * list and shows the radius controls. A tip with no coordinates only produces a toast, so
     * mSelectTip keeps its previous value.
     */
    public void positioningMap(Tip tip) {
        if (tip != null) {
            if (tip.Point == null) {
                Toast.makeText(this, "该位置无法定位!", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectTip = tip;
            // The watcher is detached while the name is written into the field, so filling it in
            // does not start another search.
            mBinding.etAddress.removeTextChangedListener(textWatcher);
            mBinding.etAddress.setText(tip.Name);

            mBinding.etAddress.addTextChangedListener(textWatcher);

            // Clearing the map also removes the previous marker and circle, so only one selection
            // is ever drawn.
            mAMap.clear();
            LatLng loc = new LatLng(tip.Point.getLatitude(), tip.Point.getLongitude());
            mAMap.addMarker(new MarkerOptions().position(loc)
                    .title(tip.Name).snippet(tip.District + "-" + tip.Address));

            mCircle = mAMap.addCircle(new CircleOptions()
                    .center(loc)
                    .radius(1000)
                    .fillColor(getResources().getColor(R.color.theme1_alpha20))
                    .strokeColor(getResources().getColor(R.color.theme1))
                    .strokeWidth(1));
            moveTo(loc);
            // The seek bar listener only runs when the progress actually changes. From any other
            // position, 11 gives 500 + 4500 × 0.11 = 995 m, which replaces the 1000 m radius set
            // above and shows 0.995千米.
            mBinding.sbScope.setProgress(11);
            mBinding.lvSearchContent.setVisibility(View.GONE);
            mBinding.llScope.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the area label by joining the non-numeric parts with no separator. For example,
     * province "Hunan", city "430100" and district "Furong" give "HunanFurong".
     */
    public void positioningMap(String province, String city, String district) {
        String str = "";
        str += (TextUtils.isDigitsOnly(province) ? "" : province);
        str += (TextUtils.isDigitsOnly(city) ? "" : city);
        str += (TextUtils.isDigitsOnly(district) ? "" : district);
        mBinding.tvArea.setText(str);
    }

    public void moveTo(LatLng latLng) {
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    AMap.OnMyLocationChangeListener onMyLocationChangeListener = new AMap.OnMyLocationChangeListener() {

        @Override
        public void onMyLocationChange(Location location) {
            // Region names are read only from the location's extras bundle, and a fix without
            // extras leaves the map hidden.
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // Names from the intent or from a region pick take priority; the fix only fills
                // them in when no province is known yet.
                if (TextUtils.isEmpty(mProvince)) {
                    mProvince = bundle.getString("Province", "");
                    mCity = bundle.getString("City", "");
                    mDistrict = bundle.getString("District", "");
                }
                positioningMap(mProvince, mCity, mDistrict);
                // The map stays hidden from the end of init until the first fix that carries
                // extras.
                mBinding.mvMap.setVisibility(View.VISIBLE);
            }
        }
    };


    public void init() {
        Intent intent = getIntent();
        // Missing extras become empty strings, so later checks and concatenations never see null.
        mProvince = TextUtils.isEmpty(intent.getStringExtra("province")) ? "" : intent.getStringExtra("province");
        mCity = TextUtils.isEmpty(intent.getStringExtra("city")) ? "" : intent.getStringExtra("city");
        mDistrict = TextUtils.isEmpty(intent.getStringExtra("district")) ? "" : intent.getStringExtra("district");

        // The area row is clickable unless the caller passes isSelectArea=false.
        if (intent.getBooleanExtra("isSelectArea", true)) {
            mBinding.llArea.setOnClickListener(new OnSecurityClickListener(this, llAreaClick));
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Location updates are requested every 2000 ms. The accuracy circle is transparent so that
        // it does not clash with the search circle.
        myLocationStyle.interval(2000);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        mAMap.setOnMyLocationChangeListener(onMyLocationChangeListener);
        mUiSettings = mAMap.getUiSettings();
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(14));

        // The tips client starts without a query, because goSearch sets one before each request.
        mInputtips = new Inputtips(this, (InputtipsQuery) null);
        mInputtips.setInputtipsListener(this);

        mAdapter = new EntityAdapter(PositioningMap_Activity.this, mTipList, R.layout.listitem_positioningmap, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvSearchContent.setAdapter(mAdapter);
        mBinding.mvMap.setVisibility(View.GONE);
    }

    View.OnClickListener llAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);
            intent.setClass(PositioningMap_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectArea);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == SelectArea) {
            // Each missing Region extra becomes an empty name, and the label is then rebuilt. An
            // earlier selected tip is kept.
            mProvince = data.getSerializableExtra("province") == null ? "" : ((Region) data.getSerializableExtra("province")).REGION_NAME;
            mCity = data.getSerializableExtra("city") == null ? "" : ((Region) data.getSerializableExtra("city")).REGION_NAME;
            mDistrict = data.getSerializableExtra("district") == null ? "" : ((Region) data.getSerializableExtra("district")).REGION_NAME;

            positioningMap(mProvince, mCity, mDistrict);
        }
    }

    // Runs the search once typing has paused
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            goSearch();
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke cancels the pending search and schedules a new one. The search
            // therefore runs only after 800 ms with no further change, so typing "park" quickly
            // sends one request, not four.
            if (delayRun != null) {
                getMyHandler().removeCallbacks(delayRun);
            }
            getMyHandler().postDelayed(delayRun, 800);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Needs a region label first. An empty address clears the results, while any other text starts
     * an asynchronous request whose answer arrives in onGetInputtips.
     */
    public void goSearch() {
        if (TextUtils.isEmpty(mBinding.tvArea.getText())) {
            Toast.makeText(this, "请先选择地区!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(mBinding.etAddress.getText())) {
            // The city name is used unless it is empty, "市辖区" or "县"; in those cases the province
            // name scopes the search instead.
            String city = mProvince;
            if (!TextUtils.isEmpty(mCity) && !"市辖区".equals(mCity) && !"县".equals(mCity))
                city = mCity;
            InputtipsQuery inputquery = new InputtipsQuery(mBinding.etAddress.getText().toString(), city);
            // Results are limited to the scoping city, not only ranked by it.
            inputquery.setCityLimit(true);
            mInputtips.setQuery(inputquery);
            mInputtips.requestInputtipsAsyn();
        } else {
            mTipList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetInputtips(List<com.amap.api.services.help.Tip> list, int rCode) {
        // A code of 1000 means success. Any other code clears the list and reports no results.
        if (rCode == 1000) {// 正确返回
            mTipList.clear();
            // The list is made visible before filtering, so if every tip lacks coordinates it
            // shows empty and no toast appears.
            if (list.size() > 0) {
                mBinding.lvSearchContent.setVisibility(View.VISIBLE);
                for (com.amap.api.services.help.Tip tip : list) {
                    //不显示无法定位的地址
                    if (tip.getPoint() == null) continue;

                    // Copies the SDK tip into the app's own Tip model, which the adapter,
                    // positioningMap and the OK button read.
                    Tip newTip = new Tip();
                    newTip.Adcode = tip.getAdcode();
                    newTip.Address = tip.getAddress();
                    newTip.District = tip.getDistrict();
                    newTip.Name = tip.getName();
                    newTip.PoiID = tip.getPoiID();
                    newTip.Point = tip.getPoint();

                    newTip.TypeCode = tip.getTypeCode();
                    mTipList.add(newTip);
                }
            } else {
                Toast.makeText(this, "没有搜索到结果!", Toast.LENGTH_SHORT).show();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mTipList.clear();
            mAdapter.notifyDataSetChanged();
            Toast.makeText(PositioningMap_Activity.this, "没有搜索到结果!", Toast.LENGTH_SHORT).show();
        }
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mCircle != null) {
                // progress 0-100 maps to a radius of 500-5000 metres
                double value = HelperManager.getBigDecimalHelper().div(progress, 100.0);
                double num = HelperManager.getBigDecimalHelper().scale(500 + 4500 * value, 2);
                mCircle.setRadius(num);
                num = HelperManager.getBigDecimalHelper().div(num, 1000.0);
                mBinding.tvScope.setText(num + "千米");
                mCircleValue = num;
                // Redraws the map so that the resized circle appears at once.
                mAMap.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    View.OnClickListener tvOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both a region and a located tip are required before a result is returned.
            if (TextUtils.isEmpty(mBinding.tvArea.getText())) {
                Toast.makeText(PositioningMap_Activity.this, "请先选择地区!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mSelectTip == null) {
                Toast.makeText(PositioningMap_Activity.this, "请定位具体地址!", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);
            intent.putExtra("name", mSelectTip.Name);
            intent.putExtra("address", mSelectTip.Address);
            // The radius is in kilometres, taken from the seek bar's last value, not read back
            // from the circle.
            intent.putExtra("circleValue", mCircleValue);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Tip last placed on the map by positioningMap(Tip); the OK button requires it.
     */
    private Tip mSelectTip;

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int viewType, ViewGroup viewGroup, int layoutId) {
            ListitemPositioningmapBinding listitemBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, viewGroup, false);
            View view = listitemBinding.getRoot();
            // The item binding is stored as the view's tag so that the bind listener can get it
            // back without looking views up again.
            view.setTag(listitemBinding);
            return view;
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int Position, Object dataObj, View viewLayout) {
            ListitemPositioningmapBinding listitemPositioningmapBinding = (ListitemPositioningmapBinding) viewLayout.getTag();
            Tip tip = (Tip) dataObj;
            // A view whose tag is not an item binding, or a null item, is left unchanged.
            if (listitemPositioningmapBinding != null && tip != null) {
                listitemPositioningmapBinding.tvName.setText(tip.Name);
                listitemPositioningmapBinding.tvAddress.setText(tip.District + "-" + tip.Address);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs each lifecycle callback forwarded to it to manage its map resources and
        // saved state.
        mBinding.mvMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mvMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mvMap.onSaveInstanceState(outState);
    }
}
