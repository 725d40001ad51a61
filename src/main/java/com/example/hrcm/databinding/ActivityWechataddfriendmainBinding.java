/*
 * Gives typed access to the views of the activity_wechataddfriendmain layout: five EditTexts, two
 * ImageViews, fifteen LinearLayouts, four TextViews, a submit Button and the private root
 * LinearLayout. One mapBindings walk fills a 26-slot array, and the constructor casts each slot
 * into its field. There are no variables or observed fields, so the dirty-flag cycle from
 * invalidateAll through executeBindings only records and clears a single pending bit. Callers
 * reach the views through these fields and receive an instance from inflate or bind.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ActivityWechataddfriendmainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 follow one another with no gaps. Each number is the array index that the
        // constructor reads for the view with that id; for example, R.id.tv_ECTime at 24 becomes
        // tvECTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_buy, 2);
        sViewsWithIds.put(R.id.ll_remark, 3);
        sViewsWithIds.put(R.id.ll_ptsj_sy, 4);
        sViewsWithIds.put(R.id.ll_ptsj_bsy, 5);
        sViewsWithIds.put(R.id.ll_ptsj_content, 6);
        sViewsWithIds.put(R.id.ll_selectBigPhone, 7);
        sViewsWithIds.put(R.id.tv_selectBigPhone, 8);
        sViewsWithIds.put(R.id.ll_screening, 9);
        sViewsWithIds.put(R.id.ll_zysb_sy, 10);
        sViewsWithIds.put(R.id.ll_zysb_bsy, 11);
        sViewsWithIds.put(R.id.ll_zysb_content, 12);
        sViewsWithIds.put(R.id.ll_selectPhone, 13);
        sViewsWithIds.put(R.id.tv_selectPhone, 14);
        sViewsWithIds.put(R.id.ll_bdhy_sy, 15);
        sViewsWithIds.put(R.id.ll_bdhy_bsy, 16);
        sViewsWithIds.put(R.id.ll_bdhy_content, 17);
        sViewsWithIds.put(R.id.ll_bdhySelectPhone, 18);
        sViewsWithIds.put(R.id.tv_bdhySelectPhone, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.et_wxUserName, 21);
        sViewsWithIds.put(R.id.et_wxPassWord, 22);
        sViewsWithIds.put(R.id.et_greetings, 23);
        sViewsWithIds.put(R.id.tv_ECTime, 24);
        sViewsWithIds.put(R.id.b_submit, 25);
    }
    // views
    @NonNull
    public final Button bSubmit;
    @NonNull
    public final EditText etGreetings;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etWxPassWord;
    @NonNull
    public final EditText etWxUserName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBuy;
    /**
     * These LinearLayouts are captured by id only. This class sets no visibility, listener or
     * content on them.
     */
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
    public final LinearLayout llRemark;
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
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBdhySelectPhone;
    @NonNull
    public final TextView tvECTime;
    @NonNull
    public final TextView tvSelectBigPhone;
    @NonNull
    public final TextView tvSelectPhone;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWechataddfriendmainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 is the root slot plus the 25 ids above. A new id needs the next free slot, a larger
        // size here and a matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // The casts are grouped by field name, not by slot. Each index must match the id's entry
        // in sViewsWithIds, otherwise a field gets the wrong view or the cast throws
        // ClassCastException.
        this.bSubmit = (Button) bindings[25];
        this.etGreetings = (EditText) bindings[23];
        this.etPhone = (EditText) bindings[20];
        this.etWxPassWord = (EditText) bindings[22];
        this.etWxUserName = (EditText) bindings[21];
        this.ivBack = (ImageView) bindings[1];
        this.ivBuy = (ImageView) bindings[2];
        this.llBdhyBsy = (LinearLayout) bindings[16];
        this.llBdhyContent = (LinearLayout) bindings[17];
        this.llBdhySelectPhone = (LinearLayout) bindings[18];
        this.llBdhySy = (LinearLayout) bindings[15];
        this.llPtsjBsy = (LinearLayout) bindings[5];
        this.llPtsjContent = (LinearLayout) bindings[6];
        this.llPtsjSy = (LinearLayout) bindings[4];
        this.llRemark = (LinearLayout) bindings[3];
        this.llScreening = (LinearLayout) bindings[9];
        this.llSelectBigPhone = (LinearLayout) bindings[7];
        this.llSelectPhone = (LinearLayout) bindings[13];
        this.llZysbBsy = (LinearLayout) bindings[11];
        this.llZysbContent = (LinearLayout) bindings[12];
        this.llZysbSy = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root stays private as mboundView0. Its layout tag is cleared because bind has
        // already matched it.
        this.mboundView0.setTag(null);
        this.tvBdhySelectPhone = (TextView) bindings[19];
        this.tvECTime = (TextView) bindings[24];
        this.tvSelectBigPhone = (TextView) bindings[8];
        this.tvSelectPhone = (TextView) bindings[14];
        setRootTag(root);
        // Marks the binding dirty so the framework schedules one executeBindings pass, and that
        // pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, because it has no variables to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a change to react to
        // and false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock so that a concurrent invalidateAll is not erased.
        // The copied value is never used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWechataddfriendmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated by DataBindingUtil.inflate; it is attached to root only when
        // attachToRoot is true and root is not null.
        return (ActivityWechataddfriendmainBinding)DataBindingUtil.<ActivityWechataddfriendmainBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechataddfriendmain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechataddfriendmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes the view through bind so the tag check
        // applies to this path as well.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechataddfriendmain, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechataddfriendmainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWechataddfriendmainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without this tag, is rejected before the 26-slot
        // mapping starts.
        if (!"layout/activity_wechataddfriendmain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechataddfriendmainBinding(bindingComponent, view);
    }
}
