/*
 * Gives typed access to the views of activity_datacentrescreening: the back arrow, the date rows
 * with their text views, the state row group with its three options, and the OK button. bind
 * checks the root's layout tag, then the constructor maps the tree into thirteen slots and casts
 * each one into a final field. The layout binds no data, so the binding's only state is a dirty
 * flag that invalidateAll sets and executeBindings clears. Callers read and change the views
 * through these fields.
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
 * Holds the views of activity_datacentrescreening. The three state rows carry their STATE value in
 * their tags, which the screen reads on click; the binding itself binds nothing.
 */
public class ActivityDatacentrescreeningBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids are mapped; views in the layout without an entry here get no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 in layout order; slot 0 is the root. The state rows keep their own plain
        // tags, which mapBindings leaves alone because they do not start with "binding_".
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_dateTime, 2);
        sViewsWithIds.put(R.id.tv_dateTime, 3);
        sViewsWithIds.put(R.id.ll_firstDate, 4);
        sViewsWithIds.put(R.id.tv_fristDate, 5);
        sViewsWithIds.put(R.id.ll_lastDate, 6);
        sViewsWithIds.put(R.id.tv_lastDate, 7);
        sViewsWithIds.put(R.id.ll_state, 8);
        // Each of the three state options gets its own slot, 9 to 11, apart from their parent row
        // llState in slot 8.
        sViewsWithIds.put(R.id.ll_state_wcx, 9);
        sViewsWithIds.put(R.id.ll_state_ycx, 10);
        sViewsWithIds.put(R.id.ll_state_all, 11);
        sViewsWithIds.put(R.id.b_ok, 12);
    }
    // views
    @NonNull
    public final Button bOk;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDateTime;
    @NonNull
    public final LinearLayout llFirstDate;
    @NonNull
    public final LinearLayout llLastDate;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llStateAll;
    @NonNull
    public final LinearLayout llStateWcx;
    @NonNull
    public final LinearLayout llStateYcx;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvFristDate;
    @NonNull
    public final TextView tvLastDate;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDatacentrescreeningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 13 slots: the root plus 12 ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // b_ok's slot 12 is the highest, so the 13 passed to mapBindings is the smallest count
        // that fits it.
        this.bOk = (Button) bindings[12];
        this.ivBack = (ImageView) bindings[1];
        this.llDateTime = (LinearLayout) bindings[2];
        this.llFirstDate = (LinearLayout) bindings[4];
        this.llLastDate = (LinearLayout) bindings[6];
        // llState and its three options are all LinearLayouts, so a mixed-up slot number here
        // still compiles and casts without error.
        this.llState = (LinearLayout) bindings[8];
        this.llStateAll = (LinearLayout) bindings[11];
        this.llStateWcx = (LinearLayout) bindings[9];
        this.llStateYcx = (LinearLayout) bindings[10];
        // Slot 0 comes from the root's tag ending in _0, not from sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job once bind() has checked it, so the root tag is cleared.
        this.mboundView0.setTag(null);
        // These TextViews are assigned after the root tag is cleared; the order does not matter
        // because mapBindings had already filled every slot.
        this.tvDateTime = (TextView) bindings[3];
        this.tvFristDate = (TextView) bindings[5];
        this.tvLastDate = (TextView) bindings[7];
        // Keeps this binding on the root so it can be found again with DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the single full-rebind flag and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flags count as pending, including the initial all-ones value.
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
            // For example, setVariable(anyId, anything) returns true and leaves every view as it
            // was.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False keeps a field change from scheduling a rebind; nothing here is observed.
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
    public static ActivityDatacentrescreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatacentrescreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and a parent is given, the binding is made for the view added
        // to that parent.
        return (ActivityDatacentrescreeningBinding)DataBindingUtil.<ActivityDatacentrescreeningBinding>inflate(inflater, com.example.hrcm.R.layout.activity_datacentrescreening, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDatacentrescreeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatacentrescreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, then through bind, so the tag check still applies.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_datacentrescreening, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDatacentrescreeningBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatacentrescreeningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_datacentrescreening carries this tag; any other
        // view is rejected.
        if (!"layout/activity_datacentrescreening_0".equals(view.getTag())) {
            // For example, passing the same root a second time fails here, since the first
            // construction set its layout tag to null; the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDatacentrescreeningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
