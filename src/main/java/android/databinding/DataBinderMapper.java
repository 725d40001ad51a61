/*
 * Stands in for the mapper DataBindingUtil builds. Every lookup goes through impl() to one shared
 * delegate, and its answer comes back unchanged: a binding for one root view or for a view array,
 * a layout id for a tag, or a name for a BR id.
 */
package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil creates with new DataBinderMapper(). It hands each call to the
 * app's DataBinderMapperImpl, which extends this class and answers every call itself.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 21;

    private DataBinderMapper mImpl;

    /**
     * After the first call, every call returns the stored delegate, so all four methods below talk
     * to the same instance.
     */
    private DataBinderMapper impl() {
        // Made on first use, not in the constructor: DataBinderMapperImpl's own construction runs
        // this constructor too.
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
