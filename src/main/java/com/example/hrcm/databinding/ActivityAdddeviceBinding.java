/*
 * Binds the activity_adddevice layout to a Device: two EditTexts and a TextView show its
 * equipmentName, businessName and sta fields, while the back image, two LinearLayouts, area text
 * and add button are public fields. setDevice, or setVariable with id 4, stores the device, sets
 * dirty bit 1 and requests a rebind, and executeBindings then copies the three fields into the
 * views. Two InverseBindingListeners write edits in the EditTexts back into equipmentName and sta,
 * so the Device is changed in place as the user types.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.Device;

public class ActivityAdddeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llXzdp;
    /**
     * Text-change listener for mboundView1, attached in executeBindings; it copies the current
     * text into equipmentName of whichever Device is set at that moment.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound Device; while it is null the views are given null text and edits are not stored
     * anywhere.
     */
    @Nullable
    private Device mDevice;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    public final TextView tvArea;

    static {
        sIncludes=null;
        sViewsWithIds=new SparseIntArray();
        ActivityAdddeviceBinding.sViewsWithIds.put(R.id.iv_back, 4);
        ActivityAdddeviceBinding.sViewsWithIds.put(R.id.ll_xzdp, 5);
        ActivityAdddeviceBinding.sViewsWithIds.put(R.id.ll_area, 6);
        ActivityAdddeviceBinding.sViewsWithIds.put(R.id.tv_area, 7);
        ActivityAdddeviceBinding.sViewsWithIds.put(R.id.b_add, 8);
    }

    public ActivityAdddeviceBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mboundView1androidTextAttrChanged=new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString=TextViewBindingAdapter.getTextString(ActivityAdddeviceBinding.this.mboundView1);
                final Device mDevice=ActivityAdddeviceBinding.this.mDevice;
                boolean b = false;
                // If no device is set, the edited text is dropped rather than stored.
                if (mDevice != null) {
                    b = true;
                }
                if (b) {
                    mDevice.equipmentName=textString;
                }
            }
        };
        this.mboundView3androidTextAttrChanged=new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same as the listener above but for mboundView3, writing into the device's sta
                // field.
                final String textString=TextViewBindingAdapter.getTextString(ActivityAdddeviceBinding.this.mboundView3);
                final Device mDevice=ActivityAdddeviceBinding.this.mDevice;
                boolean b = false;
                if (mDevice != null) {
                    b = true;
                }
                if (b) {
                    mDevice.sta=textString;
                }
            }
        };
        // -1 marks every bit dirty; invalidateAll at the end of the constructor sets it to 2
        // before the first rebind.
        this.mDirtyFlags=-1L;
        // Fills 9 slots: 0 is the root, 1 to 3 are the data-bound views, and 4 to 8 are the ids
        // from the static block.
        final Object[] mapBindings=ViewDataBinding.mapBindings(dataBindingComponent, view, 9, ActivityAdddeviceBinding.sIncludes, ActivityAdddeviceBinding.sViewsWithIds);
        this.bAdd=(Button)mapBindings[8];
        this.ivBack=(ImageView)mapBindings[4];
        this.llArea=(LinearLayout)mapBindings[6];
        this.llXzdp=(LinearLayout)mapBindings[5];
        this.mboundView0=(LinearLayout)mapBindings[0];
        // Tags on the root and the bound views are cleared after mapping; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag((Object)null);
        this.mboundView1=(EditText)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2=(TextView)mapBindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3=(EditText)mapBindings[3];
        this.mboundView3.setTag((Object)null);
        this.tvArea=(TextView)mapBindings[7];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAdddeviceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdddeviceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/activity_adddevice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdddeviceBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityAdddeviceBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdddeviceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_adddevice, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAdddeviceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdddeviceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityAdddeviceBinding)DataBindingUtil.inflate((LayoutInflater)layoutInflater, R.layout.activity_adddevice, (ViewGroup)viewGroup, b, dataBindingComponent);
    }

    @Nullable
    public Device getDevice() {
        return this.mDevice;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setDevice during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        final Device mDevice = this.mDevice;
        String businessName = null;
        String equipmentName = null;
        String sta = null;
        // Bit 1 means the device changed and bit 2 means full invalidation; either one (mask 3)
        // refreshes the texts. For example, after setDevice alone the flags are 1, 1 & 3 = 1, so
        // the texts update but the watchers are not reattached.
        if ((mDirtyFlags & 0x3L) != 0x0L && mDevice != null) {
            businessName = mDevice.businessName;
            equipmentName = mDevice.equipmentName;
            sta = mDevice.sta;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView1, (CharSequence)equipmentName);
            TextViewBindingAdapter.setText((TextView)this.mboundView2, (CharSequence)businessName);
            TextViewBindingAdapter.setText((TextView)this.mboundView3, (CharSequence)sta);
        }
        // Watchers are attached only on full invalidation (bit 2), which the constructor triggers,
        // so they are set on the first pass rather than on each device change.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher((TextView)this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher((TextView)this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView3androidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and replaces any pending bit 1; 2 & 3 is still non-zero, so the
            // texts are refreshed as well.
            this.mDirtyFlags=2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public void setDevice(@Nullable final Device mDevice) {
        this.mDevice=mDevice;
        synchronized (this) {
            // Bit 1 is OR-ed in so that a pending full invalidation survives; for example, flags
            // of 2 become 3.
            this.mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable accepts for the device.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only id 4 is handled, and the value is cast to Device, so passing another type with that
        // id throws ClassCastException; other ids return false.
        if (4 == n) {
            this.setDevice((Device)o);
        }
        else {
            b=false;
        }
        return b;
    }
}
