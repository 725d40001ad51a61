/*
 * Gives typed access to activity_createadvertisingdetails: the back arrow, the llContent container
 * and the OK button. bind checks that the view carries this layout's root tag, then the
 * constructor walks the tree once with mapBindings and keeps each view in a final field. The
 * container is exposed as a plain LinearLayout, so callers add and remove its children themselves.
 * No data is bound, and the flag field only tells the framework whether the empty binding pass has
 * run.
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

import com.example.hrcm.R;

/**
 * Holds the views of activity_createadvertisingdetails. The screen inflates one item per text or
 * image detail into llContent, so the layout itself only gives the container and the OK button.
 */
public class ActivityCreateadvertisingdetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id; a view listed here but absent from the layout leaves its
     * slot, and so its field, null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.b_ok, 3);
    }
    // views
    @NonNull
    public final Button bOk;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The bindingComponent is null when it comes from a factory and no default component has been
     * set; it is only handed to the base class and mapBindings.
     */
    public ActivityCreateadvertisingdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot numbers match sViewsWithIds: b_ok was registered as 3, so it comes from
        // bindings[3].
        this.bOk = (Button) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        // The container must stay a LinearLayout in the layout, or this cast throws a
        // ClassCastException.
        this.llContent = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, which is what DataBindingUtil.getBinding returns for
        // that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag write; requestRebind runs after it is released.
        synchronized (this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so both the all-ones start value and the 0x1 from invalidateAll
            // report pending work.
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
        // Returning false means a change to a watched field never schedules a rebind; this binding
        // watches no fields.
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
    public static ActivityCreateadvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateadvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreateadvertisingdetailsBinding)DataBindingUtil.<ActivityCreateadvertisingdetailsBinding>inflate(inflater, com.example.hrcm.R.layout.activity_createadvertisingdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateadvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateadvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_createadvertisingdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreateadvertisingdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateadvertisingdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_createadvertisingdetails carries this tag; any other
        // view is rejected.
        if (!"layout/activity_createadvertisingdetails_0".equals(view.getTag())) {
            // Binding the same root a second time also ends here, because the first construction
            // cleared the layout tag that this check needs.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateadvertisingdetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
