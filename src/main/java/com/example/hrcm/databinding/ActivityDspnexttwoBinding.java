/*
 * Gives an activity typed, already-cast handles to the views of the activity_dspnexttwo layout,
 * using the Android data binding library. The static table maps each view id to a slot number. The
 * constructor has mapBindings walk the inflated tree and fill a slot array, then casts each slot
 * into a final field. The layout has no variables or observed fields, so the only state is one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The static inflate and bind methods are the entry points, and
 * bind checks the root's layout tag before constructing.
 */
package com.example.hrcm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

public class ActivityDspnexttwoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the array that mapBindings returns.
        // Slot 0 is reserved for the root, so numbering starts at 1, and the highest slot, 21,
        // gives the array size of 22 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.ll_selectmedia, 3);
        sViewsWithIds.put(R.id.tv_medium_name, 4);
        sViewsWithIds.put(R.id.ll_gglx, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.tv_adv_name, 7);
        sViewsWithIds.put(R.id.tv_height, 8);
        sViewsWithIds.put(R.id.tv_width, 9);
        sViewsWithIds.put(R.id.ll_tfsd_jytf, 10);
        sViewsWithIds.put(R.id.textValue, 11);
        sViewsWithIds.put(R.id.ll_tfsd_jktf, 12);
        sViewsWithIds.put(R.id.textValue, 13);
        sViewsWithIds.put(R.id.tv_tfrq_ksrq, 14);
        sViewsWithIds.put(R.id.tv_tfrq_jsrq, 15);
        sViewsWithIds.put(R.id.ll_time_interval, 16);
        sViewsWithIds.put(R.id.tv_time_interval, 17);
        sViewsWithIds.put(R.id.ll_holiday, 18);
        sViewsWithIds.put(R.id.tv_holiday, 19);
        sViewsWithIds.put(R.id.tv_exposureCount, 20);
        sViewsWithIds.put(R.id.b_next, 21);
    }
    // views
    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llGglx;
    @NonNull
    public final android.widget.LinearLayout llHoliday;
    @NonNull
    public final android.widget.LinearLayout llSelectmedia;
    @NonNull
    public final android.widget.LinearLayout llTfsdJktf;
    @NonNull
    public final android.widget.LinearLayout llTfsdJytf;
    @NonNull
    public final android.widget.LinearLayout llTimeInterval;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView tvAdvName;
    @NonNull
    public final android.widget.TextView tvExposureCount;
    @NonNull
    public final android.widget.TextView tvHeight;
    @NonNull
    public final android.widget.TextView tvHoliday;
    @NonNull
    public final android.widget.TextView tvMediumName;
    @NonNull
    public final android.widget.TextView tvTfrqJsrq;
    @NonNull
    public final android.widget.TextView tvTfrqKsrq;
    @NonNull
    public final android.widget.TextView tvTimeInterval;
    @NonNull
    public final android.widget.TextView tvWidth;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDspnexttwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count: the root at 0 plus slots 1 to 21 from sViewsWithIds. Each field
        // below is cast from the slot its id was given, so if a view's type in the layout changes
        // but the cast does not, construction throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bNext = (android.widget.Button) bindings[21];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.llGglx = (android.widget.LinearLayout) bindings[5];
        this.llHoliday = (android.widget.LinearLayout) bindings[18];
        this.llSelectmedia = (android.widget.LinearLayout) bindings[3];
        this.llTfsdJktf = (android.widget.LinearLayout) bindings[12];
        this.llTfsdJytf = (android.widget.LinearLayout) bindings[10];
        this.llTimeInterval = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker string from the root's tag once it is mapped, so a later bind()
        // call on the same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[11];
        this.textValue1 = (android.widget.TextView) bindings[13];
        this.textView6 = (android.widget.TextView) bindings[2];
        this.textView7 = (android.widget.TextView) bindings[6];
        this.tvAdvName = (android.widget.TextView) bindings[7];
        this.tvExposureCount = (android.widget.TextView) bindings[20];
        this.tvHeight = (android.widget.TextView) bindings[8];
        this.tvHoliday = (android.widget.TextView) bindings[19];
        this.tvMediumName = (android.widget.TextView) bindings[4];
        this.tvTfrqJsrq = (android.widget.TextView) bindings[15];
        this.tvTfrqKsrq = (android.widget.TextView) bindings[14];
        this.tvTimeInterval = (android.widget.TextView) bindings[17];
        this.tvWidth = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so the library can find it again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first executeBindings pass, which for this layout only clears the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this same instance lock, including
        // those in executeBindings and hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }


    /**
     * Reports true from construction or invalidateAll until the next executeBindings. For example,
     * after invalidateAll the flag holds 1 and this returns true; after executeBindings it holds 0
     * and this returns false.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Accepts any variable id and returns true without storing the value, since the layout
     * declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDspnexttwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspnexttwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDspnexttwoBinding>inflate(inflater, com.example.hrcm.R.layout.activity_dspnexttwo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDspnexttwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspnexttwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the XML root's layout_ attributes
        // have no parent to resolve against. The result then goes through bind for the tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_dspnexttwo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDspnexttwoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDspnexttwoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string. A view from another
        // layout, or one already bound (its tag cleared to null), causes an exception that reports
        // the tag it actually had.
        if (!"layout/activity_dspnexttwo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDspnexttwoBinding(bindingComponent, view);
    }
}
