/*
 * Holds a list-item layout whose LinearLayout root contains an image, an inner LinearLayout and
 * three TextViews, all exposed as public fields. It also holds a nullable BigDataPhone variable.
 * setPhone only stores the value and does not touch mDirtyFlags or request a rebind.
 * executeBindings only clears the flags, so no view reads mPhone here and the caller fills the
 * public views itself. The constructor still maps the views and calls invalidateAll, so one rebind
 * pass runs after construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.BigDataPhone;

public class ListitemSelectbigphoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the tagged root, giving six
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_people, 1);
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_intention_flag, 4);
        sViewsWithIds.put(R.id.tv_mac, 5);
    }

    // views
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final LinearLayout llPhone;
    // variables
    @Nullable
    private BigDataPhone mPhone;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bit 0x1 is named for phone and bit 0x2 for a full refresh. Starting at -1L sets every bit
     * until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemSelectbigphoneBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);

        // Returns the views indexed by slot, and the casts below rely on that order. For example,
        // slot 2 must be the ll_phone LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPeople = (ImageView) bindings[1];
        this.llPhone = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.tvIntentionFlag = (TextView) bindings[4];
        this.tvMac = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        // Leaves flag 0x2 set and requests one rebind, which hasPendingBindings reports until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces whatever bits were pending with just 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and any other id returns false. A non-BigDataPhone
        // value makes the cast throw ClassCastException.
        if (12 == variableId) {
            setPhone((BigDataPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable BigDataPhone Phone) {
        // Stores the reference only: the flags stay unchanged and no rebind is requested.
        this.mPhone = Phone;
    }
    @Nullable
    public BigDataPhone getPhone() {
        return mPhone;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so hasPendingBindings returns false
            // once this has run. No view is written afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemSelectbigphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectbigphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding.
        return DataBindingUtil.<ListitemSelectbigphoneBinding>inflate(inflater, R.layout.listitem_selectbigphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemSelectbigphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectbigphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.listitem_selectbigphone, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemSelectbigphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemSelectbigphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout string is accepted; anything else, including
        // a null tag, throws RuntimeException.
        if (!"layout/listitem_selectbigphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemSelectbigphoneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
}
