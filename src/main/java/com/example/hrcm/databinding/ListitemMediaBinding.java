/*
 * Binds a list-item layout to a Media object and shows its media_name in the one bound TextView.
 * The constructor captures four views, then queues a first pass. setMedia stores the object and
 * raises a dirty bit, and executeBindings reads and clears the bits under the object's lock before
 * writing the name. The lock-flag and select text views are public fields left to callers. Each
 * factory either inflates listitem_media or checks a given view's tag, and all of them end in the
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

import model.Media;

public class ListitemMediaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private Media mMedia;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvLockflag;
    @NonNull
    public final TextView tvSelect;
    
    static {
        // Only tv_lockflag (2) and tv_select (3) have id slots; the root (0) and name view (1) are
        // found by tag.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_lockflag, 2);
        ListitemMediaBinding.sViewsWithIds.put(R.id.tv_select, 3);
    }
    
    /**
     * 0x1 flags a new Media and 0x2 a full invalidation; executeBindings checks both through the
     * 0x3 mask.
     */
    private long mDirtyFlags;
    
    public ListitemMediaBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits set, so hasPendingBindings is true from the start.
        this.mDirtyFlags = -1L;
        // Four slots, indexes 0 to 3, matching the highest slot, tv_select.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ListitemMediaBinding.sIncludes, ListitemMediaBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvLockflag = (TextView) bindings[2];
        this.tvSelect = (TextView) bindings[3];
        this.setRootTag(root);
        // The first pass writes the name, or null if no Media has been set yet.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the value with 2 still passes the 0x3 test, so the name is redrawn.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only id 9, the id sent by notifyPropertyChanged(9), is accepted; others return false,
        // and a non-Media value fails the cast.
        if (9 == variableId) {
            this.setMedia((Media) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setMedia(@Nullable final Media Media) {
        this.mMedia = Media;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        // Schedules the rebind instead of updating the text now.
        super.requestRebind();
    }
    
    @Nullable
    public Media getMedia() {
        return this.mMedia;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Read and zero in one locked step, so a setMedia during the pass raises a new bit and is
        // picked up on the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Media media = this.mMedia;
        String media_name = null;
        final long dirtyBits = mDirtyFlags & 0x3L;
        // Example: flags 1 with a Media give its media_name; flags 2 with no Media leave
        // media_name null, and null is still passed to setText below.
        if (dirtyBits != 0L && media != null) {
            media_name = media.media_name;
        }
        if (dirtyBits != 0L) {
            // Writes only on a dirty pass, so the old text stays when no flag was set.
            TextViewBindingAdapter.setText((TextView) this.mboundView1, (CharSequence) media_name);
        }
    }
    
    @NonNull
    public static ListitemMediaBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMediaBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates listitem_media and returns this binding for its root.
        return (ListitemMediaBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_media, root, attachToRoot, component);
    }
    
    @NonNull
    public static ListitemMediaBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMediaBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Parentless, unattached inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.listitem_media, (ViewGroup) null, false), component);
    }
    
    @NonNull
    public static ListitemMediaBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ListitemMediaBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root tagged for listitem_media is accepted; since the constructor clears the tag,
        // binding the same view twice throws.
        if (!"layout/listitem_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMediaBinding(component, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for all field changes, so none of them starts a rebind.
        return false;
    }
}
