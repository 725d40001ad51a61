/*
 * Gives a screen typed handles to the twelve id-carrying views of the activity_registerednexttwo
 * layout, with no data expressions bound to them. The static inflate and bind methods produce or
 * accept a root from that layout, and bind refuses any root without its layout tag. The
 * constructor has mapBindings fill a thirteen-slot array, casts each slot into a field, tags the
 * root with the binding and calls invalidateAll. The scheduled pass in executeBindings only clears
 * mDirtyFlags, so the binding itself never changes what the views show.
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
 * Holds the views of activity_registerednexttwo, where a new user enters the shop details. The
 * industry and area rows open pickers whose results the screen writes into their text views.
 */
public class ActivityRegisterednexttwoBinding extends ViewDataBinding {

    /**
     * Null because no other binding layout is included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        // The twelve values run from 1 upward without gaps; the constructor reads the same
        // numbers, for example ll_area at 7 and tv_area at 8 become llArea and tvArea.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_managerName, 3);
        sViewsWithIds.put(R.id.ll_industry, 4);
        sViewsWithIds.put(R.id.tv_industry, 5);
        sViewsWithIds.put(R.id.et_businessName, 6);
        sViewsWithIds.put(R.id.ll_area, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.et_bus_site, 9);
        sViewsWithIds.put(R.id.et_bus_phone, 10);
        sViewsWithIds.put(R.id.et_invitationCode, 11);
        sViewsWithIds.put(R.id.b_ok, 12);
    }
    // views
    @NonNull
    public final Button bOk;
    @NonNull
    public final EditText etBusPhone;
    @NonNull
    public final EditText etBusSite;
    @NonNull
    public final EditText etBusinessName;
    @NonNull
    public final EditText etInvitationCode;
    @NonNull
    public final EditText etManagerName;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llIndustry;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvIndustry;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Taken from slot 0 as the root of the tree, not through sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterednexttwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 13 slots: one for the root plus the twelve ids, so the highest index read below is 12,
        // for bOk.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each cast assumes the declared widget type, so a layout that changes, say, ll_industry
        // to another view class throws ClassCastException here at construction.
        this.bOk = (Button) bindings[12];
        this.etBusPhone = (EditText) bindings[10];
        this.etBusSite = (EditText) bindings[9];
        this.etBusinessName = (EditText) bindings[6];
        this.etInvitationCode = (EditText) bindings[11];
        this.etManagerName = (EditText) bindings[3];
        this.etName = (EditText) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.llArea = (LinearLayout) bindings[7];
        this.llIndustry = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        this.tvArea = (TextView) bindings[8];
        this.tvIndustry = (TextView) bindings[5];
        // Records this binding on the root so DataBindingUtil can return it when later asked for
        // the binding of this view.
        setRootTag(root);
        // Starts the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executePendingBindings for later instead
        // of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writes, so the value read reflects the latest invalidateAll or cleared
        // pass from any thread.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, because the constructor passed 0, so nothing
        // ever asks for a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The body only consumes the pending flag; with no expressions to evaluate, a pass leaves
        // every view as the screen left it.
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set globally; that null is simply passed
        // on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // returned unattached.
        return DataBindingUtil.<ActivityRegisterednexttwoBinding>inflate(inflater, R.layout.activity_registerednexttwo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_registerednexttwo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterednexttwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_registerednexttwo carries this tag, so any other view is rejected.
        if (!"layout/activity_registerednexttwo_0".equals(view.getTag())) {
            // The message includes the tag found, so a mismatched or untagged view can be told
            // apart in a crash log.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterednexttwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
