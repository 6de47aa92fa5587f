/*
 * Binds the user info screen to a UserInfoViewModel. The nickname, email, sex and phone TextViews
 * show the model's four String ObservableFields and write text changes back to them, and a click
 * on tvLogin calls the model's save(). Each source of change (invalidateAll, setVm, or one of the
 * four fields firing) ORs one bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, and reads and pushes only the fields whose masks match. The watchers
 * and the click listener are attached only on a full invalidation.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.generated.callback.OnClickListener;

/**
 * Clicks on mCallback10 reach this binding through _internalCallbackOnClick.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found only by id get slots 6 to 10, after the six tagged views in slots 0 to 5.
        // The title bar, the image and the three LinearLayouts are held as fields but never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.img_circle, 7);
        sViewsWithIds.put(R.id.lay_nickname, 8);
        sViewsWithIds.put(R.id.lay_email, 9);
        sViewsWithIds.put(R.id.lay_sex, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The phone text view, held privately; the other three bound text views are public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's text into vm.phone. If vm or vm.phone is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm
            com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // set() notifies onChangeVmPhone, which marks bit 0x4, so the next pass brings
                    // the same text back into mboundView4.
                    vmPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for tvEmail into vm.email; the field's notification ends in bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEmail);
            // localize variables for thread safety
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvNicknameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for tvNickname into vm.nickname, ending in bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNickname);
            // localize variables for thread safety
            // vm.nickname != null
            boolean vmNicknameJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;
            // vm.nickname
            androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickname = vm.nickname;

                vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                if (vmNicknameJavaLangObjectNull) {




                    vmNickname.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvSexandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for tvSex into vm.sexName, ending in bit 0x1. Whatever text the view
        // holds becomes the stored sexName.
        @Override
        public void onChange() {
            // Inverse of vm.sexName.get()
            //         is vm.sexName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSex);
            // localize variables for thread safety
            // vm.sexName
            androidx.databinding.ObservableField<java.lang.String> vmSexName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;
            // vm.sexName != null
            boolean vmSexNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSexName = vm.sexName;

                vmSexNameJavaLangObjectNull = (vmSexName) != (null);
                if (vmSexNameJavaLangObjectNull) {




                    vmSexName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 sexName, 0x2 nickname, 0x4 phone and 0x8 email changed, 0x10 a new vm, 0x20 a full
     * rebind with listeners. The initial -1 is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the tagged views in 0 to 5, plus the five id-only views in 6 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one registration slot per observed field: 0 sexName, 1 nickname, 2 phone,
        // 3 email. The bindings indices pair each public field with its view, for example
        // tvNickname with slot 1 and tvEmail with slot 2.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.hjq.bar.TitleBar) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask tested in executeBindings (0x3f, 0x31, 0x32,
            // 0x34, 0x38, 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, for example 0x8 after an email edit until the next pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is handled; other ids return false. A non-null value that is not a
        // UserInfoViewModel throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.UserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is part of all four field masks, so a new model makes the next pass reread and
            // re-register every field. The watchers are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A handler that
        // returns true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmSexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSexName(androidx.databinding.ObservableField<java.lang.String> VmSexName, int fieldId) {
        switch (fieldId) {
            // Only id 0, the notice that ObservableField.set sends, marks sexName dirty; other ids
            // are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        switch (fieldId) {
            // Same rule for nickname, using bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        switch (fieldId) {
            // Same rule for phone, using bit 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        switch (fieldId) {
            // Same rule for email, using bit 0x8.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a field set during this pass leaves
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSexNameGet = null;
        com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        java.lang.String vmEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSexName = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1. For example, an email edit leaves 0x8, and 0x8 & 0x31 = 0,
            // so sexName is neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                // read vm.sexName
                vmSexName = null;
                if (vm != null) {
                    // read vm.sexName
                    vmSexName = vm.sexName;
                }
                // Moves slot 0's listener onto the current field. With a null vm or a null field
                // this only unregisters, and tvSex later gets null text.
                updateRegistration(0, vmSexName);


                if (vmSexName != null) {
                    // read vm.sexName.get()
                    vmSexNameGet = vmSexName.get();
                }
            }
            // 0x32 = 0x20 | 0x10 | 0x2 applies the same rule to nickname.
            if ((dirtyFlags & 0x32L) != 0) {

                // read vm.nickname
                vmNickname = null;
                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.nickname;
                }
                updateRegistration(1, vmNickname);


                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
            }
            // 0x34 = 0x20 | 0x10 | 0x4 applies the same rule to phone.
            if ((dirtyFlags & 0x34L) != 0) {

                // read vm.phone
                vmPhone = null;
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
            // 0x38 = 0x20 | 0x10 | 0x8 applies to email. For example, setVm's 0x10 gives 0x10 &
            // 0x38 = 0x10, so email is reread.
            if ((dirtyFlags & 0x38L) != 0) {

                // read vm.email
                vmEmail = null;
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(3, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Phone text is pushed before the watcher block, so on the first pass mboundView4 is
            // filled before its listener exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPhoneGet);
        }
        // Only a full invalidation attaches the four inverse watchers and the tvLogin click. The
        // listeners read mVm when they fire, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvEmailandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each setText uses the same mask as the matching read above. A view is therefore only
            // written when its value was actually fetched, and never with a default null from a
            // skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmNicknameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, vmSexNameGet);
        }
    }

    /**
     * sourceId is unchecked because mCallback10 is the only callback. save() runs only when a vm
     * has been set.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belvovio.lehuiyuan.vm.UserInfoViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
}
