/*
 * Wraps the views of the activity_selectbigphone layout, including an EditText and an
 * AutoPagingListView, as typed fields. Callers obtain an instance through the static inflate or
 * bind methods. These either inflate via DataBindingUtil or inflate directly and tag-check the
 * view in bind before constructing. The constructor maps the whole tree once with mapBindings and
 * casts each array slot into a field. There are no binding variables or observed fields, so the
 * dirty flag only records that a pass is pending until executeBindings clears it.
 */
package com.example.hrcm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

/**
 * Every view field is final and filled only in the constructor, so an instance cannot be repointed
 * at another tree.
 */
public class ActivitySelectbigphoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Pairs each view id with its slot, from 1 for ll_qh up to 20 for tv_count. Slot 0 holds
        // the root, so the constructor asks mapBindings for 21 slots.
        sViewsWithIds.put(R.id.ll_qh, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_sx, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
        sViewsWithIds.put(R.id.tv_xz, 6);
        sViewsWithIds.put(R.id.ll_keyword, 7);
        sViewsWithIds.put(R.id.et_keyword, 8);
        sViewsWithIds.put(R.id.ll_sx, 9);
        sViewsWithIds.put(R.id.ll_rqqy, 10);
        sViewsWithIds.put(R.id.tv_rqqy, 11);
        sViewsWithIds.put(R.id.ll_tfxb, 12);
        sViewsWithIds.put(R.id.tv_tfxb, 13);
        sViewsWithIds.put(R.id.ll_hyxz, 14);
        sViewsWithIds.put(R.id.tv_hyxz, 15);
        sViewsWithIds.put(R.id.ll_age, 16);
        sViewsWithIds.put(R.id.tv_age, 17);
        sViewsWithIds.put(R.id.tv_ts, 18);
        sViewsWithIds.put(R.id.lv_content, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
    }
    // views
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAge;
    @NonNull
    public final android.widget.LinearLayout llHyxz;
    @NonNull
    public final android.widget.LinearLayout llKeyword;
    @NonNull
    public final android.widget.LinearLayout llQh;
    @NonNull
    public final android.widget.LinearLayout llRqqy;
    @NonNull
    public final android.widget.LinearLayout llSx;
    @NonNull
    public final android.widget.LinearLayout llTfxb;
    /**
     * Typed as the library AutoPagingListView, so the cast of slot 19 in the constructor requires
     * the layout to declare exactly that class at lv_content.
     */
    @NonNull
    public final my.function_library.Controls.AutoPagingListView lvContent;
    /**
     * Root LinearLayout from slot 0, which has no id entry. It is private, and callers reach it
     * through the superclass root accessor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvHyxz;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvRqqy;
    @NonNull
    public final android.widget.TextView tvSx;
    @NonNull
    public final android.widget.TextView tvTfxb;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTs;
    @NonNull
    public final android.widget.TextView tvXz;

    public ActivitySelectbigphoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // The size 21 is the highest slot (20, tv_count) plus slot 0. A new entry above 20 would
        // need this size raised to fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each field is cast from its slot. If the layout declares a different widget type for
        // that id, construction fails with ClassCastException.
        this.etKeyword = (android.widget.EditText) bindings[8];
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.llAge = (android.widget.LinearLayout) bindings[16];
        this.llHyxz = (android.widget.LinearLayout) bindings[14];
        this.llKeyword = (android.widget.LinearLayout) bindings[7];
        this.llQh = (android.widget.LinearLayout) bindings[1];
        this.llRqqy = (android.widget.LinearLayout) bindings[10];
        this.llSx = (android.widget.LinearLayout) bindings[9];
        this.llTfxb = (android.widget.LinearLayout) bindings[12];
        this.lvContent = (my.function_library.Controls.AutoPagingListView) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has read it, so a bound root no longer
        // carries the string that bind compares.
        this.mboundView0.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[17];
        this.tvCount = (android.widget.TextView) bindings[20];
        this.tvHyxz = (android.widget.TextView) bindings[15];
        this.tvOk = (android.widget.TextView) bindings[5];
        this.tvRqqy = (android.widget.TextView) bindings[11];
        this.tvSx = (android.widget.TextView) bindings[4];
        this.tvTfxb = (android.widget.TextView) bindings[13];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTs = (android.widget.TextView) bindings[18];
        this.tvXz = (android.widget.TextView) bindings[6];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first binding pass.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivitySelectbigphoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against root, applying its layout params, and attaches the view
        // first when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySelectbigphoneBinding>inflate(inflater, R.layout.activity_selectbigphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectbigphoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then uses bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_selectbigphone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectbigphoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectbigphoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other value, null included, fails equals
        // and throws with that value appended to the message.
        if (!"layout/activity_selectbigphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectbigphoneBinding(bindingComponent, view);
    }
}
