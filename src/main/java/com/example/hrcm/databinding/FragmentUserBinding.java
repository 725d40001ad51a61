/*
 * Holds typed references to the views of the account page layout, so the fragment can set texts
 * and click listeners without lookups. These views are a swipe-refresh container, text views, a
 * table row and row containers. The static table maps each view id to a slot, the constructor
 * casts each slot to its field, and the root is then tagged with the binding. After invalidateAll
 * has run, the binding stays pending until executeBindings clears the flag. No step of a pass
 * touches any of the twenty views.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;

/**
 * Binding for fragment_user: account header, balance block and the menu rows of the account page.
 * trXxzx and tvXxzxLine are the learning-centre row and its divider, hidden together. The layout
 * has no variables, so executeBindings only clears the dirty flag.
 */
public class FragmentUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets the slot the constructor reads back: for example tr_xxzx is given 17, so
        // trXxzx is cast from bindings[17]. Slots run from 1 to 19 with no gaps, and 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.sr_refresh, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_userCode, 3);
        sViewsWithIds.put(R.id.tv_busCount, 4);
        sViewsWithIds.put(R.id.ll_help, 5);
        sViewsWithIds.put(R.id.tv_help1, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_dj, 8);
        sViewsWithIds.put(R.id.tv_cz, 9);
        sViewsWithIds.put(R.id.ll_dpgl, 10);
        sViewsWithIds.put(R.id.ll_sbgl, 11);
        sViewsWithIds.put(R.id.ll_zzxx, 12);
        sViewsWithIds.put(R.id.ll_xfjl, 13);
        sViewsWithIds.put(R.id.ll_kqgl, 14);
        sViewsWithIds.put(R.id.ll_kfrx, 15);
        sViewsWithIds.put(R.id.tv_xxzxLine, 16);
        sViewsWithIds.put(R.id.tr_xxzx, 17);
        sViewsWithIds.put(R.id.ll_xxzx, 18);
        sViewsWithIds.put(R.id.ll_settings, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llDpgl;
    @NonNull
    public final android.widget.LinearLayout llHelp;
    @NonNull
    public final android.widget.LinearLayout llKfrx;
    @NonNull
    public final android.widget.LinearLayout llKqgl;
    @NonNull
    public final android.widget.LinearLayout llSbgl;
    @NonNull
    public final android.widget.LinearLayout llSettings;
    @NonNull
    public final android.widget.LinearLayout llXfjl;
    @NonNull
    public final android.widget.LinearLayout llXxzx;
    @NonNull
    public final android.widget.LinearLayout llZzxx;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srRefresh;
    @NonNull
    public final android.widget.TableRow trXxzx;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBusCount;
    @NonNull
    public final android.widget.TextView tvCz;
    @NonNull
    public final android.widget.TextView tvDj;
    @NonNull
    public final android.widget.TextView tvHelp1;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUserCode;
    @NonNull
    public final android.widget.TextView tvXxzxLine;

    /**
     * Starts with all bits set; invalidateAll narrows it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentUserBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        // 20 is the root slot plus the 19 ids above; an id added to the table needs this count
        // raised to match, or its slot index falls outside the array.
        final Object[] bindings = mapBindings(b, root, 20, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each line must keep the slot its
        // id received in the table.
        this.llDpgl = (android.widget.LinearLayout) bindings[10];
        this.llHelp = (android.widget.LinearLayout) bindings[5];
        this.llKfrx = (android.widget.LinearLayout) bindings[15];
        this.llKqgl = (android.widget.LinearLayout) bindings[14];
        this.llSbgl = (android.widget.LinearLayout) bindings[11];
        this.llSettings = (android.widget.LinearLayout) bindings[19];
        this.llXfjl = (android.widget.LinearLayout) bindings[13];
        this.llXxzx = (android.widget.LinearLayout) bindings[18];
        this.llZzxx = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Cleared once mapping has read it; setRootTag below replaces it with the binding itself.
        this.rootLayout.setTag(null);
        // The cast throws ClassCastException at construction if the view with id sr_refresh is not
        // a support-library SwipeRefreshLayout; the same holds for trXxzx if its view is not a
        // TableRow.
        this.srRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.trXxzx = (android.widget.TableRow) bindings[17];
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvBusCount = (android.widget.TextView) bindings[4];
        this.tvCz = (android.widget.TextView) bindings[9];
        this.tvDj = (android.widget.TextView) bindings[8];
        this.tvHelp1 = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvUserCode = (android.widget.TextView) bindings[3];
        this.tvXxzxLine = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Runs after all fields are assigned, leaving the new binding marked pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the call returns true whatever the id and does nothing with
        // the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes no view, because nothing in the layout is bound to an expression; it
            // just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        return (FragmentUserBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        // Inflates with no parent, so layout_ attributes on the root are dropped, then runs the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_user, null, false), b);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Rejects a view unless its tag is exactly layout/fragment_user_0, so a view from another
        // layout, or one without a tag, throws instead of being bound.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(b, view);
    }
}
