/*
 * Binds a content string to the first text view of a report row. setContent stores the string,
 * sets bit 1 and schedules a pass, and executeBindings writes it to the text view. The constructor
 * maps five slots: the root, the tagged content view and three id views that callers fill
 * directly. It then calls invalidateAll, so the first pass writes the text even when no content
 * was set. executeBindings reads and clears the flags in one synchronized step, so content set
 * after that clear raises bit 1 again and gets its own pass.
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

/**
 * Binding for listitem_reportsdsp, one DSP order of the reports. The content variable (the order
 * number) goes into the first text view; icon, creation time and state are exposed for the caller.
 */
public class ListitemReportsdspBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView contentView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvCreatetime;
    @NonNull
    public final TextView tvState;
    @Nullable
    private String mContent;
    /**
     * Bit 1 marks new content and bit 2 marks invalidate-all. -1 sets both, so the first pass
     * writes the text.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 holds the view found by binding tag, so ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_createtime, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
    }

    public ListitemReportsdspBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so only setContent or invalidateAll start
        // a pass.
        super(bindingComponent, root, 0);
        // There are 5 slots: the root plus the 4 views above. Only views found by binding tag have
        // their tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentView = (TextView) bindings[1];
        // The content view was found by its binding tag, so that tag is cleared like the root's.
        // The id views keep their own.
        this.contentView.setTag(null);
        // Slots 2 to 4 come from the id map; slot 1 is reserved for the tag-found content view.
        this.ivIcon = (ImageView) bindings[2];
        this.tvCreatetime = (TextView) bindings[3];
        this.tvState = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemReportsdspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemReportsdspBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_reportsdsp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemReportsdspBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_reportsdsp, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemReportsdspBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemReportsdspBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_reportsdsp_0".equals(view.getTag())) {
            return new ListitemReportsdspBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 and drops any pending bit 1. Mask 3 in executeBindings treats either
            // bit as a reason to write.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. 2 is also the id that setContent passes to
        // notifyPropertyChanged.
        if (2 != variableId) {
            return false;
        }
        // A value that is not a String throws ClassCastException at this cast.
        setContent((String) variable);
        return true;
    }

    public void setContent(@Nullable String content) {
        // Written outside the lock; only the flag update is synchronized.
        this.mContent = content;
        synchronized (this) {
            // OR-ing keeps a pending invalidate-all. For example, flags of 2 after construction
            // become 3, and one pass handles both bits.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The string is passed through unformatted, so a null content reaches setText as null.
        String content = this.mContent;
        // Mask 3 covers bit 1 (new content) and bit 2 (invalidate-all). For example, flags of 1
        // after setContent give 1 & 3 = 1, so the text is written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }

    @NonNull
    public static ListitemReportsdspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemReportsdspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to handle.
        return false;
    }
}
