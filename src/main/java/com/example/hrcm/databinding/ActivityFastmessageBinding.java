/*
 * Binds the activity_fastmessage layout to typed fields through Android data binding; the layout
 * has EditText inputs, images, LinearLayout rows and TextView labels. A static table gives each
 * view id a slot from 1 to 34. The constructor has mapBindings fill a 35-slot array from the
 * inflated tree, with the root at slot 0, and casts every slot into its field. There are no
 * variables or observed fields, so the only mutable state is the dirty flag: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the instance lock. The
 * static inflate and bind methods are the entry points.
 */
package com.example.hrcm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

public class ActivityFastmessageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Each key is a view id and each value its slot in the mapped array. The slots here must
        // be unique and run from 1 to 34, since slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_illustrate, 2);
        sViewsWithIds.put(R.id.ll_ptsj_sy, 3);
        sViewsWithIds.put(R.id.ll_ptsj_bsy, 4);
        sViewsWithIds.put(R.id.ll_ptsj_content, 5);
        sViewsWithIds.put(R.id.ll_selectBigPhone, 6);
        sViewsWithIds.put(R.id.tv_selectBigPhone, 7);
        sViewsWithIds.put(R.id.ll_screening, 8);
        sViewsWithIds.put(R.id.ll_zysb_sy, 9);
        sViewsWithIds.put(R.id.ll_zysb_bsy, 10);
        sViewsWithIds.put(R.id.ll_zysb_content, 11);
        sViewsWithIds.put(R.id.ll_selectPhone, 12);
        sViewsWithIds.put(R.id.tv_selectPhone, 13);
        sViewsWithIds.put(R.id.ll_bdhy_sy, 14);
        sViewsWithIds.put(R.id.ll_bdhy_bsy, 15);
        sViewsWithIds.put(R.id.ll_bdhy_content, 16);
        sViewsWithIds.put(R.id.ll_bdhySelectPhone, 17);
        sViewsWithIds.put(R.id.tv_bdhySelectPhone, 18);
        // Slot 19 is later cast to EditText, so et_phone must be an EditText or a subclass in the
        // layout.
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.tv_ts, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.tv_fixedTime, 22);
        sViewsWithIds.put(R.id.iv_fixedTime, 23);
        sViewsWithIds.put(R.id.ll_sign, 24);
        sViewsWithIds.put(R.id.et_sign, 25);
        sViewsWithIds.put(R.id.tv_message_sign, 26);
        sViewsWithIds.put(R.id.tv_tj, 27);
        sViewsWithIds.put(R.id.et_message, 28);
        sViewsWithIds.put(R.id.tv_td, 29);
        sViewsWithIds.put(R.id.tv_yxmb, 30);
        sViewsWithIds.put(R.id.tv_remark, 31);
        sViewsWithIds.put(R.id.tv_remark2, 32);
        sViewsWithIds.put(R.id.tv_amount, 33);
        // 34 is the highest slot, which is why the constructor asks for 35 slots (root plus 34).
        sViewsWithIds.put(R.id.tv_send, 34);
    }
    // views
    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etSign;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFixedTime;
    @NonNull
    public final android.widget.ImageView ivIllustrate;
    @NonNull
    public final android.widget.LinearLayout llBdhyBsy;
    @NonNull
    public final android.widget.LinearLayout llBdhyContent;
    @NonNull
    public final android.widget.LinearLayout llBdhySelectPhone;
    @NonNull
    public final android.widget.LinearLayout llBdhySy;
    @NonNull
    public final android.widget.LinearLayout llPtsjBsy;
    @NonNull
    public final android.widget.LinearLayout llPtsjContent;
    @NonNull
    public final android.widget.LinearLayout llPtsjSy;
    @NonNull
    public final android.widget.LinearLayout llScreening;
    @NonNull
    public final android.widget.LinearLayout llSelectBigPhone;
    @NonNull
    public final android.widget.LinearLayout llSelectPhone;
    @NonNull
    public final android.widget.LinearLayout llSign;
    @NonNull
    public final android.widget.LinearLayout llZysbBsy;
    @NonNull
    public final android.widget.LinearLayout llZysbContent;
    @NonNull
    public final android.widget.LinearLayout llZysbSy;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBdhySelectPhone;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvFixedTime;
    @NonNull
    public final android.widget.TextView tvMessageSign;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvRemark2;
    @NonNull
    public final android.widget.TextView tvSelectBigPhone;
    @NonNull
    public final android.widget.TextView tvSelectPhone;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvTd;
    @NonNull
    public final android.widget.TextView tvTj;
    @NonNull
    public final android.widget.TextView tvTs;
    @NonNull
    public final android.widget.TextView tvYxmb;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFastmessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 35 slots cover the root and the 34 ids above. Each field below takes the slot its id
        // was given, for example etMessage takes slot 28 from et_message. A view whose layout type
        // no longer matches its cast throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.etMessage = (android.widget.EditText) bindings[28];
        this.etPhone = (android.widget.EditText) bindings[19];
        this.etSign = (android.widget.EditText) bindings[25];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivFixedTime = (android.widget.ImageView) bindings[23];
        this.ivIllustrate = (android.widget.ImageView) bindings[2];
        this.llBdhyBsy = (android.widget.LinearLayout) bindings[15];
        this.llBdhyContent = (android.widget.LinearLayout) bindings[16];
        this.llBdhySelectPhone = (android.widget.LinearLayout) bindings[17];
        this.llBdhySy = (android.widget.LinearLayout) bindings[14];
        this.llPtsjBsy = (android.widget.LinearLayout) bindings[4];
        this.llPtsjContent = (android.widget.LinearLayout) bindings[5];
        this.llPtsjSy = (android.widget.LinearLayout) bindings[3];
        this.llScreening = (android.widget.LinearLayout) bindings[8];
        this.llSelectBigPhone = (android.widget.LinearLayout) bindings[6];
        this.llSelectPhone = (android.widget.LinearLayout) bindings[12];
        this.llSign = (android.widget.LinearLayout) bindings[24];
        this.llZysbBsy = (android.widget.LinearLayout) bindings[10];
        this.llZysbContent = (android.widget.LinearLayout) bindings[11];
        this.llZysbSy = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag from the root after mapping, so running bind again on the same
        // view throws in the tag check.
        this.mboundView0.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[33];
        this.tvBdhySelectPhone = (android.widget.TextView) bindings[18];
        this.tvCount = (android.widget.TextView) bindings[21];
        this.tvFixedTime = (android.widget.TextView) bindings[22];
        this.tvMessageSign = (android.widget.TextView) bindings[26];
        this.tvRemark = (android.widget.TextView) bindings[31];
        this.tvRemark2 = (android.widget.TextView) bindings[32];
        this.tvSelectBigPhone = (android.widget.TextView) bindings[7];
        this.tvSelectPhone = (android.widget.TextView) bindings[13];
        this.tvSend = (android.widget.TextView) bindings[34];
        this.tvTd = (android.widget.TextView) bindings[29];
        this.tvTj = (android.widget.TextView) bindings[27];
        this.tvTs = (android.widget.TextView) bindings[20];
        this.tvYxmb = (android.widget.TextView) bindings[30];
        // Attaches this binding object to the root view so the library can look it up from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only; hasPendingBindings checks for any non-zero value, so this is
                // enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it here, so repeated
        // calls before the pass lead to a single run.
        requestRebind();
    }


    /**
     * Returns true while the flag is non-zero: after construction or invalidateAll it holds 1 and
     * this is true; after executeBindings it holds 0 and this is false.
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
     * Returns true for any variable id without storing the value, since the layout declares no
     * variables.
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
    public static ActivityFastmessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. If attachToRoot is true the
        // result is added to root; root, when given, also supplies layout params.
        return android.databinding.DataBindingUtil.<ActivityFastmessageBinding>inflate(inflater, com.example.hrcm.R.layout.activity_fastmessage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastmessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the XML root's layout_ attributes have
        // no parent to resolve against. The view then passes through bind for the tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_fastmessage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFastmessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastmessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, including an already
        // bound root whose tag was cleared to null. The exception message carries the tag found.
        if (!"layout/activity_fastmessage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFastmessageBinding(bindingComponent, view);
    }
}
