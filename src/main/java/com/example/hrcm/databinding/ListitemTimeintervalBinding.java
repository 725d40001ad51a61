/*
 * Inflates or binds the listitem_timeinterval layout and exposes its check icon and name text as
 * fields; there is no data to bind. inflate and bind both reach the constructor, which maps the
 * root and the two id-based views from the bindings array and then calls invalidateAll. Every
 * rebind pass only clears mDirtyFlags, so hasPendingBindings turns false after the first pass and
 * stays false until invalidateAll runs again.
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

/**
 * Binding for listitem_timeinterval, one time tag of the flow. It has no layout variables; the
 * caller sets tvName and activates ivCheck for a chosen time.
 */
public class ListitemTimeintervalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvName;
    /**
     * Starts at -1 so the binding reports pending until the first pass. With no variables,
     * invalidateAll sets only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the views reached by id take slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 1 to ImageView and slot 2 to TextView, so these numbers and
        // those casts must stay in step.
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public ListitemTimeintervalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // There are 3 slots: the root plus the 2 views listed above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; ivCheck and tvName keep whatever tag the layout gave
        // them.
        this.layoutRoot.setTag(null);
        this.ivCheck = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        // This moves the flags from -1 to 1 and schedules a pass, which clears them.
        invalidateAll();
    }

    @NonNull
    public static ListitemTimeintervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemTimeintervalBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_timeinterval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemTimeintervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, and must then pass the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.listitem_timeinterval, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemTimeintervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemTimeintervalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a missing or different tag fails here and reaches the exception.
        if ("layout/listitem_timeinterval_0".equals(view.getTag())) {
            return new ListitemTimeintervalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; any non-zero value makes
            // hasPendingBindings return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored, because the layout declares no variables.
        return true;
    }

    protected void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings, so a reset cannot interleave with
        // a reader.
        synchronized (this) {
            // Nothing in the layout is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemTimeintervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemTimeintervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
