/*
 * Wraps a view inflated from R.layout.activity_newnomatching in a binding that exposes its eight
 * ID-bearing child views as typed fields. Every factory ends in the constructor. The four-argument
 * inflate goes through DataBindingUtil, while the parent-less inflate inflates directly and passes
 * the view to bind. bind checks the root's layout tag before constructing. The constructor
 * resolves views by slot index from the static ID table and then marks the binding dirty so a
 * binding pass is scheduled. No variables or observed fields exist, so executeBindings only clears
 * the dirty state.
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

public class ActivityNewnomatchingBinding extends ViewDataBinding {
    /**
     * Null because mapBindings has no included-layout slots to fill for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; it is filled once in the
     * static block at the bottom.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHistory;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llQh;
    @NonNull
    public final AutoPagingListView lvWpp;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind bit set, read and written only while synchronized on this.
     */
    private long mDirtyFlags;
    @NonNull
    public final TabLayout tlHead;
    @NonNull
    public final TextView tvTitle;

    public ActivityNewnomatchingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // The count 9 is the root at slot 0 plus the eight IDs registered at slots 1 through 8. A
        // new ID needs both a table entry and a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout. For example, R.id.et_keyword is
        // registered at slot 6, so bindings[6] is cast to EditText, and a different widget there
        // would throw ClassCastException during construction.
        this.etKeyword = (android.widget.EditText) bindings[6];
        this.ivBack = (ImageView) bindings[3];
        this.ivHistory = (ImageView) bindings[5];
        this.ivMore = (ImageView) bindings[4];
        this.llQh = (LinearLayout) bindings[1];
        this.lvWpp = (AutoPagingListView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root, which carried the "layout/activity_newnomatching_0"
        // marker that bind checked.
        this.mboundView0.setTag((Object) null);
        this.tlHead = (TabLayout) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        // Records this binding on the root view so DataBindingUtil can later find it from the
        // view.
        this.setRootTag(root);
        // Replaces the -1 set above with the single bit 1 and schedules a binding pass.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Swaps the flags to zero under the lock so hasPendingBindings then reports false; the copied
     * value is never read and no view is written.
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
    /**
     * Stores nothing for any id and returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityNewnomatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewnomatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewnomatchingBinding)DataBindingUtil.<ActivityNewnomatchingBinding>inflate(inflater, R.layout.activity_newnomatching, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewnomatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewnomatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params apply; the view still
        // has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_newnomatching, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewnomatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewnomatchingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a null tag fails too, because equals is
        // called on the literal.
        if (!"layout/activity_newnomatching_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewnomatchingBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices used in the constructor; 1 through 8 each
        // appear once.
        sViewsWithIds.put(R.id.ll_qh, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_history, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.tl_head, 7);
        sViewsWithIds.put(R.id.lv_wpp, 8);
    }
}
