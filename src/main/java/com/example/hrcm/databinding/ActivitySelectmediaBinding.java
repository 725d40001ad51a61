/*
 * Collects the back image and the paged list of activity_selectmedia into typed fields so a screen
 * can wire them without looking them up. Callers reach the constructor through inflate or bind.
 * The constructor maps the tree into a three-slot array, casts slots 1 and 2 into the public
 * fields and keeps slot 0, the root, private. Binding work reduces to setting and clearing
 * mDirtyFlags, because executeBindings writes no view property.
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

import my.function_library.Controls.AutoPagingListView;

/**
 * Binding for activity_selectmedia: the back button and the paged media list. No variables are
 * declared, so binding never changes view content.
 */
public class ActivitySelectmediaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // Slot numbers here are the indices the constructor reads: lv_content at 2 becomes
        // bindings[2] and is cast to AutoPagingListView.
        sViewsWithIds.put(R.id.lv_content, 2);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AutoPagingListView lvContent;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectmediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the highest slot (2) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.lvContent = (AutoPagingListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root, so this removes the layout tag that bind() tested; calling
        // bind() again on the same view then throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag; with no variables there is nothing else to mark.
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
        // With zero observed fields (the 0 passed to super), there is no field change to handle,
        // so no rebind is requested from here.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as invalidateAll means an invalidation arriving after
            // this point stays pending instead of being lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectmediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectmediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectmediaBinding)DataBindingUtil.<ActivitySelectmediaBinding>inflate(inflater, com.example.hrcm.R.layout.activity_selectmedia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectmediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectmediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent means no parent's layout params are applied to the root; the
        // caller attaches the view.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_selectmedia, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectmediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectmediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's exact string, including null, ends in a RuntimeException
        // naming the tag found.
        if (!"layout/activity_selectmedia_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectmediaBinding(bindingComponent, view);
    }
}
