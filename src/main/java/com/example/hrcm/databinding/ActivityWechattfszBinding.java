/*
 * Gives typed access to the views of the activity_wechattfsz layout. A static table assigns view
 * IDs to slots 1 through 43, mapBindings fills a 44-element array from the inflated tree, and the
 * constructor casts the slots into public fields, keeping slot 0 as the private root. The slots
 * follow layout order: a back image, LinearLayouts that are mostly followed by a textValue
 * TextView slot, two age Spinners, two trios of CheckBoxes, two EditTexts and a closing Button.
 * Callers get an instance through the static inflate and bind methods, and bind verifies the
 * root's tag first. The layout declares no variables, so the rebind cycle only sets and clears one
 * dirty bit.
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

import com.example.hrcm.R;

public class ActivityWechattfszBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from this ID table and the root
        // alone.
        sIncludes = null;
        // Maps R.id values to slot indexes; entries begin at 1 because the constructor reads the
        // root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_selectMacs, 2);
        sViewsWithIds.put(R.id.tv_mac, 3);
        // The two age Spinners take consecutive slots: 4 is read back as sAgeFirst and 5 as
        // sAgeEnd.
        sViewsWithIds.put(R.id.s_age_first, 4);
        sViewsWithIds.put(R.id.s_age_end, 5);
        sViewsWithIds.put(R.id.ll_tfxb_nan, 6);
        sViewsWithIds.put(R.id.textValue, 7);
        sViewsWithIds.put(R.id.ll_tfxb_nv, 8);
        sViewsWithIds.put(R.id.textValue, 9);
        sViewsWithIds.put(R.id.ll_tfxb_all, 10);
        sViewsWithIds.put(R.id.textValue, 11);
        sViewsWithIds.put(R.id.ll_hobby, 12);
        sViewsWithIds.put(R.id.tv_hobby, 13);
        sViewsWithIds.put(R.id.ll_os_ios, 14);
        sViewsWithIds.put(R.id.textValue, 15);
        sViewsWithIds.put(R.id.ll_os_android, 16);
        sViewsWithIds.put(R.id.textValue, 17);
        sViewsWithIds.put(R.id.ll_os_all, 18);
        sViewsWithIds.put(R.id.textValue, 19);
        sViewsWithIds.put(R.id.ll_marketing_bqy, 20);
        sViewsWithIds.put(R.id.textValue, 21);
        sViewsWithIds.put(R.id.ll_marketing_zdy, 22);
        sViewsWithIds.put(R.id.textValue, 23);
        // ll_marketing at slot 24 is followed directly by its three CheckBoxes at 25–27, and
        // ll_excludeMarketing at 32 by its CheckBoxes at 33–35, in the same pattern.
        sViewsWithIds.put(R.id.ll_marketing, 24);
        sViewsWithIds.put(R.id.cb_marketing_0, 25);
        sViewsWithIds.put(R.id.cb_marketing_1, 26);
        sViewsWithIds.put(R.id.cb_marketing_2, 27);
        sViewsWithIds.put(R.id.ll_excludeMarketing_bqy, 28);
        sViewsWithIds.put(R.id.textValue, 29);
        sViewsWithIds.put(R.id.ll_excludeMarketing_zdy, 30);
        sViewsWithIds.put(R.id.textValue, 31);
        sViewsWithIds.put(R.id.ll_excludeMarketing, 32);
        sViewsWithIds.put(R.id.cb_excludeMarketing_0, 33);
        sViewsWithIds.put(R.id.cb_excludeMarketing_1, 34);
        sViewsWithIds.put(R.id.cb_excludeMarketing_2, 35);
        sViewsWithIds.put(R.id.ll_zdy_people_bqy, 36);
        sViewsWithIds.put(R.id.textValue, 37);
        sViewsWithIds.put(R.id.ll_zdy_people_zdy, 38);
        sViewsWithIds.put(R.id.textValue, 39);
        sViewsWithIds.put(R.id.ll_zdy_people, 40);
        // The two EditTexts at slots 41 and 42 come right after ll_zdy_people, and the Button at
        // 43 is the last slot, which gives the array size of 44.
        sViewsWithIds.put(R.id.et_direct_people, 41);
        sViewsWithIds.put(R.id.et_exclude_people, 42);
        sViewsWithIds.put(R.id.b_next, 43);
    }
    // views
    @NonNull
    public final android.widget.Button bNext;
    /**
     * The exclusion CheckBoxes are read from slots 33, 34 and 35 in suffix order, matching
     * cb_excludeMarketing_0 to _2.
     */
    @NonNull
    public final android.widget.CheckBox cbExcludeMarketing0;
    @NonNull
    public final android.widget.CheckBox cbExcludeMarketing1;
    @NonNull
    public final android.widget.CheckBox cbExcludeMarketing2;
    /**
     * Likewise cbMarketing0 to cbMarketing2 come from slots 25, 26 and 27.
     */
    @NonNull
    public final android.widget.CheckBox cbMarketing0;
    @NonNull
    public final android.widget.CheckBox cbMarketing1;
    @NonNull
    public final android.widget.CheckBox cbMarketing2;
    /**
     * etDirectPeople reads slot 41 and etExcludePeople reads slot 42.
     */
    @NonNull
    public final android.widget.EditText etDirectPeople;
    @NonNull
    public final android.widget.EditText etExcludePeople;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llExcludeMarketing;
    @NonNull
    public final android.widget.LinearLayout llExcludeMarketingBqy;
    @NonNull
    public final android.widget.LinearLayout llExcludeMarketingZdy;
    @NonNull
    public final android.widget.LinearLayout llHobby;
    @NonNull
    public final android.widget.LinearLayout llMarketing;
    @NonNull
    public final android.widget.LinearLayout llMarketingBqy;
    @NonNull
    public final android.widget.LinearLayout llMarketingZdy;
    @NonNull
    public final android.widget.LinearLayout llOsAll;
    @NonNull
    public final android.widget.LinearLayout llOsAndroid;
    @NonNull
    public final android.widget.LinearLayout llOsIos;
    /**
     * llSelectMacs is slot 2, and the TextView tvMac that follows it in the table is slot 3.
     */
    @NonNull
    public final android.widget.LinearLayout llSelectMacs;
    @NonNull
    public final android.widget.LinearLayout llTfxbAll;
    @NonNull
    public final android.widget.LinearLayout llTfxbNan;
    @NonNull
    public final android.widget.LinearLayout llTfxbNv;
    @NonNull
    public final android.widget.LinearLayout llZdyPeople;
    @NonNull
    public final android.widget.LinearLayout llZdyPeopleBqy;
    @NonNull
    public final android.widget.LinearLayout llZdyPeopleZdy;
    /**
     * Root LinearLayout from slot 0, private, with getRoot() as the public way to reach it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Read as Spinner from slot 5 (sAgeEnd) and slot 4 (sAgeFirst), so the layout's views at those
     * IDs must be Spinners or subclasses.
     */
    @NonNull
    public final android.widget.Spinner sAgeEnd;
    @NonNull
    public final android.widget.Spinner sAgeFirst;
    /**
     * The twelve textValue fields take the textValue slots in ascending order: textValue is slot
     * 7, textValue1 slot 9, textValue2 slot 11, on up to textValue11 at slot 39. Sorted by name,
     * textValue10 and textValue11 are declared before textValue2.
     */
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textValue1;
    @NonNull
    public final android.widget.TextView textValue10;
    @NonNull
    public final android.widget.TextView textValue11;
    @NonNull
    public final android.widget.TextView textValue2;
    @NonNull
    public final android.widget.TextView textValue3;
    @NonNull
    public final android.widget.TextView textValue4;
    @NonNull
    public final android.widget.TextView textValue5;
    @NonNull
    public final android.widget.TextView textValue6;
    @NonNull
    public final android.widget.TextView textValue7;
    @NonNull
    public final android.widget.TextView textValue8;
    @NonNull
    public final android.widget.TextView textValue9;
    @NonNull
    public final android.widget.TextView tvHobby;
    @NonNull
    public final android.widget.TextView tvMac;
    /**
     * Always returns false, since no observable field is registered whose change could need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for any variableId and keeps no reference to the value passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // local fields
    private long mDirtyFlags = -1;

    /**
     * Casts every slot of the 44-element array into its field, then tags the root and queues the
     * first rebind. If a slot's view does not match its cast type, construction fails with
     * ClassCastException.
     */
    public ActivityWechattfszBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no local observable fields to track.
        super(bindingComponent, root, 0);
        // Passing 44 sizes the array to cover the root at 0 plus slots 1 through 43 from the ID
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.bNext = (android.widget.Button) bindings[43];
        this.cbExcludeMarketing0 = (android.widget.CheckBox) bindings[33];
        this.cbExcludeMarketing1 = (android.widget.CheckBox) bindings[34];
        this.cbExcludeMarketing2 = (android.widget.CheckBox) bindings[35];
        this.cbMarketing0 = (android.widget.CheckBox) bindings[25];
        this.cbMarketing1 = (android.widget.CheckBox) bindings[26];
        this.cbMarketing2 = (android.widget.CheckBox) bindings[27];
        this.etDirectPeople = (android.widget.EditText) bindings[41];
        this.etExcludePeople = (android.widget.EditText) bindings[42];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.llExcludeMarketing = (android.widget.LinearLayout) bindings[32];
        this.llExcludeMarketingBqy = (android.widget.LinearLayout) bindings[28];
        this.llExcludeMarketingZdy = (android.widget.LinearLayout) bindings[30];
        this.llHobby = (android.widget.LinearLayout) bindings[12];
        this.llMarketing = (android.widget.LinearLayout) bindings[24];
        this.llMarketingBqy = (android.widget.LinearLayout) bindings[20];
        this.llMarketingZdy = (android.widget.LinearLayout) bindings[22];
        this.llOsAll = (android.widget.LinearLayout) bindings[18];
        this.llOsAndroid = (android.widget.LinearLayout) bindings[16];
        this.llOsIos = (android.widget.LinearLayout) bindings[14];
        this.llSelectMacs = (android.widget.LinearLayout) bindings[2];
        this.llTfxbAll = (android.widget.LinearLayout) bindings[10];
        this.llTfxbNan = (android.widget.LinearLayout) bindings[6];
        this.llTfxbNv = (android.widget.LinearLayout) bindings[8];
        this.llZdyPeople = (android.widget.LinearLayout) bindings[40];
        this.llZdyPeopleBqy = (android.widget.LinearLayout) bindings[36];
        this.llZdyPeopleZdy = (android.widget.LinearLayout) bindings[38];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind() checked against; setRootTag below links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.sAgeEnd = (android.widget.Spinner) bindings[5];
        this.sAgeFirst = (android.widget.Spinner) bindings[4];
        this.textValue = (android.widget.TextView) bindings[7];
        this.textValue1 = (android.widget.TextView) bindings[9];
        this.textValue10 = (android.widget.TextView) bindings[37];
        this.textValue11 = (android.widget.TextView) bindings[39];
        this.textValue2 = (android.widget.TextView) bindings[11];
        this.textValue3 = (android.widget.TextView) bindings[15];
        this.textValue4 = (android.widget.TextView) bindings[17];
        this.textValue5 = (android.widget.TextView) bindings[19];
        this.textValue6 = (android.widget.TextView) bindings[21];
        this.textValue7 = (android.widget.TextView) bindings[23];
        this.textValue8 = (android.widget.TextView) bindings[29];
        this.textValue9 = (android.widget.TextView) bindings[31];
        this.tvHobby = (android.widget.TextView) bindings[13];
        this.tvMac = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // The flags start at -1, with all bits set; this resets them to 0x1 and posts a rebind, so
        // hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit inside the lock and requests the rebind after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag value, such as -1 before the constructor's invalidateAll
     * or 0x1 after it, and false once executeBindings clears it.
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
     * Copies and zeroes the flags in one synchronized step; with no expressions to evaluate,
     * nothing else happens.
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
     * Falls back to DataBindingUtil's default component, as the other component-less overloads do.
     */
    @NonNull
    public static ActivityWechattfszBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil.inflate with R.layout.activity_wechattfsz, so root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityWechattfszBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWechattfszBinding)DataBindingUtil.<ActivityWechattfszBinding>inflate(inflater, R.layout.activity_wechattfsz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWechattfszBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and without a parent, then routes the view through bind() so the tag check
     * still runs.
     */
    @NonNull
    public static ActivityWechattfszBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wechattfsz, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWechattfszBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Proceeds only when the view's tag equals layout/activity_wechattfsz_0; any other tag,
     * including null, raises a RuntimeException that reports the tag found.
     */
    @NonNull
    public static ActivityWechattfszBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wechattfsz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWechattfszBinding(bindingComponent, view);
    }
}
