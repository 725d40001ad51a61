/*
 * Wraps the activity_newdspmain layout so its back icon and three LinearLayout sections can be
 * reached as fields. The static factories inflate or accept a root view; bind checks the root's
 * tag and then builds the binding. The constructor fills the fields from mapBindings and flags a
 * rebind, and the rebind pass only clears that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.hrcm.R;

public class ActivityNewdspmainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids take slots 1 to 4, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_selectDevice, 2);
        sViewsWithIds.put(R.id.ll_businessCircle, 3);
        sViewsWithIds.put(R.id.ll_businessCircleOrMac, 4);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBusinessCircle;
    @NonNull
    public final LinearLayout llBusinessCircleOrMac;
    @NonNull
    public final LinearLayout llSelectDevice;
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x1; only accessed under
     * the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewdspmainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four mapped views plus the root make 5; this count must cover the highest slot in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.llBusinessCircle = (LinearLayout) bindings[3];
        this.llBusinessCircleOrMac = (LinearLayout) bindings[4];
        this.llSelectDevice = (LinearLayout) bindings[2];
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing this tag makes a repeat bind() on the same root throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps an invalidateAll that arrives later
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewdspmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewdspmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns whatever binding DataBindingUtil builds for this layout under the given parent.
        return (ActivityNewdspmainBinding) DataBindingUtil.<ActivityNewdspmainBinding>inflate(inflater, com.example.hrcm.R.layout.activity_newdspmain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewdspmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewdspmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with XML layout parameters not yet applied, then handed to the tag
        // check in bind.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_newdspmain, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewdspmainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewdspmainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this string, including one with no tag.
        if (!"layout/activity_newdspmain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewdspmainBinding(bindingComponent, view);
    }
}
