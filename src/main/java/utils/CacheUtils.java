/*
 * Holds one large string in a static slot shared app-wide; each set overwrites it, and clear
 * empties it.
 */
package utils;

/**
 * 传递大数据缓存类
 */
public class CacheUtils {
    public static String mBigData;

    public static void setBigData(String bigData){
        mBigData = bigData;
    }

    public static String getBigData(){
        return mBigData;
    }

    public static void clear(){
        mBigData = null;
    }
}
