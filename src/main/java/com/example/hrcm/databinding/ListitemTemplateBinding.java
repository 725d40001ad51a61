/*
 * Inflates or binds the listitem_template layout, maps its views into fields and shows the name of
 * one Template object in the name text view. The inflate overloads lead to bind, which accepts
 * only a root tagged for this layout before the constructor maps the views. setTemplate, called
 * directly or through setVariable with id 15, stores the object, raises bit 1 and requests a
 * rebind. executeBindings then copies the flags under the lock, resets them and writes the
 * template's name, or null when there is no template. Content, audit state, submit time and the
 * delete icon are left to the caller.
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

import model.Template;

/**
 * Binding for listitem_template, one SMS template. The Template variable fills the name; content,
 * audit state, submit time and the delete icon are exposed for the caller.
 */
public class ListitemTemplateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final TextView tvAuditState;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmitTime;
    @Nullable
    private Template mTemplate;
    /**
     * Bit 1 marks a new template and bit 2 marks invalidate-all. -1 sets both, so the first pass
     * writes the views.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 holds the view found by binding tag, so ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor casts from; both places must agree or
        // a cast fails.
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_auditState, 3);
        sViewsWithIds.put(R.id.tv_submitTime, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }

    public ListitemTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange is never given work.
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus the 5 views above. Only views found by binding tag have
        // their tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivDelete = (ImageView) bindings[5];
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.tvAuditState = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[2];
        this.tvSubmitTime = (TextView) bindings[4];
        setRootTag(root);
        // The flags fall from -1 to 2 here, so the first pass clears the name view, because no
        // template has been set yet.
        invalidateAll();
    }

    @NonNull
    public static ListitemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is built detached from any parent and goes through bind, so it must carry this
        // layout's tag.
        return bind(inflater.inflate(R.layout.listitem_template, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on the literal handles a null tag, which then throws below instead of failing
        // with a NullPointerException.
        if ("layout/listitem_template_0".equals(view.getTag())) {
            return new ListitemTemplateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites a pending bit 1, but the pass still rewrites the name, since
            // 2 & 3 is not 0.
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
        // Only id 15 is handled; any other id returns false without touching mTemplate.
        if (15 != variableId) {
            return false;
        }
        // A non-Template object under id 15 throws ClassCastException here; null is accepted and
        // empties the name on the next pass.
        setTemplate((Template) variable);
        return true;
    }

    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property 15 is announced at once, while the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public Template getTemplate() {
        return this.mTemplate;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so a setTemplate arriving mid-pass sets
            // bit 1 again and is shown by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String templateName = null;
        Template template = this.mTemplate;
        // The name is read only when a pass is due and a template exists; with a null template,
        // templateName stays null.
        if ((dirtyFlags & 3) != 0 && template != null) {
            templateName = template.name;
        }
        if ((dirtyFlags & 3) != 0) {
            // The write depends on the flags, not on the template, so setTemplate(null) followed
            // by a pass empties the name view.
            TextViewBindingAdapter.setText(this.nameView, templateName);
        }
    }

    @NonNull
    public static ListitemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
