/*
 * Wraps the activity_friendscircle layout in a typed holder that exposes twenty-one views by id:
 * input fields, clickable rows with their text views, an image and a send button. Callers inflate
 * through DataBindingUtil or pass an inflated root to bind. bind checks the root's layout tag, and
 * the constructor then maps the tree into a twenty-two-slot array and casts each slot into its
 * field. The closing invalidateAll schedules one pass of executeBindings, which only clears
 * mDirtyFlags under the lock, because the layout binds no expressions. mDirtyFlags is the only
 * state that changes after construction.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hrcm.R;

/**
 * Holds the views of activity_friendscircle, the form for a WeChat Moments ad. The screen reads
 * every input itself and fills the chosen type, dates and phone count; nothing is bound here.
 */
public class ActivityFriendscircleBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings consults this table for each view id it meets, to find that view's slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, so the ids take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_tgmb, 2);
        sViewsWithIds.put(R.id.et_gzhzh, 3);
        sViewsWithIds.put(R.id.et_gzhmm, 4);
        // Each LinearLayout row comes just before its TextView: llGglx and tvGglx take slots 5 and
        // 6, llSxsj and tvSxsj take 7 and 8, and llJssj and tvJssj take 9 and 10.
        sViewsWithIds.put(R.id.ll_gglx, 5);
        sViewsWithIds.put(R.id.tv_gglx, 6);
        sViewsWithIds.put(R.id.ll_sxsj, 7);
        sViewsWithIds.put(R.id.tv_sxsj, 8);
        sViewsWithIds.put(R.id.ll_jssj, 9);
        sViewsWithIds.put(R.id.tv_jssj, 10);
        sViewsWithIds.put(R.id.et_tfqy, 11);
        sViewsWithIds.put(R.id.et_pcyx, 12);
        // ll_selectPhones and tv_hmxz take neighbouring slots 13 and 14, the same row-then-text
        // order.
        sViewsWithIds.put(R.id.ll_selectPhones, 13);
        sViewsWithIds.put(R.id.tv_hmxz, 14);
        sViewsWithIds.put(R.id.et_ys, 15);
        sViewsWithIds.put(R.id.et_yjbg, 16);
        sViewsWithIds.put(R.id.et_articleUrl, 17);
        sViewsWithIds.put(R.id.et_content, 18);
        sViewsWithIds.put(R.id.tv_zs, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        // b_send holds the highest slot, 21, which sets the array size of 21 + 1 = 22 used in the
        // constructor.
        sViewsWithIds.put(R.id.b_send, 21);
    }
    // views
    @NonNull
    public final Button bSend;
    @NonNull
    public final EditText etArticleUrl;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etGzhmm;
    @NonNull
    public final EditText etGzhzh;
    @NonNull
    public final EditText etPcyx;
    @NonNull
    public final EditText etTfqy;
    @NonNull
    public final EditText etTgmb;
    @NonNull
    public final EditText etYjbg;
    @NonNull
    public final EditText etYs;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llGglx;
    @NonNull
    public final LinearLayout llJssj;
    @NonNull
    public final LinearLayout llSelectPhones;
    @NonNull
    public final LinearLayout llSxsj;
    @NonNull
    public final TextView tvGglx;
    @NonNull
    public final TextView tvHmxz;
    @NonNull
    public final TextView tvJssj;
    @NonNull
    public final TextView tvSxsj;
    @NonNull
    public final TextView tvZs;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0, the root; the shown code reads it only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Called by bind after the tag matches; twenty-one casts follow, and each one depends on the
     * layout keeping that view type at that id.
     */
    public ActivityFriendscircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Adding an id with slot 22 to the table also requires raising this count to 23, or the
        // array has no entry for it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, so every index has to be checked against the table:
        // b_send is 21 there, hence bindings[21].
        this.bSend = (Button) bindings[21];
        this.etArticleUrl = (EditText) bindings[17];
        this.etContent = (EditText) bindings[18];
        // et_gzhmm is slot 4 and et_gzhzh is slot 3; both are EditText, so swapping the indices
        // would not throw, and the fields would quietly trade views.
        this.etGzhmm = (EditText) bindings[4];
        this.etGzhzh = (EditText) bindings[3];
        this.etPcyx = (EditText) bindings[12];
        this.etTfqy = (EditText) bindings[11];
        this.etTgmb = (EditText) bindings[2];
        this.etYjbg = (EditText) bindings[16];
        this.etYs = (EditText) bindings[15];
        // iv_add is slot 20; iv_back is slot 1, read on the next line.
        this.ivAdd = (ImageView) bindings[20];
        this.ivBack = (ImageView) bindings[1];
        // Each row is read as a LinearLayout; if the layout makes a row some other view group, the
        // cast throws ClassCastException.
        this.llGglx = (LinearLayout) bindings[5];
        this.llJssj = (LinearLayout) bindings[9];
        this.llSelectPhones = (LinearLayout) bindings[13];
        this.llSxsj = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag of the root has served its purpose in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // The text views pair with the rows above: slots 6, 14, 10, 8 and 19 in the order they are
        // assigned.
        this.tvGglx = (TextView) bindings[6];
        this.tvHmxz = (TextView) bindings[14];
        this.tvJssj = (TextView) bindings[10];
        this.tvSxsj = (TextView) bindings[8];
        this.tvZs = (TextView) bindings[19];
        // Registers this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Replaces the all-bits start value with flag 0 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings.
        synchronized (this) {
            // Only flag 0 exists here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Done outside the lock; the base class decides when the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending: true from construction until the first pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
        // True for any id, so a caller cannot tell from the result that the value was discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing after the clear reads this copy, so a pass leaves all twenty-one views as they
        // were.
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so a request made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFriendscircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component along; the next overload accepts it as null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendscircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic DataBindingUtil call returns this type directly; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<ActivityFriendscircleBinding>inflate(inflater, R.layout.activity_friendscircle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendscircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendscircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_friendscircle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendscircleBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendscircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_friendscircle carries this tag, so any other view is rejected.
        if (!"layout/activity_friendscircle_0".equals(view.getTag())) {
            // A view without a tag fails as well, with a message ending in "view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only a tagged root reaches the constructor, so its twenty-one casts apply to this
        // layout's views.
        return new ActivityFriendscircleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
