/*
 * Gives typed access to the activity_addtemplate layout's views and holds one nullable Template
 * variable. The factories inflate or bind a view, check the layout tag, and then construct the
 * binding, which maps 17 slots through mapBindings into its view fields. A variable can be set
 * either through setTemplate or by id through setVariable. The flag word reserves bit 0 for the
 * template and bit 1 for invalidate-all; invalidateAll sets only bit 1 and executeBindings clears
 * every bit.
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

import model.Template;

public class ActivityAddtemplateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are array indexes; 0 is the root and the largest is 16, so the constructor allocates
     * 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.ll_usageScenario, 4);
        sViewsWithIds.put(R.id.et_usageScenario, 5);
        sViewsWithIds.put(R.id.ll_smsSort, 6);
        sViewsWithIds.put(R.id.ll_smsSort_tzl, 7);
        sViewsWithIds.put(R.id.textValue, 8);
        sViewsWithIds.put(R.id.ll_smsSort_yxl, 9);
        sViewsWithIds.put(R.id.textValue, 10);
        sViewsWithIds.put(R.id.et_sign, 11);
        sViewsWithIds.put(R.id.tv_message_sign, 12);
        sViewsWithIds.put(R.id.tv_tj, 13);
        sViewsWithIds.put(R.id.et_message, 14);
        sViewsWithIds.put(R.id.tv_td, 15);
        sViewsWithIds.put(R.id.tv_remark, 16);
    }
    // views
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etSign;
    @NonNull
    public final EditText etUsageScenario;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSmsSort;
    @NonNull
    public final LinearLayout llSmsSortTzl;
    @NonNull
    public final LinearLayout llSmsSortYxl;
    @NonNull
    public final LinearLayout llUsageScenario;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView tvMessageSign;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTd;
    @NonNull
    public final TextView tvTj;
    // variables
    @Nullable
    private Template mTemplate;
    /**
     * Following the flag mapping at the end of the class, 0x1 stands for the template and 0x2 for
     * invalidate-all; the constructor's invalidateAll replaces this initial all-ones value with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    
    public ActivityAddtemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 covers slot 0 for the root plus indexes 1 to 16 from sViewsWithIds; each cast below
        // relies on its index holding the declared widget type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etMessage = (EditText) bindings[14];
        this.etName = (EditText) bindings[3];
        this.etSign = (EditText) bindings[11];
        this.etUsageScenario = (EditText) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.llSmsSort = (LinearLayout) bindings[6];
        this.llSmsSortTzl = (LinearLayout) bindings[7];
        this.llSmsSortYxl = (LinearLayout) bindings[9];
        this.llUsageScenario = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root under a separate key.
        this.mboundView0.setTag(null);
        this.textValue = (TextView) bindings[8];
        this.textValue1 = (TextView) bindings[10];
        this.tvMessageSign = (TextView) bindings[12];
        this.tvRemark = (TextView) bindings[16];
        this.tvSubmit = (TextView) bindings[2];
        this.tvTd = (TextView) bindings[15];
        this.tvTj = (TextView) bindings[13];
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 1 is set here, so the template bit 0x1 stays clear after this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either bit being set counts as pending; executeBindings is the only shown code that
            // resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(15, t) stores t and returns true, while setVariable(3, t)
        // leaves mTemplate untouched and returns false.
        boolean variableSet = true;
        // 15 is the generated id of the "template" variable
        if (15 == variableId) {
            // The cast accepts null, but any non-null object that is not a Template throws
            // ClassCastException.
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
        
    public void setTemplate(@Nullable Template Template) {
        // Stores the reference as given, null included; getTemplate returns the same reference.
        this.mTemplate = Template;
    }
    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change is treated as affecting the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flag word in one locked step, after which hasPendingBindings is
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddtemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and the cast narrows the
        // result to this type.
        return (ActivityAddtemplateBinding)DataBindingUtil.<ActivityAddtemplateBinding>inflate(inflater, com.example.hrcm.R.layout.activity_addtemplate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddtemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the view through bind so the tag
        // check applies to this path too.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_addtemplate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddtemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/activity_addtemplate_0" exactly; a null tag or the tag of
        // another layout throws a RuntimeException naming the tag it found.
        if (!"layout/activity_addtemplate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddtemplateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
