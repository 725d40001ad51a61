/*
 * Binds one MacLog record to a phone row. setMacLog stores the log, sets bit 1 and schedules a
 * pass. executeBindings then writes a string label followed by the log's formatted time into the
 * time view. The constructor maps seven slots: the root, the time view found by binding tag, and
 * five id views that the list fills directly. It then calls invalidateAll, so the label is shown
 * even before any log is set. Flags are snapshotted and cleared under the lock, so a setMacLog
 * landing mid-pass sets its bit again and gets another pass.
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

/**
 * Binding for listitem_phone. The MacLog variable fills the query time after its label; the other
 * views are exposed for the phone list to fill.
 */
public class ListitemPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final TextView timeView;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvPhone;
    @Nullable
    private MacLog mMacLog;
    /**
     * Bit 1 marks a new macLog and bit 2 marks invalidate-all. -1 sets both, so the first pass
     * writes the time.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 holds the view found by binding tag, so ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_people, 2);
        sViewsWithIds.put(R.id.ll_phone, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_intention_flag, 5);
        sViewsWithIds.put(R.id.tv_mac, 6);
    }

    public ListitemPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so edits inside a MacLog do not refresh
        // the row; only setMacLog does.
        super(bindingComponent, root, 0);
        // There are 7 slots: the root plus the 6 views above. Only views found by binding tag have
        // their tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivPeople = (ImageView) bindings[2];
        this.llPhone = (LinearLayout) bindings[3];
        // The time view lies in slot 1 because it was found by binding tag, so the id views start
        // at slot 2. Each field reads its own index, so the assignment order here is free.
        this.timeView = (TextView) bindings[1];
        // Only the tag-found view and the root lose their tags. The id views keep theirs.
        this.timeView.setTag(null);
        this.tvIntentionFlag = (TextView) bindings[5];
        this.tvMac = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_phone_0".equals(view.getTag())) {
            return new ListitemPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 and drops any pending bit 1. Both bits fall inside the mask 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2;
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
        // Ids other than 8 return false. 8 is also the id that setMacLog passes to
        // notifyPropertyChanged.
        if (8 != variableId) {
            return false;
        }
        // A value that is not a MacLog throws ClassCastException at this cast.
        setMacLog((MacLog) variable);
        return true;
    }

    public void setMacLog(@Nullable MacLog macLog) {
        // Stored outside the lock; only the flag update below is synchronized.
        this.mMacLog = macLog;
        synchronized (this) {
            // OR-ing keeps a pending invalidate-all. For example, flags of 2 after construction
            // become 3, and one pass covers both bits.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MacLog getMacLog() {
        return this.mMacLog;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These start as null, so with no log set the pass still runs and formats a null date
        // after the label.
        Date macLogTime = null;
        String timeText = null;
        MacLog macLog = this.mMacLog;
        // Mask 3 selects bit 1 (new log) and bit 2 (invalidate-all). For example, flags of 2 from
        // invalidateAll give 2 & 3 = 2, so the text is rebuilt.
        if ((dirtyFlags & 3) != 0) {
            if (macLog != null) {
                // The time is read only from a non-null log; a null log leaves the date null
                // instead of throwing.
                macLogTime = macLog.time;
            }
            // The label is read from the view's resources and the time follows it directly.
            timeText = this.timeView.getResources().getString(R.string.cxsj)
                    + HelperManager.getFormatHelper().dateToString(macLogTime, "yyyy-MM-dd HH:mm:ss");
        }
        // The same mask is tested again, so the text is set only when it was built in this pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }

    @NonNull
    public static ListitemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }
}
