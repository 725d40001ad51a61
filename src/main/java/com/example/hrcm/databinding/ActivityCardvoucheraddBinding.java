/*
 * Gives the add-coupon form typed fields for its type picker, the three type sections with their
 * amount inputs, phone, start and end time rows, rule input and the submit controls. A caller
 * inflates through one of the overloads, which end in bind or DataBindingUtil. The constructor
 * then has mapBindings fill a 19-slot array from the id table and casts each slot. mDirtyFlags is
 * the only state that changes, always under the binding's lock: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_cardvoucheradd. The screen shows one of llManjian, llLijian and
 * llZhekou for the coupon type and reads every input itself; nothing is bound from a variable.
 */
public class ActivityCardvoucheraddBinding extends ViewDataBinding {

    /**
     * Null since the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 in layout order; slot 0 is the root. The amount inputs sit inside their
        // type sections, so each input follows its section.
        sViewsWithIds = new SparseIntArray();
        // A view whose id is missing from this table gets no slot, and the screen must look it up
        // itself.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_cType, 2);
        sViewsWithIds.put(R.id.tv_cType, 3);
        sViewsWithIds.put(R.id.ll_manjian, 4);
        sViewsWithIds.put(R.id.et_man, 5);
        sViewsWithIds.put(R.id.et_jian, 6);
        sViewsWithIds.put(R.id.ll_lijian, 7);
        sViewsWithIds.put(R.id.et_lijian, 8);
        sViewsWithIds.put(R.id.ll_zhekou, 9);
        sViewsWithIds.put(R.id.et_zhekou, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        // Each time row and its text get their own slots, 12 and 13 for the start and 14 and 15
        // for the end, and so their own fields.
        sViewsWithIds.put(R.id.ll_startTime, 12);
        sViewsWithIds.put(R.id.tv_startTime, 13);
        sViewsWithIds.put(R.id.ll_overTime, 14);
        sViewsWithIds.put(R.id.tv_overTime, 15);
        sViewsWithIds.put(R.id.et_rule, 16);
        sViewsWithIds.put(R.id.tv_tj, 17);
        sViewsWithIds.put(R.id.b_submit, 18);
    }
    // views
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final EditText etJian;
    @NonNull
    public final EditText etLijian;
    @NonNull
    public final EditText etMan;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRule;
    @NonNull
    public final EditText etZhekou;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llCType;
    @NonNull
    public final LinearLayout llLijian;
    @NonNull
    public final LinearLayout llManjian;
    @NonNull
    public final LinearLayout llOverTime;
    @NonNull
    public final LinearLayout llStartTime;
    @NonNull
    public final LinearLayout llZhekou;
    @NonNull
    public final TextView tvCType;
    @NonNull
    public final TextView tvOverTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTj;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCardvoucheraddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 19 slots: the root plus 18 ids. The size must stay one above the highest slot (18,
        // bSubmit).
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // bSubmit takes the top slot, 18. A nineteenth id would take slot 19 and need an array
        // size of 20 in the mapBindings call above.
        this.bSubmit = (Button) bindings[18];
        this.etJian = (EditText) bindings[6];
        this.etLijian = (EditText) bindings[8];
        // Slot 5 is etMan and slot 6 is etJian, both inside the section in slot 4 (llManjian).
        // Casting a slot to the wrong widget type throws ClassCastException here.
        this.etMan = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[11];
        this.etRule = (EditText) bindings[16];
        this.etZhekou = (EditText) bindings[10];
        this.ivBack = (ImageView) bindings[1];
        this.llCType = (LinearLayout) bindings[2];
        this.llLijian = (LinearLayout) bindings[7];
        this.llManjian = (LinearLayout) bindings[4];
        this.llOverTime = (LinearLayout) bindings[14];
        this.llStartTime = (LinearLayout) bindings[12];
        this.llZhekou = (LinearLayout) bindings[9];
        // The root, slot 0, is the same view passed in as root, so the tag cleared below is the
        // one bind checked.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        this.tvCType = (TextView) bindings[3];
        this.tvOverTime = (TextView) bindings[15];
        this.tvStartTime = (TextView) bindings[13];
        this.tvTj = (TextView) bindings[17];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs only after all 18 fields and the root are set, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the binding itself, shared with hasPendingBindings and executeBindings, so
        // no thread sees a half-written long.
        synchronized (this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the all-ones start value and invalidateAll's 0x1; only a
            // finished pass leaves 0.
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
        // No observable field is registered, so there is never a change to answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the flags, so the only effect of a pass is that hasPendingBindings
        // turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCardvoucheraddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, adding it to root only when attachToRoot is true, and
     * builds the binding through its mapper.
     */
    @NonNull
    public static ActivityCardvoucheraddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardvoucheraddBinding)DataBindingUtil.<ActivityCardvoucheraddBinding>inflate(inflater, com.example.hrcm.R.layout.activity_cardvoucheradd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardvoucheraddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root comes back without a parent, so the caller has to attach it, for example with
     * setContentView(getRoot()).
     */
    @NonNull
    public static ActivityCardvoucheraddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_cardvoucheradd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardvoucheraddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardvoucheraddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_cardvoucheradd carries this tag; any other
        // view is rejected.
        if (!"layout/activity_cardvoucheradd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each bind builds a fresh binding; a second bind on the same root fails, because the
        // constructor cleared the tag.
        return new ActivityCardvoucheraddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
