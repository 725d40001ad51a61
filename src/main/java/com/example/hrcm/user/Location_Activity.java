/*
 * Test screen that starts AMap location updates when it opens and writes each fix's coordinates,
 * address fields, accuracy and timestamp into a text view. init() builds the client, attaches
 * mLocationListener and applies high-accuracy options with a 10-second interval and address
 * lookup. onDestroy() stops and releases that same client. Successful fixes replace the shown
 * text; failures and null callbacks are only logged.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityLocationBinding;

import controls.DefaultActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import my.function_library.HelperClass.Model.LogUtils;

import utils.OnSecurityClickListener;

public class Location_Activity extends DefaultActivity {
    private ActivityLocationBinding mBinding;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 marks a successful fix; any other code is logged with its error
                // info, and the previous text stays on screen.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //定位时间
                    // getTime() is in epoch milliseconds; SimpleDateFormat renders it in the
                    // device's default time zone.
                    Date date =new Date(aMapLocation.getTime());
                    String time=format.format(date);

                    // Each update overwrites the whole text, so only the latest fix is visible.
                    mBinding.tvContent.setText("成功获取定位-------定位结果:"+aMapLocation.getLocationType()+"\n"+
                            "纬度:"+aMapLocation.getLatitude()+",经度:"+aMapLocation.getLongitude()+"\n"+
                            "精度信息:"+aMapLocation.getAccuracy()+"\n"+
                            "地址:"+aMapLocation.getAddress()+"\n"+
                            "国家信息:"+aMapLocation.getCountry()+"\n"+
                            "省信息:"+aMapLocation.getProvince()+"\n"+
                            "城市信息:"+aMapLocation.getCity()+"\n"+
                            "城区信息:"+aMapLocation.getDistrict()+"\n"+
                            "街道信息:"+aMapLocation.getStreet()+"\n"+
                            "街道门牌号信息:"+aMapLocation.getStreetNum()+"\n"+
                            "城市编码:"+aMapLocation.getCityCode()+"\n"+
                            "地区编码:"+aMapLocation.getAdCode()+"\n"+
                            "当前定位点的AOI信息:"+aMapLocation.getAoiName()+"\n"+
                            "室内定位的建筑物Id:"+aMapLocation.getBuildingId()+"\n"+
                            "楼层:"+aMapLocation.getFloor()+"\n"+
                            "GPS的当前状态:"+aMapLocation.getGpsAccuracyStatus()+"\n"+
                            "定位时间:"+time);
                    LogUtils.d("debug", "定位成功,成功获取:aMapLocation");
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    LogUtils.d("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }



            } else {
                LogUtils.d("debug", "aMapLocation is null");
            }
        }
    };
    /**
     * Assigned in init() and applied to the client before it starts.
     */
    public AMapLocationClientOption mLocationOption = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bGetLocation.setOnClickListener(new OnSecurityClickListener(this, bGetLocationClick));

        init();
    }

    public void init() {
        // The client is created in init(); onDestroy() relies on it being non-null.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);

        //给定位客户端对象设置定位参数
        if (null != mLocationClient) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            // Stopping then starting runs the client with the options just set. Updates then
            // arrive every 10000 ms, that is, every 10 seconds.
            mLocationClient.startLocation();
        }
    }

    View.OnClickListener bGetLocationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    @Override
    protected void onDestroy() {
        // Updates stop before the client is destroyed, so no callback writes to mBinding after
        // teardown.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();

        super.onDestroy();
    }

}
