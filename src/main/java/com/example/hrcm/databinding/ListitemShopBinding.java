/*
 * Shows a Shop's businessName in the listitem_shop layout and exposes two more text views, for bus
 * site and device count, as public fields that executeBindings never writes. Construction maps the
 * root and the name view by their layout tags and the other two by id into a four-slot array, then
 * marks everything dirty and schedules a pass. setShop stores the Shop, sets dirty bit 1 and
 * schedules another pass; executeBindings takes and clears the bits under the lock and writes the
 * name when either bit is set. bind builds the binding only for a view carrying this layout's
 * marker tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.Shop;

public class ListitemShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView businessNameView;
    @NonNull
    public final TextView tvBusSite;
    @NonNull
    public final TextView tvDeviceCount;
    @NonNull
    private final LinearLayout layoutRoot;
    @Nullable
    private Shop mShop;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Only the two views without a bound value are looked up by id; their slots 2 and 3 follow
        // the root (0) and the name view (1), which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bus_site, 2);
        sViewsWithIds.put(R.id.tv_deviceCount, 3);
    }

    public ListitemShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the name view and the two id-mapped text views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.businessNameView = (TextView) bindings[1];
        // Only the tag-mapped views have their tags cleared here; the id-mapped views are left as
        // they are.
        this.businessNameView.setTag(null);
        this.tvBusSite = (TextView) bindings[2];
        this.tvDeviceCount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemShopBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_shop_0".equals(view.getTag())) {
            return new ListitemShopBinding(bindingComponent, view);
        }
        // A view inflated from another layout, or one with no tag, ends here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; setShop later ORs in 1, and executeBindings covers both
            // with the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is also the id setShop passes to notifyPropertyChanged; other ids return false and
        // leave the Shop unchanged.
        if (14 != variableId) {
            return false;
        }
        setShop((Shop) variable);
        return true;
    }

    public void setShop(@Nullable Shop shop) {
        this.mShop = shop;
        synchronized (this) {
            // Worked case: right after construction the flags are 2; setShop makes them 2 | 1 = 3,
            // and hasPendingBindings stays true until the pass clears them.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Shop getShop() {
        return this.mShop;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock before touching views means a setShop made during this pass
            // sets a fresh bit and schedules its own pass.
            this.mDirtyFlags = 0;
        }
        String shopSitedatabusinessName = null;
        Shop shop = this.mShop;
        // A null Shop leaves the name null, so the text view is cleared rather than keeping the
        // previous row's name.
        if ((dirtyFlags & 3) != 0 && shop != null) {
            shopSitedatabusinessName = shop.businessName;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.businessNameView, shopSitedatabusinessName);
        }
    }

    @NonNull
    public static ListitemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
