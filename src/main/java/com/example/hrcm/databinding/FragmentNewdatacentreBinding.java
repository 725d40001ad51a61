/*
 * Maps an inflated fragment_newdatacentre tree to eight public view fields (three LinearLayouts,
 * three TextViews, a TabLayout and a ViewPager) plus the private root, each read from the slot its
 * id was given. inflate and bind both end in the constructor, and bind gets there only once the
 * root's tag equals this layout's tag. The constructor then records the binding on the root and
 * calls invalidateAll, whose flag in mDirtyFlags stays set until executeBindings resets it.
 * setVariable and onFieldChange hold no state.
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
 * Binding for fragment_newdatacentre: device and folder counts, the three customer entries and the
 * month tabs with their pager. The layout has no variables, so executeBindings only clears the
 * dirty flag.
 */
public class FragmentNewdatacentreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 1 to 8 with the root at 0, so the array is 9 long. For instance
     * tv_coustomGroupNum maps to 6 and fills tvCoustomGroupNum from bindings[6].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_equipmentNum, 1);
        sViewsWithIds.put(R.id.tv_sb, 2);
        sViewsWithIds.put(R.id.ll_jzkh, 3);
        sViewsWithIds.put(R.id.ll_sskh, 4);
        sViewsWithIds.put(R.id.ll_bdhy, 5);
        sViewsWithIds.put(R.id.tv_coustomGroupNum, 6);
        sViewsWithIds.put(R.id.tl_head, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llBdhy;
    @NonNull
    public final android.widget.LinearLayout llJzkh;
    @NonNull
    public final android.widget.LinearLayout llSskh;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tlHead;
    @NonNull
    public final android.widget.TextView tvCoustomGroupNum;
    @NonNull
    public final android.widget.TextView tvEquipmentNum;
    @NonNull
    public final android.widget.TextView tvSb;
    @NonNull
    public final android.support.v4.view.ViewPager vpContent;

    /**
     * -1 sets all 64 bits, and the constructor's invalidateAll replaces it with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1;

    public FragmentNewdatacentreBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        // The count 9 is one past the highest slot, 8 for vp_content.
        final Object[] bindings = mapBindings(b, root, 9, sIncludes, sViewsWithIds);
        this.llBdhy = (android.widget.LinearLayout) bindings[5];
        this.llJzkh = (android.widget.LinearLayout) bindings[3];
        this.llSskh = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, bind would reject this same root if called with it again.
        this.rootLayout.setTag(null);
        this.tlHead = (android.support.design.widget.TabLayout) bindings[7];
        this.tvCoustomGroupNum = (android.widget.TextView) bindings[6];
        this.tvEquipmentNum = (android.widget.TextView) bindings[1];
        this.tvSb = (android.widget.TextView) bindings[2];
        this.vpContent = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set in this class, so the flag works as a single pending or
            // not-pending switch.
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
        // The value is discarded and true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // Never requests a rebind, since super was given 0 observed fields.
        return false;
    }

    @NonNull
    public static FragmentNewdatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewdatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        // The cast from ViewDataBinding fails with ClassCastException if DataBindingUtil returns a
        // binding of another class.
        return (FragmentNewdatacentreBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_newdatacentre,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentNewdatacentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewdatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        // Inflates without a parent or attachment and passes the result to bind, which applies the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_newdatacentre, null, false), b);
    }

    @NonNull
    public static FragmentNewdatacentreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewdatacentreBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Calling equals on the literal keeps a null tag from causing a NullPointerException; the
        // RuntimeException below is thrown instead.
        if (!"layout/fragment_newdatacentre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewdatacentreBinding(b, view);
    }
}
