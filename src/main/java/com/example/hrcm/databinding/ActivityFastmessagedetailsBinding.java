/*
 * Gives the flash message details screen typed handles to its back button, title, review-state row
 * with its icon and name, and the text views for count, remark, content, note, recipient count,
 * send number, total amount, commit time and send time. bind checks the root's layout tag, and the
 * constructor places fourteen id-mapped views into slots 1 to 14 and casts each into a field.
 * Nothing is bound from data: invalidateAll marks a pass as pending, requestRebind schedules it,
 * and executeBindings only clears the flag. All text and the state icon are set by the screen
 * through these fields.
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
 * Holds the views of activity_fastmessagedetails, one sent flash message. The screen writes every
 * text from its FlashSms, so nothing is bound from a variable.
 */
public class ActivityFastmessagedetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each number fixes the slot a view lands in, and the constructor's casts rely on it; for
        // example, tv_total_amount at 12 is read back as tvTotalAmount from bindings[12].
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // The state row and its icon and name occupy slots 3 to 5, so the screen can hide the
        // whole row or change just the icon or the text.
        sViewsWithIds.put(R.id.ll_checkState, 3);
        sViewsWithIds.put(R.id.iv_checkState, 4);
        sViewsWithIds.put(R.id.tv_checkStateName, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_bz, 9);
        sViewsWithIds.put(R.id.tv_rsCount, 10);
        sViewsWithIds.put(R.id.tv_sendNum, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
        sViewsWithIds.put(R.id.tv_commitTime, 13);
        sViewsWithIds.put(R.id.tv_sendtime, 14);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheckState;
    @NonNull
    public final LinearLayout llCheckState;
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
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFastmessagedetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 15 slots: the root plus 14 ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in slot order, so a moved or added id must be changed
        // both here and in the table above.
        this.ivBack = (ImageView) bindings[1];
        // ivCheckState is cast to ImageView and llCheckState to LinearLayout, so the layout's view
        // types must match or construction throws ClassCastException.
        this.ivCheckState = (ImageView) bindings[4];
        this.llCheckState = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        this.tvBz = (TextView) bindings[9];
        this.tvCheckStateName = (TextView) bindings[5];
        this.tvCommitTime = (TextView) bindings[13];
        this.tvContent = (TextView) bindings[8];
        this.tvCount = (TextView) bindings[6];
        this.tvRemark = (TextView) bindings[7];
        this.tvRsCount = (TextView) bindings[10];
        this.tvSendNum = (TextView) bindings[11];
        this.tvSendtime = (TextView) bindings[14];
        this.tvTitle = (TextView) bindings[2];
        this.tvTotalAmount = (TextView) bindings[12];
        // Stores this binding on the root, so the root can later be mapped back to it.
        setRootTag(root);
        // Drops the all-ones start value to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; repeated calls before that pass share one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and after each invalidateAll
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return (ActivityFastmessagedetailsBinding)DataBindingUtil.<ActivityFastmessagedetailsBinding>inflate(inflater, com.example.hrcm.R.layout.activity_fastmessagedetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_fastmessagedetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding bind(@NonNull View view) {
        // Runs the same tag check with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessagedetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_fastmessagedetails carries this tag; any other
        // view is rejected.
        if (!"layout/activity_fastmessagedetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given root.
        return new ActivityFastmessagedetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
