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

/**
 * Binding for activity_dspbusinesscircle with no layout variables. It only exposes the views that
 * carry an id, so callers read and write those widgets directly.
 */
public class ActivityDspbusinesscircleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bNext;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAge;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llGglx;
    @NonNull
    public final LinearLayout llHoliday;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout llSelectDevice;
    @NonNull
    public final LinearLayout llSelectDeviceBlock;
    @NonNull
    public final LinearLayout llSelectmedia;
    @NonNull
    public final LinearLayout llTfsdJktf;
    @NonNull
    public final LinearLayout llTfsdJytf;
    @NonNull
    public final LinearLayout llTfxbAll;
    @NonNull
    public final LinearLayout llTfxbNan;
    @NonNull
    public final LinearLayout llTfxbNv;
    @NonNull
    public final LinearLayout llTimeInterval;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView tvAdvName;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvHoliday;
    @NonNull
    public final TextView tvMediumName;
    @NonNull
    public final TextView tvSelectMacCount;
    @NonNull
    public final TextView tvSqfw;
    @NonNull
    public final TextView tvTfrqJsrq;
    @NonNull
    public final TextView tvTfrqKsrq;
    @NonNull
    public final TextView tvTimeInterval;
    
    static {
        // The layout has no include tags, so nothing is passed for included layouts. Each entry
        // below maps a view id to its slot in the array built by the constructor. Slot 0 is held
        // for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_back, 1);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_loading, 2);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_progress, 3);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_layout, 4);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_selectDevice_block, 5);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_selectDevice, 6);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_selectMacCount, 7);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_tfxb_nan, 8);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.textValue, 9);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_tfxb_nv, 10);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.textValue, 11);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_tfxb_all, 12);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.textValue, 13);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_age, 14);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_age, 15);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_area, 16);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_area, 17);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_sqfw, 18);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_selectmedia, 19);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_medium_name, 20);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_gglx, 21);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_adv_name, 22);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_tfsd_jytf, 23);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.textValue, 24);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_tfsd_jktf, 25);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.textValue, 26);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_tfrq_ksrq, 27);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_tfrq_jsrq, 28);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_time_interval, 29);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_time_interval, 30);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.ll_holiday, 31);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.tv_holiday, 32);
        ActivityDspbusinesscircleBinding.sViewsWithIds.put(R.id.b_next, 33);
    }
    
    public ActivityDspbusinesscircleBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 means no observable fields are tracked, so onFieldChange never has work to do.
        super(dataBindingComponent, view, 0);
        // The array needs a slot for every index in sViewsWithIds. 34 covers slots 0 through 33,
        // the last being the next button.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 34, ActivityDspbusinesscircleBinding.sIncludes, ActivityDspbusinesscircleBinding.sViewsWithIds);
        // Any nonzero value marks bindings as pending. invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Each cast must match the widget type at that slot in the layout. Changing a view's type
        // there without changing its field throws ClassCastException here.
        this.bNext = (Button)mapBindings[33];
        this.ivBack = (ImageView)mapBindings[1];
        this.llAge = (LinearLayout)mapBindings[14];
        this.llArea = (LinearLayout)mapBindings[16];
        this.llGglx = (LinearLayout)mapBindings[21];
        this.llHoliday = (LinearLayout)mapBindings[31];
        this.llLayout = (LinearLayout)mapBindings[4];
        this.llLoading = (LinearLayout)mapBindings[2];
        this.llProgress = (LinearLayout)mapBindings[3];
        this.llSelectDevice = (LinearLayout)mapBindings[6];
        this.llSelectDeviceBlock = (LinearLayout)mapBindings[5];
        this.llSelectmedia = (LinearLayout)mapBindings[19];
        this.llTfsdJktf = (LinearLayout)mapBindings[25];
        this.llTfsdJytf = (LinearLayout)mapBindings[23];
        this.llTfxbAll = (LinearLayout)mapBindings[12];
        this.llTfxbNan = (LinearLayout)mapBindings[8];
        this.llTfxbNv = (LinearLayout)mapBindings[10];
        this.llTimeInterval = (LinearLayout)mapBindings[29];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // This clears the layout marker from the root, so a second bind on the same view fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.textValue = (TextView)mapBindings[9];
        this.textValue1 = (TextView)mapBindings[11];
        this.textValue2 = (TextView)mapBindings[13];
        this.textValue3 = (TextView)mapBindings[24];
        this.textValue4 = (TextView)mapBindings[26];
        this.tvAdvName = (TextView)mapBindings[22];
        this.tvAge = (TextView)mapBindings[15];
        this.tvArea = (TextView)mapBindings[17];
        this.tvHoliday = (TextView)mapBindings[32];
        this.tvMediumName = (TextView)mapBindings[20];
        this.tvSelectMacCount = (TextView)mapBindings[7];
        this.tvSqfw = (TextView)mapBindings[18];
        this.tvTfrqJsrq = (TextView)mapBindings[28];
        this.tvTfrqKsrq = (TextView)mapBindings[27];
        this.tvTimeInterval = (TextView)mapBindings[30];
        // This stores the binding on the root view so the library can find it again from that
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityDspbusinesscircleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspbusinesscircleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag marks a root inflated from this layout. A view from another layout is rejected,
        // and so is an untagged one, whose message then ends in "null".
        if ("layout/activity_dspbusinesscircle_0".equals(view.getTag())) {
            return new ActivityDspbusinesscircleBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityDspbusinesscircleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspbusinesscircleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return bind(layoutInflater.inflate(R.layout.activity_dspbusinesscircle, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityDspbusinesscircleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * When b is true and viewGroup is non-null, the new root is attached to viewGroup.
     */
    @NonNull
    public static ActivityDspbusinesscircleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityDspbusinesscircleBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_dspbusinesscircle, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Only the flags are cleared here. With no variables, there are no values to push into the
        // views.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that executeBindings and invalidateAll write under,
            // so a reset racing a new request is not lost.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // This runs after the lock is released, so scheduling the rebind never holds this
        // binding's monitor.
        this.requestRebind();
    }
    
    /**
     * No observable fields exist, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
