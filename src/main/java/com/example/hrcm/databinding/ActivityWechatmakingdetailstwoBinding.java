/*
 * Binds the views of the activity_wechatmakingdetailstwo layout to public final fields so that
 * screen code can reach them without findViewById. Construction runs mapBindings over the tree
 * once, casts each slot to its widget type, tags the root with this binding, and marks it dirty.
 * Because no variables or observed fields exist, executeBindings only resets the dirty flag, and
 * all content and listeners are set by callers through the fields.
 */
package com.example.hrcm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

public class ActivityWechatmakingdetailstwoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so nothing extra is mapped for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot number. These numbers are the indices that the constructor later reads
     * from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the tagged root, so ids begin at 1 and end at 23 for b_ok.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_illustrate, 2);
        sViewsWithIds.put(R.id.ll_template, 3);
        sViewsWithIds.put(R.id.ll_detailsTemplate, 4);
        sViewsWithIds.put(R.id.tv_detailsTemplate, 5);
        sViewsWithIds.put(R.id.et_pageName, 6);
        sViewsWithIds.put(R.id.ll_video, 7);
        sViewsWithIds.put(R.id.textValue, 8);
        sViewsWithIds.put(R.id.ll_dbscPicture, 9);
        sViewsWithIds.put(R.id.textValue, 10);
        sViewsWithIds.put(R.id.tv_scspfm, 11);
        sViewsWithIds.put(R.id.iv_addVideo, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.ll_videoUrl, 14);
        sViewsWithIds.put(R.id.et_videoUrl, 15);
        sViewsWithIds.put(R.id.et_activeTitle, 16);
        sViewsWithIds.put(R.id.et_activeTitleFu, 17);
        sViewsWithIds.put(R.id.et_describes, 18);
        sViewsWithIds.put(R.id.tv_describeWords, 19);
        sViewsWithIds.put(R.id.ll_supplymentDescription, 20);
        sViewsWithIds.put(R.id.et_supplymentDescription, 21);
        sViewsWithIds.put(R.id.tv_supplymentDescriptionWords, 22);
        sViewsWithIds.put(R.id.b_ok, 23);
    }
    // views
    @NonNull
    public final android.widget.Button bOk;
    @NonNull
    public final android.widget.EditText etActiveTitle;
    @NonNull
    public final android.widget.EditText etActiveTitleFu;
    @NonNull
    public final android.widget.EditText etDescribes;
    @NonNull
    public final android.widget.EditText etPageName;
    @NonNull
    public final android.widget.EditText etSupplymentDescription;
    @NonNull
    public final android.widget.EditText etVideoUrl;
    @NonNull
    public final android.widget.ImageView ivAddVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIllustrate;
    @NonNull
    public final android.widget.LinearLayout llDbscPicture;
    @NonNull
    public final android.widget.LinearLayout llDetailsTemplate;
    @NonNull
    public final android.widget.LinearLayout llSupplymentDescription;
    @NonNull
    public final android.widget.LinearLayout llTemplate;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.LinearLayout llVideoUrl;
    /**
     * Root LinearLayout from slot 0. It is kept private and reached through getRoot on the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
        public final android.widget.TextView textValue;
        @NonNull
        public final android.widget.TextView textValue1;
        @NonNull
        public final android.widget.TextView textView13;
        @NonNull
        public final android.widget.TextView tvDescribeWords;
        @NonNull
        public final android.widget.TextView tvDetailsTemplate;
    @NonNull
    public final android.widget.TextView tvScspfm;
    @NonNull
    public final android.widget.TextView tvSupplymentDescriptionWords;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Requires root to be this inflated layout. A view whose class differs from its field type
     * makes its cast throw ClassCastException.
     */
    public ActivityWechatmakingdetailstwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, in line with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 24 slots: the root plus 23 mapped views, indices 0 through 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bOk = (android.widget.Button) bindings[23];
        this.etActiveTitle = (android.widget.EditText) bindings[16];
        this.etActiveTitleFu = (android.widget.EditText) bindings[17];
        this.etDescribes = (android.widget.EditText) bindings[18];
        this.etPageName = (android.widget.EditText) bindings[6];
        this.etSupplymentDescription = (android.widget.EditText) bindings[21];
        this.etVideoUrl = (android.widget.EditText) bindings[15];
        this.ivAddVideo = (android.widget.ImageView) bindings[12];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivIllustrate = (android.widget.ImageView) bindings[2];
        this.llDbscPicture = (android.widget.LinearLayout) bindings[9];
        this.llDetailsTemplate = (android.widget.LinearLayout) bindings[4];
        this.llSupplymentDescription = (android.widget.LinearLayout) bindings[20];
        this.llTemplate = (android.widget.LinearLayout) bindings[3];
        this.llVideo = (android.widget.LinearLayout) bindings[7];
        this.llVideoUrl = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root after mapping. A second bind on the same view
        // then fails the tag check.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[8];
        this.textValue1 = (android.widget.TextView) bindings[10];
        this.textView13 = (android.widget.TextView) bindings[13];
        this.tvDescribeWords = (android.widget.TextView) bindings[19];
        this.tvDetailsTemplate = (android.widget.TextView) bindings[5];
        this.tvScspfm = (android.widget.TextView) bindings[11];
        this.tvSupplymentDescriptionWords = (android.widget.TextView) bindings[22];
        // Records this binding on the root view, then invalidateAll sets the dirty bit and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with the single bit 0x1 under the lock, then lets the base class
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is pending. After construction this stays true until
     * executeBindings runs and zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and value and keeps neither.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes and clears the flags in one locked step. No view is changed, so its only effect is to
     * clear the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and returns this binding, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWechatmakingdetailstwoBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechatmakingdetailstwo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated without a parent, so the root's XML layout params are dropped. bind then applies
     * the tag check.
     */
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechatmakingdetailstwo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A tag other than this layout's marker throws RuntimeException, for example when the view
     * comes from another layout or has already been bound.
     */
    @NonNull
    public static ActivityWechatmakingdetailstwoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechatmakingdetailstwo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatmakingdetailstwoBinding(bindingComponent, view);
    }
}
