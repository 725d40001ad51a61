/*
 * Gives typed access to the views of the activity_wechattftime layout, so callers use fields
 * instead of looking views up by id. A static table maps each view id to a slot number. The
 * constructor has the base class walk the inflated tree into an array of that many slots, then
 * casts each slot into a public final field. The static inflate and bind methods are the entry
 * points; the parentless paths run through bind, which checks the root's tag before building the
 * binding. A synchronized dirty-flag word tracks whether a rebind is pending, but no variables or
 * observed fields feed any view.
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

public class ActivityWechattftimeBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 belongs to the root, which mapBindings finds by its
        // layout tag rather than by an id; the highest slot here, 25, fixes the array size passed
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_isDayPush, 2);
        sViewsWithIds.put(R.id.ll_isDayPush_qt, 3);
        sViewsWithIds.put(R.id.textValue, 4);
        sViewsWithIds.put(R.id.ll_isDayPush_zdy, 5);
        sViewsWithIds.put(R.id.textValue, 6);
        sViewsWithIds.put(R.id.ll_pushTime, 7);
        sViewsWithIds.put(R.id.ll_pushStartTime, 8);
        sViewsWithIds.put(R.id.tv_pushStartTime, 9);
        sViewsWithIds.put(R.id.ll_pushEndTime, 10);
        sViewsWithIds.put(R.id.tv_pushEndTime, 11);
        sViewsWithIds.put(R.id.ll_startTime, 12);
        sViewsWithIds.put(R.id.tv_startTime, 13);
        sViewsWithIds.put(R.id.ll_overTime, 14);
        sViewsWithIds.put(R.id.tv_overTime, 15);
        sViewsWithIds.put(R.id.ll_budget, 16);
        // The exposure row (17 to 19) and the offer-price row (21 to 23) each hold a minus icon, a
        // value text and an add icon in consecutive slots.
        sViewsWithIds.put(R.id.iv_exposure_minus, 17);
        sViewsWithIds.put(R.id.tv_exposure, 18);
        sViewsWithIds.put(R.id.iv_exposure_add, 19);
        sViewsWithIds.put(R.id.tv_areaPrice, 20);
        sViewsWithIds.put(R.id.iv_offerPrice_minus, 21);
        sViewsWithIds.put(R.id.tv_offerPrice, 22);
        sViewsWithIds.put(R.id.iv_offerPrice_add, 23);
        sViewsWithIds.put(R.id.tv_budget, 24);
        sViewsWithIds.put(R.id.b_next, 25);
    }
    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivExposureAdd;
    @NonNull
    public final android.widget.ImageView ivExposureMinus;
    @NonNull
    public final android.widget.ImageView ivOfferPriceAdd;
    @NonNull
    public final android.widget.ImageView ivOfferPriceMinus;
    @NonNull
    public final android.widget.LinearLayout llBudget;
    @NonNull
    public final android.widget.LinearLayout llIsDayPush;
    @NonNull
    public final android.widget.LinearLayout llIsDayPushQt;
    @NonNull
    public final android.widget.LinearLayout llIsDayPushZdy;
    @NonNull
    public final android.widget.LinearLayout llOverTime;
    @NonNull
    public final android.widget.LinearLayout llPushEndTime;
    @NonNull
    public final android.widget.LinearLayout llPushStartTime;
    @NonNull
    public final android.widget.LinearLayout llPushTime;
    @NonNull
    public final android.widget.LinearLayout llStartTime;

    /**
     * Bit 0x1 means a full rebind is due. The field starts with every bit set, is reset to 0x1 by
     * the constructor's invalidateAll call, and is cleared to 0 by executeBindings; every read and
     * write happens while holding this binding's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0; it stays private because the base class already exposes it
     * through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView tvAreaPrice;
    @NonNull
    public final android.widget.TextView tvBudget;
    @NonNull
    public final android.widget.TextView tvExposure;
    @NonNull
    public final android.widget.TextView tvOfferPrice;
    @NonNull
    public final android.widget.TextView tvOverTime;
    @NonNull
    public final android.widget.TextView tvPushEndTime;
    @NonNull
    public final android.widget.TextView tvPushStartTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    /**
     * Passing 0 to the base constructor registers no observable fields, which is why onFieldChange
     * never has anything to react to.
     */
    public ActivityWechattftimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 26 covers slots 0 to 25. For example, b_next is mapped to 25, so its
        // Button lands in bindings[25] and becomes bNext. If an id is absent from the inflated
        // tree, its slot stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.bNext = (android.widget.Button) bindings[25];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivExposureAdd = (android.widget.ImageView) bindings[19];
        this.ivExposureMinus = (android.widget.ImageView) bindings[17];
        this.ivOfferPriceAdd = (android.widget.ImageView) bindings[23];
        this.ivOfferPriceMinus = (android.widget.ImageView) bindings[21];
        this.llBudget = (android.widget.LinearLayout) bindings[16];
        this.llIsDayPush = (android.widget.LinearLayout) bindings[2];
        this.llIsDayPushQt = (android.widget.LinearLayout) bindings[3];
        this.llIsDayPushZdy = (android.widget.LinearLayout) bindings[5];
        this.llOverTime = (android.widget.LinearLayout) bindings[14];
        this.llPushEndTime = (android.widget.LinearLayout) bindings[10];
        this.llPushStartTime = (android.widget.LinearLayout) bindings[8];
        this.llPushTime = (android.widget.LinearLayout) bindings[7];
        this.llStartTime = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping has used it; a later bind call on the same
        // root therefore fails the tag check.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[4];
        this.textValue1 = (android.widget.TextView) bindings[6];
        this.tvAreaPrice = (android.widget.TextView) bindings[20];
        this.tvBudget = (android.widget.TextView) bindings[24];
        this.tvExposure = (android.widget.TextView) bindings[18];
        this.tvOfferPrice = (android.widget.TextView) bindings[22];
        this.tvOverTime = (android.widget.TextView) bindings[15];
        this.tvPushEndTime = (android.widget.TextView) bindings[11];
        this.tvPushStartTime = (android.widget.TextView) bindings[9];
        this.tvStartTime = (android.widget.TextView) bindings[13];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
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
    public static ActivityWechattftimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattftimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWechattftimeBinding>inflate(inflater, R.layout.activity_wechattftime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechattftimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattftimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wechattftime, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechattftimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechattftimeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechattftime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechattftimeBinding(bindingComponent, view);
    }
}
