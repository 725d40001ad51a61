/*
 * Gives a screen typed fields for the wheel and the two text views of activity_selectindustry in
 * place of repeated findViewById calls. Every inflate and bind factory ends in the constructor,
 * which walks the view tree once with mapBindings and casts each slot into its field. The id
 * table, the array size and the casts must agree slot for slot. The only mutable state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
 * Holds direct references to the views of activity_selectindustry, a dialog-sized screen with
 * one wheel. No variables are declared.
 */
public class ActivitySelectindustryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        // mapBindings keeps only views listed here, so a new view needs an entry, a field, a cast
        // and a larger array size.
        sViewsWithIds.put(R.id.wv_industry, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }
    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ok;
    /**
     * The constructor's cast throws ClassCastException if the layout's wv_industry is not a
     * WheelView.
     */
    @NonNull
    public final WheelView wvIndustry;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectindustryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the highest slot (3) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind() on this same view fail its tag
        // check.
        this.mboundView0.setTag(null);
        this.ok = (TextView) bindings[3];
        this.wvIndustry = (WheelView) bindings[1];
        setRootTag(root);
        // Schedules a rebind through requestRebind, so executeBindings soon clears the -1L the
        // field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: -1L after construction and 1 after invalidateAll both report
            // pending until executeBindings writes 0.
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

    /**
     * Returns true for every variableId and ignores variable.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectindustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectindustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectindustryBinding)DataBindingUtil.<ActivitySelectindustryBinding>inflate(inflater, com.example.hrcm.R.layout.activity_selectindustry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectindustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectindustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_selectindustry, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectindustryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectindustryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal goes first, so a view with no tag fails the check rather than throwing
        // NullPointerException.
        if (!"layout/activity_selectindustry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectindustryBinding(bindingComponent, view);
    }
}
