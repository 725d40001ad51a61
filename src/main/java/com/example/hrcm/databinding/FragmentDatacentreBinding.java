/*
 * Exposes seven views of an inflated fragment_datacentre tree as public fields (an EditText, two
 * ImageViews, a LinearLayout, a TextView, a TabLayout and a ViewPager) plus the private root, each
 * taken from the slot its resource id maps to. Callers get an instance through inflate or bind,
 * and both end in the constructor, with the layout tag checked on the bind path. The constructor
 * maps the views, records the binding on the root and calls invalidateAll. executeBindings later
 * resets mDirtyFlags, while setVariable and onFieldChange hold no state.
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
 * Binding for fragment_datacentre. llQh wraps the current device name (tvTitle) and opens the
 * device switcher; ivHistory and ivMore sit beside it, etKeyword filters the pages of vpDatacentre.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
public class FragmentDatacentreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order the ids are put, ll_qh at 1 through vp_datacentre at 7, with the root
     * keeping 0. The constructor's casts rely on these numbers, so bindings[5] must be the
     * EditText et_keyword.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_qh, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_history, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.tl_head, 6);
        sViewsWithIds.put(R.id.vp_datacentre, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout llQh;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tlHead;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager vpDatacentre;

    /**
     * Starts at -1, every bit set, and is lowered to 0x1 by the invalidateAll call at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentDatacentreBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        // Eight entries: the root plus the seven mapped ids. A new id needs both a new slot and a
        // larger count.
        final Object[] bindings = mapBindings(b, root, 8, sIncludes, sViewsWithIds);
        this.etKeyword = (android.widget.EditText) bindings[5];
        this.ivHistory = (android.widget.ImageView) bindings[3];
        this.ivMore = (android.widget.ImageView) bindings[4];
        this.llQh = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once it has been mapped, so a later call to bind with this
        // same view fails the tag check.
        this.rootLayout.setTag(null);
        this.tlHead = (android.support.design.widget.TabLayout) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.vpDatacentre = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, so whatever is put into tvTitle or etKeyword through the
            // fields is left as it is.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @NonNull
    public static FragmentDatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        // The result is cast from ViewDataBinding, and the cast throws ClassCastException if the
        // returned binding is of another class.
        return (FragmentDatacentreBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_datacentre,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentDatacentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDatacentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        return bind(inflater.inflate(R.layout.fragment_datacentre, null, false), b);
    }

    @NonNull
    public static FragmentDatacentreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDatacentreBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // equals is called on the literal, so a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/fragment_datacentre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDatacentreBinding(b, view);
    }
}
