/*
 * Gives an ad-detail row typed access to its title, editable content, image list container, add
 * image and description views, and holds one AdverDetail object alongside them. The constructor
 * maps the views into six slots. setAdverDetail stores the object, sets a dirty bit, notifies
 * property listeners and requests a pass, and executeBindings answers by clearing the flags.
 * Callers read the stored object back through getAdverDetail, which returns whatever was last set,
 * including null.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.AdverDetail;

/**
 * Binding for listitem_advertisingdetails, one text or image detail of an ad. The AdverDetail
 * variable is only held here so the screen can read it back; the screen fills every view itself.
 */
public class ListitemAdvertisingdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout llImageList;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setAdverDetail, or setVariable with id 1, supplies a value.
     */
    @Nullable
    private AdverDetail mAdverDetail;
    /**
     * Bit 1 marks a new adverDetail and bit 2 marks invalidate-all. No view reads them, so they
     * only make hasPendingBindings report a pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the views reached by id take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.ll_imageList, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
    }

    public ListitemAdvertisingdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus the 5 views listed above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.layoutRoot.setTag(null);
        this.etContent = (EditText) bindings[2];
        this.ivAdd = (ImageView) bindings[4];
        this.llImageList = (LinearLayout) bindings[3];
        this.tvDescribe = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemAdvertisingdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_advertisingdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_advertisingdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag test comes first; any other tag, or none, falls through to the throw.
        if ("layout/listitem_advertisingdetails_0".equals(view.getTag())) {
            return new ListitemAdvertisingdetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 rather than OR-ing it drops a pending bit 1, but the value stays non-zero,
            // so the binding is still pending until the pass.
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
        // Ids other than 1 return false, telling the caller this binding has no such variable. For
        // 1 the value is cast, so an object that is not an AdverDetail throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setAdverDetail((AdverDetail) variable);
        return true;
    }

    public void setAdverDetail(@Nullable AdverDetail adverDetail) {
        // The field is written before the flag and the notification, so a listener or pass that
        // runs next already sees the new object. Example: after setAdverDetail(x) on a clean
        // binding, the flags go from 0 to 1 and getAdverDetail returns x.
        this.mAdverDetail = adverDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable accepts; registered property callbacks
        // receive it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AdverDetail getAdverDetail() {
        return this.mAdverDetail;
    }

    protected void executeBindings() {
        synchronized (this) {
            // No view reads adverDetail, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemAdvertisingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No observable fields are tracked, because the constructor passes 0 to super, so no field
     * change ever causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
