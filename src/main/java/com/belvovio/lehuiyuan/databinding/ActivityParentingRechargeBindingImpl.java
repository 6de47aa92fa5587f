/*
 * Binds the recharge form both ways. The card number and password fields of the model are written
 * into two EditTexts, and text typed by the user flows back into those same fields through two
 * inverse listeners. The text view in slot 3 calls vm.recharge() through a numbered click
 * callback. setVm, field changes and invalidateAll set dirty bits, and executeBindings refreshes
 * only the views whose bits are set. It attaches the watchers and click listener only on a full
 * refresh.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.generated.callback.OnClickListener;
import com.belvovio.lehuiyuan.vm.ParentingRechargeViewMode;

/**
 * Card number and password are two-way bound to the vm; the confirm button calls vm.recharge().
 */
public class ActivityParentingRechargeBindingImpl extends ActivityParentingRechargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Runs on each text change in the card input and copies the text into vm.cardNumber, doing
     * nothing if the model or field is null. The set then marks bit 0x1 and rebinds the same text,
     * which TextViewBindingAdapter.setText skips when it matches the current text, so no loop
     * forms.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardNumber.get() is vm.cardNumber.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ParentingRechargeViewMode vm = mVm;
            if (vm != null && vm.cardNumber != null) {
                vm.cardNumber.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for the password input and vm.cardPwd, feeding bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardPwd.get() is vm.cardPwd.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ParentingRechargeViewMode vm = mVm;
            if (vm != null && vm.cardPwd != null) {
                vm.cardPwd.set(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 vm.cardNumber, 0x2 vm.cardPwd, 0x4 vm, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityParentingRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, two inputs, the confirm text view and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityParentingRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes vm.cardNumber and 1 observes vm.cardPwd.
        super(bindingComponent, root, 2
            , (com.hjq.bar.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Bit 0x8 set here is also the only trigger that attaches the text watchers and click
        // listener, so the first pass wires them up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Calling this again also re-attaches the watchers and click listener, since they hang
            // on bit 0x8.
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
            setVm((ParentingRechargeViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ParentingRechargeViewMode Vm) {
        // The model is stored before the dirty bit so the pass reads the new one; the listeners
        // read mVm when they fire, so they switch to it at once.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the card
        // number, 1 for the password.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmCardPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardNumber(ObservableField<String> VmCardNumber, int fieldId) {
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
    private boolean onChangeVmCardPwd(ObservableField<String> VmCardPwd, int fieldId) {
        // Same as the card number handler, but for bit 0x2.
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
            // The snapshot is taken and cleared under the lock so a change during the pass
            // re-marks a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParentingRechargeViewMode vm = mVm;
        ObservableField<String> vmCardNumber = null;
        String vmCardNumberGet = null;
        ObservableField<String> vmCardPwd = null;
        String vmCardPwdGet = null;

        // 0xd is 0x1|0x4|0x8: the card number is re-read after its own change, a model swap or a
        // full refresh; a password-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.cardNumber
                vmCardNumber = vm.cardNumber;
            }
            // Moves the observer in slot 0 onto the current field; null drops the observer on a
            // replaced model's field.
            updateRegistration(0, vmCardNumber);
            if (vmCardNumber != null) {
                vmCardNumberGet = vmCardNumber.get();
            }
        }
        // 0xe is 0x2|0x4|0x8, the password counterpart; a card-number-only change (0x1) leaves
        // this block out.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.cardPwd
                vmCardPwd = vm.cardPwd;
            }
            // Slot 1 observer follows the current password field in the same way.
            updateRegistration(1, vmCardPwd);
            if (vmCardPwd != null) {
                vmCardPwdGet = vmCardPwd.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmCardNumberGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmCardPwdGet);
        }
        // Wired only on a full refresh: the watchers and callback read mVm when they fire, so a
        // model swap needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id; with no model a click does
        // nothing.
        ParentingRechargeViewMode vm = mVm;
        if (vm != null) {
            vm.recharge();
        }
    }
}
