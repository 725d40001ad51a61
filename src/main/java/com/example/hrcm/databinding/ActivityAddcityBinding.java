/*
 * Binds the activity_addcity layout: a root LinearLayout, with a back image, an ok text and a
 * content LinearLayout exposed as public fields. bind checks the root's tag before building the
 * binding, and the inflate helpers either inflate an unattached view and call bind or hand off to
 * DataBindingUtil.inflate. No variable is bound, so the dirty flag only records whether a rebind
 * is pending and executeBindings just clears it.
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

public class ActivityAddcityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOk;

    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes=null;
        sViewsWithIds=new SparseIntArray();
        ActivityAddcityBinding.sViewsWithIds.put(R.id.iv_back, 1);
        ActivityAddcityBinding.sViewsWithIds.put(R.id.tv_ok, 2);
        ActivityAddcityBinding.sViewsWithIds.put(R.id.ll_content, 3);
    }

    public ActivityAddcityBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // -1 marks every bit dirty; invalidateAll at the end of the constructor then narrows it to
        // 1.
        this.mDirtyFlags=-1L;
        // Walks the view tree once and fills 4 slots: 0 for the root and 1 to 3 for the ids
        // registered in the static block.
        final Object[] mapBindings=ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ActivityAddcityBinding.sIncludes, ActivityAddcityBinding.sViewsWithIds);
        this.ivBack=(ImageView)mapBindings[1];
        this.llContent=(LinearLayout)mapBindings[3];
        this.mboundView0=(LinearLayout)mapBindings[0];
        // The layout tag checked by bind is cleared once the root is mapped; setRootTag below then
        // links the root view to this binding.
        this.mboundView0.setTag((Object)null);
        this.tvOk=(TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddcityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view inflated from activity_addcity carries this exact tag; any other tag, or
        // none, raises a RuntimeException that quotes the actual tag.
        if (!"layout/activity_addcity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddcityBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityAddcityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and not attached, so the caller has to add the root view to a
        // container itself.
        return bind(layoutInflater.inflate(R.layout.activity_addcity, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAddcityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityAddcityBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.activity_addcity, (ViewGroup)viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Reads and resets the flag under the lock; nothing in this layout is bound to data,
            // so the pass only ends the pending state.
            this.mDirtyFlags=0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; requestRebind then schedules executeBindings to clear it.
            this.mDirtyFlags=1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
