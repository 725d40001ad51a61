package my.function_library.HelperClass;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局临时存储变量（当环境被摧毁，该值将丢失）
 */
public class CacheHelper {
	private static CacheHelper mCacheHelper;
	private Map<String, Object> mData;

	private CacheHelper() {
		mData = new HashMap<String, Object>();

	}

	/**
	 * 获取该对象
	 * 
	 * @return
	 */
	public static CacheHelper getSington() {
		if (mCacheHelper == null) {
			mCacheHelper = new CacheHelper();
		}
		return mCacheHelper;
	}

	/**
	 * 获取存储中所有数据
	 * 
	 * @return
	 */
	public Map<String, Object> getData() {
		// Returns the live map, so callers' changes alter the cache itself.
		return mData;
	}

	/**
	 * 如果存在key 则修改 如果不存在key 则添加
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public Object push(String key, Object value) {
		// Returns the previous value, or null if none.
		return mData.put(key, value);
	}

	/**
	 * 根据key获取对应的值，如果不存在key 则返回null
	 * 
	 * @param key
	 * @return
	 */
	public Object get(String key) {
		// null means either a missing key or a key stored with null.
		if (mData.containsKey(key)) {
			return mData.get(key);
		}
		return null;
	}

	/**
	 * 清除缓存
	 */
	public void clear() {
		mData.clear();
	}
}
