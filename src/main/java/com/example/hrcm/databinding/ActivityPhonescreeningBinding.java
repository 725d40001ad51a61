/*
 * Holds direct references to the views of the phone screening layout, found once by mapBindings
 * when the binding is built. No data variables are bound: setVariable stores nothing, and
 * executeBindings only reads and clears the dirty flags, so nothing here writes to a view. The
 * public fields expose the views to callers. The inflate overloads either go through
 * DataBindingUtil or inflate with no parent and call bind, which checks the root tag before
 * running the constructor.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityPhonescreeningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 23. Slot 0 is the root, found by its tag, so the constructor
     * asks for 24 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_ptsj, 2);
        sViewsWithIds.put(R.id.ll_tfxb_nan, 3);
        sViewsWithIds.put(R.id.ll_tfxb_nv, 4);
        sViewsWithIds.put(R.id.ll_tfxb_all, 5);
        sViewsWithIds.put(R.id.ll_ptsj_age, 6);
        sViewsWithIds.put(R.id.tv_ptsj_age, 7);
        sViewsWithIds.put(R.id.ll_zysb, 8);
        sViewsWithIds.put(R.id.ll_first_date, 9);
        sViewsWithIds.put(R.id.tv_frist_date, 10);
        sViewsWithIds.put(R.id.ll_last_date, 11);
        sViewsWithIds.put(R.id.tv_last_date, 12);
        sViewsWithIds.put(R.id.tv_khlx_all, 13);
        sViewsWithIds.put(R.id.tv_khlx_ld, 14);
        sViewsWithIds.put(R.id.tv_khlx_zl, 15);
        sViewsWithIds.put(R.id.tv_khlx_cz, 16);
        sViewsWithIds.put(R.id.ll_khyx, 17);
        sViewsWithIds.put(R.id.tv_yxxz_all, 18);
        sViewsWithIds.put(R.id.tv_yxxz_yyx, 19);
        sViewsWithIds.put(R.id.tv_yxxz_wyx, 20);
        sViewsWithIds.put(R.id.tv_yxxz_kh, 21);
        sViewsWithIds.put(R.id.tv_yxxz_wsz, 22);
        sViewsWithIds.put(R.id.b_ok, 23);
    }

    @NonNull
    public final Button bOk;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llFirstDate;
    @NonNull
    public final LinearLayout llKhyx;
    @NonNull
    public final LinearLayout llLastDate;
    @NonNull
    public final LinearLayout llPtsj;
    @NonNull
    public final LinearLayout llPtsjAge;
    @NonNull
    public final LinearLayout llTfxbAll;
    @NonNull
    public final LinearLayout llTfxbNan;
    @NonNull
    public final LinearLayout llTfxbNv;
    @NonNull
    public final LinearLayout llZysb;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFristDate;
    @NonNull
    public final TextView tvKhlxAll;
    @NonNull
    public final TextView tvKhlxCz;
    @NonNull
    public final TextView tvKhlxLd;
    @NonNull
    public final TextView tvKhlxZl;
    @NonNull
    public final TextView tvLastDate;
    @NonNull
    public final TextView tvPtsjAge;
    @NonNull
    public final TextView tvYxxzAll;
    @NonNull
    public final TextView tvYxxzKh;
    @NonNull
    public final TextView tvYxxzWsz;
    @NonNull
    public final TextView tvYxxzWyx;
    @NonNull
    public final TextView tvYxxzYyx;
    /**
     * Starts with every bit set, and invalidateAll in the constructor sets it to 1. Only
     * hasPendingBindings and executeBindings read it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhonescreeningBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final
    View root) {
        // Zero observable fields are tracked, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes,
                sViewsWithIds);
        this.bOk = (Button) bindings[23];
        this.ivBack = (ImageView) bindings[1];
        this.llFirstDate = (LinearLayout) bindings[9];
        this.llKhyx = (LinearLayout) bindings[17];
        this.llLastDate = (LinearLayout) bindings[11];
        this.llPtsj = (LinearLayout) bindings[2];
        this.llPtsjAge = (LinearLayout) bindings[6];
        this.llTfxbAll = (LinearLayout) bindings[5];
        this.llTfxbNan = (LinearLayout) bindings[3];
        this.llTfxbNv = (LinearLayout) bindings[4];
        this.llZysb = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its layout tag, which is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.tvFristDate = (TextView) bindings[10];
        this.tvKhlxAll = (TextView) bindings[13];
        this.tvKhlxCz = (TextView) bindings[16];
        this.tvKhlxLd = (TextView) bindings[14];
        this.tvKhlxZl = (TextView) bindings[15];
        this.tvLastDate = (TextView) bindings[12];
        this.tvPtsjAge = (TextView) bindings[7];
        this.tvYxxzAll = (TextView) bindings[18];
        this.tvYxxzKh = (TextView) bindings[21];
        this.tvYxxzWsz = (TextView) bindings[22];
        this.tvYxxzWyx = (TextView) bindings[20];
        this.tvYxxzYyx = (TextView) bindings[19];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityPhonescreeningBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot) {
        return ActivityPhonescreeningBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivityPhonescreeningBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
DataBindingComponent bindingComponent) {
        // A null parent means no parent layout params are applied before bind checks the tag.
        return ActivityPhonescreeningBinding.bind(inflater.inflate(R.layout.activity_phonescreening, null,
                false), bindingComponent);
    }

    public static ActivityPhonescreeningBinding bind(@NonNull final View view) {
        return ActivityPhonescreeningBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonescreeningBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityPhonescreeningBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonescreeningBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhonescreeningBinding>inflate(inflater, R.layout
                .activity_phonescreening, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhonescreeningBinding bind(@NonNull final View view, @Nullable final
    DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the activity_phonescreening root tag. Any other view,
        // including a child of that layout, throws RuntimeException with the tag it found.
        if (!"layout/activity_phonescreening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhonescreeningBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here. It makes hasPendingBindings return true until the
            // next executeBindings.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id without storing the value, because there is no variable field
        // to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no bound expressions, so nothing is written to the
        // views.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
