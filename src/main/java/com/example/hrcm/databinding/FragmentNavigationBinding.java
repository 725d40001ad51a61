/*
 * Wraps an inflated fragment_navigation layout and exposes its views as final fields. These are a
 * SwipeRefreshLayout, a TableLayout, seven LinearLayouts, an ImageView and fourteen TextViews.
 * There are no bound variables or expressions, so the class only locates views and tracks a dirty
 * flag. Instances come through DataBindingUtil.inflate, or through LayoutInflater plus bind, which
 * checks the root tag. The constructor then reads every view from the mapBindings array at the
 * slot that sViewsWithIds gives it, and calls invalidateAll last.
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

public class FragmentNavigationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id's slot is the index the constructor reads. tv_title is slot 1 and is read as
        // bindings[1], sr_refresh is slot 2, tl_menu is slot 3, and so on up to tv_sxTotalCost at
        // slot 24. Changing a slot here needs the matching cast changed too. Otherwise the cast
        // throws ClassCastException on a view of another type, or silently picks the wrong view of
        // the same type.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.tl_menu, 3);
        sViewsWithIds.put(R.id.ll_wxyx, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.ll_dsp, 7);
        sViewsWithIds.put(R.id.ll_xfjl, 8);
        sViewsWithIds.put(R.id.ll_fastmessage, 9);
        sViewsWithIds.put(R.id.ll_device, 10);
        sViewsWithIds.put(R.id.tv_deviceName, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.tv_jrkhtj, 13);
        sViewsWithIds.put(R.id.tv_tdPopulation, 14);
        sViewsWithIds.put(R.id.tv_flowNum, 15);
        sViewsWithIds.put(R.id.tv_persistanceNum, 16);
        sViewsWithIds.put(R.id.tv_residentNum, 17);
        sViewsWithIds.put(R.id.tv_nowAddNum, 18);
        sViewsWithIds.put(R.id.tv_jrqbhf, 19);
        sViewsWithIds.put(R.id.tv_tdTotalCost, 20);
        sViewsWithIds.put(R.id.tv_cxTotalCost, 21);
        sViewsWithIds.put(R.id.tv_dhTotalCost, 22);
        sViewsWithIds.put(R.id.tv_dxTotalCost, 23);
        sViewsWithIds.put(R.id.tv_sxTotalCost, 24);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout llDevice;
    @NonNull
    public final android.widget.LinearLayout llDsp;
    @NonNull
    public final android.widget.LinearLayout llFastmessage;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llWxyx;
    @NonNull
    public final android.widget.LinearLayout llXfjl;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srRefresh;
    @NonNull
    public final android.widget.TableLayout tlMenu;
    @NonNull
    public final android.widget.TextView tvCxTotalCost;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvDhTotalCost;
    @NonNull
    public final android.widget.TextView tvDxTotalCost;
    @NonNull
    public final android.widget.TextView tvFlowNum;
    @NonNull
    public final android.widget.TextView tvJrkhtj;
    @NonNull
    public final android.widget.TextView tvJrqbhf;
    @NonNull
    public final android.widget.TextView tvNowAddNum;
    @NonNull
    public final android.widget.TextView tvPersistanceNum;
    @NonNull
    public final android.widget.TextView tvResidentNum;
    @NonNull
    public final android.widget.TextView tvSxTotalCost;
    @NonNull
    public final android.widget.TextView tvTdPopulation;
    @NonNull
    public final android.widget.TextView tvTdTotalCost;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Starts at -1, with all bits set. invalidateAll replaces it with 1, executeBindings with 0,
     * and hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags = -1;

    public FragmentNavigationBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        // Asks for 25 slots: slot 0 for the root, plus the 24 ids mapped above, whose highest slot
        // is 24.
        final Object[] bindings = mapBindings(b, root, 25, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[12];
        this.llDevice = (android.widget.LinearLayout) bindings[10];
        this.llDsp = (android.widget.LinearLayout) bindings[7];
        this.llFastmessage = (android.widget.LinearLayout) bindings[9];
        this.llMessage = (android.widget.LinearLayout) bindings[5];
        this.llPhone = (android.widget.LinearLayout) bindings[6];
        this.llWxyx = (android.widget.LinearLayout) bindings[4];
        this.llXfjl = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker that bind requires from the root. Binding this same view a
        // second time therefore throws.
        this.rootLayout.setTag(null);
        this.srRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.tlMenu = (android.widget.TableLayout) bindings[3];
        this.tvCxTotalCost = (android.widget.TextView) bindings[21];
        this.tvDeviceName = (android.widget.TextView) bindings[11];
        this.tvDhTotalCost = (android.widget.TextView) bindings[22];
        this.tvDxTotalCost = (android.widget.TextView) bindings[23];
        this.tvFlowNum = (android.widget.TextView) bindings[15];
        this.tvJrkhtj = (android.widget.TextView) bindings[13];
        this.tvJrqbhf = (android.widget.TextView) bindings[19];
        this.tvNowAddNum = (android.widget.TextView) bindings[18];
        this.tvPersistanceNum = (android.widget.TextView) bindings[16];
        this.tvResidentNum = (android.widget.TextView) bindings[17];
        this.tvSxTotalCost = (android.widget.TextView) bindings[24];
        this.tvTdPopulation = (android.widget.TextView) bindings[14];
        this.tvTdTotalCost = (android.widget.TextView) bindings[20];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Runs after every field has been assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 under the lock, and requests the rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so a value written on another
            // thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no value and reports success for any id, as the class has no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding does. hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // Reports no change for any field id. The constructor passes a local field count of 0 to
        // the superclass, so no fields are observed.
        return false;
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent b) {
        // DataBindingUtil inflates into root and chooses the binding class for the layout. The
        // cast relies on R.layout.fragment_navigation mapping to this class.
        return (FragmentNavigationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_navigation,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // runs before construction.
        return bind(inflater.inflate(R.layout.fragment_navigation, null, false), b);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Only the exact tag "layout/fragment_navigation_0" passes. Null or any other tag throws
        // with the tag text in the message.
        if (!"layout/fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNavigationBinding(b, view);
    }
}
