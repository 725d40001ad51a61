/*
 * Wraps an inflated activity_matchingcount root in typed fields. The static inflate and bind
 * methods check the root's layout tag and then construct the binding. The constructor collects
 * seven views from a single mapBindings walk. The layout has no variables or expressions, so the
 * binding only raises and lowers a dirty flag and never writes to a view. Callers work the views
 * directly, for example etCount, ivMinus and ivAdd.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_matchingcount, the dialog that picks a count between a minimum and a
 * maximum in fixed steps. The two dialog buttons have the plain ids cancel and ok.
 */
public class ActivityMatchingcountBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings
     * and there are no child bindings to run.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // Each id must exist in activity_matchingcount. An id missing from the layout leaves its
        // slot null, and the matching field then holds null despite its @NonNull mark.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_minus, 2);
        sViewsWithIds.put(R.id.et_count, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_bz, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.ok, 7);
    }
    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    public final EditText etCount;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView tvBz;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMatchingcountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Eight slots: the root in slot 0 plus the seven ids above. Views whose ids are not listed
        // are not collected.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast relies on the layout declaring that id as the named widget class. A changed
        // widget type throws ClassCastException when the binding is built.
        this.cancel = (TextView) bindings[6];
        this.etCount = (EditText) bindings[3];
        this.ivAdd = (ImageView) bindings[4];
        this.ivMinus = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        this.ok = (TextView) bindings[7];
        this.tvBz = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        // Attaches this binding to the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Drops the flags from all ones to 1 and schedules a pass, so the binding stays pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, the all-ones start included. There are no
            // included bindings whose state would also need checking.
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
        // Every variable id is accepted, so an unknown id or a null value never signals a failure
        // to the caller.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMatchingcountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingcountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params. With
        // attachToRoot true, the inflated layout is also added to root.
        return DataBindingUtil.<ActivityMatchingcountBinding>inflate(inflater, R.layout.activity_matchingcount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMatchingcountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingcountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_matchingcount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMatchingcountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingcountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_matchingcount carries this tag, so any other view is rejected.
        if (!"layout/activity_matchingcount_0".equals(view.getTag())) {
            // The tag is null for a view inflated without data binding. It is also null for a root
            // that was already bound once, because the constructor clears it, so binding the same
            // view twice throws.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMatchingcountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
