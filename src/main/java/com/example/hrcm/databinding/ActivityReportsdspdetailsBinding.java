/*
 * Wraps the views of the activity_reportsdspdetails layout so callers reach them as typed fields
 * instead of repeated view lookups. Every static inflate and bind path ends in the constructor.
 * The constructor passes the root view and the sViewsWithIds table to mapBindings, then casts each
 * slot of the returned array to its field. No binding variables are declared and no fields are
 * observed, so the dirty-flag cycle only marks a pending pass in invalidateAll and clears it in
 * executeBindings without touching any view.
 */
package com.example.hrcm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

/**
 * All view fields are final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built from.
 */
public class ActivityReportsdspdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each R.id is paired with the array slot that mapBindings fills for that view. Slots 1 to
        // 20 are used here, and slot 0 is left for the tagged root, which is why the constructor
        // asks for 21 slots. For example, tv_title goes to slot 2, so the constructor reads
        // bindings[2] as tvTitle.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_checkState, 3);
        sViewsWithIds.put(R.id.iv_checkState, 4);
        sViewsWithIds.put(R.id.tv_checkStateName, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_put_area, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_media_name, 11);
        sViewsWithIds.put(R.id.tv_advPlace, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.tv_put_time, 14);
        sViewsWithIds.put(R.id.tv_time_interval, 15);
        sViewsWithIds.put(R.id.tv_holiday, 16);
        sViewsWithIds.put(R.id.tv_billingMethods, 17);
        sViewsWithIds.put(R.id.tv_total_budget, 18);
        sViewsWithIds.put(R.id.tv_exposureCount, 19);
        sViewsWithIds.put(R.id.tv_createtime, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCheckState;
    @NonNull
    public final android.widget.LinearLayout llCheckState;
    /**
     * Root LinearLayout, taken from slot 0, which has no entry in sViewsWithIds. It is private, so
     * outside code reaches the root only through the superclass accessor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAdvPlace;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBillingMethods;
    @NonNull
    public final android.widget.TextView tvCheckStateName;
    @NonNull
    public final android.widget.TextView tvCreatetime;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvExposureCount;
    @NonNull
    public final android.widget.TextView tvHoliday;
    @NonNull
    public final android.widget.TextView tvMediaName;
    @NonNull
    public final android.widget.TextView tvPutArea;
    @NonNull
    public final android.widget.TextView tvPutTime;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvTimeInterval;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalBudget;

    public ActivityReportsdspdetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // The size 21 must cover the highest slot in sViewsWithIds (20) plus slot 0. A view added
        // to the table with a larger slot and no larger size here would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast relies on the slot holding the widget type the layout declares. If the layout
        // changes a view's type, the matching cast throws ClassCastException here.
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivCheckState = (android.widget.ImageView) bindings[4];
        this.llCheckState = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it, so the string that bind
        // compares is no longer on the view once the binding exists.
        this.mboundView0.setTag(null);
        this.tvAdvPlace = (android.widget.TextView) bindings[12];
        this.tvAge = (android.widget.TextView) bindings[8];
        this.tvBillingMethods = (android.widget.TextView) bindings[17];
        this.tvCheckStateName = (android.widget.TextView) bindings[5];
        this.tvCreatetime = (android.widget.TextView) bindings[20];
        this.tvDistance = (android.widget.TextView) bindings[10];
        this.tvExposureCount = (android.widget.TextView) bindings[19];
        this.tvHoliday = (android.widget.TextView) bindings[16];
        this.tvMediaName = (android.widget.TextView) bindings[11];
        this.tvPutArea = (android.widget.TextView) bindings[9];
        this.tvPutTime = (android.widget.TextView) bindings[14];
        this.tvRemark = (android.widget.TextView) bindings[6];
        this.tvSex = (android.widget.TextView) bindings[7];
        this.tvSpeed = (android.widget.TextView) bindings[13];
        this.tvTimeInterval = (android.widget.TextView) bindings[15];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTotalBudget = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x1 and schedules the first
        // binding pass.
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
    public static ActivityReportsdspdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportsdspdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates against root so the parent's layout params
        // apply and attaches the view first when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityReportsdspdetailsBinding>inflate(inflater, R.layout.activity_reportsdspdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportsdspdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportsdspdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container. The new view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_reportsdspdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportsdspdetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportsdspdetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the view as this layout's root. A view from another layout, or with a null
        // tag, fails equals and throws with the tag in the message, such as "view tag isn't
        // correct on view:null".
        if (!"layout/activity_reportsdspdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportsdspdetailsBinding(bindingComponent, view);
    }
}
