/*
 * Keeps a password-change form in step with a ChangePwdViewModel. Four EditTexts mirror the vm's
 * phone, password, password1 and code ObservableFields in both directions, and two clickable
 * TextViews call the vm. A change on either side sets a bit in mDirtyFlags: onFieldChange sets one
 * for a field, setVm sets one for the whole model, and invalidateAll sets one for the first pass.
 * requestRebind then schedules executeBindings, which refreshes only the views whose bits match.
 * Typing flows back through the four InverseBindingListeners, and both they and the click callback
 * read mVm when they fire, so swapping the model needs no rewiring.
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
import com.belvovio.lehuiyuan.vm.ChangePwdViewModel;

/**
 * Phone, password, repeated password and code are two-way bound to the vm; get-code calls
 * vm.getCode() and submit vm.save().
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is located by id, at slot 7, and the constructor hands it to the base
        // class; every other view is found by its slot in the layout.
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
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Source ids 1 and 2 given to these wrappers are the ids _internalCallbackOnClick switches on:
     * 1 for the get-code view (tvGetCode), 2 for the submit view (mboundView6).
     */
    private final View.OnClickListener mCallback2;
    /**
     * Fires on each text change in the phone EditText and copies the current text into vm.phone;
     * with no vm or a null field the edit is dropped and the text stays only in the view.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get() is vm.phone.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mVm is read when the edit happens, so edits always reach whichever model setVm
            // stored last.
            ChangePwdViewModel vm = mVm;
            if (vm != null && vm.phone != null) {
                // Setting the field notifies this binding, which sets flag 0x1 and rebinds;
                // setText then finds the same content and leaves the EditText alone, so the edit
                // does not loop back or move the cursor.
                vm.phone.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get() is vm.password.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ChangePwdViewModel vm = mVm;
            if (vm != null && vm.password != null) {
                vm.password.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password1.get() is vm.password1.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePwdViewModel vm = mVm;
            if (vm != null && vm.password1 != null) {
                vm.password1.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get() is vm.code.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ChangePwdViewModel vm = mVm;
            if (vm != null && vm.code != null) {
                vm.code.set(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 vm.phone, 0x2 vm.password, 0x4 vm.password1, 0x8 vm.code, 0x10 vm, 0x20 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array (root at 0, EditTexts 1 to
        // 4, get-code view 5, submit view 6, title bar 7), which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed model fields, one per local id 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetCode.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass before any vm is set; with a null vm each EditText receives
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough because every field mask in executeBindings includes it, and it
            // is also the only bit that attaches text watchers and click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested that executeBindings has not yet run and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ChangePwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four field masks (0x31, 0x32, 0x34, 0x38), so a new model reloads
            // every field and moves the listeners onto its ObservableFields; watchers and click
            // listeners are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 phone, 1 password, 2 password1, 3
        // code; an unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPassword1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(ObservableField<String> VmPhone, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; returning true lets the base class schedule a rebind, while false leaves it
        // alone.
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
    private boolean onChangeVmPassword1(ObservableField<String> VmPassword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(ObservableField<String> VmCode, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdViewModel vm = mVm;
        ObservableField<String> vmPhone = null;
        String vmPhoneGet = null;
        ObservableField<String> vmPassword = null;
        String vmPasswordGet = null;
        ObservableField<String> vmPassword1 = null;
        String vmPassword1Get = null;
        ObservableField<String> vmCode = null;
        String vmCodeGet = null;

        // Example: after only vm.password changes, dirtyFlags is 0x2; 0x2 & 0x31 is 0, so this
        // block is skipped, and only the 0x32 block reads vm.password and sets the second
        // EditText.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.phone
                vmPhone = vm.phone;
            }
            // Points slot 0's listener at the current phone field, dropping the one on the
            // previous model's field; with a null vm this passes null and leaves the slot
            // unobserved.
            updateRegistration(0, vmPhone);
            if (vmPhone != null) {
                vmPhoneGet = vmPhone.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                // read vm.password
                vmPassword = vm.password;
            }
            updateRegistration(1, vmPassword);
            if (vmPassword != null) {
                vmPasswordGet = vmPassword.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                // read vm.password1
                vmPassword1 = vm.password1;
            }
            updateRegistration(2, vmPassword1);
            if (vmPassword1 != null) {
                vmPassword1Get = vmPassword1.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                // read vm.code
                vmCode = vm.code;
            }
            updateRegistration(3, vmCode);
            if (vmCode != null) {
                vmCodeGet = vmCode.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Values are read first and views written afterwards; a null value leaves the field
            // empty.
            TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmPassword1Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmCodeGet);
        }
        // Runs only on invalidateAll's pass, so watchers and click listeners are attached once and
        // kept for the life of the binding.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is supplied and the other three text callbacks are null,
            // so each text change just calls the matching InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // If no vm is set, clicks on either view are ignored; a source id other than 1 or 2 also
        // does nothing.
        ChangePwdViewModel vm = mVm;
        if (vm != null) {
            switch (sourceId) {
                case 1:
                    vm.getCode();
                    break;
                case 2:
                    vm.save();
                    break;
            }
        }
    }
}
