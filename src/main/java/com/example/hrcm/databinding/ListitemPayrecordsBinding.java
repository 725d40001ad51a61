/*
 * Binds one Pay record to a payment row. setPay stores the record, marks it dirty and schedules a
 * pass, and executeBindings formats the record's gmt_payment into the time view. Construction maps
 * the root, the tagged time view and two id views into four slots. It then calls invalidateAll, so
 * the first pass writes the time even before any Pay is set. executeBindings reads and clears the
 * flags together under the lock, so a setPay landing after that clear sets bit 1 again and gets a
 * pass of its own.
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

import java.util.Date;

import model.Pay;

import my.function_library.HelperClass.HelperManager;

/**
 * Binding for listitem_payrecords. The Pay variable fills the payment time; tvPayType and
 * tvTotalAmount are exposed for the caller, which picks them by pay type.
 */
public class ListitemPayrecordsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView paymentTimeView;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvTotalAmount;
    @Nullable
    private Pay mPay;
    /**
     * Bit 1 marks a new pay and bit 2 marks invalidate-all. -1 sets both, so the first pass writes
     * the views.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 1 holds the view found by binding tag, so ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payType, 2);
        sViewsWithIds.put(R.id.tv_totalAmount, 3);
    }

    public ListitemPayrecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so changes inside a Pay object do not
        // trigger a pass; only setPay does.
        super(bindingComponent, root, 0);
        // There are 4 slots: the root plus the 3 views above. Only views found by binding tag have
        // their tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.paymentTimeView = (TextView) bindings[1];
        // The time view was found by its binding tag, so that tag is cleared as the root's is. The
        // two id views keep theirs.
        this.paymentTimeView.setTag(null);
        this.tvPayType = (TextView) bindings[2];
        this.tvTotalAmount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListitemPayrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemPayrecordsBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_payrecords, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemPayrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_payrecords, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemPayrecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayrecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/listitem_payrecords_0".equals(view.getTag())) {
            return new ListitemPayrecordsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 and drops any bit 1. A pass tests with mask 3, so either bit alone
            // rewrites the time.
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
        // Any other id returns false to show it was not taken. 11 is also the id that setPay
        // passes to notifyPropertyChanged.
        if (11 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if a value that is not a Pay arrives with id 11.
        setPay((Pay) variable);
        return true;
    }

    public void setPay(@Nullable Pay pay) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPay = pay;
        synchronized (this) {
            // OR-ing keeps a pending invalidate-all bit. For example, after construction the flags
            // are 2, setPay makes them 3, and 3 & 3 is nonzero, so one pass writes the time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Pay getPay() {
        return this.mPay;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both locals start as null, so when no pay is set, a null date is handed to dateToString
        // rather than the step being skipped.
        Date payGmtPayment = null;
        String paymentTime = null;
        Pay pay = this.mPay;
        // Mask 3 covers bit 1 (new pay) and bit 2 (invalidate-all). For example, flags of 1 after
        // setPay give 1 & 3 = 1, so the time is formatted.
        if ((dirtyFlags & 3) != 0) {
            if (pay != null) {
                payGmtPayment = pay.gmt_payment;
            }
            // The pattern gives year-month-day then hour:minute:second on a 24-hour clock.
            paymentTime = HelperManager.getFormatHelper().dateToString(payGmtPayment, "yyyy-MM-dd HH:mm:ss");
        }
        // This repeats the same test, so the text is set only on passes that computed it;
        // otherwise paymentTime would still be null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.paymentTimeView, paymentTime);
        }
    }

    @NonNull
    public static ListitemPayrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemPayrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle here.
        return false;
    }
}
