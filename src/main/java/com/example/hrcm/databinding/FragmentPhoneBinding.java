/*
 * Binds the fragment_phone layout and exposes one text view, tvPhone; the root is kept private.
 * Construction runs through inflate or bind into the constructor. There mapBindings fills a
 * two-slot array, the root is tagged with this binding and a rebind is queued. A single dirty bit,
 * guarded by a lock on this object, records whether that rebind has run.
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
 * Binding for fragment_phone: the phone marketing entry.
 */
public class FragmentPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_phone is mapped, to slot 1. Slot 0 is the root found by its layout tag, giving the
     * array size 2 used in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_phone, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Every bit is set at start, so hasPendingBindings is true until executeBindings first clears
     * the flag.
     */
    private long mDirtyFlags = -1;

    public FragmentPhoneBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        super(b, root, 0);
        final Object[] bindings = mapBindings(b, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 must be a TextView for this cast. A different view type under tv_phone throws
        // ClassCastException at construction.
        this.tvPhone = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 and asks the library to schedule a rebind. The constructor needs
        // this call last, after every field is assigned.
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
        // Answers true for any id while keeping nothing, so nothing a caller sets on this binding
        // appears on screen.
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
        // No observable fields are registered (the super call passes 0), so this never triggers a
        // rebind.
        return false;
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent b) {
        return (FragmentPhoneBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_phone,
                root, attachToRoot, b);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent b) {
        // Inflates with a null parent, so the root gets no layout params from a container until
        // the caller attaches it.
        return bind(inflater.inflate(R.layout.fragment_phone, null, false), b);
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent b) {
        // Confirms the view is the root of fragment_phone by its tag "layout/fragment_phone_0".
        // Any other tag, including null, throws here.
        if (!"layout/fragment_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneBinding(b, view);
    }
}
