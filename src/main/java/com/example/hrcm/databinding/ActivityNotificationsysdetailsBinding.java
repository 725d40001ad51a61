/*
 * Binds a view inflated from R.layout.activity_notificationsysdetails and exposes its five
 * ID-bearing children, a back image and four text views, as typed fields. Construction happens
 * either through DataBindingUtil.inflate with a parent or through bind, which checks the root's
 * layout tag first. The constructor resolves each view from the mapBindings array by slot and then
 * sets the dirty bit and requests a rebind. Without variables, the binding pass only clears the
 * flag.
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
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityNotificationsysdetailsBinding extends ViewDataBinding {
    /**
     * Null, since the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view ID fills; built in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind flag, guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSysTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityNotificationsysdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Six slots: the root at 0 and five IDs at 1 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Assignment follows the slot table. R.id.tv_content sits at slot 4, so bindings[4]
        // becomes tvContent, and tv_sysTitle at 3 becomes tvSysTitle.
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout-marker tag after mapping has relied on it.
        this.mboundView0.setTag((Object) null);
        this.tvContent = (TextView) bindings[4];
        this.tvSysTitle = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root so it can be found from the view later.
        this.setRootTag(root);
        // Replaces the -1 from above with the single bit 1 and queues a binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Zeroes the flags under the lock; the copy is not used and nothing is written to the views.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityNotificationsysdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsysdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNotificationsysdetailsBinding)DataBindingUtil.<ActivityNotificationsysdetailsBinding>inflate(inflater, R.layout.activity_notificationsysdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationsysdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsysdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_notificationsysdetails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotificationsysdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsysdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than the "layout/activity_notificationsysdetails_0" tag, null included,
        // throws RuntimeException.
        if (!"layout/activity_notificationsysdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationsysdetailsBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 5 must stay matched to the casts in the constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sysTitle, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
}
