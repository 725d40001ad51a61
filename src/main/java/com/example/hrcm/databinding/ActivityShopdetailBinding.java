/*
 * Shows one Shop's business name, manager, industry and licence number in four text views of
 * activity_shopdetail, and keeps typed references to the back image and three more text views. A
 * caller sets the shop with setShop or with setVariable, which marks a dirty bit and schedules a
 * pass. executeBindings later copies the four fields into the views; bits 0x1 and 0x2 in
 * mDirtyFlags, guarded by the object's lock, decide whether a pass writes anything. The Shop is
 * not observed, so editing its fields leaves the screen unchanged until setShop or invalidateAll
 * runs again.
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

import model.Shop;

/**
 * Binds activity_shopdetail to one Shop. Business name, manager, industry and licence number go
 * into four unnamed text views; site, ID card and phone are exposed as fields because the screen
 * formats and masks them itself.
 */
public class ActivityShopdetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the views bound to Shop, found by their binding tags. Ids start at 5
        // so the two ranges never share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_bus_phone, 6);
        sViewsWithIds.put(R.id.tv_bus_idCard, 7);
        sViewsWithIds.put(R.id.tv_bus_site, 8);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvBusIdCard;
    @NonNull
    public final TextView tvBusPhone;
    @NonNull
    public final TextView tvBusSite;
    // variables
    @Nullable
    private Shop mShop;
    /**
     * Bit 0x1 marks a new shop and 0x2 marks invalidate-all. Starting at -1 makes
     * hasPendingBindings report true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8, tv_bus_site) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast expects the view in that slot to have the field's type; otherwise construction
        // throws ClassCastException.
        this.ivBack = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags only served to find these views, so they are cleared.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBusIdCard = (TextView) bindings[7];
        this.tvBusPhone = (TextView) bindings[6];
        this.tvBusSite = (TextView) bindings[8];
        setRootTag(root);
        // Sets 0x2 so the first pass writes all four texts. If no shop is set by then they receive
        // null, which replaces any text the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and so drops a pending 0x1. Nothing is lost, because
                // executeBindings tests 0x3 as a whole and rereads mShop.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set by setShop on another thread is
        // seen.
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
        // 14 is BR.shop, the only variable of this layout.
        if (14 == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable Shop shop) {
        // Storing the same shop again still marks it dirty and schedules a pass; that is how edits
        // to its fields reach the views.
        this.mShop = shop;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks added to this binding that the shop variable changed. The views
        // themselves change only in the scheduled pass.
        notifyPropertyChanged(14);
        // Schedules executeBindings. Several setShop calls before it runs only OR into the same
        // flags and collapse into one pass with the last shop.
        super.requestRebind();
    }
    @Nullable
    public Shop getShop() {
        return mShop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setShop that arrives during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopBusinessName = null;
        java.lang.String shopManagerName = null;
        java.lang.String shopIndustry = null;
        java.lang.String shopBusLicenseNumber = null;
        // Read once into a local so all four values come from the same object even if setShop
        // replaces mShop meanwhile.
        Shop shop = mShop;

        // 0x3 covers both a new shop (0x1) and invalidate-all (0x2). Example: setShop right after
        // construction gives 0x2 | 0x1 = 0x3 and one pass writes the texts; a later setShop gives
        // 0x1, and 0x1 & 0x3 = 1, so the texts are written again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null shop all four stay null, so the views are cleared.
            if (shop != null) {
                // read shop.businessName
                shopBusinessName = shop.businessName;
                // read shop.managerName
                shopManagerName = shop.managerName;
                // read shop.industry
                shopIndustry = shop.industry;
                // read shop.bus_license_number
                shopBusLicenseNumber = shop.bus_license_number;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose current text already matches, so
            // rewriting unchanged values costs little.
            TextViewBindingAdapter.setText(this.mboundView1, shopBusinessName);
            TextViewBindingAdapter.setText(this.mboundView2, shopManagerName);
            TextViewBindingAdapter.setText(this.mboundView3, shopIndustry);
            TextViewBindingAdapter.setText(this.mboundView4, shopBusLicenseNumber);
        }
    }

    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout id, which is why the result can
        // be cast to this type.
        return (ActivityShopdetailBinding)DataBindingUtil.<ActivityShopdetailBinding>inflate(inflater, com.example.hrcm.R.layout.activity_shopdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind then checks the root tag before the
        // constructor runs.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_shopdetail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view twice throws here.
        if (!"layout/activity_shopdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopdetailBinding(bindingComponent, view);
    }
}
