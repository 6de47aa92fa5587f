/*
 * Keeps the forgot-password screen's four text inputs and two tap targets in sync with a
 * ForgetPwdViewModel in both directions. Setting the vm, or a change to one of its four
 * ObservableField strings, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the fields whose bits are set, and pushes their text
 * into the views. In the other direction, a text watcher on each input writes the typed string
 * back into the matching field, and the two click callbacks call getCode or save on the vm. Every
 * one of these paths reads mVm when it runs, so swapping the vm takes effect without reattaching
 * any listener.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

/**
 * Binds the forgot-password layout to a ForgetPwdViewModel. Dirty bits: 0x1 code, 0x2 phone, 0x4
 * password1, 0x8 password, 0x10 the vm itself, 0x20 a full rebind. Bits 0x1 to 0x8 match local
 * field ids 0 to 3.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.belvovio.lehuiyuan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Only the title bar is
     * found by its id, at slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the highest index used, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.titlebar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor runs
     * invalidateAll, which narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, slots 0 to 7. Every index cast in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields this binding watches, ids 0 to 3 as
        // dispatched in onFieldChange. Slots 3, 7, 5 and 6 become the base-class view fields.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was set on each bound view once the view has been mapped into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.passWord.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvRegister.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.belvovio.lehuiyuan.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.belvovio.lehuiyuan.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist, because the first bind (flag 0x20) attaches
        // mCallback14 and mCallback15 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits, since 0x20 alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including one set while a bind was running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.ForgetPwdViewModel Vm) {
        // The field is written outside the lock. Only the dirty bit is set under it, and
        // executeBindings snapshots mVm into a local.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the vm property (id 1) changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the first argument of each updateRegistration call in executeBindings.
        // An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        // Only a whole-object notification marks the field dirty, and ObservableField.set sends
        // exactly that. Any other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword1(androidx.databinding.ObservableField<java.lang.String> VmPassword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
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
        // Takes the bits and zeroes them in one locked step. A change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmPassword1Get = null;
        // Reads the vm once, so a setVm during this method cannot mix fields from two view models.
        com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword1 = null;

        // 0x3f covers all six dirty bits. Each inner mask adds 0x10 and 0x20 (0x30) to a field's
        // own bit, so a new vm or a full rebind re-reads every field. For example, code uses 0x31
        // = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                // Registering the field, even when it is null, drops the listener on the previous
                // ObservableField. This way a replaced vm no longer marks this binding dirty.
                updateRegistration(0, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            // Phone block: its own bit 0x2 plus 0x30.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            // Password1 block: its own bit 0x4 plus 0x30.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.password1
                    vmPassword1 = vm.password1;
                }
                updateRegistration(2, vmPassword1);


                if (vmPassword1 != null) {
                    // read vm.password1.get()
                    vmPassword1Get = vmPassword1.get();
                }
            }
            // Password block: its own bit 0x8 plus 0x30. A null vm or field leaves the string
            // null, so the view text is cleared.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }
                updateRegistration(3, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
        }
        // The phone string goes to mboundView1. It is written under the same mask that read it, so
        // a null string is written when the vm is null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        // Watchers and click listeners are attached only on a full rebind. A plain setVm (0x10)
        // leaves them in place, since they read mVm when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback14);
            this.tvRegister.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The password string goes to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The code string goes to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The password1 string goes to the passWord input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWord, vmPassword1Get);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    /**
     * Writes text typed in mboundView1 back to vm.phone. The vm is copied to a local first so that
     * a concurrent setVm cannot swap it mid-call. If the vm or its phone field is null, the edit
     * is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;
            }
            vmPhoneJavaLangObjectNull = (vmPhone) != (null);
            if (vmPhoneJavaLangObjectNull) {




                // This set marks field 1 dirty and schedules a rebind, which writes the text back.
                // The adapter's setText leaves the view alone when the text already matches, so
                // the write-back does not repeat the edit.
                vmPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes text typed in mboundView2 back to vm.password. The edit is dropped when the vm or
     * that field is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm
            com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes text typed in mboundView4 back to vm.code, under the same null rules.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {

                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes text typed in passWord back to vm.password1, under the same null rules.
     */
    private InverseBindingListener passWordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password1.get()
            //         is vm.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passWord);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;
            // vm.password1
            androidx.databinding.ObservableField<java.lang.String> vmPassword1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password1 != null
            boolean vmPassword1JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword1 = vm.password1;

                vmPassword1JavaLangObjectNull = (vmPassword1) != (null);
                if (vmPassword1JavaLangObjectNull) {

                    vmPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * sourceId comes from the ids given to the callbacks in the constructor. Clicks are ignored
     * while no vm is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belvovio.lehuiyuan.vm.ForgetPwdViewModel vm = mVm;



        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getCode();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.save();
                }
                break;
            }
        }
    }
}
