/*
 * Binds the dspmain activity layout, which has no binding variables or expressions, by resolving
 * its views once into final fields. A static id-to-slot table tells the library's mapBindings walk
 * where each view goes in a 24-element array, and the constructor casts every slot into its field.
 * Every bind and inflate overload ends in the constructor, and bind first checks the root's layout
 * tag. One dirty-flag word, read and written under the instance lock, records whether a rebind is
 * pending; executeBindings only clears it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityDspmainBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Resource id to array index for views with ids; indices run from 1 because the root view
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bNext;
    @NonNull
    public final EditText etSqfw;
    @NonNull
    public final EditText etTfqy;
    @NonNull
    public final EditText etYs;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final LinearLayout llAge;
    @NonNull
    public final LinearLayout llLxxzPcd;
    @NonNull
    public final LinearLayout llLxxzYdd;
    @NonNull
    public final LinearLayout llTfxbAll;
    @NonNull
    public final LinearLayout llTfxbNan;
    @NonNull
    public final LinearLayout llTfxbNv;
    /**
     * Root view from slot 0, kept private since the table gives it no id entry.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Zero means no rebind is pending; any other value makes hasPendingBindings true.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvDayBudget;
    @NonNull
    public final TextView tvMrys;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_back, 1);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.et_ys, 2);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.tv_mrys, 3);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.iv_minus, 4);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.tv_day_budget, 5);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.iv_add, 6);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textView, 7);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_lxxz_ydd, 8);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textValue, 9);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_lxxz_pcd, 10);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textValue, 11);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_tfxb_nan, 12);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textValue, 13);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_tfxb_nv, 14);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textValue, 15);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_tfxb_all, 16);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textValue, 17);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.ll_age, 18);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.tv_age, 19);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.et_tfqy, 20);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.textView5, 21);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.et_sqfw, 22);
        ActivityDspmainBinding.sViewsWithIds.put(R.id.b_next, 23);
    }
    
    public ActivityDspmainBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Zero observable fields are registered, matching onFieldChange always returning false.
        super(dataBindingComponent, view, 0);
        // 24 is the root slot plus indices 1 to 23 from the table; adding an entry with index 24
        // or above needs this size raised.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 24, ActivityDspmainBinding.sIncludes, ActivityDspmainBinding.sViewsWithIds);
        // All bits set as the starting dirty state, replaced by 1 in the invalidateAll call at the
        // end.
        this.mDirtyFlags = -1L;
        this.bNext = (Button)mapBindings[23];
        this.etSqfw = (EditText)mapBindings[22];
        this.etTfqy = (EditText)mapBindings[20];
        this.etYs = (EditText)mapBindings[2];
        this.ivAdd = (ImageView)mapBindings[6];
        this.ivBack = (ImageView)mapBindings[1];
        this.ivMinus = (ImageView)mapBindings[4];
        this.llAge = (LinearLayout)mapBindings[18];
        this.llLxxzPcd = (LinearLayout)mapBindings[10];
        this.llLxxzYdd = (LinearLayout)mapBindings[8];
        this.llTfxbAll = (LinearLayout)mapBindings[16];
        this.llTfxbNan = (LinearLayout)mapBindings[12];
        this.llTfxbNv = (LinearLayout)mapBindings[14];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Dropping the layout marker tag from the root means a later bind on the same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.textValue = (TextView)mapBindings[9];
        this.textValue1 = (TextView)mapBindings[11];
        this.textValue2 = (TextView)mapBindings[13];
        this.textValue3 = (TextView)mapBindings[15];
        this.textValue4 = (TextView)mapBindings[17];
        this.textView = (TextView)mapBindings[7];
        this.textView5 = (TextView)mapBindings[21];
        this.tvAge = (TextView)mapBindings[19];
        this.tvDayBudget = (TextView)mapBindings[5];
        this.tvMrys = (TextView)mapBindings[3];
        // Stores this binding on the root view for the library to find from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityDspmainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspmainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The data binding build step puts this tag on the layout's root. Any other tag, or none,
        // makes equals false and the call throws with the tag in the message.
        if ("layout/activity_dspmain_0".equals(view.getTag())) {
            return new ActivityDspmainBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityDspmainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspmainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent and unattached, then validated through bind.
        return bind(layoutInflater.inflate(R.layout.activity_dspmain, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityDspmainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDspmainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast holds only while the library maps this layout id to this binding class.
        return (ActivityDspmainBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_dspmain, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; the saved copy is not used because there are no
        // expressions to apply to the views.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True after construction and after each invalidateAll, until executeBindings runs.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // requestRebind stays outside the lock, so the scheduling call is made without holding
        // this binding's monitor.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
