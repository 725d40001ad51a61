/*
 * Gives the second step of the advertiser form typed handles to its back button, file row, two
 * billing-method rows, three edit fields, exposure count label and submit button. bind checks the
 * root's layout tag, and the constructor places ten id-mapped views into slots 1 to 10 and casts
 * each into a field. No value is bound from data: the dirty flag only records that a pass is
 * pending, and executeBindings clears it. The screen reads and writes the edit fields and labels
 * directly through these fields.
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
 * Holds the views of activity_dspadvertisernexttwo. The two billing rows each hold a textValue
 * child whose text the screen reads with findViewById, so those labels get no slot here.
 */
public class ActivityDspadvertisernexttwoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each number fixes the slot a view lands in, and the constructor's casts rely on it; for
        // example, et_ys at 6 is read back as etYs from bindings[6].
        sViewsWithIds.put(R.id.iv_back, 1);
        // The two billing rows are mapped as whole LinearLayouts; their textValue labels have no
        // slot here.
        sViewsWithIds.put(R.id.ll_scsc, 2);
        sViewsWithIds.put(R.id.tv_fileFlag, 3);
        sViewsWithIds.put(R.id.ll_billingMethods_cpc, 4);
        sViewsWithIds.put(R.id.ll_billingMethods_cpm, 5);
        sViewsWithIds.put(R.id.et_ys, 6);
        sViewsWithIds.put(R.id.tv_exposureCount, 7);
        sViewsWithIds.put(R.id.et_tzjm, 8);
        sViewsWithIds.put(R.id.et_ggmc, 9);
        sViewsWithIds.put(R.id.b_submit, 10);
    }
    // views
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final EditText etGgmc;
    @NonNull
    public final EditText etTzjm;
    @NonNull
    public final EditText etYs;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBillingMethodsCpc;
    @NonNull
    public final LinearLayout llBillingMethodsCpm;
    @NonNull
    public final LinearLayout llScsc;
    @NonNull
    public final TextView tvExposureCount;
    @NonNull
    public final TextView tvFileFlag;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDspadvertisernexttwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 11 slots: the root plus ten ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, or building the binding throws
        // ClassCastException.
        this.bSubmit = (Button) bindings[10];
        this.etGgmc = (EditText) bindings[9];
        this.etTzjm = (EditText) bindings[8];
        this.etYs = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        // Both billing rows stay separate fields, so the screen can tell which one was picked by
        // which row was clicked.
        this.llBillingMethodsCpc = (LinearLayout) bindings[4];
        this.llBillingMethodsCpm = (LinearLayout) bindings[5];
        this.llScsc = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        this.tvExposureCount = (TextView) bindings[7];
        this.tvFileFlag = (TextView) bindings[3];
        // Stores this binding on the root, so the root can later be mapped back to it.
        setRootTag(root);
        // Drops the all-ones start value to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; repeated calls before that pass share one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and after each invalidateAll
            // until the next pass.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return (ActivityDspadvertisernexttwoBinding)DataBindingUtil.<ActivityDspadvertisernexttwoBinding>inflate(inflater, com.example.hrcm.R.layout.activity_dspadvertisernexttwo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_dspadvertisernexttwo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding bind(@NonNull View view) {
        // Runs the same tag check with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspadvertisernexttwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_dspadvertisernexttwo carries this tag; any other
        // view is rejected.
        if (!"layout/activity_dspadvertisernexttwo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given root.
        return new ActivityDspadvertisernexttwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
