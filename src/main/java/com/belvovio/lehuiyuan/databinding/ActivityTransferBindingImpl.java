/*
 * Binds the transfer screen's layout to a TransferViewModel. Two EditTexts mirror the model's
 * toMobile and money ObservableFields in both directions, and a click on the TextView mboundView3
 * calls the model's recharge(). Each source of change (invalidateAll, setVm, or an observed field
 * firing) only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, clears them and refreshes only the views whose bits are set. Typed text travels the other
 * way through the two InverseBindingListeners, which write it into the fields, and that marks the
 * fields dirty again.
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
 * Clicks on mCallback1 come back to this class through _internalCallbackOnClick.
 */
public class ActivityTransferBindingImpl extends ActivityTransferBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag get their slot from this table. The title bar
        // takes slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes once executeBindings has attached the watcher, and
        // copies the current text into vm.toMobile. If vm or vm.toMobile is null the edit is
        // dropped, and the view keeps text that the model does not hold.
        @Override
        public void onChange() {
            // Inverse of vm.toMobile.get()
            //         is vm.toMobile.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.toMobile != null
            boolean vmToMobileJavaLangObjectNull = false;
            // vm.toMobile
            androidx.databinding.ObservableField<java.lang.String> vmToMobile = null;
            // vm
            com.belvovio.lehuiyuan.vm.TransferViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmToMobile = vm.toMobile;

                vmToMobileJavaLangObjectNull = (vmToMobile) != (null);
                if (vmToMobileJavaLangObjectNull) {




                    // set() notifies onChangeVmToMobile, which sets bit 0x2 and schedules a pass
                    // that pushes the same text back into mboundView1.
                    vmToMobile.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into vm.money. A null vm or a null vm.money discards the
     * typed value.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.money.get()
            //         is vm.money.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.money != null
            boolean vmMoneyJavaLangObjectNull = false;
            // vm.money
            androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
            // vm
            com.belvovio.lehuiyuan.vm.TransferViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMoney = vm.money;

                vmMoneyJavaLangObjectNull = (vmMoney) != (null);
                if (vmMoneyJavaLangObjectNull) {




                    // The notification reaches onChangeVmMoney, which marks bit 0x1 so the next
                    // pass refreshes mboundView2.
                    vmMoney.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final View.OnClickListener mCallback1;
    /**
     * One bit per pending change: 0x1 means vm.money changed, 0x2 vm.toMobile changed, 0x4 a new
     * vm was set, and 0x8 a full rebind that also attaches listeners. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces that with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an array of 5 views, filled from binding tags and
     * from sViewsWithIds. The private constructor then casts each slot.
     */
    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two registration slots in the base class, used as local field ids 0
        // (vm.money) and 1 (vm.toMobile) by updateRegistration and onFieldChange.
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
        // Ties this binding to root, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which fills the text and attaches the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. 0x8 alone is enough because every mask
            // tested in executeBindings (0xf, 0xd, 0xe, 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, for example 0x4 right after
            // setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id returns false and the value is ignored. A non-null
        // value that is not a TransferViewModel throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.TransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.TransferViewModel Vm) {
        // The new model's fields are not read here. They are looked up on the next pass, which bit
        // 0x4 forces for both text views.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's vm property hear about the swap.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is vm.money and 1 is
        // vm.toMobile. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmToMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMoney(androidx.databinding.ObservableField<java.lang.String> VmMoney, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value notice that ObservableField.set sends, marks the
            // money view dirty. Any other id returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmToMobile(androidx.databinding.ObservableField<java.lang.String> VmToMobile, int fieldId) {
        switch (fieldId) {
            // Same rule for vm.toMobile, using bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and zeroing in one locked step means a change that arrives during this pass
            // leaves fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMoneyGet = null;
        com.belvovio.lehuiyuan.vm.TransferViewModel vm = mVm;
        java.lang.String vmToMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmToMobile = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so money is reread on a full rebind, a new vm, or a money
            // change. For example, flags 0x2 give 0x2 & 0xd = 0, and vm.money is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                // read vm.money
                vmMoney = null;
                if (vm != null) {
                    // read vm.money
                    vmMoney = vm.money;
                }
                // Moves slot 0's listener onto the current field object and drops it from any
                // earlier vm's field. Passing null only unregisters.
                updateRegistration(0, vmMoney);


                // With a null vm or a null field, vmMoneyGet stays null and mboundView2 receives
                // null text.
                if (vmMoney != null) {
                    // read vm.money.get()
                    vmMoneyGet = vmMoney.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2 is the same rule for vm.toMobile. For example, setVm's 0x4
            // gives 0x4 & 0xe = 0x4, so both fields are reread.
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.toMobile
                vmToMobile = null;
                if (vm != null) {
                    // read vm.toMobile
                    vmToMobile = vm.toMobile;
                }
                updateRegistration(1, vmToMobile);


                if (vmToMobile != null) {
                    // read vm.toMobile.get()
                    vmToMobileGet = vmToMobile.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Text is pushed before the watcher block, so on the first pass mboundView1 is filled
            // before its inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmToMobileGet);
        }
        // Only a full invalidation attaches the watchers and the click listener. They keep working
        // after a vm swap because they read mVm when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read of vm.money, so vmMoneyGet has always been
            // fetched whenever it is pushed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMoneyGet);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. A click before any vm is
     * set does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belvovio.lehuiyuan.vm.TransferViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.recharge();
        }
    }
}
