/*
 * Reads the device location in three ways through the shared location helper and shows each result
 * in a toast. The GPS button first asks for a stored fix. Only when there is none does it register
 * a GPS listener that reports the next fix later. The network button only reads a stored network
 * fix. The best-provider button lets the helper pick a provider from a Criteria. The single
 * pending GPS listener is kept in mGpsListener so that a later press and onDestroy can unregister
 * it.
 */
package my.function_library.Test;

import android.location.Criteria;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.LocationHelper;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class LocationHelper_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locationhelper_test);

        // The click-listener fields are set by field initializers, which run when the activity is
        // constructed, so they already exist when they are attached below.
        b_gps = (Button) findViewById(R.id.b_gps);
        b_network = (Button) findViewById(R.id.b_network);
        b_best = (Button) findViewById(R.id.b_best);

        b_gps.setOnClickListener(b_gpsClick);
        b_network.setOnClickListener(b_networkClick);
        b_best.setOnClickListener(b_bestClick);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the pending GPS listener so it stops receiving fixes once the screen is
        // gone. It uses the application context, the same context the listener was registered
        // with. Until a GPS press finds no stored fix, mGpsListener is still null here.
        HelperManager.getLocationHelper().removeLocationListener(getApplicationContext(), mGpsListener);
        super.onDestroy();
    }

    //region 变量

    private Button b_gps;
    private Button b_network;
    private Button b_best;
    /**
     * The GPS listener registered most recently. It is replaced on each GPS press that finds no
     * stored fix.
     */
    private LocationHelper.ILocationListener mGpsListener;

    //endregion

    //region 监听器

    View.OnClickListener b_gpsClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getGPSLocation();
        }
    };

    View.OnClickListener b_networkClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getNetworkLocation();
        }
    };

    View.OnClickListener b_bestClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getBestLocation();
        }
    };

    //endregion

    //region GPS定位

    public void getGPSLocation() {
        Location location = HelperManager.getLocationHelper().getGPSLocation(this);
        if (location == null) {//没有上次的位置信息，立即去获取新的位置信息
            // A new press replaces an earlier wait, and onDestroy cancels the one left.
            HelperManager.getLocationHelper().removeLocationListener(getApplicationContext(), mGpsListener);
            // The toasts inside this listener use the application context because they run after
            // this method has returned, when the fix arrives.
            HelperManager.getLocationHelper().addLocationListener(getApplicationContext(), android.location.LocationManager.GPS_PROVIDER, mGpsListener = new LocationHelper.ILocationListener() {
                @Override
                public void onSuccessLocation(Location location) {
                    if (location != null) {
                        Toast.makeText(getApplicationContext(), "gps onSuccessLocation location:  lat==" + location.getLatitude() + "     lng==" + location.getLongitude(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "gps location is null", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {//有位置信息，直接显示
            Toast.makeText(this, "gps location: lat==" + location.getLatitude() + "  lng==" + location.getLongitude(), Toast.LENGTH_SHORT).show();
        }
    }

    //endregion

    //region NetWork定位

    public void getNetworkLocation() {
        // No listener is registered for the network provider. A missing stored fix only shows the
        // null message, and the user must press again to retry.
        Location location = HelperManager.getLocationHelper().getNetWorkLocation(this);
        if (location == null) {
            Toast.makeText(this, "net location is null", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "network location: lat==" + location.getLatitude() + "  lng==" + location.getLongitude(), Toast.LENGTH_SHORT).show();
        }
    }

    //endregion

    //region 最佳定位

    public void getBestLocation() {
        // The helper chooses a provider from these four requirements: low power, altitude, medium
        // bearing accuracy and fine accuracy. A null result shows the null message.
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗
        criteria.setAltitudeRequired(true);//是否需要提供海拔信息
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);//设置方位角的精度标准
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度
        Location location = HelperManager.getLocationHelper().getBestLocation(this, criteria);
        if (location == null) {
            Toast.makeText(this, " best location is null", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "best location: lat==" + location.getLatitude() + " lng==" + location.getLongitude(), Toast.LENGTH_SHORT).show();
        }
    }

    //endregion

}
