/*
 * Gives typed access to the views of the activity_wechataddfriendbudget layout: two TextViews,
 * three EditTexts, a submit Button and the private root LinearLayout. Construction maps six ids
 * into slots 1 to 6 in one tree walk and casts each slot to its field. The layout has no
 * expressions, variables or two-way bindings. EditText contents therefore reach callers only
 * through the public fields, and executeBindings never writes to them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityWechataddfriendbudgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the bindings array. For example, R.id.et_phone at 4 is
        // why etPhone is read from bindings[4] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_zzfw, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.b_submit, 6);
    }
    // views
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvZzfw;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWechataddfriendbudgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root at 0 and the six ids above. A missing id leaves its slot
        // null, and its @NonNull field would then hold null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bSubmit = (Button) bindings[6];
        this.etEmail = (EditText) bindings[5];
        this.etName = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag was used to recognise the layout in bind, and it is cleared once the
        // mapping is done.
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvZzfw = (TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind. Because executeBindings only clears the flags,
        // that pass leaves the EditText contents as inflated.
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
            // A nonzero mDirtyFlags means a pass is still pending. Right after construction this
            // is true, because 0x1 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even one this layout does not declare, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them together under the lock keeps hasPendingBindings
        // consistent with the pass that is running.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWechataddfriendbudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendbudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWechataddfriendbudgetBinding)DataBindingUtil.<ActivityWechataddfriendbudgetBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechataddfriendbudget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechataddfriendbudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendbudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false produces a detached view, which bind then checks before
        // constructing the binding.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechataddfriendbudget, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechataddfriendbudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendbudgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing the string literal against view.getTag() handles a null tag without throwing
        // NullPointerException. The mismatch message then prints the tag found, such as null.
        if (!"layout/activity_wechataddfriendbudget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechataddfriendbudgetBinding(bindingComponent, view);
    }
}
