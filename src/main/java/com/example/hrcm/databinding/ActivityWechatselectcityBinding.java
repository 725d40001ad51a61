/*
 * Binds the activity_wechatselectcity layout to typed fields. A static table assigns view IDs to
 * slots 1 through 8, mapBindings fills a 9-element array from the inflated tree, and the
 * constructor casts each slot to its field. Two of the fields use custom view classes,
 * AutoPagingListView and TagFlowLayout, whose casts require the layout to declare those exact
 * types or subclasses. Instances come from the static inflate and bind methods, and bind checks
 * the root's tag first. With no variables in the layout, the binding lifecycle only toggles one
 * dirty bit.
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

import com.example.hrcm.R;

public class ActivityWechatselectcityBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps R.id values to indexes into the bindings array; slot 0 stays for the root, which
        // the constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.textValue, 3);
        sViewsWithIds.put(R.id.ll_city_ass, 4);
        sViewsWithIds.put(R.id.textValue, 5);
        sViewsWithIds.put(R.id.tfl_content, 6);
        sViewsWithIds.put(R.id.lv_content, 7);
        sViewsWithIds.put(R.id.b_add, 8);
    }
    // views
    @NonNull
    public final android.widget.Button bAdd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llCityAss;
    @NonNull
    public final my.function_library.Controls.AutoPagingListView lvContent;
    /**
     * Root LinearLayout from slot 0; kept private, with getRoot() as the public route to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflContent;
    @NonNull
    public final android.widget.TextView tvOk;
    /**
     * Never reports a change, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Ignores the variable and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // local fields
    private long mDirtyFlags = -1;

    /**
     * Unpacks the 9-slot array from mapBindings, with the root at 0 and the eight ID'd views at
     * 1–8, into the fields, then tags the root and schedules the first rebind.
     */
    public ActivityWechatselectcityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the number of local observable fields to the base class.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bAdd = (android.widget.Button) bindings[8];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.llCityAss = (android.widget.LinearLayout) bindings[4];
        this.lvContent = (my.function_library.Controls.AutoPagingListView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind() matched against; setRootTag afterwards records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[3];
        this.textValue1 = (android.widget.TextView) bindings[5];
        this.tflContent = (com.zhy.view.flowlayout.TagFlowLayout) bindings[6];
        this.tvOk = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Moves the dirty flags from their initial -1 to 0x1 and requests a rebind, so a binding
        // pass is pending as soon as construction ends.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then calls requestRebind outside the synchronized
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set, and false after executeBindings has zeroed the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; no view values are computed because the layout binds no
     * expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWechatselectcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil.inflate with R.layout.activity_wechatselectcity, so parent handling
     * follows LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityWechatselectcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWechatselectcityBinding)DataBindingUtil.<ActivityWechatselectcityBinding>inflate(inflater, R.layout.activity_wechatselectcity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatselectcityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the view to bind(), which enforces the tag check.
     */
    @NonNull
    public static ActivityWechatselectcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wechatselectcity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatselectcityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/activity_wechatselectcity_0; any other tag, null included,
     * raises a RuntimeException that quotes it.
     */
    @NonNull
    public static ActivityWechatselectcityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechatselectcity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatselectcityBinding(bindingComponent, view);
    }
}
