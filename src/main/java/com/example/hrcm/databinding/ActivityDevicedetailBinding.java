/*
 * Shows one Device's equipmentName, businessName and sta in three text views, and hands the back,
 * save and area views to the screen as public fields. setDevice or invalidateAll set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later reads the flags, sets them to zero under
 * the lock and, if either bit was set, copies the three fields into the views. The constructor
 * must run mapBindings before any view field is used, and it ends with invalidateAll so the first
 * pass runs even if no device is ever set.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import model.Device;

/**
 * Binds activity_devicedetail to a Device. equipmentName, businessName and sta are shown one-way
 * in three unnamed text views; only the area can be changed, and the screen writes it into tvArea
 * itself.
 */
public class ActivityDevicedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    /**
     * Bit 0x1 marks a new device and 0x2 marks invalidate-all. -1 keeps the binding pending until
     * invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags;
    @Nullable
    private Device mDevice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvSave;

    static {
        sIncludes=null;
        // Slots 1 to 3 are the views bound to the Device, found by their binding tags, so the ids
        // start at 4.
        sViewsWithIds=new SparseIntArray();
        ActivityDevicedetailBinding.sViewsWithIds.put(R.id.iv_back, 4);
        ActivityDevicedetailBinding.sViewsWithIds.put(R.id.tv_save, 5);
        ActivityDevicedetailBinding.sViewsWithIds.put(R.id.ll_area, 6);
        ActivityDevicedetailBinding.sViewsWithIds.put(R.id.tv_area, 7);
    }

    public ActivityDevicedetailBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 means this binding observes no fields, which is why onFieldChange can always
        // return false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags=-1L;
        // The count of 8 covers the root, the three bound views in slots 1 to 3 and the four ids
        // in slots 4 to 7.
        final Object[] mapBindings=ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ActivityDevicedetailBinding.sIncludes, ActivityDevicedetailBinding.sViewsWithIds);
        // Fields are filled by slot number, so each index must match the table in the static
        // block; for example, ivBack reads slot 4 because R.id.iv_back was put at 4.
        this.ivBack=(ImageView)mapBindings[4];
        this.llArea=(LinearLayout)mapBindings[6];
        this.mboundView0=(LinearLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        // Only views found by binding tag have their tag cleared; the views reached by id keep
        // theirs.
        this.mboundView1=(TextView)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2=(TextView)mapBindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3=(TextView)mapBindings[3];
        this.mboundView3.setTag((Object)null);
        this.tvArea=(TextView)mapBindings[7];
        this.tvSave=(TextView)mapBindings[5];
        // Stores this binding on the root view, so the root can later be mapped back to it.
        this.setRootTag(view);
        // Narrows the -1 start value to 0x2. hasPendingBindings stays true, and the first pass
        // writes all three views even before setDevice is called.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDevicedetailBinding bind(@NonNull final View view) {
        // Uses the default component; the two-argument form lets a caller pass its own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDevicedetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view inflated from activity_devicedetail passes. Any other tag, including null,
        // throws.
        if (!"layout/activity_devicedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDevicedetailBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityDevicedetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDevicedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(layoutInflater.inflate(R.layout.activity_devicedetail, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityDevicedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDevicedetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // With a parent, DataBindingUtil does the inflating and returns this binding for the new
        // root; b decides whether the view is attached to viewGroup.
        return (ActivityDevicedetailBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.activity_devicedetail, (ViewGroup)viewGroup, b, dataBindingComponent);
    }

    @Nullable
    public Device getDevice() {
        return this.mDevice;
    }

    @Override
    protected void executeBindings() {
        // A local copy of the flags is taken and cleared under the lock. A setDevice on another
        // thread either lands in this pass or leaves its bit for the next one.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        final Device mDevice = this.mDevice;
        String equipmentName = null;
        String businessName = null;
        String sta = null;
        // Mask 0x3 covers both flags. After setDevice alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the fields are read. With flags of 0x0 nothing is read and the views keep their text.
        if ((mDirtyFlags & 0x3L) != 0x0L && mDevice != null) {
            equipmentName = mDevice.equipmentName;
            businessName = mDevice.businessName;
            sta = mDevice.sta;
        }
        // Runs with a null device too, so the three views are cleared rather than left stale.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView1, (CharSequence)equipmentName);
            TextViewBindingAdapter.setText((TextView)this.mboundView2, (CharSequence)businessName);
            TextViewBindingAdapter.setText((TextView)this.mboundView3, (CharSequence)sta);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and again after each setDevice
            // or invalidateAll until the next pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending device bit is dropped. That costs
            // nothing, because 0x2 alone makes the pass rewrite all three views.
            this.mDirtyFlags=2L;
        }
        // Schedules executeBindings instead of running it, so several calls before the next pass
        // share one rebind.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Views update on the next pass, not immediately. The screen changes the area fields of this
     * same device later, but those are not bound here.
     */
    public void setDevice(@Nullable final Device mDevice) {
        // The device is stored before its bit is set, so a pass that sees the bit also reads this
        // device.
        this.mDevice=mDevice;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 4 changed; the views themselves are updated only
        // by the rebind that follows.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Id 4 is BR.device, the same id notified in setDevice. Every other id returns false.
        if (4 == n) {
            // A value that is not a Device throws ClassCastException here. Null is accepted and
            // clears the three views on the next pass.
            this.setDevice((Device)o);
        }
        else {
            b=false;
        }
        return b;
    }
}
