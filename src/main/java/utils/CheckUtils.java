/*
 * Parses the device list stored as text under "maodieList" in app config and checks that every
 * device has a province.
 */
package utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Device;

import my.function_library.HelperClass.HelperManager;

public class CheckUtils {
    /**
     * 验证设备列表中，是否有设备没有填写省份
     * @return
     */
    public static boolean checkDeviceList(){
        Type deviceType = new TypeToken<LinkedList<Device>>() {}.getType();
        LinkedList<Device> deviceList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), deviceType);
        // A null parse result counts as passing, the same as a list with no devices.
        if (deviceList == null) {
            return  true;
        }
        for (Device device : deviceList) {
            // TextUtils.isEmpty treats null and "" alike, and the first such device fails the
            // check.
            if (TextUtils.isEmpty(device.province)){
                return  false;
            }
        }
        return  true;
    }
}
