/*
 * Binds the activity_addfastmessagesign layout: a sign-name EditText, back and add images, an
 * image-list LinearLayout, and download-file and submit texts are mapped into public fields. bind
 * checks the root tag before building the binding, and the inflate helpers either inflate an
 * unattached view and call bind or delegate to DataBindingUtil. No variable is bound, so
 * executeBindings only clears the pending flag that invalidateAll sets.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityAddfastmessagesignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSignName;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llImageList;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDownFile;
    @NonNull
    public final TextView tvSubmit;

    static {
        // The layout has no included layouts.
        sIncludes=null;
        sViewsWithIds=new SparseIntArray();
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.iv_back, 1);
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.tv_submit, 2);
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.et_signName, 3);
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.tv_downFile, 4);
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.ll_imageList, 5);
        ActivityAddfastmessagesignBinding.sViewsWithIds.put(R.id.iv_add, 6);
    }

    public ActivityAddfastmessagesignBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // -1 treats everything as dirty; invalidateAll at the end of the constructor narrows it to
        // 1.
        this.mDirtyFlags=-1L;
        // Walks the inflated tree once and returns the 7 views in slot order.
        final Object[] mapBindings=ViewDataBinding.mapBindings(dataBindingComponent, view, 7, ActivityAddfastmessagesignBinding.sIncludes, ActivityAddfastmessagesignBinding.sViewsWithIds);
        this.etSignName=(EditText)mapBindings[3];
        this.ivAdd=(ImageView)mapBindings[6];
        this.ivBack=(ImageView)mapBindings[1];
        this.llImageList=(LinearLayout)mapBindings[5];
        this.mboundView0=(LinearLayout)mapBindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag((Object)null);
        this.tvDownFile=(TextView)mapBindings[4];
        this.tvSubmit=(TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException.
        if (!"layout/activity_addfastmessagesign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddfastmessagesignBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // With a null parent and no attaching, the root's layout params are not resolved against a
        // container, and the caller must add the view itself.
        return bind(layoutInflater.inflate(R.layout.activity_addfastmessagesign, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddfastmessagesignBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil.inflate both inflates the view and builds the binding; when b is true
        // the root is attached to viewGroup.
        return (ActivityAddfastmessagesignBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.activity_addfastmessagesign, (ViewGroup)viewGroup, b, dataBindingComponent);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock; no view depends on it, so this only ends the
            // pending state reported by hasPendingBindings.
            final long mDirtyFlags = this.mDirtyFlags;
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
        // There are no observable fields, so a change is never reported.
        return false;
    }
}
