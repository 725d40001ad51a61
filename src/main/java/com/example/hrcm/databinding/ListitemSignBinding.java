/*
 * Holds the views of the listitem_sign layout (an icon and two text views, name and value) with no
 * data variable to bind. The constructor maps the root by its tag and the three children by id
 * into a four-slot array, then requests a first pass; executeBindings only takes and clears the
 * dirty flag. bind constructs the binding only for a view carrying this layout's marker tag, and
 * the four-argument inflate goes through DataBindingUtil.inflate.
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

public class ListitemSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 3 must match the indexes cast in the constructor; slot 0 is the root, found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    public ListitemSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it; setRootTag then attaches this
        // binding to the root.
        this.layoutRoot.setTag(null);
        this.name = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemSignBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal turns a null tag into the exception below rather than a
        // NullPointerException.
        if ("layout/listitem_sign_0".equals(view.getTag())) {
            return new ListitemSignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is only one dirty bit, so the full-rebind value here is 1
            // rather than 2.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, and the value is not stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the lock is the pass's only effect; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for every field.
        return false;
    }
}
