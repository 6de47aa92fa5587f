/*
 * Binds the payment screen. Two observed model fields, price and allprice, are shown one-way in
 * the text views at slots 1 and 3. Check changes in the RadioGroup at slot 2 go to the model's
 * onCheckedChanged through one reusable listener object. setVm, field changes and invalidateAll
 * set dirty bits, and executeBindings refreshes only the parts each bit covers. The radio buttons,
 * title bar and pay view are only located.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.PayViewModel;

/**
 * Shows vm.price and vm.allprice (one-way); the choice RadioGroup reports to
 * vm.onCheckedChanged(RadioGroup, int).
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.rb_zfb, 5);
        sViewsWithIds.put(R.id.rb_wx, 6);
        sViewsWithIds.put(R.id.rb_wallet, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioGroup mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // dirty flags: 0x1 vm.price, 0x2 vm.allprice, 0x4 vm, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: four tagged views plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for vm.price and 1 for vm.allprice; the RadioButton casts
        // follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in every mask below, so a full refresh rewrites both texts and the radio
            // listener.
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
        // The model is stored first so the pass scheduled below reads it; bit 0x4 refreshes both
        // texts and the radio listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for price, 1 for allprice.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAllprice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrice(ObservableField<String> VmPrice, int fieldId) {
        // A set on the field reports BR._all; returning true makes the base class schedule the
        // rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllprice(ObservableField<String> VmAllprice, int fieldId) {
        // Same as the price handler, but for bit 0x2.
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
            // Snapshot and clear under the lock so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel vm = mVm;
        ObservableField<String> vmPrice = null;
        String vmPriceGet = null;
        ObservableField<String> vmAllprice = null;
        String vmAllpriceGet = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedListener = null;

        // 0xd is 0x1|0x4|0x8: the price is re-read after its own change, a model swap or a full
        // refresh, but not when only allprice changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.price
                vmPrice = vm.price;
            }
            // Moves the slot 0 observer onto the current price field; null drops it from a
            // replaced model.
            updateRegistration(0, vmPrice);
            if (vmPrice != null) {
                vmPriceGet = vmPrice.get();
            }
        }
        // 0xe is 0x2|0x4|0x8; an allprice change, model swap or full refresh re-reads the total.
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
        // 0xc is 0x4|0x8: the listener depends only on the model. One instance is created lazily
        // and re-pointed at each new model; with no model the variable stays null.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            // vm::onCheckedChanged
            vmOnCheckedChangedListener = (((mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(vm));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmPriceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmAllpriceGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener clears the group's previous one, so a removed model stops getting
            // checks; the null third argument means no attribute watcher is attached.
            RadioGroupBindingAdapter.setListeners(this.mboundView2, vmOnCheckedChangedListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        /**
         * The model that checks are forwarded to; setValue replaces it each time the model
         * changes.
         */
        private PayViewModel value;
        /**
         * Returns null rather than itself for a null model, so executeBindings passes the
         * RadioGroup no listener at all.
         */
        public OnCheckedChangeListenerImpl setValue(PayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the id of the newly checked button to the model unchanged.
            value.onCheckedChanged(arg0, arg1);
        }
    }
}
