/*
 * Binds the listitem_selectshopmembers layout by mapping the root (found by its tag) and six child
 * views (found by id) into a seven-slot array once, keeping them in fields, and then requesting a
 * first binding pass. The bind factories and the two-argument inflate build the binding through
 * bind, which checks the view's marker tag and calls the constructor; the four-argument inflate
 * goes through DataBindingUtil.inflate. A UserCoustom can be held through setVariable or
 * setCoustom, while executeBindings only reads and clears the dirty bits and writes no view; the
 * two image views, the phone row and the three text views are public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.UserCoustom;

public class ListitemSelectshopmembersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvIntentionFlag;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final TextView tvPhone;
    @Nullable
    private UserCoustom mCoustom;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // ids start at 1, and these slot numbers must match the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.iv_people, 2);
        sViewsWithIds.put(R.id.ll_phone, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_intention_flag, 5);
        sViewsWithIds.put(R.id.tv_mac, 6);
    }

    public ListitemSelectshopmembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six ids listed in sViewsWithIds, so every index
        // cast below falls inside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPeople = (ImageView) bindings[2];
        this.ivSelect = (ImageView) bindings[1];
        this.llPhone = (LinearLayout) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it; setRootTag below then attaches
        // this binding to the root view.
        this.layoutRoot.setTag(null);
        this.tvIntentionFlag = (TextView) bindings[5];
        this.tvMac = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty bits and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ListitemSelectshopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemSelectshopmembersBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_selectshopmembers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemSelectshopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so a view without
        // the marker tag fails here with a RuntimeException.
        return bind(inflater.inflate(R.layout.listitem_selectshopmembers, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemSelectshopmembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemSelectshopmembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view from another layout or with a null tag
        // reaches the throw instead of a NullPointerException.
        if ("layout/listitem_selectshopmembers_0".equals(view.getTag())) {
            return new ListitemSelectshopmembersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it replaces the initial -1 rather than being ORed into it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the -1 held before the constructor calls
            // invalidateAll, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false and stores nothing, and a
        // value of the wrong type with id 3 fails the cast with ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setCoustom((UserCoustom) variable);
        return true;
    }

    public void setCoustom(@Nullable UserCoustom coustom) {
        this.mCoustom = coustom;
    }

    @Nullable
    public UserCoustom getCoustom() {
        return this.mCoustom;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Copies and zeroes the flags under the same lock that invalidateAll and
            // hasPendingBindings use, so hasPendingBindings returns false after this pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemSelectshopmembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemSelectshopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because the super call registered no observable fields
        // (the 0 passed to super).
        return false;
    }
}
