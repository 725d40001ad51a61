/*
 * Wraps an inflated fragment_all view tree and exposes its seven TextViews as public fields beside
 * the private root LinearLayout, each found once through the id-to-slot table below. Every static
 * inflate and bind method ends in the constructor, either directly or through DataBindingUtil, and
 * the bind path first checks the root's layout tag. The constructor maps the views, records this
 * binding on the root and calls invalidateAll, which sets mDirtyFlags and requests a rebind.
 * executeBindings only resets that flag, and setVariable and onFieldChange keep no state, so the
 * binding itself never changes the views.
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
 * Binding for fragment_all: one entry per marketing screen the home page opens.
 */
public class FragmentAllBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 7 and the array length is 8. For example tv_addfriend maps to 7,
     * which is why the constructor reads tvAddfriend from bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.tv_coupon, 2);
        sViewsWithIds.put(R.id.tv_dsp, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_fastmessage, 5);
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.tv_addfriend, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAddfriend;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvDsp;
    @NonNull
    public final android.widget.TextView tvFastmessage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvWechat;

    /**
     * -1 sets every bit; invalidateAll narrows it to 0x1 and executeBindings clears it to 0, so
     * any nonzero value means a bind is still pending.
     */
    private long mDirtyFlags = -1;

    public FragmentAllBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        final Object[] bindings = mapBindings(b, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; since bind checks that tag,
        // passing this same view to bind again throws.
        this.rootLayout.setTag(null);
        this.tvAddfriend = (android.widget.TextView) bindings[7];
        this.tvCoupon = (android.widget.TextView) bindings[2];
        this.tvDsp = (android.widget.TextView) bindings[3];
        this.tvFastmessage = (android.widget.TextView) bindings[5];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvPhone = (android.widget.TextView) bindings[1];
        this.tvWechat = (android.widget.TextView) bindings[6];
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

    /**
     * Nothing is stored: any id and value is accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The constructor passes 0 observed fields to super, so no field change can trigger a
        // rebind here.
        return false;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        return (FragmentAllBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_all,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        return bind(inflater.inflate(R.layout.fragment_all, null, false), b);
    }

    @NonNull
    public static FragmentAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // A missing tag fails equals too, so any view not inflated as fragment_all ends in a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllBinding(b, view);
    }
}
