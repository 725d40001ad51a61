/*
 * Binds the activity_wechatone layout to typed view references. A static table maps view IDs to
 * slots 1 through 13, and mapBindings fills an array with those slots while walking the inflated
 * tree. The constructor then casts slot 0 to the private root and the remaining slots to the
 * public fields. The static bind methods build an instance only after the root's tag checks out;
 * the inflate overloads either bind a freshly inflated view or defer to DataBindingUtil.inflate.
 * The layout declares no variables or expressions, so invalidateAll, requestRebind and
 * executeBindings only set and clear a single dirty bit.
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

import com.example.hrcm.R;

public class ActivityWechatoneBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include table to consult for this layout.
        sIncludes = null;
        // Keys are R.id values and values are indexes into the array that mapBindings returns;
        // index 0 is not used here because the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_gzhName, 2);
        sViewsWithIds.put(R.id.et_gzhPwd, 3);
        sViewsWithIds.put(R.id.ll_sfggz_yes, 4);
        sViewsWithIds.put(R.id.textValue, 5);
        sViewsWithIds.put(R.id.ll_sfggz_no, 6);
        sViewsWithIds.put(R.id.textValue, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.ll_shop_yes, 9);
        sViewsWithIds.put(R.id.textValue, 10);
        sViewsWithIds.put(R.id.ll_shop_no, 11);
        sViewsWithIds.put(R.id.textValue, 12);
        sViewsWithIds.put(R.id.b_next, 13);
    }
    // views
    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final android.widget.EditText etGzhName;
    @NonNull
    public final android.widget.EditText etGzhPwd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llSfggzNo;
    @NonNull
    public final android.widget.LinearLayout llSfggzYes;
    @NonNull
    public final android.widget.LinearLayout llShopNo;
    @NonNull
    public final android.widget.LinearLayout llShopYes;
    /**
     * Root of the layout, taken from slot 0; it is private, and callers reach it through getRoot()
     * inherited from ViewDataBinding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.TextView textValue3;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * No observable objects are bound, so a change notification never marks anything dirty or
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts any variableId by returning true and stores nothing, since there is no variable for
     * it to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // local fields
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root: the array of 14 holds the root at slot 0
     * and the ID'd views at 1–13, and the casts below unpack it. A view whose class does not match
     * its cast would fail here with ClassCastException.
     */
    public ActivityWechatoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, consistent with onFieldChange having
        // nothing to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bNext = (android.widget.Button) bindings[13];
        this.etGzhName = (android.widget.EditText) bindings[2];
        this.etGzhPwd = (android.widget.EditText) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.llSfggzNo = (android.widget.LinearLayout) bindings[6];
        this.llSfggzYes = (android.widget.LinearLayout) bindings[4];
        this.llShopNo = (android.widget.LinearLayout) bindings[11];
        this.llShopYes = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag below then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[5];
        this.textValue1 = (android.widget.TextView) bindings[7];
        this.textValue2 = (android.widget.TextView) bindings[10];
        this.textValue3 = (android.widget.TextView) bindings[12];
        this.textView4 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set; this narrows it to 0x1 and schedules a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag write is guarded by the same lock that executeBindings and
                // hasPendingBindings use, so a concurrent read sees either the old or the new
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example 0x1 right after construction, and false
     * once executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags atomically under the lock; with no expressions to evaluate,
     * clearing them is the method's whole effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent, as do the other overloads here that take no
     * component.
     */
    @NonNull
    public static ActivityWechatoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate with R.layout.activity_wechatone, so root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityWechatoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWechatoneBinding)DataBindingUtil.<ActivityWechatoneBinding>inflate(inflater, R.layout.activity_wechatone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the new view through bind(), so
     * the tag check still applies.
     */
    @NonNull
    public static ActivityWechatoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wechatone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag it found when the view's tag is anything other than
     * layout/activity_wechatone_0, including a null tag.
     */
    @NonNull
    public static ActivityWechatoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechatone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatoneBinding(bindingComponent, view);
    }
}
