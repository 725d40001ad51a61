/*
 * Holds typed references to the back-arrow image and the message scroll view of the
 * activity_wechatbayhelper layout. The binding is built either by inflating that layout or by
 * binding a root that was already inflated. Every factory path ends in the constructor, which maps
 * the view tree into an array indexed by the ids registered in the static block and then marks the
 * binding dirty. A single dirty-flag field, guarded by the instance lock, is what
 * hasPendingBindings reports and executeBindings clears; no layout variables feed into it.
 */
package com.example.hrcm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.example.hrcm.R;

public class ActivityWechatbayhelperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values 1 and 2 are the slots that mapBindings fills for these ids; slot 0 is kept
        // for the root, which is why the constructor asks for 3 slots.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.sv_message, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ScrollView svMessage;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWechatbayhelperBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; setRootTag below then attaches
        // this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.svMessage = (android.widget.ScrollView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with hasPendingBindings and executeBindings, so this write cannot
        // interleave with their read or with the read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings; right after
            // construction the value is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Copying and resetting under one lock means an invalidateAll that races with this call is
        // either taken now or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWechatbayhelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatbayhelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWechatbayhelperBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechatbayhelper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatbayhelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatbayhelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on the tag check in bind
        // rather than on DataBindingUtil.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechatbayhelper, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatbayhelperBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatbayhelperBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout string is accepted; a view from another layout,
        // or one with a null tag, throws before any cast runs.
        if (!"layout/activity_wechatbayhelper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatbayhelperBinding(bindingComponent, view);
    }
}
