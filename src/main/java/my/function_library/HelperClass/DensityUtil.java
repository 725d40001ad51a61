package my.function_library.HelperClass;

import android.content.Context;

/**
 * 尺寸密度转换工具类
 *
 */
public class DensityUtil {
    private static DensityUtil mDensityUtil = null;

    private DensityUtil() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return DensityUtil对象
     */
    public static DensityUtil getSington() {
        if (mDensityUtil == null) {
            mDensityUtil = new DensityUtil();
        }
        return mDensityUtil;
    }

    /**
     * dp元素根据dpi转化为px
     *
     * @param dpValue dp元素
     * @return px元素
     */
    public int parsePx(float dpValue) {
        // Converts with the application context from MyApplicationHelper.
        return parsePx(MyApplicationHelper.getMyApplicationHelper(), dpValue);
    }

    /**
     * dp元素根据dpi转化为px
     *
     * @param dpValue dp元素
     * @param context 上下文对象
     * @return px元素
     */
    public int parsePx(Context context, float dpValue) {
        // A null context or a zero input gives 0 without reading resources.
        if (context == null || dpValue == 0)
            return 0;
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds the magnitude half up, then restores the sign. With density 1.5, 10dp gives 15
        // and -3dp gives -(4.5+0.5) = -5.
        int flag = dpValue > 0 ? 1 : -1;
        return (int) (flag * (Math.abs(dpValue) * scale + 0.5f));
    }

    /**
     * px元素根据dpi转化为dp
     *
     * @param pxValue px元素
     * @return dp元素
     */
    public int parseDp(float pxValue) {
        return parseDp(MyApplicationHelper.getMyApplicationHelper(), pxValue);
    }

    /**
     * px元素根据dpi转化为dp
     *
     * @param pxValue px元素
     * @param context 上下文对象
     * @return dp元素
     */
    public int parseDp(Context context, float pxValue) {
        if (context == null || pxValue == 0)
            return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        int flag = pxValue > 0 ? 1 : -1;
        // The same rounding in reverse. With density 2, 25px gives (int)(12.5+0.5) = 13 and -25px
        // gives -13.
        return (int) (flag * (Math.abs(pxValue) / scale + 0.5f));
    }
}
