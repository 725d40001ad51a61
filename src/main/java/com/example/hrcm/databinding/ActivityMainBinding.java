/*
 * Wraps an inflated activity_main tree and exposes the head strip and six image buttons as fields.
 * Only views listed in sViewsWithIds become fields. Other views in the layout are left to be found
 * by id. Every inflate and bind path ends in the constructor, which maps the tree once by slot and
 * clears the root's layout tag. No variables or expressions exist, so passes only clear the dirty
 * flag set by construction and invalidateAll.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.example.hrcm.R;

/**
 * Holds the views of activity_main: the head strip, whose colour follows the tab, and the six tab
 * buttons. The fragments go into the f_Content container, which the screen finds by id.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * No included bound layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.ib_sy, 2);
        sViewsWithIds.put(R.id.ib_klfx, 3);
        sViewsWithIds.put(R.id.ib_yxgl, 4);
        sViewsWithIds.put(R.id.ib_sjzx, 5);
        sViewsWithIds.put(R.id.ib_tjbb, 6);
        sViewsWithIds.put(R.id.ib_zh, 7);
    }
    // views
    @NonNull
    public final ImageButton ibKlfx;
    @NonNull
    public final ImageButton ibSjzx;
    @NonNull
    public final ImageButton ibSy;
    @NonNull
    public final ImageButton ibTjbb;
    @NonNull
    public final ImageButton ibYxgl;
    @NonNull
    public final ImageButton ibZh;
    @NonNull
    public final LinearLayout llHead;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids. The count must be one more than the highest slot
        // in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are set in name order while slots follow sViewsWithIds. For example, ib_klfx is
        // slot 3, so ibKlfx takes bindings[3] and ibSy takes slot 2.
        this.ibKlfx = (ImageButton) bindings[3];
        this.ibSjzx = (ImageButton) bindings[5];
        this.ibSy = (ImageButton) bindings[2];
        this.ibTjbb = (ImageButton) bindings[6];
        this.ibYxgl = (ImageButton) bindings[4];
        this.ibZh = (ImageButton) bindings[7];
        // ll_head sits in slot 1 and must be a LinearLayout in the layout, or this cast throws
        // during construction.
        this.llHead = (LinearLayout) bindings[1];
        // Slot 0 is always the root view passed in.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Leaves flag 0 set and schedules a pass, so pending work is reported right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's flags decide the answer. It turns
            // false after a pass and true after each invalidateAll.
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
        // Gives true for any id and value, including null, while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            // No view is updated after this reset, so the head colour and button images are never
            // set here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A parent, when passed, supplies layout parameters for the inflated root, and
        // attachToRoot decides whether the tree is added to it.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root's layout_ attributes are not resolved.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil.getDefaultComponent, which is null unless the app has set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_main carries this tag, so any other view is rejected.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // A view without a tag fails too, and the message then ends in "view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the tag tested above. A second bind on the same root throws
        // instead of making another binding.
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
