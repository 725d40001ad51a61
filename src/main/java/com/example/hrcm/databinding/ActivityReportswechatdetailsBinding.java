/*
 * Wraps the views of the activity_reportswechatdetails layout as typed fields. The static inflate
 * overloads either inflate through DataBindingUtil or inflate directly and pass the result to
 * bind. bind checks the root tag before calling the constructor, which maps the tree once with
 * mapBindings and assigns each field from its slot. Because the layout has no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit,
 * and no view content is ever written by this class.
 */
package com.example.hrcm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

/**
 * Fields are final and assigned once in the constructor, so each instance belongs to exactly one
 * inflated tree.
 */
public class ActivityReportswechatdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to an array slot from 1 to 19, with slot 0 reserved for the root, so
        // the array needs 20 entries. For example, tv_budget gets slot 19 and is read back as
        // bindings[19] into tvBudget.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_checkState, 3);
        sViewsWithIds.put(R.id.iv_checkState, 4);
        sViewsWithIds.put(R.id.tv_checkStateName, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_advName, 7);
        sViewsWithIds.put(R.id.tv_tgmendian, 8);
        sViewsWithIds.put(R.id.tv_mendian, 9);
        sViewsWithIds.put(R.id.tv_purchaseType, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.tv_hobby, 12);
        sViewsWithIds.put(R.id.tv_pushSex, 13);
        sViewsWithIds.put(R.id.tv_pushAge, 14);
        sViewsWithIds.put(R.id.tv_isDayPush, 15);
        sViewsWithIds.put(R.id.tv_startTime, 16);
        sViewsWithIds.put(R.id.tv_overTime, 17);
        sViewsWithIds.put(R.id.tv_dailyBudget, 18);
        sViewsWithIds.put(R.id.tv_budget, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCheckState;
    @NonNull
    public final android.widget.LinearLayout llCheckState;
    /**
     * Root LinearLayout from slot 0, which has no id entry in sViewsWithIds. It stays private, and
     * callers use the superclass root accessor instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAdvName;
    @NonNull
    public final android.widget.TextView tvBudget;
    @NonNull
    public final android.widget.TextView tvCheckStateName;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDailyBudget;
    @NonNull
    public final android.widget.TextView tvHobby;
    @NonNull
    public final android.widget.TextView tvIsDayPush;
    @NonNull
    public final android.widget.TextView tvMendian;
    @NonNull
    public final android.widget.TextView tvOverTime;
    @NonNull
    public final android.widget.TextView tvPurchaseType;
    @NonNull
    public final android.widget.TextView tvPushAge;
    @NonNull
    public final android.widget.TextView tvPushSex;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTgmendian;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityReportswechatdetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The size 20 is the highest slot in sViewsWithIds (19) plus one for slot 0. A slot added
        // above 19 without raising this size would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast depends on the layout declaring that widget type at that id. A mismatch throws
        // ClassCastException during construction.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivCheckState = (android.widget.ImageView) bindings[4];
        this.llCheckState = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has consumed it, so the tag string
        // bind checks is gone from a bound view.
        this.mboundView0.setTag(null);
        this.tvAdvName = (android.widget.TextView) bindings[7];
        this.tvBudget = (android.widget.TextView) bindings[19];
        this.tvCheckStateName = (android.widget.TextView) bindings[5];
        this.tvCity = (android.widget.TextView) bindings[11];
        this.tvDailyBudget = (android.widget.TextView) bindings[18];
        this.tvHobby = (android.widget.TextView) bindings[12];
        this.tvIsDayPush = (android.widget.TextView) bindings[15];
        this.tvMendian = (android.widget.TextView) bindings[9];
        this.tvOverTime = (android.widget.TextView) bindings[17];
        this.tvPurchaseType = (android.widget.TextView) bindings[10];
        this.tvPushAge = (android.widget.TextView) bindings[14];
        this.tvPushSex = (android.widget.TextView) bindings[13];
        this.tvRemark = (android.widget.TextView) bindings[6];
        this.tvStartTime = (android.widget.TextView) bindings[16];
        this.tvTgmendian = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Records this binding on the root view so later lookups from the view find this instance.
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single bit 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityReportswechatdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportswechatdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so layout params come from root
        // and the view is attached first when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityReportswechatdetailsBinding>inflate(inflater, R.layout.activity_reportswechatdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportswechatdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportswechatdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes through bind so the same tag check
        // applies as for any other view.
        return bind(inflater.inflate(R.layout.activity_reportswechatdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportswechatdetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportswechatdetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other tag, including null,
        // fails equals and throws, with the actual tag appended to the message.
        if (!"layout/activity_reportswechatdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportswechatdetailsBinding(bindingComponent, view);
    }
}
