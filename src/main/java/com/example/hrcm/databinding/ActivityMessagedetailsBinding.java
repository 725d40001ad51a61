/*
 * Gives code typed access to the 15 views of the activity_messagedetails layout, each one looked
 * up once when the binding is built. The static inflate and bind methods lead to the constructor:
 * bind first checks the root's tag, and the constructor maps slots to fields and then flags a
 * rebind. The rebind pass clears the flag and binds nothing to the views, so the fields are the
 * whole use of this object.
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

public class ActivityMessagedetailsBinding extends ViewDataBinding {

    /**
     * Null because no other layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets its own slot from 1 to 15; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_checkState, 3);
        sViewsWithIds.put(R.id.iv_checkState, 4);
        sViewsWithIds.put(R.id.tv_checkStateName, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_bz, 9);
        sViewsWithIds.put(R.id.tv_rsCount, 10);
        sViewsWithIds.put(R.id.tv_sendNum, 11);
        sViewsWithIds.put(R.id.tv_budget_amount, 12);
        sViewsWithIds.put(R.id.tv_total_amount, 13);
        sViewsWithIds.put(R.id.tv_commitTime, 14);
        sViewsWithIds.put(R.id.tv_sendtime, 15);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheckState;
    @NonNull
    public final LinearLayout llCheckState;
    @NonNull
    public final TextView tvBudgetAmount;
    @NonNull
    public final TextView tvBz;
    @NonNull
    public final TextView tvCheckStateName;
    @NonNull
    public final TextView tvCommitTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRsCount;
    @NonNull
    public final TextView tvSendNum;
    @NonNull
    public final TextView tvSendtime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Begins with all bits set and is reset to 0x1 by the constructor's invalidateAll; touched
     * only while holding the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessagedetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 mapped slots plus the root slot make 16; the array is indexed by the slot numbers
        // above, so the two must agree.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivCheckState = (ImageView) bindings[4];
        this.llCheckState = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the tag cleared, a second bind() on this root throws instead of building another
        // binding.
        this.mboundView0.setTag(null);
        this.tvBudgetAmount = (TextView) bindings[12];
        this.tvBz = (TextView) bindings[9];
        this.tvCheckStateName = (TextView) bindings[5];
        this.tvCommitTime = (TextView) bindings[14];
        this.tvContent = (TextView) bindings[8];
        this.tvCount = (TextView) bindings[6];
        this.tvRemark = (TextView) bindings[7];
        this.tvRsCount = (TextView) bindings[10];
        this.tvSendNum = (TextView) bindings[11];
        this.tvSendtime = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[2];
        this.tvTotalAmount = (TextView) bindings[13];
        // Keeps this binding reachable from the root view through a keyed tag.
        setRootTag(root);
        // Only after every field has been assigned is the first rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs this write with the reads in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduled pass can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run at least once after the latest
            // invalidateAll.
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
        // Nothing observable was registered (zero fields passed to super), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and zeroed together, so a request made after this point survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Handles both the attached and the detached case through DataBindingUtil, depending on
        // attachToRoot.
        return (ActivityMessagedetailsBinding) DataBindingUtil.<ActivityMessagedetailsBinding>inflate(inflater, com.example.hrcm.R.layout.activity_messagedetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the result is detached and its XML layout parameters are not
        // applied; bind still checks its tag.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_messagedetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessagedetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagedetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, a null one included, raises a RuntimeException naming the tag that was
        // found.
        if (!"layout/activity_messagedetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessagedetailsBinding(bindingComponent, view);
    }
}
