/*
 * Maps the coupon list item's root, nine text views and a button into public fields, so list code
 * can fill and show each entry. bind checks that a view came from this layout before the
 * constructor casts the ten mapped slots and tags the root with the binding. Nothing is bound by
 * expressions, so a requested pass only zeroes the dirty flag. hasPendingBindings reports whether
 * that flag is still non-zero.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Binding for listitem_cardvoucher. It has no layout variables, so the coupon list fills every
 * text, the state colour and the visibility of bSend itself.
 */
public class ListitemCardvoucherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bSend;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvQuan;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at -1 so the binding reports pending until the first pass. With no variables,
     * invalidateAll sets only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the views reached by id take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: for example tv_orderNo is 5, so tvOrderNo is read from
        // bindings[5], and b_send is 9 for bSend.
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_quan, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_orderNo, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_rule, 8);
        sViewsWithIds.put(R.id.b_send, 9);
    }

    public ListitemCardvoucherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 10 slots: the root plus the 9 views listed above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The root is cast to LinearLayout, so a layout whose root is another type throws here.
        this.layoutRoot = (LinearLayout) bindings[0];
        // Cleared after mapping; setRootTag below then stores the binding on the root.
        this.layoutRoot.setTag(null);
        // Fields are set in name order, so each index must match the slot its id received in the
        // table above.
        this.bSend = (Button) bindings[9];
        this.tvAmount = (TextView) bindings[1];
        this.tvCount = (TextView) bindings[6];
        this.tvOrderNo = (TextView) bindings[5];
        this.tvQuan = (TextView) bindings[2];
        this.tvRule = (TextView) bindings[8];
        this.tvState = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the new binding pending and asks for its first pass.
        invalidateAll();
    }

    @NonNull
    public static ListitemCardvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemCardvoucherBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_cardvoucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemCardvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes go unresolved, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.listitem_cardvoucher, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemCardvoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemCardvoucherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/listitem_cardvoucher_0, null included, skips construction and
        // throws.
        if ("layout/listitem_cardvoucher_0".equals(view.getTag())) {
            return new ListitemCardvoucherBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to receive a value, so true is returned for any id and the argument is
        // dropped.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemCardvoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemCardvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The constructor registers zero observed fields, so no change can arrive here; returning
     * false means no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
