/*
 * Binds AddAddressViewModel to the add-address layout in both directions. Four
 * ObservableField<String> values (contacts, phone, pcasName, address) feed four text views, and
 * edits in those views are written back through InverseBindingListener instances. One mDirtyFlags
 * word records what changed: bits 0x1 to 0x8 for the four fields, 0x10 for a new model and 0x20
 * for a full invalidation. setVm and onFieldChange set bits and request a rebind, and
 * executeBindings later takes and clears the word and touches only the views whose bits are set.
 * Clicks on the sixth bound view reach vm.sava(), and check-box changes reach vm.onCheckedChanged.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

/**
 * Implements the Listener so that the click wrapper built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements com.belvovio.lehuiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id: the title bar lands in slot
        // 7 and the address container in slot 8. Slots 0 to 6 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.lay_address, 8);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Created on first need in executeBindings and then reused, each time pointed at whichever
     * model is current.
     */
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contacts.get()
            //         is vm.contacts.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contacts != null
            boolean vmContactsJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;
            // vm.contacts
            androidx.databinding.ObservableField<java.lang.String> vmContacts = null;


            // With no model, or a model whose contacts field is null, the typed text is dropped
            // and stored nowhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContacts = vm.contacts;
                vmContactsJavaLangObjectNull = (vmContacts) != (null);
                if (vmContactsJavaLangObjectNull) {




                    // Setting the field notifies this binding, which marks bit 0x2 and later sets
                    // the same text back. The library setText returns early when the contents
                    // already match, so the round trip does not loop.
                    vmContacts.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // Same write-back as for contacts, but into vm.phone, which in turn marks bit
                    // 0x4.
                    vmPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pcasName.get()
            //         is vm.pcasName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pcasName != null
            boolean vmPcasNameJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;
            // vm.pcasName
            androidx.databinding.ObservableField<java.lang.String> vmPcasName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPcasName = vm.pcasName;
                vmPcasNameJavaLangObjectNull = (vmPcasName) != (null);
                if (vmPcasNameJavaLangObjectNull) {




                    // Writes into vm.pcasName, which marks bit 0x1 for the next rebind.
                    vmPcasName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.get()
            //         is vm.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;
            // vm.address
            androidx.databinding.ObservableField<java.lang.String> vmAddress = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.address;
                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {




                    // Writes into vm.address, the field shown in the tvAddress edit text, which
                    // marks bit 0x8.
                    vmAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Every
     * branch mask in executeBindings includes 0x20, so the first rebind runs all of them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which match the bindings array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that updateRegistration uses for
        // pcasName, contacts, phone and address.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags of the bound views, which held the markers mapBindings read to find
        // them.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this same object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.belvovio.lehuiyuan.generated.callback.OnClickListener(this, 1);
        // Schedules the first full rebind. The views show model values only after executeBindings
        // runs, not at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR. Any pending field bits are absorbed because 0x20 alone
                // already selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is set, whether it came from a field change, a new model or an
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.AddAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next rebind reread every field from the new model and re-point
            // the check-box listener. It skips the one-time watcher and click setup, which is kept
            // under 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its vm property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 pcasName, 1 contacts,
        // 2 phone, 3 address. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPcasName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmContacts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPcasName(androidx.databinding.ObservableField<java.lang.String> vmPcasName, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set raises, marks the field
        // dirty. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContacts(androidx.databinding.ObservableField<java.lang.String> vmContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> vmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> vmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.contacts
        androidx.databinding.ObservableField<java.lang.String> vmContacts = null;
        // vm.contacts.get()
        java.lang.String vmContactsGet = null;
        // vm.address.get()
        java.lang.String vmAddressGet = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm
        com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;
        // vm.pcasName.get()
        java.lang.String vmPcasNameGet = null;
        // vm.address
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.pcasName
        androidx.databinding.ObservableField<java.lang.String> vmPcasName = null;
        // vm::onCheckedChanged
        OnCheckedChangeListenerImpl vmOnCheckedChangedListener = null;

        // Example after vm.phone changes: the flags are 0x4, so only the 0x34 branches run,
        // reading phone and updating mboundView2. Since 0x4 & 0x31 is zero, pcasName is neither
        // read nor rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.pcasName
                        vmPcasName = vm.pcasName;
                    }
                    // Registers the current pcasName field in slot 0 and drops any earlier
                    // registration there, so a replaced model's old field stops triggering
                    // rebinds. A null field just unregisters the slot.
                    updateRegistration(0, vmPcasName);


                    if (vmPcasName != null) {
                        // read vm.pcasName.get()
                        vmPcasNameGet = vmPcasName.get();
                    }
            }
            // When vm is null the listener stays null, so setListeners below removes the check-box
            // listener.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // reuse the listener instance, pointing it at the current vm
                        if (mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                            mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // setValue returns null for a null model and the same instance otherwise,
                        // so one listener object serves every model in turn.
                        vmOnCheckedChangedListener = mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.contacts
                        vmContacts = vm.contacts;
                    }
                    // Slot 1 tracks contacts in the same way that slot 0 tracks pcasName.
                    updateRegistration(1, vmContacts);


                    if (vmContacts != null) {
                        // read vm.contacts.get()
                        vmContactsGet = vmContacts.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(2, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    updateRegistration(3, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes a null InverseBindingListener, so the check-box state is not written back to
            // any field. Changes go only to vm.onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, vmOnCheckedChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContactsGet);
        }
        // Runs only on full invalidation. The text watchers and the click handler read mVm when
        // they fire, so they stay correct after setVm and need installing just once.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model the getters stay null, and setText then clears the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPcasNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belvovio.lehuiyuan.vm.AddAddressViewModel vm = mVm;



        // sourceId is not checked, since the only click wrapper, built with id 1, is on
        // mboundView6. With no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {





            vm.sava();
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.belvovio.lehuiyuan.vm.AddAddressViewModel value;
        /**
         * Keeps the model and returns null for a null model, so the result can go straight to
         * setListeners.
         */
        public OnCheckedChangeListenerImpl setValue(com.belvovio.lehuiyuan.vm.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to the model exactly as received.
            value.onCheckedChanged(arg0, arg1); 
        }
    }
}
