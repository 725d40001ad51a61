/*
 * Gives the draft details screen typed handles to its back button, its ad name and store text
 * views, three remark text views, and its clear and apply buttons. bind checks the root's layout
 * tag; then the constructor maps each id to its slot and casts it into a field. The dirty flag
 * only tracks whether a pass is pending: invalidateAll sets it, requestRebind schedules
 * executeBindings, and that pass clears it without touching any view. If a view id or type
 * changes, the slot table and the constructor's casts must change together.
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
 * Holds the views of activity_draftboxdetails. The screen writes the saved draft into the text
 * views itself, so nothing is bound from a variable.
 */
public class ActivityDraftboxdetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each number here must match a cast in the constructor. A mismatch gives a
        // ClassCastException or the wrong view when the binding is built.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_advName, 2);
        sViewsWithIds.put(R.id.tv_tgmendian, 3);
        sViewsWithIds.put(R.id.tv_wechatRemark1, 4);
        sViewsWithIds.put(R.id.tv_wechatRemark2, 5);
        sViewsWithIds.put(R.id.tv_wechatRemark3, 6);
        sViewsWithIds.put(R.id.b_clear, 7);
        sViewsWithIds.put(R.id.b_apply, 8);
    }
    // views
    @NonNull
    public final Button bApply;
    @NonNull
    public final Button bClear;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAdvName;
    @NonNull
    public final TextView tvTgmendian;
    @NonNull
    public final TextView tvWechatRemark1;
    @NonNull
    public final TextView tvWechatRemark2;
    @NonNull
    public final TextView tvWechatRemark3;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDraftboxdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 9 slots: the root plus eight ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in layout order; bApply reads slot 8 because
        // R.id.b_apply was put at 8 above.
        this.bApply = (Button) bindings[8];
        this.bClear = (Button) bindings[7];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        this.tvAdvName = (TextView) bindings[2];
        this.tvTgmendian = (TextView) bindings[3];
        this.tvWechatRemark1 = (TextView) bindings[4];
        this.tvWechatRemark2 = (TextView) bindings[5];
        this.tvWechatRemark3 = (TextView) bindings[6];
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
        // Only schedules executeBindings, so calls made before that pass share it.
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
        // Nothing is observed, so no change ever asks for a rebind.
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
    public static ActivityDraftboxdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDraftboxdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return (ActivityDraftboxdetailsBinding)DataBindingUtil.<ActivityDraftboxdetailsBinding>inflate(inflater, com.example.hrcm.R.layout.activity_draftboxdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDraftboxdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDraftboxdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_draftboxdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDraftboxdetailsBinding bind(@NonNull View view) {
        // Runs the same tag check and mapping with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDraftboxdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_draftboxdetails carries this tag; any other
        // view is rejected.
        if (!"layout/activity_draftboxdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, so binding one root twice yields two separate objects.
        return new ActivityDraftboxdetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
