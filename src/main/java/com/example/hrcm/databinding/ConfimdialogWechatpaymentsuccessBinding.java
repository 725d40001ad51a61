/*
 * Wraps the confimdialog_wechatpaymentsuccess layout, a root LinearLayout holding one TextView, as
 * a binding with a typed field for that text. The constructor maps a two-slot array, root in slot
 * 0 and the text in slot 1, and casts both. Instances come from inflate or from bind after a tag
 * check. With no variables to bind, the dirty flags only track requested rebinds.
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

public class ConfimdialogWechatpaymentsuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only id-mapped view goes to slot 1, since slot 0 is taken by the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_final, 1);
    }
    @NonNull
    public final android.widget.TextView tvFinal;

    /**
     * Goes to 0x1 through invalidateAll and to 0 once executeBindings runs; it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ConfimdialogWechatpaymentsuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough for the root plus tv_final.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the marker tag after mapping makes a repeat bind on this view throw.
        this.mboundView0.setTag(null);
        this.tvFinal = (android.widget.TextView) bindings[1];
        // Lets DataBindingUtil.getBinding find this instance from the root.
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
    public static ConfimdialogWechatpaymentsuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentsuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConfimdialogWechatpaymentsuccessBinding>inflate(inflater, R.layout.confimdialog_wechatpaymentsuccess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfimdialogWechatpaymentsuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentsuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so the tag check applies to this path too.
        return bind(inflater.inflate(R.layout.confimdialog_wechatpaymentsuccess, null, false), bindingComponent);
    }
    @NonNull
    public static ConfimdialogWechatpaymentsuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfimdialogWechatpaymentsuccessBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the comparison and raises a RuntimeException that includes
        // the tag found.
        if (!"layout/confimdialog_wechatpaymentsuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfimdialogWechatpaymentsuccessBinding(bindingComponent, view);
    }
}
