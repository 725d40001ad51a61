/*
 * Gives typed access to the views of the activity_addshopmembersmultiple layout: an image list
 * container, a folder row, group and title texts, and back and add images. Callers obtain an
 * instance through inflate or bind. Both paths verify the root's layout tag before the constructor
 * fills eight array slots through mapBindings and assigns them to fields. No variables are
 * declared, so the only state is one invalidate-all flag bit, set by invalidateAll and cleared by
 * executeBindings under the same lock.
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

public class ActivityAddshopmembersmultipleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are slot indexes, not view ids. Index 0 is the root, and 1 to 7 cover the seven
     * listed views, which is why the constructor asks mapBindings for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_single, 3);
        sViewsWithIds.put(R.id.ll_folder, 4);
        sViewsWithIds.put(R.id.tv_group_name, 5);
        sViewsWithIds.put(R.id.ll_imageList, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }
    // views
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llFolder;
    @NonNull
    public final LinearLayout llImageList;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvSingle;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, the one flag
     * in the mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    
    public ActivityAddshopmembersmultipleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array indexed by the values in sViewsWithIds; the casts below trust that each
        // index points to a view of the declared widget type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAdd = (ImageView) bindings[7];
        this.ivBack = (ImageView) bindings[1];
        this.llFolder = (LinearLayout) bindings[4];
        this.llImageList = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the tag check in bind has passed; setRootTag then
        // records this binding on the root so the library can retrieve it from the view.
        this.mboundView0.setTag(null);
        this.tvGroupName = (TextView) bindings[5];
        this.tvSingle = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first binding pass immediately after the fields are assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any earlier bits rather than OR-ing them, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are reported as not affecting the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a concurrent invalidateAll
        // either lands before the reset and is consumed by this pass, or lands after it and
        // remains pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast assumes it
        // resolves to this class.
        return (ActivityAddshopmembersmultipleBinding)DataBindingUtil.<ActivityAddshopmembersmultipleBinding>inflate(inflater, com.example.hrcm.R.layout.activity_addshopmembersmultiple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and relies on bind for the
        // tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_addshopmembersmultiple, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmembersmultipleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than exactly "layout/activity_addshopmembersmultiple_0", null included,
        // makes this throw instead of returning a binding.
        if (!"layout/activity_addshopmembersmultiple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddshopmembersmultipleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
