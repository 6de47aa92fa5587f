/*
 * Keeps the recharge screen's two text inputs in step with the vm's cardNumber and cardPwd fields,
 * and turns taps on tvRecharge into vm.recharge(). Changes reach the views through mDirtyFlags.
 * setVm, invalidateAll and onFieldChange set bits under the object's lock and ask for a rebind,
 * and executeBindings takes and clears those bits in one locked step before it writes any view.
 * Reading a field through read registers it as a local field, and that registration is what later
 * routes the field's changes into onFieldChange. Typing flows the other way, through the two
 * inverse listeners, which are attached only on a full rebind.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belvovio.lehuiyuan.vm.RechargeViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binds the recharge screen: the card number and password inputs are two-way bound to
 * vm.cardNumber and vm.cardPwd, and the button calls vm.recharge().
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is looked up by id. Slots 1 to 3 are filled by mapBindings from the
        // layout itself, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers: 输入写回 vm，vm 为空时忽略
    private final InverseBindingListener etCardNumberandroidTextAttrChanged = () -> {
        // Copying mVm into a local makes the null check and the write use the same reference, even
        // if setVm replaces the field in between.
        RechargeViewModel vm = mVm;
        if (vm != null && vm.cardNumber != null) {
            vm.cardNumber.set(TextViewBindingAdapter.getTextString(etCardNumber));
        }
    };
    private final InverseBindingListener etCardPwdandroidTextAttrChanged = () -> {
        RechargeViewModel vm = mVm;
        if (vm != null && vm.cardPwd != null) {
            vm.cardPwd.set(TextViewBindingAdapter.getTextString(etCardPwd));
        }
    };
    /**
     * Created once in the constructor with source id 1 and attached on the first full rebind.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 vm.cardNumber, 0x2 vm.cardPwd, 0x4 vm, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4, and the highest index cast
        // below is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slots 0 and 1, which read later claims for cardNumber and
        // cardPwd.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TitleBar) bindings[4]
            , (TextView) bindings[3]
            );
        this.etCardNumber.setTag(null);
        this.etCardPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // No other source id is created, so _internalCallbackOnClick ignores sourceId.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, replacing the initial -1, so the first executeBindings fills
        // both inputs and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 is part of every mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((RechargeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RechargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that vm changed, and then a pass is scheduled that
        // re-reads both fields from the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is vm.cardNumber (0x1), 1 is vm.cardPwd (0x2)
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: a change to cardPwd arrives as local field 1, so 1L << 1 = 0x2 is set.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    /**
     * Registers field as the given local field and returns its value; null unregisters.
     */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a change that arrives while views are
            // being written sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeViewModel vm = mVm;
        // 0xd is 0x1 | 0x4 | 0x8. A change to cardPwd alone gives 0x2 & 0xd = 0, so this input is
        // left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null vm, read(0, null) drops the registration and the input receives null
            // text.
            TextViewBindingAdapter.setText(this.etCardNumber, read(0, vm == null ? null : vm.cardNumber));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etCardPwd, read(1, vm == null ? null : vm.cardPwd));
        }
        // 监听只在整体重绑时装一次
        if ((dirtyFlags & 0x8L) != 0) {
            // Null before, on and after callbacks leave the inverse listener as the only watcher
            // installed here.
            TextViewBindingAdapter.setTextWatcher(this.etCardNumber, null, null, null, etCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCardPwd, null, null, null, etCardPwdandroidTextAttrChanged);
            this.tvRecharge.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RechargeViewModel vm = mVm;
        // Taps that come before a vm is set do nothing.
        if (vm != null) {
            vm.recharge();
        }
    }
}
