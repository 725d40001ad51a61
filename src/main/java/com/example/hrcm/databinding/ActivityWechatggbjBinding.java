/*
 * Gives typed access to the views of the activity_wechatggbj layout: a back arrow, a picture row,
 * two text entry fields, paired yes/no option rows, status texts and a submit button. Instances
 * come only through the static inflate and bind overloads. Each overload ends in the constructor,
 * which asks mapBindings for a 21-slot array keyed by the ids in the static block and casts each
 * slot to its field. A dirty-flag long, read and written under the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings; no layout variables or observed fields
 * take part.
 */
package com.example.hrcm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.example.hrcm.R;

public class ActivityWechatggbjBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        // Each value is the slot that mapBindings fills for that id; slot 0 holds the root
        // LinearLayout, so the highest value, 20, plus one gives the 21 slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.ll_advertisementForm_picture, 2);
        sViewsWithIds.put(R.id.textValue, 3);
        sViewsWithIds.put(R.id.iv_tp, 4);
        sViewsWithIds.put(R.id.ll_isUpOuterMaterial, 5);
        sViewsWithIds.put(R.id.tv_isUpOuterMaterial, 6);
        sViewsWithIds.put(R.id.ll_isMakingDetails, 7);
        sViewsWithIds.put(R.id.tv_isMakingDetails, 8);
        sViewsWithIds.put(R.id.et_gzhName, 9);
        sViewsWithIds.put(R.id.et_gzhPwd, 10);
        sViewsWithIds.put(R.id.ll_sfggz_yes, 11);
        sViewsWithIds.put(R.id.textValue, 12);
        sViewsWithIds.put(R.id.ll_sfggz_no, 13);
        sViewsWithIds.put(R.id.textValue, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.ll_shop_yes, 16);
        sViewsWithIds.put(R.id.textValue, 17);
        sViewsWithIds.put(R.id.ll_shop_no, 18);
        sViewsWithIds.put(R.id.textValue, 19);
        sViewsWithIds.put(R.id.b_submit, 20);
    }
    // views
    @NonNull
    public final android.widget.Button bSubmit;
    @NonNull
    public final android.widget.EditText etGzhName;
    @NonNull
    public final android.widget.EditText etGzhPwd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivTp;
    @NonNull
    public final android.widget.LinearLayout llAdvertisementFormPicture;
    @NonNull
    public final android.widget.LinearLayout llIsMakingDetails;
    @NonNull
    public final android.widget.LinearLayout llIsUpOuterMaterial;
    @NonNull
    public final android.widget.LinearLayout llSfggzNo;
    @NonNull
    public final android.widget.LinearLayout llSfggzYes;
    @NonNull
    public final android.widget.LinearLayout llShopNo;
    @NonNull
    public final android.widget.LinearLayout llShopYes;
    /**
     * textValue through textValue4 are read from slots 3, 12, 14, 17 and 19, in that order, so
     * changing a slot number in the static block means changing the matching cast in the
     * constructor.
     */
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.TextView textValue3;
    @NonNull
    public final android.widget.TextView textValue4;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView tvIsMakingDetails;
    @NonNull
    public final android.widget.TextView tvIsUpOuterMaterial;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWechatggbjBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads a fixed slot; if the view at that slot in the inflated layout has
        // a different type, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bSubmit = (android.widget.Button) bindings[20];
        this.etGzhName = (android.widget.EditText) bindings[9];
        this.etGzhPwd = (android.widget.EditText) bindings[10];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivTp = (android.widget.ImageView) bindings[4];
        this.llAdvertisementFormPicture = (android.widget.LinearLayout) bindings[2];
        this.llIsMakingDetails = (android.widget.LinearLayout) bindings[7];
        this.llIsUpOuterMaterial = (android.widget.LinearLayout) bindings[5];
        this.llSfggzNo = (android.widget.LinearLayout) bindings[13];
        this.llSfggzYes = (android.widget.LinearLayout) bindings[11];
        this.llShopNo = (android.widget.LinearLayout) bindings[18];
        this.llShopYes = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after the tree has been mapped; setRootTag at the end
        // of the constructor then ties this binding to that root.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[3];
        this.textValue1 = (android.widget.TextView) bindings[12];
        this.textValue2 = (android.widget.TextView) bindings[14];
        this.textValue3 = (android.widget.TextView) bindings[17];
        this.textValue4 = (android.widget.TextView) bindings[19];
        this.textView4 = (android.widget.TextView) bindings[15];
        this.tvIsMakingDetails = (android.widget.TextView) bindings[8];
        this.tvIsUpOuterMaterial = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the dirty flags and asks for a rebind, so a freshly built binding reports pending
        // work until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor is taken in hasPendingBindings and executeBindings, keeping the flag
        // consistent when requestRebind defers the actual pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after invalidateAll the value is 0x1, and after
            // executeBindings it is 0.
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
        // Reads and zeroes the flags in one locked step so a concurrent invalidateAll is not lost;
        // with no bound expressions, clearing the flags is the only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWechatggbjBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component that DataBindingUtil holds, so the two overloads
        // behave the same when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatggbjBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, honouring attachToRoot, and
        // builds the binding for the resulting root.
        return android.databinding.DataBindingUtil.<ActivityWechatggbjBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechatggbj, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatggbjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatggbjBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; bind then checks the root tag before constructing.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechatggbj, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatggbjBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechatggbjBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout string; otherwise a RuntimeException carrying
        // the actual tag is thrown and no binding is created.
        if (!"layout/activity_wechatggbj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatggbjBinding(bindingComponent, view);
    }
}
