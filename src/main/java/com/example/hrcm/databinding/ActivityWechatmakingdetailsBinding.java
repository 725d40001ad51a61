/*
 * Gives the caller typed handles to the views of the activity_wechatmakingdetails layout: buttons,
 * text fields, image views, text views and row containers. The static table pairs each layout view
 * id with a slot number. The bind and inflate entry points produce a root view and check its
 * layout tag. The constructor then has mapBindings walk that tree into a 67-slot array and casts
 * each slot into its public final field. A dirty flag guarded by the instance lock tracks pending
 * rebinds, and because the class binds no expressions, executeBindings only clears that flag.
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

public class ActivityWechatmakingdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bOk;
    @NonNull
    public final EditText etActivityName;
    @NonNull
    public final EditText etAdvertisementCotentContent;
    @NonNull
    public final EditText etButtonContent;
    @NonNull
    public final EditText etButtonToUrl;
    @NonNull
    public final EditText etNativePromotionName;
    @NonNull
    public final EditText etPublicAccountText;
    @NonNull
    public final EditText etShareDescription;
    @NonNull
    public final EditText etShareTitle;
    @NonNull
    public final EditText etSmallProgramId;
    @NonNull
    public final EditText etSmallProgramUrl;
    @NonNull
    public final EditText etSupplymentDescription;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etVideoUrl;
    @NonNull
    public final ImageView ivAddOut;
    @NonNull
    public final ImageView ivAddShare;
    @NonNull
    public final ImageView ivAddSupplyment;
    @NonNull
    public final ImageView ivAddVideo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIllustrate;
    @NonNull
    public final ImageView ivInsideDetails;
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llActivityEndTime;
    @NonNull
    public final LinearLayout llActivityStartTime;
    @NonNull
    public final LinearLayout llActivityTimeZdy;
    @NonNull
    public final LinearLayout llButtonToUrl;
    @NonNull
    public final LinearLayout llDetailsTemplate;
    @NonNull
    public final LinearLayout llImageList;
    @NonNull
    public final LinearLayout llMaterialSkip;
    @NonNull
    public final LinearLayout llMaterialStyleSpx;
    @NonNull
    public final LinearLayout llMaterialStyleTpx;
    @NonNull
    public final LinearLayout llNativePromotionName;
    @NonNull
    public final LinearLayout llOut;
    @NonNull
    public final LinearLayout llPublicAccountText;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llShowButton;
    @NonNull
    public final LinearLayout llShowButtonNo;
    @NonNull
    public final LinearLayout llShowButtonYes;
    @NonNull
    public final LinearLayout llSmallProgramId;
    @NonNull
    public final LinearLayout llSmallProgramUrl;
    @NonNull
    public final LinearLayout llSupplyment;
    @NonNull
    public final LinearLayout llSupplymentBlock;
    @NonNull
    public final LinearLayout llTemplate;
    @NonNull
    public final LinearLayout llTextChainSkip;
    @NonNull
    public final LinearLayout llTextChainType;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final LinearLayout llVideoUrl;
    /**
     * The root LinearLayout at slot 0, held privately so its layout tag can be cleared once
     * mapping is done.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It starts with all bits set, and the
     * constructor's invalidateAll narrows it to 1, which still reads as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textValue5;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvActivityEndTime;
    @NonNull
    public final TextView tvActivityStartTime;
    @NonNull
    public final TextView tvAdvertisementCotentZs;
    @NonNull
    public final TextView tvDetailsTemplate;
    @NonNull
    public final TextView tvMaterialSkip;
    @NonNull
    public final TextView tvOutRemark;
    @NonNull
    public final TextView tvScspfm;
    @NonNull
    public final TextView tvTextChainSkip;
    @NonNull
    public final TextView tvTextChainSkipTitle;
    @NonNull
    public final TextView tvTextChainType;

    /**
     * Callers reach this only through bind, which has already checked the root tag; the view must
     * be that layout's root.
     */
    public ActivityWechatmakingdetailsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 0 is the number of observable fields this binding tracks, so the base class never
        // calls onFieldChange for this layout.
        super(component, view, 0);
        // The array holds 67 entries because slots run from 0 (the root) to 66, the highest slot
        // in sViewsWithIds. For example, R.id.et_title maps to slot 4, so bindings[4] becomes
        // etTitle below.
        Object[] bindings = mapBindings(component, view, 67, sIncludes, sViewsWithIds);
        // Each cast depends on the layout declaring a view of that class under the id mapped to
        // this slot; a mismatch throws ClassCastException here.
        bOk = (Button) bindings[66];
        etActivityName = (EditText) bindings[38];
        etAdvertisementCotentContent = (EditText) bindings[5];
        etButtonContent = (EditText) bindings[59];
        etButtonToUrl = (EditText) bindings[61];
        etNativePromotionName = (EditText) bindings[30];
        etPublicAccountText = (EditText) bindings[28];
        etShareDescription = (EditText) bindings[33];
        etShareTitle = (EditText) bindings[32];
        etSmallProgramId = (EditText) bindings[24];
        etSmallProgramUrl = (EditText) bindings[26];
        etSupplymentDescription = (EditText) bindings[51];
        etTitle = (EditText) bindings[4];
        etVideoUrl = (EditText) bindings[53];
        ivAddOut = (ImageView) bindings[8];
        ivAddShare = (ImageView) bindings[65];
        ivAddSupplyment = (ImageView) bindings[49];
        ivAddVideo = (ImageView) bindings[64];
        ivBack = (ImageView) bindings[1];
        ivIllustrate = (ImageView) bindings[2];
        ivInsideDetails = (ImageView) bindings[10];
        llActivity = (LinearLayout) bindings[37];
        llActivityEndTime = (LinearLayout) bindings[44];
        llActivityStartTime = (LinearLayout) bindings[42];
        llActivityTimeZdy = (LinearLayout) bindings[40];
        llButtonToUrl = (LinearLayout) bindings[60];
        llDetailsTemplate = (LinearLayout) bindings[35];
        llImageList = (LinearLayout) bindings[7];
        llMaterialSkip = (LinearLayout) bindings[12];
        llMaterialStyleSpx = (LinearLayout) bindings[16];
        llMaterialStyleTpx = (LinearLayout) bindings[14];
        llNativePromotionName = (LinearLayout) bindings[29];
        llOut = (LinearLayout) bindings[11];
        llPublicAccountText = (LinearLayout) bindings[27];
        llShare = (LinearLayout) bindings[31];
        llShowButton = (LinearLayout) bindings[54];
        llShowButtonNo = (LinearLayout) bindings[57];
        llShowButtonYes = (LinearLayout) bindings[55];
        llSmallProgramId = (LinearLayout) bindings[23];
        llSmallProgramUrl = (LinearLayout) bindings[25];
        llSupplyment = (LinearLayout) bindings[47];
        llSupplymentBlock = (LinearLayout) bindings[46];
        llTemplate = (LinearLayout) bindings[34];
        llTextChainSkip = (LinearLayout) bindings[20];
        llTextChainType = (LinearLayout) bindings[18];
        llTitle = (LinearLayout) bindings[3];
        llVideo = (LinearLayout) bindings[62];
        llVideoUrl = (LinearLayout) bindings[52];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries the marker
        // string.
        mboundView0.setTag(null);
        textValue = (TextView) bindings[15];
        textValue1 = (TextView) bindings[17];
        textValue2 = (TextView) bindings[39];
        textValue3 = (TextView) bindings[41];
        textValue4 = (TextView) bindings[48];
        textValue5 = (TextView) bindings[56];
        textValue6 = (TextView) bindings[58];
        textView11 = (TextView) bindings[50];
        tvActivityEndTime = (TextView) bindings[45];
        tvActivityStartTime = (TextView) bindings[43];
        tvAdvertisementCotentZs = (TextView) bindings[6];
        tvDetailsTemplate = (TextView) bindings[36];
        tvMaterialSkip = (TextView) bindings[13];
        tvOutRemark = (TextView) bindings[9];
        tvScspfm = (TextView) bindings[63];
        tvTextChainSkip = (TextView) bindings[22];
        tvTextChainSkipTitle = (TextView) bindings[21];
        tvTextChainType = (TextView) bindings[19];
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view later.
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 instead of OR-ing bits works because this layout uses only one
            // dirty bit.
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings; the flag is set under the lock first so
        // the scheduled pass sees it.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so the answer
     * reflects their latest write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always returns false because no observable fields were registered, so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    /**
     * Returns true for any variable id and ignores the value; nothing is stored and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    /**
     * Takes a snapshot of the flag and resets it to 0 inside the lock. After this returns,
     * hasPendingBindings reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToParent is true, the inflated
     * root is added to parent.
     */
    @NonNull
    public static ActivityWechatmakingdetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate builds the view tree and creates this binding through the generated
     * mapping. The parent, when given, supplies the layout parameters for the root.
     */
    @NonNull
    public static ActivityWechatmakingdetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable DataBindingComponent component) {
        return (ActivityWechatmakingdetailsBinding) DataBindingUtil.<ActivityWechatmakingdetailsBinding>inflate(inflater,
                R.layout.activity_wechatmakingdetails, parent, attachToParent,
                component);
    }

    /**
     * Inflates without a parent, so the result is detached and must be added to a container by the
     * caller.
     */
    @NonNull
    public static ActivityWechatmakingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWechatmakingdetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null root, LayoutInflater ignores the root's layout_* attributes. The view is
        // then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_wechatmakingdetails, null, false), component);
    }

    /**
     * Wraps a view that has already been inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityWechatmakingdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on the root of this exact layout. Passing a child view or a view from another
     * layout fails the tag check below.
     */
    @NonNull
    public static ActivityWechatmakingdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The marker tag is set on the root of this layout's first configuration. A null or
        // different tag fails equals and takes the exception path.
        if (!"layout/activity_wechatmakingdetails_0".equals(view.getTag())) {    
			// The message embeds the actual tag, which prints as "null" when the view has none.
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor performs the whole view lookup, so each call to bind builds a fresh
        // binding object for the view.
        return new ActivityWechatmakingdetailsBinding(component, view);
    }
    static {
        // Runs once, when the class is loaded, so every instance shares the table.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is always the root view, which mapBindings fills
        // without an id entry.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_illustrate, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_advertisementCotent_content, 5);
        sViewsWithIds.put(R.id.tv_advertisementCotent_zs, 6);
        sViewsWithIds.put(R.id.ll_imageList, 7);
        sViewsWithIds.put(R.id.iv_addOut, 8);
        sViewsWithIds.put(R.id.tv_outRemark, 9);
        sViewsWithIds.put(R.id.iv_insideDetails, 10);
        sViewsWithIds.put(R.id.ll_out, 11);
        sViewsWithIds.put(R.id.ll_material_skip, 12);
        sViewsWithIds.put(R.id.tv_material_skip, 13);
        sViewsWithIds.put(R.id.ll_material_style_tpx, 14);
        sViewsWithIds.put(R.id.textValue, 15);
        sViewsWithIds.put(R.id.ll_material_style_spx, 16);
        sViewsWithIds.put(R.id.textValue, 17);
        sViewsWithIds.put(R.id.ll_text_chain_type, 18);
        sViewsWithIds.put(R.id.tv_text_chain_type, 19);
        sViewsWithIds.put(R.id.ll_text_chain_skip, 20);
        sViewsWithIds.put(R.id.tv_text_chain_skip_title, 21);
        sViewsWithIds.put(R.id.tv_text_chain_skip, 22);
        sViewsWithIds.put(R.id.ll_small_program_id, 23);
        sViewsWithIds.put(R.id.et_small_program_id, 24);
        sViewsWithIds.put(R.id.ll_small_program_url, 25);
        sViewsWithIds.put(R.id.et_small_program_url, 26);
        sViewsWithIds.put(R.id.ll_public_account_text, 27);
        sViewsWithIds.put(R.id.et_public_account_text, 28);
        sViewsWithIds.put(R.id.ll_native_promotion_name, 29);
        sViewsWithIds.put(R.id.et_native_promotion_name, 30);
        sViewsWithIds.put(R.id.ll_share, 31);
        sViewsWithIds.put(R.id.et_shareTitle, 32);
        sViewsWithIds.put(R.id.et_shareDescription, 33);
        sViewsWithIds.put(R.id.ll_template, 34);
        sViewsWithIds.put(R.id.ll_detailsTemplate, 35);
        sViewsWithIds.put(R.id.tv_detailsTemplate, 36);
        sViewsWithIds.put(R.id.ll_activity, 37);
        sViewsWithIds.put(R.id.et_activityName, 38);
        sViewsWithIds.put(R.id.textValue, 39);
        sViewsWithIds.put(R.id.ll_activityTimeZdy, 40);
        sViewsWithIds.put(R.id.textValue, 41);
        sViewsWithIds.put(R.id.ll_activityStartTime, 42);
        sViewsWithIds.put(R.id.tv_activityStartTime, 43);
        sViewsWithIds.put(R.id.ll_activityEndTime, 44);
        sViewsWithIds.put(R.id.tv_activityEndTime, 45);
        sViewsWithIds.put(R.id.ll_supplyment_block, 46);
        sViewsWithIds.put(R.id.ll_supplyment, 47);
        sViewsWithIds.put(R.id.textValue, 48);
        sViewsWithIds.put(R.id.iv_addSupplyment, 49);
        sViewsWithIds.put(R.id.textView11, 50);
        sViewsWithIds.put(R.id.et_supplymentDescription, 51);
        sViewsWithIds.put(R.id.ll_videoUrl, 52);
        sViewsWithIds.put(R.id.et_videoUrl, 53);
        sViewsWithIds.put(R.id.ll_showButton, 54);
        sViewsWithIds.put(R.id.ll_showButton_yes, 55);
        sViewsWithIds.put(R.id.textValue, 56);
        sViewsWithIds.put(R.id.ll_showButton_no, 57);
        sViewsWithIds.put(R.id.textValue, 58);
        sViewsWithIds.put(R.id.et_buttonContent, 59);
        sViewsWithIds.put(R.id.ll_buttonToUrl, 60);
        sViewsWithIds.put(R.id.et_buttonToUrl, 61);
        sViewsWithIds.put(R.id.ll_video, 62);
        sViewsWithIds.put(R.id.tv_scspfm, 63);
        sViewsWithIds.put(R.id.iv_addVideo, 64);
        sViewsWithIds.put(R.id.iv_addShare, 65);
        // The OK button takes the last slot, 66, which sets the bindings array size of 67 used in
        // the constructor.
        sViewsWithIds.put(R.id.b_ok, 66);
    }
}
