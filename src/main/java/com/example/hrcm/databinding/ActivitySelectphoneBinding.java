/*
 * Hands a screen typed fields for the nine id-bearing views of activity_selectphone, among them a
 * tab bar, an edit field and a paged list. The constructor maps them into a ten-slot array and
 * casts each slot into its field. inflate and bind both lead there, and bind first checks the
 * root's tag. Because no variables or observed fields exist, mDirtyFlags is the only state, and a
 * binding pass just clears it.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import my.function_library.Controls.AutoPagingListView;

/**
 * Holds direct references to the views of activity_selectphone. The tabs of tlHead are added by
 * the screen.
 */
public class ActivitySelectphoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances and built once; each entry pairs a view id with the array index the
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_qh, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sx, 4);
        // tl_head is slot 5, so tlHead is cast from bindings[5]; TabLayout comes from the support
        // design library.
        sViewsWithIds.put(R.id.tl_head, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.tv_qx, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
        // lv_content is the highest slot at 9, which sets the array size of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.lv_content, 9);
    }
    // views
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llQh;
    @NonNull
    public final AutoPagingListView lvContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tlHead;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvQx;
    @NonNull
    public final TextView tvSx;
    @NonNull
    public final TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectphoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot (9) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Casts follow the id table, not the order of the fields; a layout view of another type
        // throws ClassCastException.
        this.etPhone = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.llQh = (LinearLayout) bindings[2];
        this.lvContent = (AutoPagingListView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed here, so a later bind() on this same root throws.
        this.mboundView0.setTag(null);
        this.tlHead = (TabLayout) bindings[5];
        this.tvOk = (TextView) bindings[8];
        this.tvQx = (TextView) bindings[7];
        this.tvSx = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, replacing the -1L from construction if no pass has run yet.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the lock makes a write from invalidateAll on
            // another thread visible here.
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
            // Claims success for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is written to the views; zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns this binding
        // built from the inflated root.
        return (ActivitySelectphoneBinding)DataBindingUtil.<ActivitySelectphoneBinding>inflate(inflater, com.example.hrcm.R.layout.activity_selectphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root is unattached and the caller places it.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_selectphone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for activity_selectphone passes; others, untagged views included,
        // raise a RuntimeException with the tag shown.
        if (!"layout/activity_selectphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectphoneBinding(bindingComponent, view);
    }
}
