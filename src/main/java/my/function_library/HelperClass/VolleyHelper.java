/*
 * Keeps one Volley request queue, backed by an OkHttp stack, and an ImageLoader whose bitmaps live
 * in a memory-bounded LRU cache. getSington builds the instance lazily and rebuilds it when it is
 * called with a context whose application context differs from the stored one. The constructor
 * must set mContext first, because getRequestQueue reads it when it creates the queue.
 */
package my.function_library.HelperClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.OkHttpStack;

import okhttp3.OkHttpClient;

/**
 * 封装的Volley插件
 */
public class VolleyHelper
{
    private static VolleyHelper volleyHelper;
    private static Context mContext;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private ImageCache mImageCache;

    private VolleyHelper(Context context)
    {
        // The static field stores the application context, not the context passed in.
        mContext = context.getApplicationContext();

        mRequestQueue = getRequestQueue();
        mImageCache = new ImageCache();
        mImageLoader = new ImageLoader(mRequestQueue, mImageCache);
    }

    /**
     * 获取单例模式
     * @param context
     * @return
     */
    public synchronized static VolleyHelper getSington(Context context)
    {
        // Example: a call from another component of the same app gives an equal application
        // context and reuses the existing instance, while a different application context builds a
        // new queue, loader and cache.
        if (volleyHelper == null || mContext == null || !mContext.equals(context.getApplicationContext()))
            volleyHelper = new VolleyHelper(context);

        return volleyHelper;
    }

    public RequestQueue getRequestQueue()
    {
        // Created on first use; later calls return the same queue.
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(mContext, new OkHttpStack(new OkHttpClient()));

        return mRequestQueue;
    }

    /**
     * 将请求添加到队列中(默认已启动)
     * @param req
     * @param <T>
     */
    public <T> void addToRequestQueue(Request<T> req)
    {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader()
    {
        return mImageLoader;
    }

    public ImageCache getImageCache()
    {
        return mImageCache;
    }

    /**
     * 图片缓存(使用LruCache机制,即移除最少使用的缓存)
     */
    public class ImageCache implements ImageLoader.ImageCache
    {
        /**
         * The limit is a tenth of the VM's maximum heap in bytes, which matches sizeOf counting
         * bitmap bytes. Example: a 256 MB heap gives about 25.6 MB, and a single bitmap larger
         * than that is never cached.
         */
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int mCacheSize = maxMemory / 10;
        private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(mCacheSize)
        {
            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue)
            {
                super.entryRemoved(evicted, key, oldValue, newValue);
                // Only logs. evictAll also reports entries as evicted, so clear() logs each bitmap
                // it removes.
                if (evicted && oldValue != null && !oldValue.isRecycled())
                {
                    LogUtils.d("debug", "移除缓存图片,key:" + key + ",图片大小:" + oldValue.getByteCount());
                }
            }

            @Override
            protected int sizeOf(String key, Bitmap value)
            {
                if (value == null)
                    return 0;

                return value.getByteCount();
            }
        };

        /**
         * 获取缓存图片
         * @param url
         * @return
         */
        @Override
        public Bitmap getBitmap(String url)
        {
            return cache.get(url);
        }

        /**
         * 添加图片缓存
         * @param url
         * @param bitmap
         */
        @Override
        public void putBitmap(String url, Bitmap bitmap)
        {
            if (bitmap != null && !TextUtils.isEmpty(url))
            {
                LogUtils.d("debug", "缓存图片的宽度:" + bitmap.getWidth() + ",缓存图片的高度:"+bitmap.getHeight()+"缓存图片大小:" + bitmap.getByteCount() + ",缓存区大小:" + mCacheSize);
                // Bitmaps larger than the whole cache are never put in.
                if (bitmap.getByteCount() <= mCacheSize)
                {
                    LogUtils.d("debug", "图片进入缓存区中!");
                    cache.put(url, bitmap);
                }
                else
                {
                    LogUtils.d("debug", "图片没有进入缓存区中!");
                }
            }
            else
            {
                LogUtils.d("debug","获取到服务器的图片是null");
            }
        }

        /**
         * 清空缓存
         */
        public void clear()
        {
            cache.evictAll();
        }

        public int size()
        {
            // Returns the total of sizeOf over the cached entries, which is bytes and not the
            // number of bitmaps.
            return cache.size();
        }
    }
}
