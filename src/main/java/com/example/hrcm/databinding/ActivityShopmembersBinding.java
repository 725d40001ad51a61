/*
 * Exposes typed references to the views of activity_shopmembers: the back image, the add and
 * folder labels, the folder row, the select label, the phone input and the content list. Every
 * factory method ends in the constructor, which walks the inflated tree once and fills the fields
 * by id. The layout binds no data, so the dirty flag under the object's lock only records whether
 * the scheduled pass has run. That pass changes no view; input in etPhone and the list's content
 * are left to the screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import my.function_library.Controls.AutoPagingListView;

/**
 * Holds direct references to the views of activity_shopmembers. No variables are declared, so
 * binding never changes view content.
 */
public class ActivityShopmembersBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.ll_folder, 3);
        sViewsWithIds.put(R.id.tv_folder, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.lv_content, 7);
    }
    // views
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llFolder;
    @NonNull
    public final AutoPagingListView lvContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvFolder;
    @NonNull
    public final TextView tvSelect;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShopmembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so nothing is watched and onFieldChange just returns
        // false.
        super(bindingComponent, root, 0);
        // The size 8 is the highest slot (7) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The casts depend on the layout: lv_content must be an AutoPagingListView and et_phone an
        // EditText, or construction throws ClassCastException.
        this.etPhone = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.llFolder = (LinearLayout) bindings[3];
        this.lvContent = (AutoPagingListView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its tag makes a repeat bind on this view fail the check in
        // bind.
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[2];
        this.tvFolder = (TextView) bindings[4];
        this.tvSelect = (TextView) bindings[5];
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Schedules the first pass, which writes nothing; until it runs, hasPendingBindings
        // returns true.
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
     * Whatever id or value is passed, nothing is stored and no pass is scheduled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only swaps the flags to zero under the lock, which turns hasPendingBindings
        // back to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopmembersBinding)DataBindingUtil.<ActivityShopmembersBinding>inflate(inflater, com.example.hrcm.R.layout.activity_shopmembers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopmembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then handed to bind, so the root-tag check
        // runs on this path too.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_shopmembers, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopmembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopmembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of activity_shopmembers carries this tag. Other views, or one
        // already bound, throw.
        if (!"layout/activity_shopmembers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopmembersBinding(bindingComponent, view);
    }
}
