/*
 * Holds the title, back icon and two scroll views of the activity_messagehelp layout as fields
 * filled once in the constructor. Entry is through the static inflate and bind methods, which
 * reach the constructor only after the root's tag has been checked. A locked dirty flag records
 * whether a rebind is pending, and the rebind pass only resets it.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityMessagehelpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 go to the five mapped ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_fastmessage, 3);
        sViewsWithIds.put(R.id.sv_message, 4);
        sViewsWithIds.put(R.id.textView9, 5);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ScrollView svFastmessage;
    @NonNull
    public final ScrollView svMessage;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 0x1; guarded by
     * the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessagehelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six entries: five mapped views plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // A root whose tag is cleared can no longer pass bind's check, so one view cannot get two
        // bindings.
        this.mboundView0.setTag(null);
        this.svFastmessage = (ScrollView) bindings[3];
        this.svMessage = (ScrollView) bindings[4];
        this.textView9 = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reads the flag under this same lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock keeps a later invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessagehelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagehelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and attaches to root only when attachToRoot is true.
        return (ActivityMessagehelpBinding) DataBindingUtil.<ActivityMessagehelpBinding>inflate(inflater, com.example.hrcm.R.layout.activity_messagehelp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessagehelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagehelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then must pass the tag check in bind.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_messagehelp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessagehelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagehelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag aborts with a RuntimeException that shows the tag found.
        if (!"layout/activity_messagehelp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessagehelpBinding(bindingComponent, view);
    }
}
