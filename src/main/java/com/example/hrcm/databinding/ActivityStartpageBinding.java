/*
 * Gives a screen typed access to the video view and the skip label of activity_startpage. The
 * inflate and bind factories all reach the constructor. The constructor maps the two ids to fields
 * in one walk of the tree, clears the root tag and schedules a pass. With no variables, the dirty
 * flag guarded by the object's lock only tracks whether that pass has run. The binding never sets
 * a video source, starts playback or reacts to the label; all of that is up to the screen.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.hrcm.R;

/**
 * Holds direct references to the views of activity_startpage. The root is a FrameLayout so the
 * skip label lies over the video. The start image is looked up by the screen with findViewById,
 * so it is not mapped here.
 */
public class ActivityStartpageBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root FrameLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv_content, 1);
        sViewsWithIds.put(R.id.tv_jump, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final VideoView vvContent;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityStartpageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are registered, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0);
        // The size 3 is the highest slot (2) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root must be a FrameLayout and the two mapped views a VideoView and a TextView, or
        // these casts throw ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root tag that bind checked makes a second bind on the same view throw.
        this.mboundView0.setTag(null);
        this.tvJump = (TextView) bindings[2];
        this.vvContent = (VideoView) bindings[1];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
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
        // Locked reads pair with the locked writes, so the answer reflects flags set on any
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. No view is written, because the layout
        // declares nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStartpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStartpageBinding)DataBindingUtil.<ActivityStartpageBinding>inflate(inflater, com.example.hrcm.R.layout.activity_startpage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_startpage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStartpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartpageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of activity_startpage carries this tag; anything else throws
        // here.
        if (!"layout/activity_startpage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartpageBinding(bindingComponent, view);
    }
}
