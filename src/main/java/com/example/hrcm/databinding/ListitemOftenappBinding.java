/*
 * Wraps an inflated listitem_oftenapp row and keeps only its root, which stays private, so callers
 * reach the views through the root itself. A binding comes either from DataBindingUtil.inflate or
 * from bind, whose tag check must pass before the constructor maps the single root slot. The flag
 * cycle exists only so the binding reports a pass as due after construction. That pass clears the
 * flags and changes no view.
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

import com.example.hrcm.R;

/**
 * Binding for listitem_oftenapp. The layout has no ids, binding tags or variables, so only the root
 * is held.
 */
public class ListitemOftenappBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts at -1 so the binding reports pending until the first pass. With no variables,
     * invalidateAll sets only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No view has an id or binding tag, so only the root is mapped.
        sViewsWithIds = null;
    }

    public ListitemOftenappBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0);
        // A single slot, the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the layout tag marks the root as bound, so a later bind on this same view fails
        // the tag check and throws.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This schedules the single pass that moves hasPendingBindings from true to false.
        invalidateAll();
    }

    @NonNull
    public static ListitemOftenappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws if DataBindingUtil maps this layout id to another binding type.
        return (ListitemOftenappBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_oftenapp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemOftenappBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, so the caller decides where the root goes and which
        // layout params it gets.
        return bind(inflater.inflate(R.layout.listitem_oftenapp, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemOftenappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemOftenappBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted. Views from other layouts, or
        // roots already bound, reach the exception.
        if ("layout/listitem_oftenapp_0".equals(view.getTag())) {
            return new ListitemOftenappBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so assigning it directly loses nothing.
            this.mDirtyFlags = 1;
        }
        // requestRebind is called outside the lock, and it schedules the pass that calls
        // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports success while storing nothing, because the layout declares no
        // variables.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemOftenappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemOftenappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }
}
