/*
 * Binds the dspnextthree activity layout, which has no variables or expressions, so its eight
 * views are resolved once into fields. The static table gives each of the seven id'd views a slot
 * from 1 to 7 with the root at 0, and the constructor reads the array that mapBindings fills.
 * Factories reach the constructor through bind's tag check or through the library's inflate. The
 * dirty-flag word is only set by invalidateAll and cleared by executeBindings.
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

public class ActivityDspnextthreeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Resource id to slot; each id appears once here, so each id'd field reads its own slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final EditText etGgmc;
    @NonNull
    public final EditText etTzjm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llScsc;
    /**
     * Root view, read from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Non-zero while a rebind is pending; guarded by the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvFileFlag;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_back, 1);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.ll_scsc, 2);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.tv_fileFlag, 3);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.et_tzjm, 4);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.textView8, 5);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.et_ggmc, 6);
        ActivityDspnextthreeBinding.sViewsWithIds.put(R.id.b_submit, 7);
    }
    
    public ActivityDspnextthreeBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // Size 8 is the root slot plus indices 1 to 7.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 8, ActivityDspnextthreeBinding.sIncludes, ActivityDspnextthreeBinding.sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.bSubmit = (Button)mapBindings[7];
        this.etGgmc = (EditText)mapBindings[6];
        this.etTzjm = (EditText)mapBindings[4];
        this.ivBack = (ImageView)mapBindings[1];
        this.llScsc = (LinearLayout)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clearing the root's layout tag makes a repeated bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.textView8 = (TextView)mapBindings[5];
        this.tvFileFlag = (TextView)mapBindings[3];
        this.setRootTag(view);
        // Sets the flag to 1 and schedules a rebind, which only clears it.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag comes from the data binding build step; a missing or different tag throws, with
        // the tag shown in the message.
        if ("layout/activity_dspnextthree_0".equals(view.getTag())) {
            return new ActivityDspnextthreeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // No parent and no attach, so the XML root gets no layout params from a parent.
        return bind(layoutInflater.inflate(R.layout.activity_dspnextthree, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspnextthreeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast depends on the library mapping this layout id to this class; b is the
        // attach-to-parent flag.
        return (ActivityDspnextthreeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_dspnextthree, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock; with no expressions there is nothing more to do.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields were registered (0 in the constructor), so this never requests a
        // rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
