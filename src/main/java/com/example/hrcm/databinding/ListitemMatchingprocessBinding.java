/*
 * Binds a list-item layout that shows matching progress for one MacLog, filling only one TextView:
 * a resource label followed by the log's time, formatted as yyyy-MM-dd HH:mm:ss. The constructor
 * captures nine views from the inflated tree and queues a first pass. setMacLog replaces the log
 * and raises a dirty bit, and executeBindings consumes the bits and rewrites the text. The
 * progress bar, icons and message, MAC and phone text views are public fields set by callers. The
 * static inflate and bind factories all end in the constructor after checking the layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hrcm.R;

import java.util.Date;

import model.MacLog;

import my.function_library.HelperClass.HelperManager;

public class ListitemMatchingprocessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private MacLog mMacLog;
    
    @NonNull
    public final ProgressBar prState;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvPhone;
    
    static {
        // Id views take slots 2 to 8; slots 0 and 1 are the root and the bound time label, located
        // by tag instead.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_people, 2);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.tv_mac, 3);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.tv_phone, 4);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.tv_msg, 5);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.pr_state, 6);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.iv_success, 7);
        ListitemMatchingprocessBinding.sViewsWithIds.put(R.id.iv_error, 8);
    }
    
    /**
     * 0x1 records a MacLog change and 0x2 a full invalidation; any other bits are ignored by the
     * 0x3 mask.
     */
    private long mDirtyFlags;
    
    public ListitemMatchingprocessBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All ones, so pending work is reported before invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Nine slots, because iv_error uses the top index, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, ListitemMatchingprocessBinding.sIncludes, ListitemMatchingprocessBinding.sViewsWithIds);
        this.ivError = (ImageView) bindings[8];
        this.ivPeople = (ImageView) bindings[2];
        this.ivSuccess = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        // The binding tags are cleared once these two views are held in fields.
        this.mboundView1.setTag((Object) null);
        this.prState = (ProgressBar) bindings[6];
        this.tvMac = (TextView) bindings[3];
        this.tvMsg = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[4];
        this.setRootTag(root);
        // Ensures a first pass even when setMacLog is never called, so the label always appears.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, replacing any pending 0x1, which is harmless because 2 already meets the
            // 0x3 test.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts, including the constructor's -1.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Accepts only id 8, the id echoed by notifyPropertyChanged(8); any other id returns
        // false, and a wrongly typed value throws on the cast.
        if (8 == variableId) {
            this.setMacLog((MacLog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setMacLog(@Nullable final MacLog MacLog) {
        // Stored first, then the flag is raised under the lock, so the next pass reads this log.
        this.mMacLog = MacLog;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        // Defers the work to executeBindings, so repeated sets before that pass produce one
        // update.
        super.requestRebind();
    }
    
    @Nullable
    public MacLog getMacLog() {
        return this.mMacLog;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copy and clear in one locked step; a set made mid-pass raises a new bit and causes
        // another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MacLog macLog = this.mMacLog;
        String mac_log_msg = null;
        Date macT=null;
        // Example: flags 1 after a setMacLog give 1 & 3 = 1, and flags 2 after invalidateAll give
        // 2 & 3 = 2; both rebuild the text, only 0 skips it.
        final long dirtyBits = mDirtyFlags & 0x3L;
        if (dirtyBits != 0L) {

            String mac_time;
            if (macLog != null) {
            	// With no log, macT stays null and is passed on to the formatter as is.
            	macT=macLog.time;
            }
            // The label comes from the bound view's resources and is joined straight onto the
            // formatted date.
            mac_time =(String) this.mboundView1.getResources().getString(R.string.zhyctc) + HelperManager.getFormatHelper().dateToString(macT, "yyyy-MM-dd HH:mm:ss");
            mac_log_msg =mac_time ;
        }
        if (dirtyBits != 0L) {
            // Written only on a dirty pass, so a pass with no flags keeps the old text.
            TextViewBindingAdapter.setText((TextView) this.mboundView1, (CharSequence) mac_log_msg);
        }
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates listitem_matchingprocess and returns this binding; root and
        // attachToRoot have their LayoutInflater meaning.
        return (ListitemMatchingprocessBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_matchingprocess, root, attachToRoot, component);
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates unattached and without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.listitem_matchingprocess, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingprocessBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Throws unless the root carries the listitem_matchingprocess tag; the constructor clears
        // that tag, so a view can be bound only once.
        if (!"layout/listitem_matchingprocess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMatchingprocessBinding(component, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Every field change is reported as unhandled, so none of them schedules a rebind.
        return false;
    }
}
