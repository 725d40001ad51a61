/*
 * Binds one list-item layout to a single nullable String and writes it into one TextView. The root
 * is a LinearLayout with four child views. The constructor maps the views once, then invalidateAll
 * marks the binding dirty and asks for a rebind. setContent sets a second dirty bit and asks
 * again. When the framework later runs executeBindings, it copies and clears mDirtyFlags under the
 * lock, then pushes the string into tvContent if either bit was set. The icon, state and
 * submit-time views are public so the caller fills them directly.
 */
package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

public class ListitemReportswechatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the tagged root and
     * slot 1 the tagged content view, so these ids take slots 2 to 4, five slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_submitTime, 4);
    }

    // views
    @NonNull
    public final ImageView ivIcon;
    // variables
    @Nullable
    private String mContent;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvContent;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSubmitTime;
    /**
     * Bit 0x1 means content changed and bit 0x2 means full refresh. Starting at -1L sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemReportswechatBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);

        // Walks the view tree once and returns the views indexed by slot. Each cast below depends
        // on the slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings read; setRootTag then links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvState = (TextView) bindings[3];
        this.tvSubmitTime = (TextView) bindings[4];
        setRootTag(root);
        // Makes the first executeBindings write tvContent even if setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 on its own still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A value that is not a
        // String makes the cast below throw ClassCastException.
        if (2 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Trace: right after construction the flags are 0x2 and this makes them 0x3. If a pass
            // already ran they go from 0 to 0x1. Either way 0x3 masks to non-zero and the text is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside the same lock the setters use means a later setContent
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null content is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    @NonNull
    public static ListitemReportswechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemReportswechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding.
        return DataBindingUtil.<ListitemReportswechatBinding>inflate(inflater, R.layout.listitem_reportswechat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemReportswechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemReportswechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params, then validates the view
        // through bind.
        return bind(inflater.inflate(R.layout.listitem_reportswechat, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemReportswechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemReportswechatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; an untagged view or one from another layout
        // throws RuntimeException.
        if (!"layout/listitem_reportswechat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemReportswechatBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
