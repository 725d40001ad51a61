/*
 * Caches one SpecialEffectsHelper together with the Context it was made with. A call with an equal
 * Context reuses it; any other Context replaces both.
 */
package my.function_library.HelperClass;

import android.content.Context;

/**
 * 特效帮助类
 */
public class SpecialEffectsHelper {

    private static SpecialEffectsHelper mSpecialEffectsHelper = null;
    private static Context mContext;

    private SpecialEffectsHelper(Context context) {
        mContext = context;
    }

    /**
     * 返回该类的对象，传入的context与之前不同时会重新生成一个新的对象
     *
     * @param context 上下文对象
     * @return SpecialEffectsHelper对象
     */
    public static SpecialEffectsHelper getSington(Context context) {
        // A null context always produces a new instance, since mContext is then null on the next
        // call too.
        if (mSpecialEffectsHelper == null || mContext == null || !mContext.equals(context)) {
            mSpecialEffectsHelper = new SpecialEffectsHelper(context);
        }
        return mSpecialEffectsHelper;
    }
}
