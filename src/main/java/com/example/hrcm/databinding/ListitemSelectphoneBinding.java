/*
 * Binds a list-item layout to one nullable MacLog and writes its time into tvTime. The text is a
 * string resource followed by the time, formatted through HelperManager's format helper. Image,
 * layout and text views are exposed as public fields for the caller. setMacLog sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. The later executeBindings pass copies and
 * clears the flags under the lock, then rebuilds tvTime's text when either bit was set.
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

public class ListitemSelectphoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7. Slot 0 is the tagged root and slot 1 the tagged time view, so
     * mapBindings fills eight slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_people, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_intention_flag, 6);
        sViewsWithIds.put(R.id.tv_mac, 7);
    }

    // views
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llPhone;
    // variables
    @Nullable
    private MacLog mMacLog;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTime;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bit 0x1 tracks macLog and 0x2 a full refresh. Starting at -1L sets every bit until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemSelectphoneBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);

        // Returns the eight views by slot, and each cast below relies on the slot order. For
        // example, slot 4 must be the ll_phone LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPeople = (ImageView) bindings[3];
        this.ivSelect = (ImageView) bindings[2];
        this.llPhone = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (TextView) bindings[1];
        // Removes the marker tags read during mapping; setRootTag then links the root view to this
        // binding.
        this.tvTime.setTag(null);
        this.tvIntentionFlag = (TextView) bindings[6];
        this.tvMac = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[5];
        setRootTag(root);
        // Ensures the first pass writes tvTime even when no MacLog is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which is enough to pass the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports any non-zero bit as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and others return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (8 == variableId) {
            setMacLog((MacLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMacLog(@Nullable MacLog MacLog) {
        this.mMacLog = MacLog;
        synchronized(this) {
            // Trace: from the initial 0x2 this gives 0x3, or from 0 after a pass it gives 0x1.
            // Both are non-zero under mask 0x3, so the next pass rebuilds the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MacLog getMacLog() {
        return mMacLog;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a setter running afterward leaves a new
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the pass uses a single MacLog reference throughout.
        MacLog macLog = mMacLog;
        String tvTimeMacLogTimeString = null;
        String tvTimeMacLogTime = null;
        Date macLogTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null MacLog keeps macLogTime null, and it is still passed to dateToString.
                if (macLog != null) {
                    // read macLog.time
                    macLogTime = macLog.time;
                }


                // read HelperManager.getFormatHelper().dateToString(macLog.time,"yyyy-MM-dd HH:mm:ss")
                tvTimeMacLogTime = HelperManager.getFormatHelper().dateToString(macLogTime, "yyyy-MM-dd HH:mm:ss");
            // Concatenates the resource string, looked up via tvTime's Resources, with the
            // formatted time and no separator between them.
            tvTimeMacLogTimeString = tvTime.getResources().getString(R.string.cxsj)
                + tvTimeMacLogTime;
        }
        // Same mask as the computation above, so tvTime is updated only when its text was rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, tvTimeMacLogTimeString);
        }
    }

    @NonNull
    public static ListitemSelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding.
        return DataBindingUtil.<ListitemSelectphoneBinding>inflate(inflater, R.layout.listitem_selectphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemSelectphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, so no container layout params apply, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.listitem_selectphone, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemSelectphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout string, including an untagged one, throws
        // RuntimeException.
        if (!"layout/listitem_selectphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemSelectphoneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): macLog
        flag 1 (0x2L): null
    flag mapping end*/
}
