/*
 * Binds the activity_dsptimeinterval layout to typed fields through Android data binding: a title,
 * a TagFlowLayout from the com.zhy flowlayout library, and two TextViews named ok and cancel. The
 * constructor maps the listed ids into slots 1 to 4, with the root at slot 0, and casts each slot
 * into its field. A single dirty flag is the only state, because the layout has no variables:
 * invalidateAll sets it and executeBindings clears it. Callers get instances through inflate or
 * bind, and bind checks the layout marker tag before constructing.
 */
package com.example.hrcm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

public class ActivityDsptimeintervalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number must stay below the count of 5 passed to mapBindings, because slot 0
        // is the root and 1 to 4 are the ids below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tfl_content, 2);
        sViewsWithIds.put(R.id.ok, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView ok;
    /**
     * Cast from slot 2. The layout must declare exactly this view class for tfl_content, or
     * construction throws ClassCastException.
     */
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDsptimeintervalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four identified views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, so calling bind on this view a second time
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.ok = (android.widget.TextView) bindings[3];
        this.tflContent = (com.zhy.view.flowlayout.TagFlowLayout) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any non-zero value is enough for hasPendingBindings to report
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        // The library schedules the executeBindings pass instead of running it inline.
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Returns true for every id and discards the value, since no variables are declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDsptimeintervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDsptimeintervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDsptimeintervalBinding>inflate(inflater, com.example.hrcm.R.layout.activity_dsptimeinterval, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDsptimeintervalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDsptimeintervalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the XML root's layout_ attributes are not resolved
        // against any parent.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_dsptimeinterval, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDsptimeintervalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDsptimeintervalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string, including one already bound and
        // left with a null tag, throws with the tag it carried.
        if (!"layout/activity_dsptimeinterval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDsptimeintervalBinding(bindingComponent, view);
    }
}
