/*
 * Wraps an inflated activity_login tree and exposes ten views as fields, including the root
 * itself. The two input fields, the button, the text views, the logo and the inner RelativeLayout
 * each come from one slot. Every inflate and bind path ends in the constructor. The constructor
 * maps the tree once and clears the root's layout tag. No variables or expressions exist, so
 * passes only reset the dirty flag set by construction and invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_login. The root itself carries the id ll_root, so it is exposed as
 * llRoot, whose background the screen changes with the app edition.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * No included bound layouts, so no include slots exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.b_login, 5);
        sViewsWithIds.put(R.id.rl_bt, 6);
        sViewsWithIds.put(R.id.tv_zc, 7);
        sViewsWithIds.put(R.id.tv_wjmm, 8);
        sViewsWithIds.put(R.id.tv_appVersionName, 9);
    }
    // views
    @NonNull
    public final Button bLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlBt;
    @NonNull
    public final TextView tvAppVersionName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWjmm;
    @NonNull
    public final TextView tvZc;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Ten slots: slot 0 for the root and slots 1 to 9 for the ids. The count must stay one
        // above the highest slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bLogin = (Button) bindings[5];
        this.etPassword = (EditText) bindings[4];
        this.etPhone = (EditText) bindings[3];
        this.ivLogo = (ImageView) bindings[1];
        // Unlike the other fields, slot 0 is not in sViewsWithIds. It is always the root passed to
        // the constructor, which must be a LinearLayout or this cast throws.
        this.llRoot = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.llRoot.setTag(null);
        // For example, rl_bt is slot 6, so bindings[6] becomes rlBt. The casts follow slot numbers
        // from sViewsWithIds, not field order.
        this.rlBt = (RelativeLayout) bindings[6];
        this.tvAppVersionName = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[2];
        this.tvWjmm = (TextView) bindings[8];
        this.tvZc = (TextView) bindings[7];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets flag 0 and schedules a pass, so the binding reports pending work right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Invoked after the lock is released, so the synchronized block guards only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass clears the flags, then false until invalidateAll sets flag
            // 0 again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
        // Any id and any value, including null, give true while nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so nothing can request a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            // The pass writes to no view, including the two EditText fields. It only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A given parent supplies layout parameters for the inflated root even when attachToRoot
        // is false.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, layout_ attributes on the root are not applied.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent, which is null unless the app has set a
        // default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login carries this tag, so any other view is rejected.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // Both a foreign tag and a missing one fail. A root with no tag produces a message
            // ending in "view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the root tag just tested. Passing llRoot, or the same root, to
        // bind a second time throws.
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
