/*
 * Binds a view inflated from R.layout.activity_notificationplydetails and exposes its seven
 * ID-bearing children, a back image and six text views, as typed fields. Factories reach the
 * constructor either via DataBindingUtil.inflate with a parent or via bind, which checks the
 * root's layout tag. The constructor reads each view from its slot in the mapBindings array, then
 * sets the dirty bit and requests a rebind. The binding declares no variables, so executeBindings
 * only resets the pending flag.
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

public class ActivityNotificationplydetailsBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ID-to-slot table used by mapBindings; populated once in the static initializer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds pending-rebind bits; read and written under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvGmtPayment;
    @NonNull
    public final TextView tvOutTradeNo;
    @NonNull
    public final TextView tvPayMode;
    @NonNull
    public final TextView tvTitle;

    public ActivityNotificationplydetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Eight slots: the root at 0 plus seven IDs at 1 through 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in slot order. R.id.tv_payMode was registered at 5, so
        // bindings[5] becomes tvPayMode, and tv_out_trade_no at 7 becomes tvOutTradeNo.
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker checked in bind; it is cleared once mapping
        // is done.
        this.mboundView0.setTag((Object) null);
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount2 = (TextView) bindings[4];
        this.tvGmtPayment = (TextView) bindings[6];
        this.tvOutTradeNo = (TextView) bindings[7];
        this.tvPayMode = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        // Associates this binding with the root view for later lookup.
        this.setRootTag(root);
        // Changes the -1 set above to the single bit 1 and asks for a binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block.
        requestRebind();
    }

    /**
     * Stays true from construction until a binding pass clears the flags.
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
     * Atomically swaps the flags to zero; the captured value goes unused and no view is changed.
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
    public static ActivityNotificationplydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationplydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNotificationplydetailsBinding)DataBindingUtil.<ActivityNotificationplydetailsBinding>inflate(inflater, R.layout.activity_notificationplydetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationplydetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationplydetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, not attached; bind then enforces the layout tag.
        return bind(inflater.inflate(R.layout.activity_notificationplydetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotificationplydetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationplydetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a root not tagged
        // "layout/activity_notificationplydetails_0", null included, and puts the actual tag in
        // the message.
        if (!"layout/activity_notificationplydetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationplydetailsBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index cast for that view in the constructor; slots
        // 1 to 7 are used once each.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_amount2, 4);
        sViewsWithIds.put(R.id.tv_payMode, 5);
        sViewsWithIds.put(R.id.tv_gmt_payment, 6);
        sViewsWithIds.put(R.id.tv_out_trade_no, 7);
    }
}
