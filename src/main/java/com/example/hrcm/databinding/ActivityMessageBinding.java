/*
 * Binds the activity_message layout to an object whose 33 public final fields hold its views,
 * found once at construction instead of by later lookups. Callers enter through the static inflate
 * and bind methods. Some inflate variants hand off to DataBindingUtil; the others inflate the
 * layout with no parent and pass the root to bind, which checks the root's tag before running the
 * constructor. The constructor has mapBindings fill an array indexed by the slots in sViewsWithIds
 * and casts each slot into its field. The only mutable state is a dirty flag guarded by the
 * instance lock: invalidateAll sets it and executeBindings clears it, and no values are written to
 * the views.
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

public class ActivityMessageBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids take slots 1 to 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.tv_ts, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.tv_fixedTime, 22);
        sViewsWithIds.put(R.id.iv_fixedTime, 23);
        sViewsWithIds.put(R.id.et_sign, 24);
        sViewsWithIds.put(R.id.tv_message_sign, 25);
        sViewsWithIds.put(R.id.tv_tj, 26);
        sViewsWithIds.put(R.id.et_message, 27);
        sViewsWithIds.put(R.id.tv_td, 28);
        sViewsWithIds.put(R.id.tv_yxmb, 29);
        sViewsWithIds.put(R.id.tv_remark, 30);
        sViewsWithIds.put(R.id.tv_remark2, 31);
        sViewsWithIds.put(R.id.tv_amount, 32);
        sViewsWithIds.put(R.id.tv_send, 33);
    }
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSign;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFixedTime;
    @NonNull
    public final ImageView ivIllustrate;
    @NonNull
    public final LinearLayout llBdhyBsy;
    @NonNull
    public final LinearLayout llBdhyContent;
    @NonNull
    public final LinearLayout llBdhySelectPhone;
    @NonNull
    public final LinearLayout llBdhySy;
    @NonNull
    public final LinearLayout llPtsjBsy;
    @NonNull
    public final LinearLayout llPtsjContent;
    @NonNull
    public final LinearLayout llPtsjSy;
    @NonNull
    public final LinearLayout llScreening;
    @NonNull
    public final LinearLayout llSelectBigPhone;
    @NonNull
    public final LinearLayout llSelectPhone;
    @NonNull
    public final LinearLayout llZysbBsy;
    @NonNull
    public final LinearLayout llZysbContent;
    @NonNull
    public final LinearLayout llZysbSy;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBdhySelectPhone;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFixedTime;
    @NonNull
    public final TextView tvMessageSign;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemark2;
    @NonNull
    public final TextView tvSelectBigPhone;
    @NonNull
    public final TextView tvSelectPhone;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTd;
    @NonNull
    public final TextView tvTj;
    @NonNull
    public final TextView tvTs;
    @NonNull
    public final TextView tvYxmb;
    /**
     * Bits for rebinds still owed, read and written only under the instance lock; it starts at -1
     * (every bit set), and the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A cast below throws ClassCastException if a view carrying one of the mapped ids is not of
     * that field's widget type.
     */
    public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding watches; zero means
        // nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        // The size is one past the highest slot: 33 mapped views in slots 1 to 33 plus the root in
        // slot 0 give 34, so a new id put in sViewsWithIds needs this count raised too.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.etMessage = (EditText) bindings[27];
        this.etPhone = (EditText) bindings[19];
        this.etSign = (EditText) bindings[24];
        this.ivBack = (ImageView) bindings[1];
        this.ivFixedTime = (ImageView) bindings[23];
        this.ivIllustrate = (ImageView) bindings[2];
        this.llBdhyBsy = (LinearLayout) bindings[15];
        this.llBdhyContent = (LinearLayout) bindings[16];
        this.llBdhySelectPhone = (LinearLayout) bindings[17];
        this.llBdhySy = (LinearLayout) bindings[14];
        this.llPtsjBsy = (LinearLayout) bindings[4];
        this.llPtsjContent = (LinearLayout) bindings[5];
        this.llPtsjSy = (LinearLayout) bindings[3];
        this.llScreening = (LinearLayout) bindings[8];
        this.llSelectBigPhone = (LinearLayout) bindings[6];
        this.llSelectPhone = (LinearLayout) bindings[12];
        this.llZysbBsy = (LinearLayout) bindings[10];
        this.llZysbContent = (LinearLayout) bindings[11];
        this.llZysbSy = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a later bind() on this same view fails the tag check
        // rather than creating a second binding.
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[32];
        this.tvBdhySelectPhone = (TextView) bindings[18];
        this.tvCount = (TextView) bindings[21];
        this.tvFixedTime = (TextView) bindings[22];
        this.tvMessageSign = (TextView) bindings[25];
        this.tvRemark = (TextView) bindings[30];
        this.tvRemark2 = (TextView) bindings[31];
        this.tvSelectBigPhone = (TextView) bindings[7];
        this.tvSelectPhone = (TextView) bindings[13];
        this.tvSend = (TextView) bindings[33];
        this.tvTd = (TextView) bindings[28];
        this.tvTj = (TextView) bindings[26];
        this.tvTs = (TextView) bindings[20];
        this.tvYxmb = (TextView) bindings[29];
        // Stores this binding on the root under a keyed tag so DataBindingUtil can find it from
        // the view; this is separate from the plain tag cleared above.
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings reads the flag under the same lock, so a thread checking for pending
        // work sees this write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so an invalidateAll arriving after this
        // block leaves the flag set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return (ActivityMessageBinding) DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.example.hrcm.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied until
        // it is added to one; the detached view still passes through bind's tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted, so a view from another
        // layout is rejected, as is one whose tag an earlier binding has cleared; for an untagged
        // view the message ends in null.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
