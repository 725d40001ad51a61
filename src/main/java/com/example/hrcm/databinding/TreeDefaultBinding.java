package com.example.hrcm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
 * Binding for tree_default, one node of the city and hobby trees. name fills the text, levels
 * indents the row and endFlag shows ivSelect only on a leaf, the only nodes that can be chosen.
 */
public class TreeDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nameView;
    @Nullable
    private String mName;
    private int mLevels;
    private int mEndFlag;
    /**
     * Bits 1, 2 and 4 mark a new name, levels and endFlag; bit 8 marks invalidate-all. -1 sets them
     * all, so the first pass writes every view.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 is the name view, found by its binding tag, so iv_select takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
    }

    public TreeDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots: root, name and select icon.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivSelect = (ImageView) bindings[2];
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TreeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TreeDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.tree_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TreeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tree_default, null, false), bindingComponent);
    }

    @NonNull
    public static TreeDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/tree_default_0".equals(view.getTag())) {
            return new TreeDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        switch (variableId) {
            case 10:
                setName((String) variable);
                return true;
            case 6:
                setLevels((Integer) variable);
                return true;
            case 5:
                setEndFlag((Integer) variable);
                return true;
        }
        return false;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    public void setLevels(int levels) {
        this.mLevels = levels;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public int getLevels() {
        return this.mLevels;
    }

    public void setEndFlag(int endFlag) {
        this.mEndFlag = endFlag;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public int getEndFlag() {
        return this.mEndFlag;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        int levels = this.mLevels;
        int endFlag = this.mEndFlag;
        int endFlagVisibility = 0;
        if ((dirtyFlags & 12) != 0) {
            // Only a leaf (endFlag 1) can be selected, so only a leaf shows the select icon.
            endFlagVisibility = endFlag == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 10) != 0) {
            // Each level indents the row by 20 pixels.
            ViewBindingAdapter.setPaddingLeft(this.layoutRoot, levels * 20);
        }
        if ((dirtyFlags & 12) != 0) {
            this.ivSelect.setVisibility(endFlagVisibility);
        }
    }

    @NonNull
    public static TreeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
