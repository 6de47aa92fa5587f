/*
 * Two-way binding for the recharge screen. Three text views track vm.point, vm.phone and vm.num,
 * each an ObservableField<String>, and a click on mboundView4 calls vm.recharge(). Each field has
 * its own dirty bit and local field slot, so a change to one field rewrites only its view, while
 * setVm (0x8) and a full invalidation (0x10) refresh all three. User edits flow back through three
 * inverse listeners into the matching field, and the click goes through mCallback7 to
 * _internalCallbackOnClick. The text watchers and the click listener are attached only on the 0x10
 * pass that the constructor requests.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.generated.callback.OnClickListener;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletRechargeViewModel;

public class ActivityHuiJiaWalletRechargeBindingImpl extends ActivityHuiJiaWalletRechargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titlebar needs an id mapping; slots 0 to 4 hold the root and the four bound views,
        // which leaves slot 5 for it.
        sViewsWithIds.put(R.id.titlebar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.point.get()
            //         is vm.point.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            HuiJiaWalletRechargeViewModel vm = mVm;
            // vm.point
            androidx.databinding.ObservableField<java.lang.String> vmPoint = null;
            // vm.point != null
            boolean vmPointJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPoint = vm.point;

                vmPointJavaLangObjectNull = (vmPoint) != (null);
                if (vmPointJavaLangObjectNull) {




                    vmPoint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Typing in mboundView2 sets vm.phone, whose change callback then marks bit 0x1 and rebinds
     * the same text.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            HuiJiaWalletRechargeViewModel vm = mVm;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits of mboundView3 go to vm.num, whose change callback marks bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.num.get()
            //         is vm.num.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.num
            androidx.databinding.ObservableField<java.lang.String> vmNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            HuiJiaWalletRechargeViewModel vm = mVm;
            // vm.num != null
            boolean vmNumJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNum = vm.num;

                vmNumJavaLangObjectNull = (vmNum) != (null);
                if (vmNumJavaLangObjectNull) {




                    vmNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public ActivityHuiJiaWalletRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in the bindings array: the root, four bound views and titlebar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHuiJiaWalletRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: local ids 0, 1 and 2 are phone, point and num, matching the
        // onFieldChange switch and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three fields are reread and the watchers and click listener are attached.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((HuiJiaWalletRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so all three views refresh; with a null model
     * they all get null text.
     */
    public void setVm(@Nullable HuiJiaWalletRechargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Only BR._all notifications mark phone dirty; the same rule holds for point and num
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoint(androidx.databinding.ObservableField<java.lang.String> VmPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNum(androidx.databinding.ObservableField<java.lang.String> VmNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes made during this pass land in the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm.point.get()
        java.lang.String vmPointGet = null;
        // vm.num.get()
        java.lang.String vmNumGet = null;
        // localize variables for thread safety
        // vm
        HuiJiaWalletRechargeViewModel vm = mVm;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.point
        androidx.databinding.ObservableField<java.lang.String> vmPoint = null;
        // vm.num
        androidx.databinding.ObservableField<java.lang.String> vmNum = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = phone 0x1 | vm 0x8 | full 0x10. Example: if only vm.num changed, flags are
            // 0x4; 0x4 & 0x19 and 0x4 & 0x1a are zero, so phone and point are not reread or
            // re-registered and only mboundView3 is written.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmPhone = vm.phone;
                }
                updateRegistration(0, vmPhone);

                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            // 0x1a = point 0x2 | vm 0x8 | full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmPoint = vm.point;
                }
                updateRegistration(1, vmPoint);

                if (vmPoint != null) {
                    // read vm.point.get()
                    vmPointGet = vmPoint.get();
                }
            }
            // 0x1c = num 0x4 | vm 0x8 | full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    vmNum = vm.num;
                }
                updateRegistration(2, vmNum);

                if (vmNum != null) {
                    // read vm.num.get()
                    vmNumGet = vmNum.get();
                }
            }
        }
        // Each setText uses the same mask as the block that read its value, so a view is written
        // only with a freshly read value and never with a leftover null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPointGet);
        }
        // Runs only on the full-refresh pass, so ordinary field changes do not attach the watchers
        // or the click listener again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);

            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNumGet);
        }
    }

    /**
     * Runs when mboundView4 is clicked; the model is read once into a local before the null check,
     * and a click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HuiJiaWalletRechargeViewModel vm = mVm;
        if (vm != null) {
            vm.recharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.point
        flag 2 (0x4L): vm.num
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
