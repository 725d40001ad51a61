/*
 * Binds the activity_setinformationbylist2 layout's back image, title text and list view to final
 * fields in a single pass at construction. The inflate() overloads use DataBindingUtil or inflate
 * detached and go through bind(), which accepts only a root carrying this layout's tag. Once
 * built, the binding's sole state is a dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings resets it without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds direct references to the views of activity_setinformationbylist2. The title starts
 * hidden and is shown by the screen when a title is passed in.
 */
public class ActivitySetinformationbylist2Binding extends ViewDataBinding {
    /**
     * Null: no <include> layouts, so there are no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids absent from this map are not looked up, so views without an entry never reach a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.Data_ListView, 3);
    }
    // views
    @NonNull
    public final ListView DataListView;
    @NonNull
    public final ImageView ivBack;
    /**
     * Slot 0, the root view; its only use is having its tag cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySetinformationbylist2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are declared to the base class, so nothing will call onFieldChange.
        super(bindingComponent, root, 0);
        // The size 4 is the highest slot (3) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 3 comes from the id Data_ListView, and the field keeps the name DataListView.
        this.DataListView = (ListView) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag cleared, passing this root to bind() again fails the tag comparison
        // and throws.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // The -1 initial flag already reads as pending; this sets it to 1 and requests the rebind
        // that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between construction, or any invalidateAll, and the next
            // executeBindings; otherwise false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // True for every id; the argument is ignored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flag and zeroing it under one lock keeps a concurrent invalidateAll from
        // being half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySetinformationbylist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetinformationbylist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, attaching to the parent when
        // attachToRoot is true.
        return (ActivitySetinformationbylist2Binding)DataBindingUtil.<ActivitySetinformationbylist2Binding>inflate(inflater, com.example.hrcm.R.layout.activity_setinformationbylist2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetinformationbylist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetinformationbylist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and then passes it through
        // bind()'s tag check.
        return bind(inflater.inflate(com.example.hrcm.R.layout.activity_setinformationbylist2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetinformationbylist2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetinformationbylist2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but the exact string fails, including a null tag or another layout's tag, and a
        // RuntimeException carrying the found tag is thrown.
        if (!"layout/activity_setinformationbylist2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetinformationbylist2Binding(bindingComponent, view);
    }
}
