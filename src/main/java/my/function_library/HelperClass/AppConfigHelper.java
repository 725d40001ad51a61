/*
 * Wraps per-app key/value storage and package, manifest and device lookups behind one lazily
 * created instance. Every storage method goes through FileHelper's SharedPreferences calls with
 * the same file name, which the constructor takes from the application context's package name. So
 * MyApplicationHelper must already return a context when getSington is first called. The package
 * getters cache their result in fields after the first non-empty lookup. getXmlPackageName prefers
 * a manifest meta-data entry and falls back to the installed package name.
 */
package my.function_library.HelperClass;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Set;

import my.function_library.HelperClass.Model.LogUtils;

/**
 * Application配置Helper
 */
public class AppConfigHelper {
	/**
	 * -1 means "not loaded yet"; getVersionCode replaces it on its first call, so -1 is never
	 * returned.
	 */
	private int mVersionCode = -1;
	/**
	 * filename is the preferences file shared by every storage method; it is set once in the
	 * constructor and never changes.
	 */
	private String mPackageName, mXmlPackageName, mVersionName, filename;
	private static AppConfigHelper mAppConfigHelper;

	private AppConfigHelper() {
		filename = MyApplicationHelper.getMyApplicationHelper()
				.getApplicationInfo().packageName;
	}

	/**
	 * 获取该对象
	 * 
	 * @return
	 */
	public static AppConfigHelper getSington() {
		// Built on the first call; every later call returns the same instance, and so the same
		// filename.
		if (mAppConfigHelper == null) {
			mAppConfigHelper = new AppConfigHelper();
		}
		return mAppConfigHelper;
	}

	/**
	 * 创建Application用以存储Key/Value
	 * 
	 * @return 成功返回true
	 */
	public boolean create() {
		// Passes null as the last argument to FileHelper; what that writes into the file is
		// decided by FileHelper.
		return FileHelper
				.getSington()
				.setDataToSharedPreferences(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_PRIVATE, null);
	}

	/**
	 * 清除Application用以存储Key/Value
	 * 
	 * @return 成功返回true
	 */
	public boolean clear() {
		return FileHelper
				.getSington()
				.clearDataToSharedPreferences(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_PRIVATE);
	}

	/**
	 * Application用以存储Key/Value
	 * 
	 * @param key
	 * @param value
	 * @return 成功返回true
	 */
	public boolean putData(String key, String value) {
		// Writes use MODE_APPEND while the reads below use MODE_PRIVATE; both reach the same file
		// because they share filename.
		return FileHelper
				.getSington()
				.setDataToSharedPreferences(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_APPEND, key, value);
	}

	/**
	 * Application用以存储Key/Set<Value>
	 * 
	 * @param key
	 * @param value
	 * @return 成功返回true
	 */
	public boolean putData(String key, Set<String> value) {
		return FileHelper
				.getSington()
				.setDataToSharedPreferences(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_APPEND, key, value);
	}

	/**
	 * Application删除已有的Key/Value
	 * 
	 * @param key
	 * @return 成功返回true
	 */
	public boolean removeData(String key) {
		return FileHelper
				.getSington()
				.removeDataToSharedPreferences(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_APPEND, key);
	}

	/**
	 * 根据关键字获取相对应的值
	 * 
	 * @param key
	 *            键值key
	 * @param defaultVauelt
	 *            默认值
	 * @return
	 */
	public String getDataString(String key, String defaultVauelt) {
		// Reads back from the same file that putData and removeData change, passing defaultVauelt
		// on to FileHelper.
		return FileHelper
				.getSington()
				.getDataToSharedPreferencesString(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_PRIVATE, key, defaultVauelt);
	}

	/**
	 * 根据关键字获取相对应的值
	 * 
	 * @param key
	 *            键值key
	 * @param defaultVauelt
	 *            默认值
	 * @return
	 */
	public Set<String> getDataString(String key, Set<String> defaultVauelt) {
		return FileHelper
				.getSington()
				.getDataToSharedPreferencesString(
						MyApplicationHelper.getMyApplicationHelper(), filename,
						Context.MODE_PRIVATE, key, defaultVauelt);
	}

	/**
	 * 获取PackageInfo
	 * 
	 * @return
	 */
	public PackageInfo getAppPackageInfo() {
		PackageInfo pi;
		// Any exception, such as the package not being found, turns into a null result, so every
		// caller here checks for null.
		try {
			PackageManager appMan = MyApplicationHelper.getMyApplicationHelper()
					.getPackageManager();
			pi = appMan.getPackageInfo(MyApplicationHelper
					.getMyApplicationHelper().getPackageName(), 0);
		} catch (Exception e) {
			pi = null;
		}
		return pi;
	}

	/**
	 * 获取PackageName
	 * 
	 * @return
	 */
	public String getAppPackageName() {
		// Cached after the first non-empty value, so later calls skip the context lookup.
		if (TextUtils.isEmpty(mPackageName)) {
			mPackageName = MyApplicationHelper.getMyApplicationHelper()
					.getPackageName();
		}
		return mPackageName;
	}

	/**
	 * 获取XmlPackageName
	 * 
	 * @return
	 */
	public String getXmlPackageName() {
		// Resolution order: a non-empty "package" meta-data value wins; otherwise the installed
		// package name is used. AccessResources appends ".R" to this result to find the resource
		// class.
		if (TextUtils.isEmpty(mXmlPackageName)) {
			String pName = getMetaData("package");

			if (!TextUtils.isEmpty(pName)) {
				mXmlPackageName = pName;
			}

			// Also runs when getMetaData gave "" or null, so a missing meta-data entry still falls
			// back to the installed package name.
			if (TextUtils.isEmpty(mXmlPackageName)) {
				PackageInfo pi = getAppPackageInfo();
				if (pi != null) {
					mXmlPackageName = pi.packageName;
				}
			}

		}
		return mXmlPackageName;
	}

	/**
	 * 获取VersionName
	 * 
	 * @return
	 */
	public String getVersionName() {
		// A null or empty versionName is not cached, so the next call asks the package manager
		// again.
		if (TextUtils.isEmpty(mVersionName)) {
			PackageInfo pi = getAppPackageInfo();
			if (pi != null) {
				mVersionName = pi.versionName;
			}
		}
		return mVersionName;
	}

	/**
	 * 获取VersionCode
	 * 
	 * @return
	 */
	public int getVersionCode() {
		if (mVersionCode == -1) {
			PackageInfo pi = getAppPackageInfo();
			// Defaults to 1 when package info can't be read, which also replaces the -1 marker so
			// the lookup isn't retried.
			mVersionCode = 1;
			if (pi != null) {
				mVersionCode = pi.versionCode;
			}
		}
		return mVersionCode;
	}

	/**
	 * 获取IMEI
	 * 
	 * @return
	 */
	public String getDeviceId() {
		// Fetches TelephonyManager from the application context on each call and returns what it
		// reports; getNativePhoneNumber and getIccid follow the same pattern.
		TelephonyManager tm = (TelephonyManager) MyApplicationHelper
				.getMyApplicationHelper().getSystemService(
						Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * 获取 WIFI的MAC地址
	 * 
	 * @return
	 */
	public String getMacAddress() {
		WifiManager wifiManager = (WifiManager) MyApplicationHelper
				.getMyApplicationHelper().getSystemService(
						Context.WIFI_SERVICE);
		// The connection info comes from the WifiManager fetched on this call; the MAC string is
		// returned as the system reports it.
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		return wifiInfo.getMacAddress();
	}

	/**
	 * 获取手机号
	 * 
	 * @return
	 */
	public String getNativePhoneNumber() {
		TelephonyManager mTelephonyManager = (TelephonyManager) MyApplicationHelper
				.getMyApplicationHelper().getSystemService(
						Context.TELEPHONY_SERVICE);

		return mTelephonyManager.getLine1Number();
	}

	/**
	 * 获取SIM卡的Iccid
	 * 
	 * @return
	 */
	public String getIccid() {
		TelephonyManager tm = (TelephonyManager) MyApplicationHelper
				.getMyApplicationHelper().getSystemService(
						Context.TELEPHONY_SERVICE);
		return tm.getSimSerialNumber();
	}

	/**
	 * 获取Application中的配置信息
	 * 
	 * @param key
	 * @return
	 */
	public String getMetaData(String key) {
		// A null or empty key returns "" at once, without querying the package manager.
		if (TextUtils.isEmpty(key)) {
			return "";
		}
		try {
			ApplicationInfo appInfo = MyApplicationHelper
					.getMyApplicationHelper()
					.getPackageManager()
					.getApplicationInfo(getAppPackageName(),
							PackageManager.GET_META_DATA);

			if (appInfo.metaData != null) {
				// Bundle.getString returns null when the key is absent or not a string, so callers
				// may get null as well as "".
				return appInfo.metaData.getString(key);

			}
		} catch (Exception e) {
			// On any exception it prints the stack trace, logs a reminder that names the missing
			// meta-data key, and then returns "".
			e.printStackTrace();
			LogUtils.d("debug", "Dear developer. Don't forget to configure <meta-data android:name=\""
					+ key
					+ "\" /> in your AndroidManifest.xml file.");
		}
		return "";
	}

}
