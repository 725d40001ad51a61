/*
 * Shows one Device in a list row. setDevice stores the device, sets dirty bit 1 and schedules a
 * rebind. executeBindings then copies the device's equipmentName and businessName into the two
 * views found by binding tag. invalidateAll sets bit 2, which triggers the same copy without a new
 * device. tvArea is looked up by id and is never written here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.Device;

/**
 * Binding for listitem_device. The Device variable fills the equipment name and the shop name;
 * tvArea is exposed for the caller, which joins the area parts.
 */
public class ListitemDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private and written only by executeBindings, so a row's names change only through setDevice
     * or invalidateAll.
     */
    @NonNull
    private final TextView businessNameView;
    @NonNull
    private final TextView equipmentNameView;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvArea;
    /**
     * Null until setDevice is called, and a null device leaves both names empty on the next pass.
     */
    @Nullable
    private Device mDevice;
    /**
     * Bit 1 marks a new device and bit 2 marks invalidate-all. -1 sets both, so the first pass
     * writes the views.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 and 2 hold the views found by binding tag, so ids start at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area, 3);
    }

    public ListitemDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means the Device is not observed, so later changes to its fields appear only after
        // another setDevice or invalidateAll.
        super(bindingComponent, root, 0);
        // There are 4 slots: the root plus the 3 views above. Only views found by binding tag have
        // their tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The slots follow the binding tags: equipment name is slot 1 and business name slot 2,
        // and swapping the indices would swap the texts.
        this.businessNameView = (TextView) bindings[2];
        this.businessNameView.setTag(null);
        this.equipmentNameView = (TextView) bindings[1];
        this.equipmentNameView.setTag(null);
        this.tvArea = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_device, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_device_0".equals(view.getTag())) {
            return new ListitemDeviceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing a pending bit 1 loses nothing, because executeBindings tests both bits
            // with one mask and does the same full write for either.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 4 is accepted. Any other id returns false, which tells the caller this layout has no
     * such variable. A value that is not a Device throws ClassCastException, while null passes and
     * clears the row.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 != variableId) {
            return false;
        }
        setDevice((Device) variable);
        return true;
    }

    /**
     * Passing the same device again still marks it dirty, notifies callbacks registered for
     * property 4 on this binding and schedules a pass.
     */
    public void setDevice(@Nullable Device device) {
        this.mDevice = device;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Device getDevice() {
        return this.mDevice;
    }

    /**
     * Worked example: the flags start at -1, the constructor's invalidateAll sets 2, and setDevice
     * ORs in 1 to give 3. The pass reads 3, sees that 3 & 3 is nonzero, writes both names and
     * leaves the flags at 0, so hasPendingBindings turns false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setDevice that arrives during
            // the pass sets bit 1 again and schedules another pass, instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String deviceEquipmentName = null;
        String deviceBusinessName = null;
        Device device = this.mDevice;
        // A null device skips these reads, so both strings stay null.
        if ((dirtyFlags & 3) != 0 && device != null) {
            deviceEquipmentName = device.equipmentName;
            deviceBusinessName = device.businessName;
        }
        // Runs with a null device too, so a reused row is cleared rather than left showing the
        // previous device.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.equipmentNameView, deviceEquipmentName);
            TextViewBindingAdapter.setText(this.businessNameView, deviceBusinessName);
        }
    }

    @NonNull
    public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
