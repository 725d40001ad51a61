/*
 * Binds one list-item layout to a MacLog. The constructor maps the inflated views into fields.
 * setMacLog stores the log and marks a dirty bit. The next binding pass, executeBindings, writes a
 * resource label followed by the log's time, formatted as yyyy-MM-dd HH:mm:ss, into the single
 * bound TextView. Every inflate and bind factory ends in the constructor, and mDirtyFlags is the
 * state setters and the binding pass share under the object's lock. The other views are public
 * fields that callers fill themselves.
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
import android.widget.TextView;

import com.example.hrcm.R;

import java.util.Date;

import model.MacLog;

import my.function_library.HelperClass.HelperManager;

public class ListitemMatchingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final LinearLayout llPhone;
    @Nullable
    private MacLog mMacLog;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvState;
    
    static {
        // No included layouts; the map gives each id-bearing view its slot in the bindings array,
        // slots 2 to 8, while slots 0 and 1 are the root and the bound text view, which
        // mapBindings finds by their tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_people, 2);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.ll_phone, 3);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.tv_phone, 4);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.tv_intention_flag, 5);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.tv_mac, 6);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.tv_state, 7);
        ListitemMatchingBinding.sViewsWithIds.put(R.id.iv_next, 8);
    }
    
    /**
     * Bit 0x1 means a new MacLog was set and bit 0x2 means a full invalidation; executeBindings
     * redraws when either is set.
     */
    private long mDirtyFlags;
    
    public ListitemMatchingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit set, so hasPendingBindings is already true before invalidateAll narrows the
        // value.
        this.mDirtyFlags = -1L;
        // Nine slots are requested because the highest index used, for iv_next, is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, ListitemMatchingBinding.sIncludes, ListitemMatchingBinding.sViewsWithIds);
        this.ivNext = (ImageView) bindings[8];
        this.ivPeople = (ImageView) bindings[2];
        this.llPhone = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate these views; clearing them leaves the views untagged once
        // captured.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvIntentionFlag = (TextView) bindings[5];
        this.tvMac = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[4];
        this.tvState = (TextView) bindings[7];
        this.setRootTag(root);
        // Schedules a first pass, so the time text is written even if setMacLog is never called.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops a pending 0x1 bit, yet 2 & 0x3 is still non-zero, so the
            // next pass redraws everything anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only id 8, the same id this class reports in notifyPropertyChanged, is taken; any other
        // id returns false. A value of another type fails the cast with ClassCastException.
        if (8 == variableId) {
            this.setMacLog((MacLog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setMacLog(@Nullable final MacLog MacLog) {
        this.mMacLog = MacLog;
        synchronized (this) {
            // The flag is raised under the lock so it cannot be lost between executeBindings
            // reading and clearing the field.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        // Only schedules a pass; the text changes later in executeBindings, not during this call.
        super.requestRebind();
    }
    
    @Nullable
    public MacLog getMacLog() {
        return this.mMacLog;
    }
    // 此处通过匹配的macLog对象.获取macLog的时间
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copy and zero the flags in one locked step, so a setter that runs during this pass
        // raises fresh bits that trigger another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MacLog macLog = this.mMacLog;// 匹配的macLog
        Date macT =null;
        String mac_time = null;
        // Example: after setMacLog alone the flags are 1, and 1 & 3 = 1, so the text is rebuilt;
        // after invalidateAll they are 2, and 2 & 3 = 2, which also rebuilds it.
        final long dirtyBits = mDirtyFlags & 0x3L;
        if (dirtyBits != 0L) {
            if (macLog != null) {// 取macLog时间
            	// With a null log, macT stays null and that null is still handed to the formatter.
            	macT=macLog.time; 
            }
            // The label string is read through the bound view's resources and joined directly
            // before the formatted date, with no separator added.
            mac_time =(String) this.mboundView1.getResources().getString(R.string.zhyctc) + HelperManager.getFormatHelper().dateToString(macT, "yyyy-MM-dd HH:mm:ss");
        }
        if (dirtyBits != 0L) {
            // The text is only touched when a bit was dirty, so a pass with no flags leaves what
            // is shown.
            TextViewBindingAdapter.setText((TextView) this.mboundView1, mac_time);
        }
    }
    
    @NonNull
    public static ListitemMatchingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates listitem_matching and hands back this binding for its root;
        // root and attachToRoot behave as in LayoutInflater.
        return (ListitemMatchingBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_matching, root, attachToRoot, component);
    }
    
    @NonNull
    public static ListitemMatchingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflated with no parent and not attached, so no parent layout params apply, then passed
        // to bind.
        return bind(inflater.inflate(R.layout.listitem_matching, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ListitemMatchingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMatchingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The root must carry the listitem_matching tag; any other view, or one whose tag was
        // already cleared by an earlier binding, makes this throw.
        if (!"layout/listitem_matching_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMatchingBinding(component, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports every observed field change as unhandled, so no rebind starts from this path.
        return false;
    }
}
