/*
 * Gives typed access to the views of the activity_wechatmakingdetailsthree layout. A static
 * inflate or bind call creates an instance, and its constructor calls mapBindings once to walk the
 * inflated tree and place each id-carrying view in a public final field. No binding variable or
 * observed field is held, so the dirty-flag methods only record whether a rebind was requested,
 * and executeBindings clears that record without touching any view. Callers read fields such as
 * bOk or etActivityName after inflation and attach text and listeners themselves.
 */
package com.example.hrcm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.hrcm.R;

public class ActivityWechatmakingdetailsthreeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. The
     * constructor reads those slots back by the same numbers, so a slot renumbered here must be
     * renumbered there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root view that carries the layout tag. The
        // highest slot is 33, for b_ok, which is why the constructor asks for 34 entries.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_illustrate, 2);
        sViewsWithIds.put(R.id.ll_activity, 3);
        sViewsWithIds.put(R.id.et_activityName, 4);
        sViewsWithIds.put(R.id.textValue, 5);
        sViewsWithIds.put(R.id.ll_activityTimeZdy, 6);
        sViewsWithIds.put(R.id.textValue, 7);
        sViewsWithIds.put(R.id.ll_activityStartTime, 8);
        sViewsWithIds.put(R.id.tv_activityStartTime, 9);
        sViewsWithIds.put(R.id.ll_activityEndTime, 10);
        sViewsWithIds.put(R.id.tv_activityEndTime, 11);
        sViewsWithIds.put(R.id.ll_add, 12);
        sViewsWithIds.put(R.id.ll_form, 13);
        sViewsWithIds.put(R.id.ll_clickShow, 14);
        sViewsWithIds.put(R.id.tv_clickShow, 15);
        sViewsWithIds.put(R.id.ll_buttonContent, 16);
        sViewsWithIds.put(R.id.et_buttonContent, 17);
        sViewsWithIds.put(R.id.ll_buttonToUrl, 18);
        sViewsWithIds.put(R.id.et_buttonToUrl, 19);
        sViewsWithIds.put(R.id.iv_addShare, 20);
        sViewsWithIds.put(R.id.et_describeShareTitle, 21);
        sViewsWithIds.put(R.id.et_shareDescribe, 22);
        sViewsWithIds.put(R.id.ll_supplyment_block, 23);
        sViewsWithIds.put(R.id.ll_supplyment, 24);
        sViewsWithIds.put(R.id.textValue, 25);
        sViewsWithIds.put(R.id.iv_addSupplyment, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.ll_showButton, 28);
        sViewsWithIds.put(R.id.ll_showButton_yes, 29);
        sViewsWithIds.put(R.id.textValue, 30);
        sViewsWithIds.put(R.id.ll_showButton_no, 31);
        sViewsWithIds.put(R.id.textValue, 32);
        sViewsWithIds.put(R.id.b_ok, 33);
    }
    // views
    @NonNull
    public final android.widget.Button bOk;
    @NonNull
    public final android.widget.EditText etActivityName;
    @NonNull
    public final android.widget.EditText etButtonContent;
    @NonNull
    public final android.widget.EditText etButtonToUrl;
    @NonNull
    public final android.widget.EditText etDescribeShareTitle;
    @NonNull
    public final android.widget.EditText etShareDescribe;
    @NonNull
    public final android.widget.ImageView ivAddShare;
    @NonNull
    public final android.widget.ImageView ivAddSupplyment;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIllustrate;
    @NonNull
    public final android.widget.LinearLayout llActivity;
    @NonNull
    public final android.widget.LinearLayout llActivityEndTime;
    @NonNull
    public final android.widget.LinearLayout llActivityStartTime;
    @NonNull
    public final android.widget.LinearLayout llActivityTimeZdy;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout llButtonContent;
    @NonNull
    public final android.widget.LinearLayout llButtonToUrl;
    @NonNull
    public final android.widget.LinearLayout llClickShow;
    @NonNull
    public final android.widget.LinearLayout llForm;
    @NonNull
    public final android.widget.LinearLayout llShowButton;
    @NonNull
    public final android.widget.LinearLayout llShowButtonNo;
    @NonNull
    public final android.widget.LinearLayout llShowButtonYes;
    @NonNull
    public final android.widget.LinearLayout llSupplyment;
    @NonNull
    public final android.widget.LinearLayout llSupplymentBlock;
    /**
     * The root LinearLayout taken from slot 0. It is private; callers reach the root through
     * getRoot on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.TextView textValue3;
    @NonNull
    public final android.widget.TextView textValue4;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView tvActivityEndTime;
    @NonNull
    public final android.widget.TextView tvActivityStartTime;
    @NonNull
    public final android.widget.TextView tvClickShow;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be this inflated layout. Each slot is cast to its widget type, so changing a
     * view's class in the layout makes the matching cast throw ClassCastException.
     */
    public ActivityWechatmakingdetailsthreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 34 is the slot count: the root at slot 0 plus 33 id-mapped views, numbered 1 to 33.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.bOk = (android.widget.Button) bindings[33];
        this.etActivityName = (android.widget.EditText) bindings[4];
        this.etButtonContent = (android.widget.EditText) bindings[17];
        this.etButtonToUrl = (android.widget.EditText) bindings[19];
        this.etDescribeShareTitle = (android.widget.EditText) bindings[21];
        this.etShareDescribe = (android.widget.EditText) bindings[22];
        this.ivAddShare = (android.widget.ImageView) bindings[20];
        this.ivAddSupplyment = (android.widget.ImageView) bindings[26];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivIllustrate = (android.widget.ImageView) bindings[2];
        this.llActivity = (android.widget.LinearLayout) bindings[3];
        this.llActivityEndTime = (android.widget.LinearLayout) bindings[10];
        this.llActivityStartTime = (android.widget.LinearLayout) bindings[8];
        this.llActivityTimeZdy = (android.widget.LinearLayout) bindings[6];
        this.llAdd = (android.widget.LinearLayout) bindings[12];
        this.llButtonContent = (android.widget.LinearLayout) bindings[16];
        this.llButtonToUrl = (android.widget.LinearLayout) bindings[18];
        this.llClickShow = (android.widget.LinearLayout) bindings[14];
        this.llForm = (android.widget.LinearLayout) bindings[13];
        this.llShowButton = (android.widget.LinearLayout) bindings[28];
        this.llShowButtonNo = (android.widget.LinearLayout) bindings[31];
        this.llShowButtonYes = (android.widget.LinearLayout) bindings[29];
        this.llSupplyment = (android.widget.LinearLayout) bindings[24];
        this.llSupplymentBlock = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker once mapping is done. Calling bind on this same view
        // afterwards fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.textValue = (android.widget.TextView) bindings[5];
        this.textValue1 = (android.widget.TextView) bindings[7];
        this.textValue2 = (android.widget.TextView) bindings[25];
        this.textValue3 = (android.widget.TextView) bindings[30];
        this.textValue4 = (android.widget.TextView) bindings[32];
        this.textView11 = (android.widget.TextView) bindings[27];
        this.tvActivityEndTime = (android.widget.TextView) bindings[11];
        this.tvActivityStartTime = (android.widget.TextView) bindings[9];
        this.tvClickShow = (android.widget.TextView) bindings[15];
        // setRootTag stores this binding on the root view so the base class can find it from the
        // view. invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and asks the base class to schedule executeBindings. The write
     * happens under the same lock that hasPendingBindings and executeBindings use, so both see it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at -1 (every bit set), the
     * constructor's invalidateAll makes it 0x1, and it stays nonzero until executeBindings sets it
     * to 0.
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
     * Accepts any id and value without storing them and returns true in every case.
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
     * Copies and then zeroes mDirtyFlags under the lock. No view is updated here, so the only
     * visible effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Takes the component from DataBindingUtil.getDefaultComponent, so a component registered
     * there applies to bindings made this way.
     */
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
     * returns this binding type for it.
     */
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWechatmakingdetailsthreeBinding>inflate(inflater, com.example.hrcm.R.layout.activity_wechatmakingdetailsthree, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the XML layout params of the root are not
     * applied. The result then passes through bind and its tag check.
     */
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_wechatmakingdetailsthree, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not this layout's marker. That happens for a
     * view from another layout, or for one whose tag a previous binding already cleared. The
     * message includes the tag that was found.
     */
    @NonNull
    public static ActivityWechatmakingdetailsthreeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechatmakingdetailsthree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechatmakingdetailsthreeBinding(bindingComponent, view);
    }
}
