/*
 * Binds the listitem_shopmembers layout by mapping the root through its tag and five child views
 * through their ids into a six-slot array, keeping them in public fields, and requesting a first
 * pass. bind constructs the binding only when the view carries this layout's marker tag, while the
 * four-argument inflate goes through DataBindingUtil.inflate. A UserCoustom can be stored through
 * setCoustom or through setVariable with id 3; executeBindings only takes and clears the dirty
 * bits and writes no view.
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

public class ListitemShopmembersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPeople;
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
        // Slot numbers 1 to 5 must match the indexes cast in the constructor; slot 0 is the root,
        // found by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_people, 1);
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_intention_flag, 4);
        sViewsWithIds.put(R.id.tv_mac, 5);
    }

    public ListitemShopmembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPeople = (ImageView) bindings[1];
        this.llPhone = (LinearLayout) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapping; setRootTag below then attaches this
        // binding to the root.
        this.layoutRoot.setTag(null);
        this.tvIntentionFlag = (TextView) bindings[4];
        this.tvMac = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemShopmembersBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_shopmembers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives an unattached view, which bind
        // then checks for the marker tag.
        return bind(inflater.inflate(R.layout.listitem_shopmembers, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemShopmembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShopmembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag falls through to the
        // exception instead of throwing a NullPointerException.
        if ("layout/listitem_shopmembers_0".equals(view.getTag())) {
            return new ListitemShopmembersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // The -1 from field initialisation is replaced by the single full-rebind bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from construction until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 3 returns false and leaves the stored value unchanged; a
        // non-UserCoustom value with id 3 throws ClassCastException.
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
            // The flags are cleared under the lock shared with invalidateAll, so
            // hasPendingBindings returns false after this pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListitemShopmembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemShopmembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so there is never a field change to
        // react to.
        return false;
    }
}
