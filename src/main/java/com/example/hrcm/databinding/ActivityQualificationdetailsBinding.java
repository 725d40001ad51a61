/*
 * Binds the 41 id-bearing views of the qualification details layout, plus its root, to typed
 * fields, so an activity can fill and read the form without looking up views itself. The static
 * block assigns each view id a slot, mapBindings walks the inflated tree to fill a 42-slot array,
 * and the constructor casts each slot to its field. Every inflate and bind path reaches the
 * constructor, which needs a root tagged for this layout. With no variables, the dirty flags only
 * record that a rebind is pending until executeBindings clears them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityQualificationdetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The fields are declared in alphabetical order, not slot order; each field's slot is fixed by
     * the cast in the constructor, for example etAddress reads slot 34 and etBrand slot 22.
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etBrand;
    @NonNull
    public final EditText etBusLicenseName;
    @NonNull
    public final EditText etBusLicenseNo;
    @NonNull
    public final EditText etCompanyICPNo;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etIab;
    @NonNull
    public final EditText etIdentityCardNo;
    @NonNull
    public final EditText etLegalPersonName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llBrand;
    @NonNull
    public final LinearLayout llBusLicenseCopyUpload;
    @NonNull
    public final LinearLayout llBusLicenseTime;
    @NonNull
    public final LinearLayout llBusLicenseUpload;
    @NonNull
    public final LinearLayout llCompanyICPNo;
    @NonNull
    public final LinearLayout llCompanyICPUpload;
    @NonNull
    public final LinearLayout llIab;
    @NonNull
    public final LinearLayout llIdentityCardNo;
    @NonNull
    public final LinearLayout llIdentityTime;
    @NonNull
    public final LinearLayout llIdentityUpload;
    @NonNull
    public final LinearLayout llIsUpOther;
    @NonNull
    public final LinearLayout llLegalPersonName;
    @NonNull
    public final LinearLayout llOrgDutyProofUpload;
    @NonNull
    public final LinearLayout llOrgUpload;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llXtx;
    /**
     * The root LinearLayout; it has no id entry and reaches slot 0 through its layout tag rather
     * than through sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBtxRemarks;
    @NonNull
    public final TextView tvBusLicenseCopyUpload;
    @NonNull
    public final TextView tvBusLicenseTime;
    @NonNull
    public final TextView tvBusLicenseUpload;
    @NonNull
    public final TextView tvCompanyICPUpload;
    @NonNull
    public final TextView tvIdentityTime;
    @NonNull
    public final TextView tvIdentityUpload;
    @NonNull
    public final TextView tvIsUpOther;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvOrgDutyProofUpload;
    @NonNull
    public final TextView tvOrgUpload;
    @NonNull
    public final TextView tvStateName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Pending-rebind bits, guarded by this object's lock, since invalidateAll and executeBindings
     * may be called on different threads.
     */
    private long mDirtyFlags;

    public ActivityQualificationdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reacting to any field.
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending even before invalidateAll
        // narrows the value to 1.
        this.mDirtyFlags = -1;
        // The slot count is 42: slot 0 for the root and slots 1 to 41 from sViewsWithIds; for
        // example R.id.ll_isUpOther maps to 40, so bindings[40] becomes llIsUpOther.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[34];
        this.etBrand = (EditText) bindings[22];
        this.etBusLicenseName = (EditText) bindings[8];
        this.etBusLicenseNo = (EditText) bindings[35];
        this.etCompanyICPNo = (EditText) bindings[26];
        this.etContact = (EditText) bindings[32];
        this.etIab = (EditText) bindings[24];
        this.etIdentityCardNo = (EditText) bindings[12];
        this.etLegalPersonName = (EditText) bindings[10];
        this.etPhone = (EditText) bindings[33];
        this.ivBack = (ImageView) bindings[1];
        this.ivState = (ImageView) bindings[5];
        this.llBrand = (LinearLayout) bindings[21];
        this.llBusLicenseCopyUpload = (LinearLayout) bindings[29];
        this.llBusLicenseTime = (LinearLayout) bindings[19];
        this.llBusLicenseUpload = (LinearLayout) bindings[17];
        this.llCompanyICPNo = (LinearLayout) bindings[25];
        this.llCompanyICPUpload = (LinearLayout) bindings[27];
        this.llIab = (LinearLayout) bindings[23];
        this.llIdentityCardNo = (LinearLayout) bindings[11];
        this.llIdentityTime = (LinearLayout) bindings[15];
        this.llIdentityUpload = (LinearLayout) bindings[13];
        this.llIsUpOther = (LinearLayout) bindings[40];
        this.llLegalPersonName = (LinearLayout) bindings[9];
        this.llOrgDutyProofUpload = (LinearLayout) bindings[38];
        this.llOrgUpload = (LinearLayout) bindings[36];
        this.llState = (LinearLayout) bindings[4];
        this.llXtx = (LinearLayout) bindings[31];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag from the root once it has been read, so app code can use the
        // view's tag.
        this.mboundView0.setTag(null);
        this.tvBtxRemarks = (TextView) bindings[7];
        this.tvBusLicenseCopyUpload = (TextView) bindings[30];
        this.tvBusLicenseTime = (TextView) bindings[20];
        this.tvBusLicenseUpload = (TextView) bindings[18];
        this.tvCompanyICPUpload = (TextView) bindings[28];
        this.tvIdentityTime = (TextView) bindings[16];
        this.tvIdentityUpload = (TextView) bindings[14];
        this.tvIsUpOther = (TextView) bindings[41];
        this.tvOk = (TextView) bindings[3];
        this.tvOrgDutyProofUpload = (TextView) bindings[39];
        this.tvOrgUpload = (TextView) bindings[37];
        this.tvStateName = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Must come after every field is assigned, because it can schedule executeBindings, which
        // may run on a later frame.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then asks for a rebind; requestRebind runs outside the
     * lock, so it can schedule work without holding this object's monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings resets the flags, and again after any
     * invalidateAll call.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no variable fields, the value is dropped whatever id is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field is registered for observation, so this listener never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; no view is changed, because there is no variable data
     * to push into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQualificationdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and picks this binding class by the layout id, so the
     * cast holds as long as R.layout.activity_qualificationdetails maps to this class.
     */
    @NonNull
    public static ActivityQualificationdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQualificationdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qualificationdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQualificationdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag in bind, so a layout whose root has
        // lost its tag fails here with a RuntimeException.
        return bind(inflater.inflate(R.layout.activity_qualificationdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQualificationdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string match is exact; a root tagged for another layout or left with a null tag is
        // refused.
        if ("layout/activity_qualificationdetails_0".equals(view.getTag())) {
            return new ActivityQualificationdetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each put gives one view id its slot; a slot number must not repeat and must match the
        // cast in the constructor, because a mismatch would place the wrong view in a field or
        // fail the cast.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.ll_state, 4);
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.tv_stateName, 6);
        sViewsWithIds.put(R.id.tv_btx_remarks, 7);
        sViewsWithIds.put(R.id.et_busLicenseName, 8);
        sViewsWithIds.put(R.id.ll_legalPersonName, 9);
        sViewsWithIds.put(R.id.et_legalPersonName, 10);
        sViewsWithIds.put(R.id.ll_identityCardNo, 11);
        sViewsWithIds.put(R.id.et_identityCardNo, 12);
        sViewsWithIds.put(R.id.ll_identityUpload, 13);
        sViewsWithIds.put(R.id.tv_identityUpload, 14);
        sViewsWithIds.put(R.id.ll_identityTime, 15);
        sViewsWithIds.put(R.id.tv_identityTime, 16);
        sViewsWithIds.put(R.id.ll_busLicenseUpload, 17);
        sViewsWithIds.put(R.id.tv_busLicenseUpload, 18);
        sViewsWithIds.put(R.id.ll_busLicenseTime, 19);
        sViewsWithIds.put(R.id.tv_busLicenseTime, 20);
        sViewsWithIds.put(R.id.ll_brand, 21);
        sViewsWithIds.put(R.id.et_brand, 22);
        sViewsWithIds.put(R.id.ll_iab, 23);
        sViewsWithIds.put(R.id.et_iab, 24);
        sViewsWithIds.put(R.id.ll_companyICPNo, 25);
        sViewsWithIds.put(R.id.et_companyICPNo, 26);
        sViewsWithIds.put(R.id.ll_companyICPUpload, 27);
        sViewsWithIds.put(R.id.tv_companyICPUpload, 28);
        sViewsWithIds.put(R.id.ll_busLicenseCopyUpload, 29);
        sViewsWithIds.put(R.id.tv_busLicenseCopyUpload, 30);
        sViewsWithIds.put(R.id.ll_xtx, 31);
        // et_contact, et_phone and et_address take slots 32 to 34 right after ll_xtx, so their
        // fields read consecutive slots in the constructor.
        sViewsWithIds.put(R.id.et_contact, 32);
        sViewsWithIds.put(R.id.et_phone, 33);
        sViewsWithIds.put(R.id.et_address, 34);
        sViewsWithIds.put(R.id.et_busLicenseNo, 35);
        sViewsWithIds.put(R.id.ll_orgUpload, 36);
        sViewsWithIds.put(R.id.tv_orgUpload, 37);
        sViewsWithIds.put(R.id.ll_orgDutyProofUpload, 38);
        sViewsWithIds.put(R.id.tv_orgDutyProofUpload, 39);
        sViewsWithIds.put(R.id.ll_isUpOther, 40);
        // The highest slot, 41, is one less than the 42 passed to mapBindings; a new id needs slot
        // 42 and a count of 43.
        sViewsWithIds.put(R.id.tv_isUpOther, 41);
    }
}
