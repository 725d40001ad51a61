/*
 * Binds the views of the qualification file details layout, such as its back and add image views,
 * image list container and title labels, to typed fields. The static block gives ten view ids the
 * slots 1 to 10, mapBindings fills an 11-slot array with the tagged root in slot 0, and the
 * constructor casts each slot. inflate and bind both lead to the constructor, which needs a root
 * carrying this layout's tag. The dirty flags only track a pending rebind, since there are no
 * variables to bind.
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
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityQualificationfiledetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAdd2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llImageList;
    @NonNull
    public final LinearLayout llSecond;
    /**
     * The root LinearLayout, found through its layout tag in slot 0 rather than through an id.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMainSl;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSecondTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Pending-rebind bits, always accessed under this object's lock.
     */
    private long mDirtyFlags;

    public ActivityQualificationfiledetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array has 11 slots; for example R.id.iv_add2 maps to 9, so bindings[9] becomes
        // ivAdd2 below, and ivAdd comes from slot 5.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAdd = (ImageView) bindings[5];
        this.ivAdd2 = (ImageView) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.llImageList = (LinearLayout) bindings[4];
        this.llSecond = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag once mapBindings has read it, so the root's tag is free for app
        // use.
        this.mboundView0.setTag(null);
        this.tvMainSl = (TextView) bindings[7];
        this.tvMainTitle = (TextView) bindings[6];
        this.tvSave = (TextView) bindings[3];
        this.tvSecondTitle = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable fields exist, so the value is dropped whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields are registered, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock and changes no view, which ends the pending state that
     * hasPendingBindings reports.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQualificationfiledetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qualificationfiledetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_qualificationfiledetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationfiledetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; another tag or a null tag throws a
        // RuntimeException.
        if ("layout/activity_qualificationfiledetails_0".equals(view.getTag())) {
            return new ActivityQualificationfiledetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The slot given to each id must agree with the constructor's cast, and every id must
        // exist in the layout as that widget type, or the cast fails.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.ll_imageList, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.tv_main_title, 6);
        sViewsWithIds.put(R.id.tv_main_sl, 7);
        sViewsWithIds.put(R.id.ll_second, 8);
        sViewsWithIds.put(R.id.iv_add2, 9);
        sViewsWithIds.put(R.id.tv_second_title, 10);
    }
}
