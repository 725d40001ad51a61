/*
 * Wraps the activity_addshopmemberssingle layout so that its back image, device, folder, date,
 * area and MAC rows, its phone, age, MAC, app and location inputs, and its add button are
 * available as typed fields. A caller either inflates the layout or passes an already inflated
 * view to bind. Either way, the tag check runs before the constructor maps 24 slots through
 * mapBindings and copies them into fields. The binding holds no variables. Its only state is a
 * dirty-flag word, set to a single invalidate-all bit by invalidateAll and cleared by
 * executeBindings; hasPendingBindings reads it.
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

public class ActivityAddshopmemberssingleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. Slot 0 belongs to the root, and the remaining
     * slots run up to 23, so the array needs 24 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_device_layout, 2);
        sViewsWithIds.put(R.id.ll_device_name, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.ll_folder, 5);
        sViewsWithIds.put(R.id.tv_group_name, 6);
        sViewsWithIds.put(R.id.ll_submitDate, 7);
        sViewsWithIds.put(R.id.tv_submitDate, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.ll_device, 10);
        sViewsWithIds.put(R.id.tv_device, 11);
        sViewsWithIds.put(R.id.ll_tfxb_nan, 12);
        sViewsWithIds.put(R.id.textValue, 13);
        sViewsWithIds.put(R.id.ll_tfxb_nv, 14);
        sViewsWithIds.put(R.id.textValue, 15);
        sViewsWithIds.put(R.id.et_age, 16);
        sViewsWithIds.put(R.id.ll_area, 17);
        sViewsWithIds.put(R.id.tv_area, 18);
        sViewsWithIds.put(R.id.ll_mac, 19);
        sViewsWithIds.put(R.id.et_mac, 20);
        sViewsWithIds.put(R.id.et_commonApp, 21);
        sViewsWithIds.put(R.id.et_frequentLocations, 22);
        sViewsWithIds.put(R.id.b_add, 23);
    }
    // views
    @NonNull
    public final Button bAdd;
    @NonNull
    public final EditText etAge;
    @NonNull
    public final EditText etCommonApp;
    @NonNull
    public final EditText etFrequentLocations;
    @NonNull
    public final EditText etMac;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llDevice;
    @NonNull
    public final LinearLayout llDeviceLayout;
    @NonNull
    public final LinearLayout llDeviceName;
    @NonNull
    public final LinearLayout llFolder;
    @NonNull
    public final LinearLayout llMac;
    @NonNull
    public final LinearLayout llSubmitDate;
    @NonNull
    public final LinearLayout llTfxbNan;
    @NonNull
    public final LinearLayout llTfxbNv;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvSubmitDate;
    /**
     * Starts all ones, but the constructor's invalidateAll immediately sets it to 0x1, the only
     * bit in the flag mapping.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    
    public ActivityAddshopmemberssingleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 24 passed here must exceed the largest index in sViewsWithIds, 23, so that every
        // listed view has a slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each field takes the slot whose index sViewsWithIds assigned to its id; for example,
        // b_add maps to 23, so bAdd reads bindings[23].
        this.bAdd = (Button) bindings[23];
        this.etAge = (EditText) bindings[16];
        this.etCommonApp = (EditText) bindings[21];
        this.etFrequentLocations = (EditText) bindings[22];
        this.etMac = (EditText) bindings[20];
        this.etPhone = (EditText) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.llArea = (LinearLayout) bindings[17];
        this.llDevice = (LinearLayout) bindings[10];
        this.llDeviceLayout = (LinearLayout) bindings[2];
        this.llDeviceName = (LinearLayout) bindings[3];
        this.llFolder = (LinearLayout) bindings[5];
        this.llMac = (LinearLayout) bindings[19];
        this.llSubmitDate = (LinearLayout) bindings[7];
        this.llTfxbNan = (LinearLayout) bindings[12];
        this.llTfxbNv = (LinearLayout) bindings[14];
        // Slot 0 is always the layout root, cast to LinearLayout here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping, which bind has already checked;
        // setRootTag below attaches this binding to the root under its own key.
        this.mboundView0.setTag(null);
        this.textValue = (TextView) bindings[13];
        this.textValue1 = (TextView) bindings[15];
        this.tvArea = (TextView) bindings[18];
        this.tvDevice = (TextView) bindings[11];
        this.tvDeviceName = (TextView) bindings[4];
        this.tvGroupName = (TextView) bindings[6];
        this.tvSubmitDate = (TextView) bindings[8];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so a binding pass follows construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Synchronizing on this binding makes the write visible to executeBindings and
        // hasPendingBindings, which take the same lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass does not hold the monitor.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id or value is passed, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen atomically under the lock; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class inside DataBindingUtil, and the result is cast
        // back to this type.
        return (ActivityAddshopmemberssingleBinding)DataBindingUtil.<ActivityAddshopmemberssingleBinding>inflate(inflater, com.example.hrcm.R.layout.activity_addshopmemberssingle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent with attachToRoot false, then passes the inflated root through bind,
        // so both inflate paths share the tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_addshopmemberssingle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding bind(@NonNull View view) {
        // Delegates with the default component returned by DataBindingUtil.getDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopmemberssingleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly "layout/activity_addshopmemberssingle_0",
        // including a null tag, by throwing a RuntimeException that includes the actual tag.
        if (!"layout/activity_addshopmemberssingle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddshopmemberssingleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
