/*
 * Keeps two TextViews in the pay layout in step with the model's price and allprice
 * ObservableFields. setVm and invalidateAll set dirty bits and schedule a rebind; executeBindings
 * then reads the model, re-registers listeners on both fields and writes their text. When a field
 * later changes, onFieldChange sets that field's bit, so the next pass refreshes only the matching
 * TextView. The bits are read and cleared under the object lock, so flags raised during a pass
 * wait for the next one.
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
import com.belvovio.lehuiyuan.vm.PayViewModel;

/**
 * Shows vm.price and vm.allprice (one-way).
 */
public class ActivityIntegralpayBindingImpl extends ActivityIntegralpayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 3 and 4 because slots 1 and 2 go to the two price TextViews.
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.tv_pay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 vm.price, 0x2 vm.allprice, 0x4 vm, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityIntegralpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the listener slots: 0 for vm.price and 1 for vm.allprice, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setVm((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // An OR rather than an assignment, so bits already pending for the fields survive.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 0 is price and case 1 is
        // allprice.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAllprice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrice(ObservableField<String> VmPrice, int fieldId) {
        // ObservableField.set notifies with BR._all; any other id is not treated as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllprice(ObservableField<String> VmAllprice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel vm = mVm;
        ObservableField<String> vmPrice = null;
        String vmPriceGet = null;
        ObservableField<String> vmAllprice = null;
        String vmAllpriceGet = null;

        // 0xd covers price (0x1), vm (0x4) and invalidateAll (0x8). Example: if only allprice
        // changed, the flags are 0x2, and 0x2 & 0xd is 0, so price is neither re-read nor
        // rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.price
                vmPrice = vm.price;
            }
            // When vm is null this registers null, which drops the listener on the old field; with
            // a new vm, its field is watched from here on.
            updateRegistration(0, vmPrice);
            if (vmPrice != null) {
                vmPriceGet = vmPrice.get();
            }
        }
        // 0xe covers allprice (0x2), vm and invalidateAll, so with flags 0x2 this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.allprice
                vmAllprice = vm.allprice;
            }
            updateRegistration(1, vmAllprice);
            if (vmAllprice != null) {
                vmAllpriceGet = vmAllprice.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or a null field leaves the text null.
            TextViewBindingAdapter.setText(this.mboundView1, vmPriceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmAllpriceGet);
        }
    }
}
