/*
 * Reads brand settings from the app's metadata once, when getSington first creates the shared
 * instance, and serves them to the rest of the app. The oemVersion string drives the brand checks,
 * and isFlb in particular switches the gender icons to their _flb variants. The logo path is cut
 * down to a resource name so that getAppLogo can resolve it among the mipmap resources.
 */
package utils;

import android.text.TextUtils;

import com.example.hrcm.R;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;

public class OemUtils {
    private static OemUtils mOemUtils;
    private String mVersion; //版本
    private String mAppName; //app名字
    private String mAppLogo; //app图标
    private String mIngotName; //元宝名称
    private String mCustomerServicePhone; //客服电话

    private OemUtils() {
        mVersion = HelperManager.getAppConfigHelper().getMetaData("oemVersion");
        mAppName = HelperManager.getAppConfigHelper().getMetaData("appName");
        mAppLogo = HelperManager.getAppConfigHelper().getMetaData("appLogo");

        // Keeps the text between the last "/" and the last ".", so "res/mipmap/ic_logo.png"
        // becomes "ic_logo"; with no "/" the name stays empty. The metadata must be present and
        // hold a "." after the last "/", or these calls throw.
        int appLogoIndex = mAppLogo.lastIndexOf("/");
        String appLogoName = "";

        if (appLogoIndex > -1) {
            appLogoName = mAppLogo.substring(appLogoIndex + 1, mAppLogo.lastIndexOf("."));
        }

        mAppLogo = appLogoName;

        mIngotName = HelperManager.getAppConfigHelper().getMetaData("ingotName");
        mCustomerServicePhone = HelperManager.getAppConfigHelper().getMetaData("customerServicePhone");
    }

    public static OemUtils getSington() {
        if (mOemUtils == null) {
            mOemUtils = new OemUtils();
        }

        return mOemUtils;
    }

    public String getOemVersion() {
        return mVersion;
    }

    /**
     * True exactly when isFlb is true.
     */
    public boolean isShowXxzx() {
        if (isFlb()) {
            return true;
        }

        return false;
    }

    public String getAppName() {
        return mAppName;
    }

    /**
     * An empty logo name gives -1 instead of a resource lookup.
     */
    public int getAppLogo() {
        return !TextUtils.isEmpty(mAppLogo) ? AccessResources.getIntId(mAppLogo, "mipmap") : -1;
    }

    /**
     * Null or empty input becomes "" because a switch on a null String throws. "男" and "女" pick
     * gender icons and anything else picks the neutral one, each in its _flb variant when isFlb
     * holds. getSexLargeRes follows the same rules with the larger icon set.
     */
    public int getSexSmallRes(String userInformationSex) {
        if (TextUtils.isEmpty(userInformationSex)) {
            userInformationSex = "";
        }

        switch (userInformationSex) {
            case "男": {
                if (isFlb()) {
                    return R.mipmap.icon_man_flb;
                } else {
                    return R.mipmap.icon_man;
                }
            }
            case "女": {
                if (isFlb()) {
                    return R.mipmap.icon_woman_flb;
                } else {
                    return R.mipmap.icon_woman;
                }
            }
            default : {
                if (isFlb()) {
                    return R.mipmap.icon_people_flb;
                } else {
                    return R.mipmap.icon_people;
                }
            }
        }
    }

    public int getSexLargeRes(String userInformationSex) {
        if (TextUtils.isEmpty(userInformationSex)) {
            userInformationSex = "";
        }

        switch (userInformationSex) {
            case "男": {
                if (isFlb()) {
                    return R.mipmap.icon_man2_flb;
                } else {
                    return R.mipmap.icon_man2;
                }
            }
            case "女": {
                if (isFlb()) {
                    return R.mipmap.icon_woman2_flb;
                } else {
                    return R.mipmap.icon_woman2;
                }
            }
            default : {
                if (isFlb()) {
                    return R.mipmap.icon_people2_flb;
                } else {
                    return R.mipmap.icon_people2;
                }
            }
        }
    }

    /**
     * Brand checks compare the whole oemVersion string case-sensitively, so a null version makes
     * all three false.
     */
    public boolean isFlb() {
        boolean flag = "fulubao".equals(getOemVersion());

        return flag;
    }

    public boolean isHsb() {
        return "huashubao".equals(getOemVersion());
    }

    public boolean isCsbh() {
        return "caishenbaohe".equals(getOemVersion());
    }

    public String getIngotName() {
        return mIngotName;
    }

    public String getCustomerServicePhone() {
        return mCustomerServicePhone;
    }
}
