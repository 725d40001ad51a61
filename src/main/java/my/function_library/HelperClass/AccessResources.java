package my.function_library.HelperClass;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;

import my.function_library.HelperClass.Model.DefaultErrorListener;

/**
 * 访问系统资源
 * 
 * 
 * 通过类的路径[$]ID名(非ID值)，访问系统（R.class or android.R.class）
 */
public class AccessResources {
	/**
	 * When null or empty, lookups fall back to the R class named by the app config's package name
	 * plus ".R".
	 */
	public static String mAddress;

	/**
	 * 功能描述：用于定义R类的完整类名
	 * 
	 * @param address
	 *            如果为空就默认为应用包名下的R类
	 * 
	 */
	public static void setAddress(String address) {
		mAddress = address;
	}

	/**
	 * 根据当前Application获取Resources.Subclass.Name,并且返回对应的ID
	 * 
	 * @param name
	 * @param type
	 *            Should be one of anim, color, dimen, id, raw, or layout
	 * @return
	 */
	public static int getIntId(String name, String type) {
		return getIntId(MyApplicationHelper.getMyApplicationHelper(), name,
				type);
	}

	/**
	 * 根据参数获取Resources.Subclass.Name,并且返回对应的ID（通用）
	 * 
	 * @param context
	 * @param name
	 * @param type
	 *            Should be one of anim, color, dimen, id, raw, or layout
	 * @return
	 */
	public static int getIntId(Context context, String name, String type) {
		if (context == null) {
			return -1;
		}
		int id = -1;
		try {
			String class_url;
			// An explicit address wins over the derived package; it must be a full class name that
			// Class.forName can load.
			if (!TextUtils.isEmpty(mAddress)) {
				class_url = mAddress;
			} else {
				class_url = HelperManager.getAppConfigHelper()
						.getXmlPackageName() + ".R";
			}

			Class<?> rclass = Class.forName(class_url);
			Class<?> cls[] = rclass.getClasses();
			Class<?> subClass = null;

			for (int j = 0; j < cls.length; j++) {
				// Nested class names look like "pkg.R$type", so the part after '$' is compared
				// with type; "com.example.R$layout" matches "layout".
				if (cls[j].getName().split("\\$")[1].equals(type)) {
					subClass = cls[j];
					break;
				}
			}// 获取Resources下正确的Subclass
			// Checking declared fields first leaves id at -1 for an unknown name instead of
			// throwing NoSuchFieldException.
			if (subClass != null && isExistsFieid(subClass, name)) {
				// R fields are static, so the object passed to getInt is ignored.
				id = subClass.getField(name).getInt(subClass);
			}
		} catch (Exception e) {
			new DefaultErrorListener(e);
		}
		// -1 covers a null context, no matching subclass or field, and any reflection failure.
		return id;
	}

	/**
	 * 根据当前Application获取Resources.Subclass.Name,并且返回对应的IDS（array）
	 * 
	 * @param name
	 * @param type
	 *            Should be one of anim, color, dimen, id, raw, or layout
	 * @return
	 */
	public static int[] getIntArrayId(String name, String type) {
		return getIntArrayId(MyApplicationHelper.getMyApplicationHelper(),
				name, type);
	}

	/**
	 * 根据参数获取Resources.Subclass.Name,并且返回对应的IDS（array）
	 * 
	 * @param context
	 * @param name
	 * @param type
	 *            Should be one of anim, color, dimen, id, raw, or layout
	 * @return
	 */
	public static int[] getIntArrayId(Context context, String name, String type) {
		if (context == null) {
			return null;
		}
		int[] id = null;
		try {
			String class_url;
			if (!TextUtils.isEmpty(mAddress)) {
				class_url = mAddress;
			} else {
				class_url = HelperManager.getAppConfigHelper()
						.getXmlPackageName() + ".R";
			}
			Class<?> rclass = Class.forName(class_url);
			Class<?> cls[] = rclass.getClasses();
			Class<?> subClass = null;

			for (int j = 0; j < cls.length; j++) {
				if (cls[j].getName().split("\\$")[1].equals(type)) {
					subClass = cls[j];
					break;
				}
			}// 获取Resources下正确的Subclass
			if (subClass != null && isExistsFieid(subClass, name)) {
				// Same lookup as getIntId, but reads an int[] field; a non-array field fails the
				// cast and null is returned.
				id = (int[]) subClass.getField(name).get(subClass);
			}
		} catch (Exception e) {
			new DefaultErrorListener(e);
		}
		return id;
	}

	/**
	 * 查找该类中否定义有该变量
	 * 
	 * @param rclass
	 * @param type
	 *            变量名
	 * @return
	 */
	public static boolean isExistsFieid(Class<?> rclass, String type) {
		if (rclass == null) {
			return false;
		}
		boolean flag = false;
		// Only fields declared on rclass itself are seen, not inherited ones.
		Field[] fields = rclass.getDeclaredFields();
		for (int k = 0; k < fields.length; k++) {
			if (fields[k].getName().equals(type)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
}
