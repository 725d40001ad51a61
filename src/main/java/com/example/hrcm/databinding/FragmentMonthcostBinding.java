/*
 * Wraps an inflated fragment_monthcost layout, exposing a BarChart and six TextViews for callers
 * to fill, with no bound variables or expressions. Both inflate paths end in the constructor. The
 * constructor takes each view out of the mapBindings array by the slot numbers in sViewsWithIds
 * and then calls invalidateAll. The dirty flag is the only mutable state: invalidateAll sets it
 * and executeBindings clears it.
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

public class FragmentMonthcostBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must match the index the constructor casts. For example, tv_wxTotalCost
        // goes to slot 1 and tvWxTotalCost reads bindings[1], and so on up to bc_content at slot
        // 7, read as bindings[7].
        sViewsWithIds.put(R.id.tv_wxTotalCost, 1);
        sViewsWithIds.put(R.id.tv_dhTotalCost, 2);
        sViewsWithIds.put(R.id.tv_dxTotalCost, 3);
        sViewsWithIds.put(R.id.tv_sxTotalCost, 4);
        sViewsWithIds.put(R.id.tv_dspTotalCost, 5);
        sViewsWithIds.put(R.id.tv_totalCost, 6);
        sViewsWithIds.put(R.id.bc_content, 7);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart bcContent;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvDhTotalCost;
    @NonNull
    public final android.widget.TextView tvDspTotalCost;
    @NonNull
    public final android.widget.TextView tvDxTotalCost;
    @NonNull
    public final android.widget.TextView tvSxTotalCost;
    @NonNull
    public final android.widget.TextView tvTotalCost;
    @NonNull
    public final android.widget.TextView tvWxTotalCost;

    private long mDirtyFlags = -1;

    public FragmentMonthcostBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        // Asks for 8 slots: slot 0 for the root and slots 1 to 7 for the seven views mapped above.
        final Object[] bindings = mapBindings(b, root, 8, sIncludes, sViewsWithIds);
        this.bcContent = (com.github.mikephil.charting.charts.BarChart) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is matched, so the view no longer carries the
        // "layout/fragment_monthcost_0" marker that bind checks.
        this.rootLayout.setTag(null);
        this.tvDhTotalCost = (android.widget.TextView) bindings[2];
        this.tvDspTotalCost = (android.widget.TextView) bindings[5];
        this.tvDxTotalCost = (android.widget.TextView) bindings[3];
        this.tvSxTotalCost = (android.widget.TextView) bindings[4];
        this.tvTotalCost = (android.widget.TextView) bindings[6];
        this.tvWxTotalCost = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock covers only the flag write and not the
        // rebind request.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding work. It makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @NonNull
    public static FragmentMonthcostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthcostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent b) {
        // DataBindingUtil inflates into root and chooses the binding class for the layout. The
        // cast holds only when R.layout.fragment_monthcost maps to this class.
        return (FragmentMonthcostBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_monthcost,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentMonthcostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthcostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked before construction.
        return bind(inflater.inflate(R.layout.fragment_monthcost, null, false), b);
    }

    @NonNull
    public static FragmentMonthcostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMonthcostBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Any root tag other than the exact layout marker, including null, throws here before a
        // binding is built.
        if (!"layout/fragment_monthcost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMonthcostBinding(b, view);
    }
}
