/*
 * Binds the phone detail layout to a MacLog. Three text views show its device name, IMEI and MAC,
 * and a fourth shows one of four string resources chosen by the intention value. Construction
 * finds every view once through mapBindings and keeps it in a final field. setMacLog, or
 * setVariable with id 8, stores the object, marks it dirty and asks for a rebind. That rebind runs
 * executeBindings, which reads and clears mDirtyFlags under the object lock and writes the text
 * only when bit 0x1 or 0x2 is set.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import model.MacLog;

public class ActivityPhonedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 26 of the array that mapBindings returns. Slots 0 to 4 are
     * found by their binding tags instead, which is why the constructor asks for 27 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_remove, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.iv_people, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.ll_khyx, 12);
        sViewsWithIds.put(R.id.textView12, 13);
        sViewsWithIds.put(R.id.tv_copy, 14);
        sViewsWithIds.put(R.id.tv_select, 15);
        sViewsWithIds.put(R.id.tv_sheng, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
        sViewsWithIds.put(R.id.tv_company, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.tv_sex, 20);
        sViewsWithIds.put(R.id.tfl_oftenApp, 21);
        sViewsWithIds.put(R.id.tfl_habit, 22);
        sViewsWithIds.put(R.id.tfl_address, 23);
        sViewsWithIds.put(R.id.ll_bddh, 24);
        sViewsWithIds.put(R.id.tv_szhm, 25);
        sViewsWithIds.put(R.id.b_bddh, 26);
    }

    @NonNull
    public final Button bBddh;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final LinearLayout llBddh;
    @NonNull
    public final LinearLayout llKhyx;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The object last passed to setMacLog. When it is null, executeBindings writes null text to
     * the device name, IMEI and MAC views.
     */
    @Nullable
    private MacLog mMacLog;
    /**
     * Bit 0x1 means mMacLog changed and bit 0x2 means everything must be redrawn. Starting at -1
     * sets every bit, and invalidateAll in the constructor replaces that with 2 before the first
     * bind. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TagFlowLayout tflAddress;
    @NonNull
    public final TagFlowLayout tflHabit;
    @NonNull
    public final TagFlowLayout tflOftenApp;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSheng;
    @NonNull
    public final TextView tvSzhm;

    public ActivityPhonedetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final
    View root) {
        // The third argument 0 says no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 27 slots. Each cast below must match the view type at
        // that slot in the layout, or construction fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes,
                sViewsWithIds);
        this.bBddh = (Button) bindings[26];
        this.ivBack = (ImageView) bindings[5];
        this.ivPeople = (ImageView) bindings[8];
        this.llBddh = (LinearLayout) bindings[24];
        this.llKhyx = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views reached through a binding tag rather than an id have that tag cleared once found.
        // The same is done for slots 1 to 4.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView12 = (TextView) bindings[13];
        this.textView3 = (TextView) bindings[19];
        this.tflAddress = (TagFlowLayout) bindings[23];
        this.tflHabit = (TagFlowLayout) bindings[22];
        this.tflOftenApp = (TagFlowLayout) bindings[21];
        this.tvAge = (TextView) bindings[10];
        this.tvCity = (TextView) bindings[17];
        this.tvCompany = (TextView) bindings[18];
        this.tvCopy = (TextView) bindings[14];
        this.tvDate = (TextView) bindings[11];
        this.tvEdit = (TextView) bindings[7];
        this.tvIntentionFlag = (TextView) bindings[1];
        this.tvIntentionFlag.setTag(null);
        this.tvPhone = (TextView) bindings[9];
        this.tvRemove = (TextView) bindings[6];
        this.tvSelect = (TextView) bindings[15];
        this.tvSex = (TextView) bindings[20];
        this.tvSheng = (TextView) bindings[16];
        this.tvSzhm = (TextView) bindings[25];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first executeBindings, so the four text views are written even if
        // setMacLog is never called.
        this.invalidateAll();
    }

    public static ActivityPhonedetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return ActivityPhonedetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonedetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhonedetailBinding>inflate(inflater, R.layout.activity_phonedetail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityPhonedetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityPhonedetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonedetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then hands the view to bind
        // for the tag check.
        return ActivityPhonedetailBinding.bind(inflater.inflate(R.layout.activity_phonedetail, null, false),
                bindingComponent);
    }

    public static ActivityPhonedetailBinding bind(@NonNull final View view) {
        return ActivityPhonedetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhonedetailBinding bind(@NonNull final View view, @Nullable final
    DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the activity_phonedetail root tag. Passing a child view or
        // a view from another layout throws RuntimeException naming the tag it found.
        if (!"layout/activity_phonedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhonedetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding takes. Any other id leaves the state as it was
        // and returns false.
        if (8 == variableId) {
            this.setMacLog((MacLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMacLog(@Nullable final MacLog MacLog) {
        // The field is written before the dirty bit is set. executeBindings reads the field only
        // after taking the flags, so it sees the new object.
        this.mMacLog = MacLog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that variable 8 changed. requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MacLog getMacLog() {
        return this.mMacLog;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setMacLog arriving while bindings run
        // sets the bits again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final MacLog macLog = this.mMacLog;
        String macLogMac = null;
        String macLogDeviceName = null;
        String macLogIMEI = null;
        int macLogIntention = 0;
        boolean intentionIsOne = false;
        boolean intentionIsMinusOne = false;
        String otherIntentionText = null;

        // Bits 0x10 to 0x80 are set only inside this call and record which branch of the intention
        // test applies: 0x20 for intention 1, 0x10 for any other value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null macLog the three strings stay null and intention stays 0. The flag text
            // then falls through to R.string.wsz.
            if (macLog != null) {
                // read macLog.IMEI
                macLogIMEI = macLog.IMEI;
                // read macLog.intention
                macLogIntention = macLog.intention;
                // read macLog.mac
                macLogMac = macLog.mac;
                // read macLog.device_name
                macLogDeviceName = macLog.device_name;
            }
            // read macLog.intention == 1
            intentionIsOne = macLogIntention == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (intentionIsOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Runs only when intention is not 1. It sets 0x80 for -1 and 0x40 for any other value.
        if ((dirtyFlags & 0x10L) != 0) {
            if (macLog != null) {
                // read macLog.intention
                macLogIntention = macLog.intention;
            }
            // read macLog.intention == -1
            intentionIsMinusOne = macLogIntention == -1;
            if ((dirtyFlags & 0x10L) != 0) {
                if (intentionIsMinusOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only when intention is neither 1 nor -1. A value of -2 picks R.string.kh, and
        // every other value, such as 0 or 5, picks R.string.wsz.
        if ((dirtyFlags & 0x40L) != 0) {
            // read macLog.intention == -2
            final boolean intentionIsMinusTwo = macLogIntention == -2;
            if ((dirtyFlags & 0x40L) != 0) {
                if (intentionIsMinusTwo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (intentionIsMinusTwo) {
                otherIntentionText = this.tvIntentionFlag.getResources().getString(R.string.kh);
            } else {
                otherIntentionText = this.tvIntentionFlag.getResources().getString(R.string.wsz);
            }
        }

        // Resolves the text from the innermost case outward. For example, intention -1 gives
        // R.string.wyx here, while intention 5 gives otherIntentionText, which is R.string.wsz.
        final String notOneIntentionText = (dirtyFlags & 0x10L) != 0
                ? intentionIsMinusOne ? this.tvIntentionFlag.getResources().getString(R.string.wyx)
                : otherIntentionText : null;
        // Intention 1 gives R.string.yyx, and any other value takes notOneIntentionText. The
        // result is null only when neither 0x1 nor 0x2 was set, and then nothing is written.
        final String intentionFlagText = (dirtyFlags & 0x3L) != 0
                ? intentionIsOne ? this.tvIntentionFlag.getResources().getString(R.string.yyx)
                : notOneIntentionText : null;

        // All four text views are written together whenever a new macLog or a full redraw is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, macLogDeviceName);
            TextViewBindingAdapter.setText(this.mboundView3, macLogIMEI);
            TextViewBindingAdapter.setText(this.mboundView4, macLogMac);
            TextViewBindingAdapter.setText(this.tvIntentionFlag, intentionFlagText);
        }
    }
}
