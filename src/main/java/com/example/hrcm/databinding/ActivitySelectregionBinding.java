/*
 * Maps the activity_selectregion layout's root and its five id'd views into final fields once,
 * when the binding is constructed, and has no data to push into them afterwards. Every inflate()
 * overload ends in DataBindingUtil.inflate or in bind(), and bind() checks the root's tag before
 * calling the constructor. The constructor fills the fields from mapBindings, clears the root's
 * tag and calls invalidateAll(), which raises the dirty flag and asks for a rebind.
 * executeBindings() then only lowers that flag again.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import com.wx.wheelview.widget.WheelView;

/**
 * Holds direct references to the views of activity_selectregion: three cascading wheels and the
 * two dialog buttons. The title is looked up by the screen with findViewById, so it is not
 * mapped here.
 */
public class ActivitySelectregionBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_province, 1);
        sViewsWithIds.put(R.id.wv_city, 2);
        sViewsWithIds.put(R.id.wv_district, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    @NonNull
    public final TextView cancel;
    /**
     * Slot 0 is the root view given to the constructor, and the constructor is the only code that
     * uses it, to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ok;
    @NonNull
    public final WheelView wvCity;
    @NonNull
    public final WheelView wvDistrict;
    @NonNull
    public final WheelView wvProvince;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectregionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so no change listener is installed and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // The size 6 is the highest slot (5) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root's plain tag no longer holds "layout/activity_selectregion_0", so
        // calling bind() a second time with the same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.ok = (TextView) bindings[5];
        this.wvCity = (WheelView) bindings[2];
        this.wvDistrict = (WheelView) bindings[3];
        this.wvProvince = (WheelView) bindings[1];
        setRootTag(root);
        // The flag has been -1 (all bits set) since its initializer, so hasPendingBindings already
        // reports true. This call narrows the flag to 1 and schedules the one rebind that clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the binding's own lock, the same one executeBindings uses when
        // it reads and zeroes the flag, so the two never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 1 and this returns true. Once
            // executeBindings has run it is 0, and this returns false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Any id, known or not, is reported as accepted, and the value is discarded.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flag in one locked step is the whole rebind. There are no
        // expressions, so view content stays as inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectregionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectregionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adding it to the parent when attachToRoot is true,
        // and returns the binding it built for this layout id, cast to this class.
        return (ActivitySelectregionBinding)DataBindingUtil.<ActivitySelectregionBinding>inflate(inflater, com.example.hrcm.R.layout.activity_selectregion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectregionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectregionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is detached and has no layout params from a container
        // before it goes through bind().
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_selectregion, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectregionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectregionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or the tag of a child view or of another layout, makes equals false and
        // reaches the throw. The message then shows the tag found, for example "view tag isn't
        // correct on view:null".
        if (!"layout/activity_selectregion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectregionBinding(bindingComponent, view);
    }
}
