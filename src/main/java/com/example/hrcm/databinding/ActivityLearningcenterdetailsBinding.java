/*
 * Wraps an inflated activity_learningcenterdetails tree and exposes its back image, title, video
 * view and progress bar as fields. The inflate overloads either go through DataBindingUtil or call
 * bind. bind checks the root's layout tag before the constructor maps the tree once by slot. No
 * variables or expressions exist, so binding passes change no view. They only clear the dirty flag
 * that construction and invalidateAll set.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_learningcenterdetails: the title, the video view that plays the
 * chosen introduction and the progress bar shown until the video starts.
 */
public class ActivityLearningcenterdetailsBinding extends ViewDataBinding {

    /**
     * No included bound layouts, so no include slots are filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.vv_content, 3);
        sViewsWithIds.put(R.id.pb_jz, 4);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar pbJz;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoView vvContent;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLearningcenterdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Five slots: the root in slot 0 plus the four ids mapped above. Adding an id there needs
        // this count raised to match.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots are taken straight from sViewsWithIds. For example, vv_content maps to 3, so
        // bindings[3] becomes vvContent below.
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // The casts must match the view classes in the layout, or construction fails with a
        // ClassCastException.
        this.pbJz = (ProgressBar) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.vvContent = (VideoView) bindings[3];
        // Links the root view to this binding so the binding can be found from the view
        // afterwards.
        setRootTag(root);
        // Leaves flag 0 set and schedules a pass, so the binding reports pending work right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after each invalidateAll.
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
        // Accepts any id and any value with true and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            // The views are never written here. A pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLearningcenterdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearningcenterdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A given parent provides layout parameters for the inflated root, and attachToRoot
        // decides whether the tree is also added to it.
        return DataBindingUtil.<ActivityLearningcenterdetailsBinding>inflate(inflater, R.layout.activity_learningcenterdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLearningcenterdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent means layout_ attributes on the root are not applied.
     */
    @NonNull
    public static ActivityLearningcenterdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_learningcenterdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLearningcenterdetailsBinding bind(@NonNull View view) {
        // The default component comes from DataBindingUtil and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearningcenterdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_learningcenterdetails carries this tag, so any other view is rejected.
        if (!"layout/activity_learningcenterdetails_0".equals(view.getTag())) {
            // Any tag other than the exact literal fails, including null, which prints as
            // "view:null" in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the tag just checked. A second bind on the same root therefore
        // throws instead of creating another binding.
        return new ActivityLearningcenterdetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
