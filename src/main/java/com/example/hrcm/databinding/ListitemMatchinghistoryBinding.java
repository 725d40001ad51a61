/*
 * Binds a list-item layout to a MacHistory and shows a resource label followed by the record's
 * orderTime, formatted as yyyy-MM-dd HH:mm:ss, in the one bound TextView. Calls run in this order:
 * a factory inflates or validates the view, the constructor captures the views and schedules a
 * first pass, setMacHistory swaps the record and raises a dirty bit, and executeBindings rebuilds
 * the text. mDirtyFlags is the state these methods share, always read or written under the
 * object's lock. The progress ring and the count and order text views are handed out as public
 * fields for callers to set.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import controls.RingProgress;

import java.util.Date;

import model.MacHistory;

import my.function_library.HelperClass.HelperManager;

public class ListitemMatchinghistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private MacHistory mMacHistory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RingProgress rpProgress;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFailureCount;
    @NonNull
    public final TextView tvMatchingCount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvSuccessCount;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rp_progress, 2);
        ListitemMatchinghistoryBinding.sViewsWithIds.put(R.id.tv_orderNo, 3);
        ListitemMatchinghistoryBinding.sViewsWithIds.put(R.id.tv_count, 4);
        ListitemMatchinghistoryBinding.sViewsWithIds.put(R.id.tv_matchingCount, 5);
        ListitemMatchinghistoryBinding.sViewsWithIds.put(R.id.tv_successCount, 6);
        ListitemMatchinghistoryBinding.sViewsWithIds.put(R.id.tv_failureCount, 7);
    }
    
    /**
     * Low bit: a new MacHistory; bit 0x2: full invalidation. Both fall inside the 0x3 mask checked
     * by executeBindings.
     */
    private long mDirtyFlags;
    
    public ListitemMatchinghistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Begins with all bits set, so the binding counts as pending from the start.
        this.mDirtyFlags = -1L;
        // Eight slots, because tv_failureCount takes the highest index, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, ListitemMatchinghistoryBinding.sIncludes, ListitemMatchinghistoryBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // RingProgress sits in slot 2; the cast fails if the layout puts another view type under
        // rp_progress.
        this.rpProgress = (RingProgress) bindings[2];
        this.tvCount = (TextView) bindings[4];
        this.tvFailureCount = (TextView) bindings[7];
        this.tvMatchingCount = (TextView) bindings[5];
        this.tvOrderNo = (TextView) bindings[3];
        this.tvSuccessCount = (TextView) bindings[6];
        this.setRootTag(root);
        // Queues the first pass, so the label with a formatted time is shown even before any
        // record is set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, yet the value 2 still passes the 0x3 test, so everything
            // is redrawn.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value, including the -1 set in the constructor.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Id 7 is the only one this layout takes, matching notifyPropertyChanged(7) below; other
        // ids give false, and a value of another type fails the cast.
        if (7 == variableId) {
            this.setMacHistory((MacHistory) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setMacHistory(@Nullable final MacHistory MacHistory) {
        // The record is stored before the flag is raised, so a pass triggered by that flag sees
        // the new record.
        this.mMacHistory = MacHistory;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        // Requests a rebind instead of drawing now; several setter calls before the pass cost one
        // update.
        super.requestRebind();
    }
    
    @Nullable
    public MacHistory getMacHistory() {
        return this.mMacHistory;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // The flags are copied and zeroed together under the lock, so a change made during the
        // pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MacHistory macHistory = this.mMacHistory;
        String mboundView1 = null;
        Date orderTime=null;
        // Example: only setMacHistory since the last pass gives 1 & 3 = 1; only invalidateAll
        // gives 2 & 3 = 2; either way the text is rebuilt.
        final long dirtyBits = mDirtyFlags & 0x3L;
        if (dirtyBits != 0L) {

            String str;
            if (macHistory != null) {
           // A null record leaves orderTime null, and the formatter still receives it.
           orderTime = macHistory.orderTime; 
            }
           // Resources are reached through the label view itself; the label string is joined
           // directly before the date text.
           str=(String) this.mboundView1.getResources().getString(R.string.cjsj) + HelperManager.getFormatHelper().dateToString(orderTime, "yyyy-MM-dd HH:mm:ss");
            mboundView1=str;
        }
        if (dirtyBits != 0L) {
            // Skipped when no bit was set, leaving the shown text unchanged.
            TextViewBindingAdapter.setText((TextView) this.mboundView1, (CharSequence) mboundView1);
        }
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // Inflates listitem_matchinghistory through DataBindingUtil, which returns this binding
        // type for that layout.
        return (ListitemMatchinghistoryBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_matchinghistory, root, attachToRoot, component);
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // No parent and no attachment, then the same tag check in bind.
        return bind(inflater.inflate(R.layout.listitem_matchinghistory, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchinghistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root tagged for listitem_matchinghistory is accepted, and the constructor clears
        // that tag, so binding the same view a second time throws.
        if (!"layout/listitem_matchinghistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMatchinghistoryBinding(component, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field id, so changes on observed fields never request a rebind
        // here.
        return false;
    }
}
