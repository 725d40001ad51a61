/*
 * Gives typed access to the views of the activity_userphonemanager layout: ivBack, lvContent, bAdd
 * and the private root LinearLayout. Every inflate overload ends in DataBindingUtil.inflate or
 * bind, and both lead to the constructor, which walks the view tree once and casts each captured
 * view into its field. There are no binding variables or observed fields, so the rebind cycle only
 * sets and clears mDirtyFlags.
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

import com.example.hrcm.R;

import my.function_library.Controls.AutoPagingListView;

public class ActivityUserphonemanagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so R.id.lv_content placed at 2 is what makes bindings[2] the list view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.lv_content, 2);
        sViewsWithIds.put(R.id.b_add, 3);
    }
    // views
    @NonNull
    public final Button bAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AutoPagingListView lvContent;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUserphonemanagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root slot plus the three mapped ids. If a view with one of these ids
        // is of another class, the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bAdd = (Button) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.lvContent = (AutoPagingListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked in bind, so it is cleared; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true, but the value is not stored because this class
        // has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means an invalidateAll on another thread
        // cannot fall between the two steps and be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserphonemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserphonemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserphonemanagerBinding)DataBindingUtil.<ActivityUserphonemanagerBinding>inflate(inflater, com.example.hrcm.R.layout.activity_userphonemanager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserphonemanagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserphonemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_userphonemanager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserphonemanagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserphonemanagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including an
        // untagged one, fails here with a RuntimeException that names the tag it found.
        if (!"layout/activity_userphonemanager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserphonemanagerBinding(bindingComponent, view);
    }
}
