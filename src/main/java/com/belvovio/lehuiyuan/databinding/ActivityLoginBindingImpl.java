/*
 * Binds the login form both ways. The phone and password EditTexts show the model's
 * ObservableFields, and typing writes back into those fields, while the third bound view forwards
 * clicks to vm.login(). executeBindings pushes field values into the EditTexts when their dirty
 * bits are set, and installs the text listeners and click listener only on a full pass. Each
 * listener and the click callback read the current mVm when they fire, so a later setVm needs no
 * new listeners. Field changes reach this class through onFieldChange, which sets a bit and
 * triggers the next pass.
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
import com.belvovio.lehuiyuan.vm.LoginViewModel;

/**
 * Phone and password are two-way bound to the vm; the login button calls vm.login().
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the two EditTexts and the login view, so the id'd links take 4 and 5,
        // giving 6 slots with the root.
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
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
     * Runs when the phone text changes and copies the text into the model.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get() is vm.phone.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginViewModel vm = mVm;
            // Skips the write when no model or field is set, so typed text then stays only in the
            // view.
            if (vm != null && vm.phone != null) {
                // set notifies listeners, so this binding's onFieldChange marks phone dirty and a
                // rebind follows. The adapter's setText leaves the view alone when the text is
                // unchanged, so the rebind does not rewrite the same text.
                vm.phone.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get() is vm.password.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel vm = mVm;
            if (vm != null && vm.password != null) {
                // The same round trip for password, using dirty bit 0x2.
                vm.password.set(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 vm.phone, 0x2 vm.password, 0x4 vm, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: slot 0 is phone and slot 1 is password.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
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
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps pending field bits, and 0x4 makes both fields be re-read from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(ObservableField<String> VmPhone, int fieldId) {
        // Only the BR._all notification sent by ObservableField.set counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a change during this pass
            // raises a new bit.
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        ObservableField<String> vmPhone = null;
        String vmPhoneGet = null;
        ObservableField<String> vmPassword = null;
        String vmPasswordGet = null;

        // 0xd covers phone, vm and invalidateAll, so a password-only change (0x2) skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.phone
                vmPhone = vm.phone;
            }
            // With a null vm this registers null, which drops the listener on the old phone field.
            updateRegistration(0, vmPhone);
            if (vmPhone != null) {
                vmPhoneGet = vmPhone.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.password
                vmPassword = vm.password;
            }
            updateRegistration(1, vmPassword);
            if (vmPassword != null) {
                vmPasswordGet = vmPassword.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes null text when the model or the field is absent.
            TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGet);
        }
        // Only the full rebind (0x8) installs listeners; later passes triggered by a field or vm
        // change leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls add no before, on or after hooks of this binding's own; only the
            // inverse listener runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        LoginViewModel vm = mVm;
        // A click with no model set does nothing.
        if (vm != null) {
            vm.login();
        }
    }
}
