/*
 * Collects the nine id'd views of the activity_settings layout, made up of the back image, five
 * row containers, two texts and the exit button, into final fields at construction. All inflate()
 * overloads and bind() route to the constructor, and bind() verifies the root's tag first. The
 * constructor maps views by slot, clears the root tag and calls invalidateAll. After that a dirty
 * flag is the only state, raised by invalidateAll and cleared by executeBindings, which leaves
 * every view as inflated.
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

/**
 * Holds direct references to the views of activity_settings. No variables are declared, so
 * binding never changes view content.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * No included layouts, so there are no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts below, not the alphabetical order of the field
     * declarations.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.ll_password, 4);
        sViewsWithIds.put(R.id.ll_location, 5);
        sViewsWithIds.put(R.id.ll_map, 6);
        sViewsWithIds.put(R.id.ll_about, 7);
        sViewsWithIds.put(R.id.tv_version_name, 8);
        sViewsWithIds.put(R.id.b_exit, 9);
    }
    // views
    @NonNull
    public final Button bExit;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llMap;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    /**
     * Slot 0, the root; its only use is the tag reset in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVersionName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable fields, so no listener will ever invoke onFieldChange.
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot (9) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Example: bExit is declared first but reads slot 9, the last put, while llAbout reads
        // slot 7.
        this.bExit = (Button) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        this.llAbout = (LinearLayout) bindings[7];
        this.llLocation = (LinearLayout) bindings[5];
        this.llMap = (LinearLayout) bindings[6];
        this.llPassword = (LinearLayout) bindings[4];
        this.llPhone = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag means a repeat bind() on this root no longer sees
        // "layout/activity_settings_0" and throws.
        this.mboundView0.setTag(null);
        // tvPhone is slot 3, placed between llPhone (2) and llPassword (4) by the put order.
        this.tvPhone = (TextView) bindings[3];
        this.tvVersionName = (TextView) bindings[8];
        setRootTag(root);
        // Changes the flag from its initial -1 to 1 and requests the single rebind that zeroes it.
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
            // Nonzero, whether -1 or 1, counts as pending, so this returns true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Any id, defined or not, gets true, and the value is not kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One lock covers both the read and the reset, shared with invalidateAll, so a raise from
        // another thread is never half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to the parent only when attachToRoot
        // is true, and returns the binding for this layout id, cast here.
        return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, com.example.hrcm.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so layout params come from no
        // container, and then applies bind()'s tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, a child view's tag or another layout's tag all fail here, and the thrown
        // message repeats the tag that was found.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
