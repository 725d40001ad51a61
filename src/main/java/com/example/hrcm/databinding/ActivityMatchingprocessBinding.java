/*
 * Gives activity_matchingprocess typed access to its back image and record list. A static inflate
 * or bind call checks the root's layout tag and constructs the binding. The constructor collects
 * both views in one mapBindings pass and then schedules an initial pass. Since the layout binds no
 * data, that pass only clears the dirty flag, and filling lvContent is left to the holder.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_matchingprocess: the back button and the list of one matching
 * order's records.
 */
public class ActivityMatchingprocessBinding extends ViewDataBinding {

    /**
     * Null: the layout has no include tags, so no child bindings exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads, so changing one here needs the
        // matching bindings read changed too.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.lv_content, 2);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView lvContent;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root LinearLayout, read from slot 0 only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMatchingprocessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Array length 3 covers slot 0 for the root and slots 1 and 2. The walk fills only ids
        // listed in sViewsWithIds and leaves null for any id the layout lacks.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        // These casts throw ClassCastException when the binding is built if the layout's widget
        // class differs.
        this.lvContent = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // Registers the binding on its root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the single flag and schedules the first pass.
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
            // The all-ones start and the value 1 both count as pending. Only executeBindings
            // brings the flags back to 0.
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
        // Any id is reported as set, even one this layout does not declare.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind.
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
    public static ActivityMatchingprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only provides layout params and the
        // inflated view stays detached.
        return DataBindingUtil.<ActivityMatchingprocessBinding>inflate(inflater, R.layout.activity_matchingprocess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMatchingprocessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_matchingprocess, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMatchingprocessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchingprocessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_matchingprocess carries this tag, so any other view is rejected.
        if (!"layout/activity_matchingprocess_0".equals(view.getTag())) {
            // The constructor clears the root's tag, so a root bound once fails this check on a
            // second bind, and the message then shows null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMatchingprocessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
