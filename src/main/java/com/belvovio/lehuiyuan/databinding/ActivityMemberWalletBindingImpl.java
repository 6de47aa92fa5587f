/*
 * Keeps the wallet screen's integral text in step with MemberWalletViewModel. Three dirty bits
 * drive it. setVm sets 0x2, a set on the observed integral field sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. Each executeBindings pass takes and clears the bits and re-registers
 * slot 0 on the integral field it reads, or on nothing when the model or field is null. It then
 * writes the field's value, possibly null, into the text view.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MemberWalletViewModel;

/**
 * Shows vm.integral (one-way).
 */
public class ActivityMemberWalletBindingImpl extends ActivityMemberWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id. Slot 0 (root layout) and slot 1 (integral text) are
        // resolved through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.btn_recharge, 3);
        sViewsWithIds.put(R.id.btn_transfer, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags: 0x1 vm.integral, 0x2 vm, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityMemberWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemberWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses for
        // vm.integral.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so the first pass runs even with no model and leaves
            // the text null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MemberWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MemberWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4 bit; the next pass re-reads integral from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot that is ever registered, so every other id returns false.
            case 0 :
                return onChangeVmIntegral((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntegral(ObservableField<String> VmIntegral, int fieldId) {
        // An ObservableField reports a set with BR._all, so only that id marks the text dirty.
        // Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so a change that arrives mid-pass sets bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberWalletViewModel vm = mVm;
        ObservableField<String> vmIntegral = null;
        String vmIntegralGet = null;

        // Every bit leads to the same full re-read. For example, dirtyFlags 0x1 after
        // integral.set(...) still re-registers the field and reads the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.integral
                vmIntegral = vm.integral;
            }
            // Called even when vmIntegral is null, so the listener on a previous model's field is
            // dropped. The observed field is always the one read in the latest pass.
            updateRegistration(0, vmIntegral);
            if (vmIntegral != null) {
                vmIntegralGet = vmIntegral.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vmIntegralGet clears the text view.
            TextViewBindingAdapter.setText(this.mboundView1, vmIntegralGet);
        }
    }
}
