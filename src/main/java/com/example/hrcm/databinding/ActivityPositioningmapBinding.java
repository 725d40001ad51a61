/*
 * Binds the views of the positioning map layout to typed public fields, so an activity can reach
 * them without looking each one up by id. A static table gives each view id a slot in the array
 * that mapBindings fills, and the constructor casts each slot to its field. Callers get an
 * instance through inflate or bind; every path ends in the constructor, which needs a root that
 * carries this layout's tag. No variables or observed fields exist, so the dirty-flag cycle only
 * marks a rebind as pending and then clears it.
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
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.example.hrcm.R;

public class ActivityPositioningmapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llScope;
    @NonNull
    public final ListView lvSearchContent;
    @NonNull
    public final MapView mvMap;
    @NonNull
    public final SeekBar sbScope;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvScope;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit set of pending rebinds, read and written only under this object's lock, because
     * requestRebind can run executeBindings later on the UI thread.
     */
    private long mDirtyFlags;

    public ActivityPositioningmapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array has 11 slots: slot 0 is the tagged root and slots 1 to 10 come from
        // sViewsWithIds; for example R.id.mv_map maps to 10, so bindings[10] is the map view cast
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.llArea = (LinearLayout) bindings[3];
        this.llScope = (LinearLayout) bindings[7];
        this.lvSearchContent = (ListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag from the root once mapBindings has read it, which leaves the tag
        // free for app code.
        this.mboundView0.setTag(null);
        this.mvMap = (MapView) bindings[10];
        this.sbScope = (SeekBar) bindings[9];
        this.tvArea = (TextView) bindings[4];
        this.tvOk = (TextView) bindings[2];
        this.tvScope = (TextView) bindings[8];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    /**
     * No variable fields exist in this class, so the value is dropped whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change notice never leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the lock; with no variables there is nothing to write into
     * views, so a pass only ends the pending state that hasPendingBindings reports.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPositioningmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPositioningmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPositioningmapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_positioningmap, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPositioningmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPositioningmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply; the inflated root must
        // still carry the tag that bind checks.
        return bind(inflater.inflate(R.layout.activity_positioningmap, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPositioningmapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPositioningmapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view, including one whose
        // tag is null, gets a RuntimeException.
        if ("layout/activity_positioningmap_0".equals(view.getTag())) {
            return new ActivityPositioningmapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The slot given to each id must match the cast in the constructor, and the layout must
        // hold each id with that widget type, or the cast fails with ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.ll_area, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.lv_searchContent, 6);
        sViewsWithIds.put(R.id.ll_scope, 7);
        sViewsWithIds.put(R.id.tv_scope, 8);
        sViewsWithIds.put(R.id.sb_scope, 9);
        sViewsWithIds.put(R.id.mv_map, 10);
    }
}
