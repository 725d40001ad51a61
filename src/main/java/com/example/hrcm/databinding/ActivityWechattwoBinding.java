/*
 * Exposes the views of the activity_wechattwo layout as typed public fields. A static id-to-slot
 * table drives mapBindings in the constructor, which fills an 18-slot array that is then cast
 * field by field, with the root LinearLayout in slot 0. Callers obtain an instance through the
 * inflate overloads or through bind, which requires the root's layout tag. The binding carries no
 * variables, so its dirty flags only record that a rebind was requested.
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

public class ActivityWechattwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry sends a view id to its array slot; slot 0 is kept for the tagged root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_illustrate, 2);
        sViewsWithIds.put(R.id.iv_wechat_drafts, 3);
        sViewsWithIds.put(R.id.ll_wechat_reminder, 4);
        // The two EditText inputs sit in slots 5 and 6, and the selectable rows that follow pair a
        // LinearLayout with its TextView in adjacent slots, from 7/8 to 15/16.
        sViewsWithIds.put(R.id.et_advName, 5);
        sViewsWithIds.put(R.id.et_tgmendian, 6);
        sViewsWithIds.put(R.id.ll_mendian, 7);
        sViewsWithIds.put(R.id.tv_mendian, 8);
        sViewsWithIds.put(R.id.ll_city, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.ll_adGoal, 11);
        sViewsWithIds.put(R.id.tv_adGoal, 12);
        sViewsWithIds.put(R.id.ll_adType, 13);
        sViewsWithIds.put(R.id.tv_adType, 14);
        sViewsWithIds.put(R.id.ll_purchaseType, 15);
        sViewsWithIds.put(R.id.tv_purchaseType, 16);
        sViewsWithIds.put(R.id.b_next, 17);
    }
    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final android.widget.EditText etAdvName;
    @NonNull
    public final android.widget.EditText etTgmendian;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIllustrate;
    @NonNull
    public final android.widget.ImageView ivWechatDrafts;
    @NonNull
    public final android.widget.LinearLayout llAdGoal;
    @NonNull
    public final android.widget.LinearLayout llAdType;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llMendian;
    @NonNull
    public final android.widget.LinearLayout llPurchaseType;
    @NonNull
    public final android.widget.LinearLayout llWechatReminder;

    /**
     * Starts all-ones, becomes 0x1 in the constructor through invalidateAll, and drops to 0 after
     * executeBindings; it is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAdGoal;
    @NonNull
    public final android.widget.TextView tvAdType;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvMendian;
    @NonNull
    public final android.widget.TextView tvPurchaseType;
    /**
     * A field count of 0 tells the base class there are no observables to register.
     */
    public ActivityWechattwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 equals the highest mapped slot, 17 for b_next, plus one; a smaller count would leave
        // no room for that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bNext = (android.widget.Button) bindings[17];
        this.etAdvName = (android.widget.EditText) bindings[5];
        this.etTgmendian = (android.widget.EditText) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivIllustrate = (android.widget.ImageView) bindings[2];
        this.ivWechatDrafts = (android.widget.ImageView) bindings[3];
        this.llAdGoal = (android.widget.LinearLayout) bindings[11];
        this.llAdType = (android.widget.LinearLayout) bindings[13];
        this.llCity = (android.widget.LinearLayout) bindings[9];
        this.llMendian = (android.widget.LinearLayout) bindings[7];
        this.llPurchaseType = (android.widget.LinearLayout) bindings[15];
        this.llWechatReminder = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout marker after mapping means this root cannot pass bind's tag check
        // again.
        this.mboundView0.setTag(null);
        this.tvAdGoal = (android.widget.TextView) bindings[12];
        this.tvAdType = (android.widget.TextView) bindings[14];
        this.tvCity = (android.widget.TextView) bindings[10];
        this.tvMendian = (android.widget.TextView) bindings[8];
        this.tvPurchaseType = (android.widget.TextView) bindings[16];
        // Attaches the binding to the root view, which is how DataBindingUtil.getBinding locates
        // it later.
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
    public static ActivityWechattwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWechattwoBinding>inflate(inflater, R.layout.activity_wechattwo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechattwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless and unattached, then routes the result through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_wechattwo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechattwoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattwoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechattwo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechattwoBinding(bindingComponent, view);
    }
}
