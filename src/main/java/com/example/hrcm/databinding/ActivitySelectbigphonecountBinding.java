/*
 * Builds a binding over the activity_selectbigphonecount layout that gives typed access to its
 * back icon, area row, three selection rows, age row, count row, progress bar and confirm button.
 * All four inflate variants and both bind variants meet in bind, where the root tag is checked
 * before construction. The constructor resolves the fourteen slots with mapBindings, casts each
 * one to its field, clears the root's layout tag and then registers the binding on the root. The
 * dirty-flag methods share one lock, and the rebind they schedule carries no data, so
 * executeBindings only zeroes the flags.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds direct references to the views of activity_selectbigphonecount. The three gender rows
 * carry their value as a plain view tag, which the screen reads on click; mapBindings leaves such
 * tags alone because they do not start with "binding_".
 */
public class ActivitySelectbigphonecountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_area, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.ll_tfxb_nan, 4);
        sViewsWithIds.put(R.id.ll_tfxb_nv, 5);
        sViewsWithIds.put(R.id.ll_tfxb_all, 6);
        sViewsWithIds.put(R.id.ll_ptsj_age, 7);
        sViewsWithIds.put(R.id.tv_ptsj_age, 8);
        sViewsWithIds.put(R.id.tv_select, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.pb_jd, 12);
        sViewsWithIds.put(R.id.b_ok, 13);
    }
    // views
    @NonNull
    public final Button bOk;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final LinearLayout llPtsjAge;
    @NonNull
    public final LinearLayout llTfxbAll;
    @NonNull
    public final LinearLayout llTfxbNan;
    @NonNull
    public final LinearLayout llTfxbNv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar pbJd;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPtsjAge;
    @NonNull
    public final TextView tvSelect;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectbigphonecountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is the highest slot (13) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The casts follow slot numbers, not declaration order. For example, bOk comes from slot
        // 13 because b_ok was put at 13 above, so moving an id to another slot means changing both
        // places.
        this.bOk = (Button) bindings[13];
        this.ivBack = (ImageView) bindings[1];
        this.llArea = (LinearLayout) bindings[2];
        this.llCount = (LinearLayout) bindings[10];
        this.llPtsjAge = (LinearLayout) bindings[7];
        this.llTfxbAll = (LinearLayout) bindings[6];
        this.llTfxbNan = (LinearLayout) bindings[4];
        this.llTfxbNv = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's "layout/activity_selectbigphonecount_0" tag is removed here. After that, bind
        // on this root rejects it.
        this.mboundView0.setTag(null);
        this.pbJd = (ProgressBar) bindings[12];
        this.tvArea = (TextView) bindings[3];
        this.tvCount = (TextView) bindings[11];
        this.tvPtsjAge = (TextView) bindings[8];
        this.tvSelect = (TextView) bindings[9];
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll, hasPendingBindings and executeBindings all lock this object, so
                // setting and reading-and-clearing the flag cannot interleave between threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // any later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (super receives 0 local fields), so this callback never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending value is read and reset inside the lock. Nothing is bound afterwards
            // because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectbigphonecountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphonecountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into the optional parent and attaches only when
        // attachToRoot is true. It then finds the binding class registered for this layout id.
        return (ActivitySelectbigphonecountBinding)DataBindingUtil.<ActivitySelectbigphonecountBinding>inflate(inflater, com.example.hrcm.R.layout.activity_selectbigphonecount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectbigphonecountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphonecountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, and then goes through
        // bind for the tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_selectbigphonecount, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectbigphonecountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphonecountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatch, including a null tag, throws a RuntimeException that includes the tag found,
        // rather than building a binding over the wrong tree.
        if (!"layout/activity_selectbigphonecount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectbigphonecountBinding(bindingComponent, view);
    }
}
