/*
 * Fills the two text views of the listitem_shop2 layout from a Shop's businessName and bus_site.
 * Construction maps the root and both text views by their layout tags into a three-slot array,
 * then marks everything dirty and schedules a pass. setShop, or setVariable with id 14, stores the
 * Shop, ORs in dirty bit 1 and schedules another pass; executeBindings later takes and clears the
 * bits under a lock and writes both texts when either bit is set. bind constructs the binding only
 * for a view carrying this layout's marker tag, and the four-argument inflate goes through
 * DataBindingUtil.inflate.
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

public class ListitemShop2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView businessNameView;
    @NonNull
    private final TextView busSiteView;
    @NonNull
    private final LinearLayout layoutRoot;
    @Nullable
    private Shop mShop;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No view is mapped by id; all three are found by their layout tags, so both tables stay
        // null.
        sViewsWithIds = null;
    }

    public ListitemShop2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once mapping has read them, leaving them free.
        this.layoutRoot.setTag(null);
        this.businessNameView = (TextView) bindings[1];
        this.businessNameView.setTag(null);
        this.busSiteView = (TextView) bindings[2];
        this.busSiteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemShop2Binding) DataBindingUtil.inflate(inflater, R.layout.listitem_shop2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_shop2, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemShop2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShop2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_shop2_0".equals(view.getTag())) {
            return new ListitemShop2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, distinct from bit 1 set by setShop; executeBindings tests
            // both with the mask 3.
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
        if (14 != variableId) {
            return false;
        }
        setShop((Shop) variable);
        return true;
    }

    public void setShop(@Nullable Shop shop) {
        this.mShop = shop;
        synchronized (this) {
            // OR keeps any bit already pending: right after construction the flags are 2, and
            // setShop makes them 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with id 14, the same id setVariable accepts, before scheduling the
        // rebind.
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
            // Flags are copied and zeroed inside the lock, so a setShop arriving while the views
            // are being written sets bit 1 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String busSite = null;
        Shop shop = this.mShop;
        String shopSitedatabusinessName = null;
        // Worked case: flags 3 give 3 & 3 = 3, so both fields are read; with a null Shop both
        // strings stay null.
        if ((dirtyFlags & 3) != 0 && shop != null) {
            shopSitedatabusinessName = shop.businessName;
            busSite = shop.bus_site;
        }
        // The views are written whenever a bit is set, even with a null Shop, which clears both
        // texts instead of leaving the previous row's values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.businessNameView, shopSitedatabusinessName);
            TextViewBindingAdapter.setText(this.busSiteView, busSite);
        }
    }

    @NonNull
    public static ListitemShop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields (0), so a field change never triggers a
        // rebind here.
        return false;
    }
}
