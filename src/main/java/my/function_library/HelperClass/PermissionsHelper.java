/*
 * Gives out one lazily created PermissionsHelper, made on the first getSington call and returned
 * on every later one.
 */
package my.function_library.HelperClass;

/**
 * 权限帮助类
 */
public class PermissionsHelper {

    private static PermissionsHelper mPermissionsHelper = null;

    private PermissionsHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return PermissionsHelper对象
     */
    public static PermissionsHelper getSington() {
        if (mPermissionsHelper == null) {
            mPermissionsHelper = new PermissionsHelper();
        }
        return mPermissionsHelper;
    }
}
