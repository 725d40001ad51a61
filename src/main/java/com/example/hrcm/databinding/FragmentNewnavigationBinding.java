/*
 * Wraps an inflated fragment_newnavigation tree and hands callers its title, notification area,
 * count badge and content views as final fields, so no findViewById is needed. Every inflate and
 * bind route ends in the constructor, which maps the tree once, tags the root with this binding
 * and marks it dirty. The only shared state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, all under a lock on this object.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;

/**
 * Binding for fragment_newnavigation. ivNotificationCount is a TextView badge despite its prefix,
 * because the screen writes the unread count into it. The layout has no variables, so
 * executeBindings only clears the dirty flag.
 */
public class FragmentNewnavigationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is reserved
     * for the root, which is found by its layout tag, so ids start at 1. The highest slot plus one
     * (4 + 1 = 5) is the array size the constructor passes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_notification, 2);
        sViewsWithIds.put(R.id.iv_notificationCount, 3);
        sViewsWithIds.put(R.id.cr_content, 4);
    }
    // views
    @NonNull
    public final controls.CustomRound01 crContent;
    @NonNull
    public final android.widget.TextView ivNotificationCount;
    @NonNull
    public final android.widget.RelativeLayout rlNotification;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flag to the single 0x1 bit.
     */
    private long mDirtyFlags = -1;

    public FragmentNewnavigationBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        final Object[] bindings = mapBindings(b, root, 5, sIncludes, sViewsWithIds);
        this.crContent = (controls.CustomRound01) bindings[4];
        // The cast requires slot 3 to hold a TextView. If the iv_notificationCount view in the
        // layout becomes another widget, construction fails here with ClassCastException.
        this.ivNotificationCount = (android.widget.TextView) bindings[3];
        this.rlNotification = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later recover it
        // from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, so a caller always sees success even
        // though nothing on screen changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @NonNull
    public static FragmentNewnavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewnavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        return (FragmentNewnavigationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_newnavigation,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentNewnavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewnavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        return bind(inflater.inflate(R.layout.fragment_newnavigation, null, false), b);
    }

    @NonNull
    public static FragmentNewnavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewnavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Rejects a view whose tag is not this layout's root tag. For example, a root from
        // fragment_phone carries "layout/fragment_phone_0", and a plain view's null tag gives the
        // message "view:null". In both cases this throws at once rather than failing later on a
        // cast.
        if (!"layout/fragment_newnavigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewnavigationBinding(b, view);
    }
}
