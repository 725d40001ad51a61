/*
 * Holds one coupon-history row and its five text views. The static table maps each view id to a
 * slot in the array that mapBindings fills, and the constructor takes the views from those slots.
 * The constructor also stores the binding on the root and marks it dirty. Every inflate overload
 * ends in DataBindingUtil.inflate or in the tag-checked bind. Nothing is bound from data, so the
 * dirty flag only records whether a pass has run since the last invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Binding for listitem_cardvoucherhistory, one used coupon. It has no layout variables; the history
 * list fills the views.
 */
public class ListitemCardvoucherhistoryBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array, and is shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private, so callers reach the row through getRoot.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * The text views are assigned once in the constructor and executeBindings never writes them,
     * so their text comes only from the caller.
     */
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvQuan;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUseDate;
    /**
     * Starts at -1 so the binding reports pending until the first pass. With no variables,
     * invalidateAll sets only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the views reached by id take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_quan, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_orderNo, 4);
        sViewsWithIds.put(R.id.tv_useDate, 5);
    }

    public ListitemCardvoucherhistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus the 5 views listed above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // With the layout tag cleared, a second bind on this same view finds no matching tag and
        // throws, so an existing binding must be fetched with DataBindingUtil.getBinding.
        this.layoutRoot.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        // The casts follow the slot table, not the field order: tvOrderNo is slot 4 and tvQuan
        // slot 2, and a wrong index would assign the wrong text view.
        this.tvOrderNo = (TextView) bindings[4];
        this.tvQuan = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvUseDate = (TextView) bindings[5];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemCardvoucherhistoryBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_cardvoucherhistory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_cardvoucherhistory, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component the app set globally, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, a tag from another layout or a view already bound all fail this test and
        // throw, with the tag in the message.
        if ("layout/listitem_cardvoucherhistory_0".equals(view.getTag())) {
            return new ListitemCardvoucherhistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1 is the only flag this binding has.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemCardvoucherhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No field is observed, so nothing here can trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
