package my.function_library.HelperClass;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;

/**
 * 系统定位帮助类（GPS、网络定位）
 */
public class LocationHelper {

    private static LocationHelper mLocationHelper = null;

    /**
     * Listeners still waiting for their first fix, under the callbacks they were added with.
     */
    private final HashMap<ILocationListener, LocationListener> mWaiting = new HashMap<>();

    private LocationHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return LocationHelper对象
     */
    public static LocationHelper getSington() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper();
        }
        return mLocationHelper;
    }

    /**
     * 获取GPS最后一次的位置
     *
     * @param context 上下文对象
     * @return 位置，没有记录、GPS不可用或没有定位权限时为null
     */
    public Location getGPSLocation(Context context) {
        return getLastKnownLocation(context, LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取网络定位最后一次的位置
     *
     * @param context 上下文对象
     * @return 位置，没有记录、网络定位不可用或没有定位权限时为null
     */
    public Location getNetWorkLocation(Context context) {
        return getLastKnownLocation(context, LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 根据条件选择最合适的定位方式，获取其最后一次的位置
     *
     * @param context  上下文对象
     * @param criteria 条件，为null时不限条件
     * @return 位置，没有合适的定位方式或没有记录时为null
     */
    public Location getBestLocation(Context context, Criteria criteria) {
        LocationManager manager = getLocationManager(context);
        if (manager == null)
            return null;
        if (criteria == null)
            criteria = new Criteria();
        // Only providers that are switched on are considered.
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null)
            return null;
        return getLastKnownLocation(context, provider);
    }

    /**
     * 监听一次新的定位，得到位置后自动取消监听
     *
     * @param context  上下文对象
     * @param provider 定位方式，如LocationManager.GPS_PROVIDER
     * @param listener 回调，在主线程执行
     * @return 成功开始监听返回true；定位方式不存在或没有权限返回false，此时不会回调
     */
    public boolean addLocationListener(Context context, String provider, final ILocationListener listener) {
        final LocationManager manager = getLocationManager(context);
        if (manager == null || provider == null || listener == null)
            return false;
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // One fix is enough: the listener is removed before the callback runs.
                manager.removeUpdates(this);
                mWaiting.remove(listener);
                listener.onSuccessLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            manager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
            mWaiting.put(listener, locationListener);
            return true;
        } catch (SecurityException e) {
            return false;
        } catch (IllegalArgumentException e) {
            // The device has no such provider.
            return false;
        }
    }

    /**
     * 取消还没有得到位置的监听
     *
     * @param context  上下文对象
     * @param listener 传给addLocationListener的回调，为null或已得到位置时不做任何事
     */
    public void removeLocationListener(Context context, ILocationListener listener) {
        LocationManager manager = getLocationManager(context);
        LocationListener locationListener = mWaiting.remove(listener);
        if (manager != null && locationListener != null)
            manager.removeUpdates(locationListener);
    }

    private Location getLastKnownLocation(Context context, String provider) {
        LocationManager manager = getLocationManager(context);
        if (manager == null)
            return null;
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            // No location permission granted.
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private LocationManager getLocationManager(Context context) {
        if (context == null)
            return null;
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 定位结果回调接口
     */
    public interface ILocationListener {
        /**
         * 得到新的位置
         *
         * @param location 位置
         */
        void onSuccessLocation(Location location);
    }
}
