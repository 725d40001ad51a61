/*
 * Binds a view inflated from R.layout.activity_newqualificationinformation and exposes its six
 * ID-bearing children (a back image, two linear layouts and three text views) as typed fields. The
 * factories funnel into the constructor, either through DataBindingUtil.inflate with a parent or
 * through bind, which first checks the root's layout tag. The constructor looks views up by slot
 * from the static ID table, then sets the dirty bit and requests a rebind. With no variables
 * declared, a binding pass only resets the flags.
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

public class ActivityNewqualificationinformationBinding extends ViewDataBinding {
    /**
     * Null since there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ID to slot index table, built in the static initializer and read by mapBindings in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDsptfzz;
    @NonNull
    public final LinearLayout llSxtfzz;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a binding pass is pending; guarded by the instance monitor.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvDspState;
    @NonNull
    public final TextView tvFlashSmsState;
    @NonNull
    public final TextView tvOk;

    public ActivityNewqualificationinformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Seven slots: the root at 0 and the six registered IDs at 1 through 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Casts follow the slot table. R.id.tv_ok was put at slot 2, so bindings[2] becomes tvOk,
        // and R.id.ll_sxtfzz at slot 3 becomes llSxtfzz.
        this.ivBack = (ImageView) bindings[1];
        this.llDsptfzz = (LinearLayout) bindings[5];
        this.llSxtfzz = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout-marker tag once mapping has used it.
        this.mboundView0.setTag((Object) null);
        this.tvDspState = (TextView) bindings[6];
        this.tvFlashSmsState = (TextView) bindings[4];
        this.tvOk = (TextView) bindings[2];
        // Attaches this binding to the root so it can be retrieved from the view later.
        this.setRootTag(root);
        // Resets the -1 from above to the single bit 1 and queues the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding the
        // lock.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Takes and zeroes the flags atomically with respect to invalidateAll; nothing else is done
     * with them.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityNewqualificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewqualificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewqualificationinformationBinding)DataBindingUtil.<ActivityNewqualificationinformationBinding>inflate(inflater, R.layout.activity_newqualificationinformation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewqualificationinformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewqualificationinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_newqualificationinformation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewqualificationinformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewqualificationinformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_newqualificationinformation_0" is accepted; any
        // other tag, including null, throws RuntimeException with the tag in the message.
        if (!"layout/activity_newqualificationinformation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewqualificationinformationBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Order here fixes the array positions the constructor casts; changing a slot means
        // changing its cast too.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.ll_sxtfzz, 3);
        sViewsWithIds.put(R.id.tv_flashSms_state, 4);
        sViewsWithIds.put(R.id.ll_dsptfzz, 5);
        sViewsWithIds.put(R.id.tv_dsp_state, 6);
    }
}
