/*
 * Keeps the most recent device location from an AMap location client and mirrors part of it into
 * app configuration. getSington creates the single instance, whose constructor runs init to build
 * and configure the client in a stopped state; updates only arrive after startLocation. Each
 * successful callback overwrites the cached fields together, and the getters return those values,
 * which stay at 0 or null until the first fix. init may be called again, and the start, stop and
 * destroy methods act on whichever client init created last.
 */
package utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.hrcm.MyApplication;

import java.util.Date;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.LogUtils;

public class LocationUtils {
  private static LocationUtils mLocationUtils;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Every client that init creates gets this same listener. It reads and writes this instance's
     * fields only when a callback runs, so declaring it above those fields does not matter.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Only a zero error code counts as a fix. On any other code, or a null result, the
                // previous values are kept and the problem is only logged.
                if (0 == aMapLocation.getErrorCode()) {
                    mLocationType = aMapLocation.getLocationType();
                    mLatitude = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();
                    mAccuracy = aMapLocation.getAccuracy();
                    mAddress = aMapLocation.getAddress();
                    mCountry = aMapLocation.getCountry();
                    mProvince = aMapLocation.getProvince();
                    mCity = aMapLocation.getCity();
                    mDistrict = aMapLocation.getDistrict();
                    mStreet = aMapLocation.getStreet();
                    mStreetNum = aMapLocation.getStreetNum();
                    mCityCode = aMapLocation.getCityCode();
                    mAdCode = aMapLocation.getAdCode();
                    mAoiName = aMapLocation.getAoiName();
                    mBuildingId = aMapLocation.getBuildingId();
                    mFloor = aMapLocation.getFloor();
                    mGpsAccuracyStatus = aMapLocation.getGpsAccuracyStatus();
                    // getTime returns epoch milliseconds, which are wrapped here as a Date for the
                    // getter and for the formatted copy below.
                    mLocationTime = new Date(aMapLocation.getTime());

                    // Coordinates are stored as their default decimal strings, so 39.9 becomes
                    // "39.9". The timestamp is written with the pattern yyyy-MM-dd HH:mm:ss.
                    // Fields such as street, floor or AOI name stay in memory only.
                    HelperManager.getAppConfigHelper().putData("userInformationLatitude", "" + mLatitude);
                    HelperManager.getAppConfigHelper().putData("userInformationLongitude", "" + mLongitude);
                    HelperManager.getAppConfigHelper().putData("userInformationProvince", mProvince);
                    HelperManager.getAppConfigHelper().putData("userInformationCity", mCity);
                    HelperManager.getAppConfigHelper().putData("userInformationDistrict", mDistrict);
                    HelperManager.getAppConfigHelper().putData("userInformationAddress", mAddress);
                    HelperManager.getAppConfigHelper().putData("userInformationLocationTime", HelperManager.getFormatHelper().dateToString(mLocationTime, "yyyy-MM-dd HH:mm:ss"));
                } else {
                    LogUtils.d("debug", "定位错误, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            } else {
                LogUtils.d("debug", "定位获取为空");
            }
        }
    };

    private int mLocationType; //定位结果来源
    private double mLatitude; //纬度
    private double mLongitude; //经度
    private float mAccuracy; //精度
    private String mAddress; //地址
    private String mCountry; //国家
    private String mProvince; //省份
    private String mCity; //城市
    private String mDistrict; //城区
    private String mStreet; //街道
    private String mStreetNum; //街道门牌号
    private String mCityCode; //城市编码
    private String mAdCode; //地区编码
    private String mAoiName; //兴趣点信息
    private String mBuildingId; //建筑编号
    private String mFloor; //楼层信息
    private int mGpsAccuracyStatus; //GPS质量
    private Date mLocationTime; //时间

    private LocationUtils() {
        init();
    }

    public int getLocationType() {
        return mLocationType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Widens the stored float accuracy to double.
     */
    public double getAccuracy() {
        return mAccuracy;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNum() {
        return mStreetNum;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public String getAoiName() {
        return mAoiName;
    }

    public String getBuildingId() {
        return mBuildingId;
    }

    public String getFloor() {
        return mFloor;
    }

    public int getGpsAccuracyStatus() {
        return mGpsAccuracyStatus;
    }

    public Date getLocationTime() {
        return mLocationTime;
    }

    public static LocationUtils getSington() {
        if (mLocationUtils == null) {
          mLocationUtils = new LocationUtils();
        }

        return mLocationUtils;
    }

    /**
     * Creates a fresh client on the application context with high-accuracy mode, a 60000 ms (one
     * minute) repeat interval, address lookup and mock locations allowed.
     */
    public void init() {
        // On re-initialisation the existing client is stopped and released before a new one
        // replaces it, so the old client is not left running with the shared listener.
        if (mLocationClient != null) {
            stopLocation();
            onDestroy();
        }

        //初始化定位
        mLocationClient = new AMapLocationClient(MyApplication.getMyApplicationHelper().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置连续定位间隔时间
        mLocationOption.setInterval(60000);
        //返回定位信息中包括详细地址
        mLocationOption.setNeedAddress(true);
        //是否允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // Leaves the new client idle, so callers must call startLocation before any fix is
        // delivered.
        stopLocation();
    }

    /**
     * Begins periodic updates on the client built by init; fixes then arrive in mLocationListener.
     */
    public void startLocation() {
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    public void onDestroy(){
        mLocationClient.onDestroy();
    }
}
