/*
 * Binds the order-confirmation layout by locating its ten views, handing nine of them to the base
 * class and keeping the root LinearLayout itself. No view depends on the model, so setVm only
 * stores it, onFieldChange reports nothing, and executeBindings just clears the dirty flags.
 * Filling the views is left to whoever holds the binding.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ConfirmOrderViewModel;

/**
 * No binding expressions; the activity fills every view itself.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every named view gets a fixed slot, from the title bar at 1 to the confirm button at 9;
        // slot 0 is the root, which is why mapBindings below asks for 10 slots.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.lay_nodefaultAddress, 2);
        sViewsWithIds.put(R.id.lay_defaultAddress, 3);
        sViewsWithIds.put(R.id.tv_userinfo, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
        sViewsWithIds.put(R.id.tv_total_num, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this class calls updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x2 flag and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Accepts only the vm id; other ids return false.
        if (BR.vm == variableId) {
            setVm((ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ConfirmOrderViewModel Vm) {
        // No flag is set and no rebind is requested here because no view reads vm; getVm still
        // returns this value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
