/*
 * Holds the four image views and the root of the phone tab layout, found once by mapBindings in
 * the constructor. Nothing is bound from data: setVariable stores nothing, and executeBindings
 * just clears mDirtyFlags. Callers get the binding through the inflate overloads or bind, and bind
 * rejects any view whose tag is not the activity_phonetab root tag.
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

public class ActivityPhonetabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the views that have ids. Slot 0 is the root, found by its tag, so
     * mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_jzkh, 2);
        sViewsWithIds.put(R.id.iv_sskh, 3);
        sViewsWithIds.put(R.id.iv_bdhy, 4);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBdhy;
    @NonNull
    public final ImageView ivJzkh;
    @NonNull
    public final ImageView ivSskh;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 1;
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhonetabBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final
    View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivBdhy = (ImageView) bindings[4];
        this.ivJzkh = (ImageView) bindings[2];
        this.ivSskh = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root is found. setRootTag then stores this
        // binding on that view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityPhonetabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot) {
        return ActivityPhonetabBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivityPhonetabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply before bind checks the tag.
        return ActivityPhonetabBinding.bind(inflater.inflate(R.layout.activity_phonetab, null, false),
                bindingComponent);
    }

    public static ActivityPhonetabBinding bind(@NonNull final View view) {
        return ActivityPhonetabBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public static ActivityPhonetabBinding bind(@NonNull final View view, @Nullable final
    DataBindingComponent bindingComponent) {
        // Only the root of activity_phonetab passes. Any other view throws RuntimeException naming
        // the tag it found.
        if (!"layout/activity_phonetab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhonetabBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityPhonetabBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityPhonetabBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonetabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhonetabBinding>inflate(inflater, R.layout.activity_phonetab,
                root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id while storing nothing, because there is no variable field.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false. There are no view updates to
        // perform.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
