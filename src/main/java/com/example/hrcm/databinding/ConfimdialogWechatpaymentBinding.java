/*
 * Binds the views of the confimdialog_wechatpayment layout to typed fields: five TextViews and two
 * Buttons under a root LinearLayout. The constructor lets mapBindings fill an eight-slot array
 * using the static id table, then casts each slot into its field. Instances come from the inflate
 * overloads or from bind, which accepts only a root that carries this layout's tag. No variables
 * are bound, so the dirty flags only mark requested rebinds.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.hrcm.R;

public class ConfimdialogWechatpaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the text fields and 6 to 7 the buttons; slot 0 is left for the root,
        // which is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_orderNo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.b_cancel, 6);
        sViewsWithIds.put(R.id.b_submit, 7);
    }
    @NonNull
    public final android.widget.Button bCancel;
    @NonNull
    public final android.widget.Button bSubmit;

    /**
     * Set to 0x1 by invalidateAll and back to 0 by executeBindings, always under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvPhone;
    public ConfimdialogWechatpaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots span index 0 through 7; b_submit, mapped to 7, is the last view placed.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bCancel = (android.widget.Button) bindings[6];
        this.bSubmit = (android.widget.Button) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag is cleared once it has served mapping, so binding this root a second time
        // is rejected.
        this.mboundView0.setTag(null);
        this.tvEmail = (android.widget.TextView) bindings[5];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvOrderNo = (android.widget.TextView) bindings[2];
        this.tvPhone = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfimdialogWechatpaymentBinding>inflate(inflater, R.layout.confimdialog_wechatpayment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not applied against a
        // container; the view then goes through bind.
        return bind(inflater.inflate(R.layout.confimdialog_wechatpayment, null, false), bindingComponent);
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/confimdialog_wechatpayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfimdialogWechatpaymentBinding(bindingComponent, view);
    }
}
