/*
 * Wraps a view tree inflated from fragment_ticket and exposes the refresh layout and its list
 * through typed fields; it binds no values. mapBindings fills a three-slot array: the root at 0,
 * the refresh layout at 1 and the RecyclerView at 2. The private constructor then casts those
 * slots for the parent. mDirtyFlags drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, all under the instance lock.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.TicketViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for fragment_ticket with no binding expressions.
 */
public class FragmentTicketBindingImpl extends FragmentTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices cast in the private constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value; hasPendingBindings reports true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((TicketViewModel) variable);
        }
        else {
            // Other ids return false, so the caller knows the variable did not apply here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TicketViewModel Vm) {
        // Nothing in this layout reads vm, so storing it is enough.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags change, because no expression in the layout reads vm.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
