/*
 * Binds the activity_addshop layout's views to typed fields, so callers reach each view without
 * looking it up by id. The static factories either inflate the layout or take a view that is
 * already inflated, check its tag, and then call the constructor. The constructor maps every view
 * listed in sViewsWithIds into an array slot and copies each slot into its field. The layout has
 * no variables, so the dirty-flag bookkeeping tracks only the single invalidate-all bit, which the
 * constructor sets and executeBindings clears.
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

import com.example.hrcm.R;

public class ActivityAddshopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so the ids start at 1, and the highest index, 9, gives the array size of 10 used
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_businessName, 2);
        sViewsWithIds.put(R.id.et_managerName, 3);
        sViewsWithIds.put(R.id.et_bus_idCard, 4);
        sViewsWithIds.put(R.id.et_bus_phone, 5);
        sViewsWithIds.put(R.id.et_industry, 6);
        sViewsWithIds.put(R.id.et_bus_site, 7);
        sViewsWithIds.put(R.id.et_bus_license_number, 8);
        sViewsWithIds.put(R.id.b_add, 9);
    }
    // views
    @NonNull
    public final Button bAdd;
    @NonNull
    public final EditText etBusIdCard;
    @NonNull
    public final EditText etBusLicenseNumber;
    @NonNull
    public final EditText etBusPhone;
    @NonNull
    public final EditText etBusSite;
    @NonNull
    public final EditText etBusinessName;
    @NonNull
    public final EditText etIndustry;
    @NonNull
    public final EditText etManagerName;
    @NonNull
    public final ImageView ivBack;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to bit 0,
     * the only flag this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    
    public ActivityAddshopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 10-slot array, one slot for the root plus one per
        // entry in sViewsWithIds, so each cast below depends on that index holding a view of the
        // matching type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bAdd = (Button) bindings[9];
        this.etBusIdCard = (EditText) bindings[4];
        this.etBusLicenseNumber = (EditText) bindings[8];
        this.etBusPhone = (EditText) bindings[5];
        this.etBusSite = (EditText) bindings[7];
        this.etBusinessName = (EditText) bindings[2];
        this.etIndustry = (EditText) bindings[6];
        this.etManagerName = (EditText) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain tag from the root now that bind has checked it; setRootTag then stores
        // this binding on the root under a separate key, so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which resets it during a binding
        // pass; requestRebind runs outside the lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while a flag bit is set, that is, after invalidateAll and before the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll, so hasPendingBindings
        // reports false once this pass has run; no view is updated here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddshopBinding)DataBindingUtil.<ActivityAddshopBinding>inflate(inflater, com.example.hrcm.R.layout.activity_addshop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // also applies to this path.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_addshop, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddshopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the equals test; for example, a null tag
        // throws with the message "view tag isn't correct on view:null".
        if (!"layout/activity_addshop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddshopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
