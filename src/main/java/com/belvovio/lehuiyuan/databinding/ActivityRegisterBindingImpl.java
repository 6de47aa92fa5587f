/*
 * Ties the register screen's four text inputs to the vm's phone, password, code and familyCode
 * fields in both directions, and routes three buttons to vm actions through one click handler.
 * Each of the four fields owns one dirty bit, vm owns 0x10 and a full rebind owns 0x20.
 * executeBindings rewrites only the inputs whose bit, or the vm bit or the full-rebind bit, is
 * set. The radio group, its buttons and layStudenID are only located and passed to the base class;
 * nothing here binds them.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.belvovio.lehuiyuan.vm.RegisterViewModel;

/**
 * Binds the register screen: phone, password, code and student number are two-way bound to the
 * vm; the buttons call vm.getCode(), vm.register() and vm.finish().
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGrouop, 8);
        sViewsWithIds.put(R.id.rb_ID, 9);
        sViewsWithIds.put(R.id.rb_noID, 10);
        // These four views are found by id. Slots 1 to 7 come from the layout's bound views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.lay_studen_ID, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView5;
    // Inverse Binding Event Handlers: 输入写回 vm，vm 为空时忽略
    private final InverseBindingListener etPhoneandroidTextAttrChanged = () -> {
        // The local copy of mVm keeps the null check and the write on the same model if setVm runs
        // meanwhile.
        RegisterViewModel vm = mVm;
        if (vm != null && vm.phone != null) {
            vm.phone.set(TextViewBindingAdapter.getTextString(etPhone));
        }
    };
    private final InverseBindingListener etPasswordandroidTextAttrChanged = () -> {
        RegisterViewModel vm = mVm;
        if (vm != null && vm.password != null) {
            vm.password.set(TextViewBindingAdapter.getTextString(etPassword));
        }
    };
    private final InverseBindingListener etCodeandroidTextAttrChanged = () -> {
        RegisterViewModel vm = mVm;
        if (vm != null && vm.code != null) {
            vm.code.set(TextViewBindingAdapter.getTextString(etCode));
        }
    };
    private final InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterViewModel vm = mVm;
            if (vm != null && vm.familyCode != null) {
                vm.familyCode.set(TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };
    // Listeners: 1 获取验证码, 2 注册, 3 返回登录
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * All three share this class as listener; the number passed to each constructor becomes the
     * sourceId seen in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 vm.phone, 0x2 vm.password, 0x4 vm.code, 0x8 vm.familyCode, 0x10 vm,
     * 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11, and radio group, buttons and layout sit at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed text field: phone 0, password 1, code 2, familyCode 3.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[11]
            , (RadioGroup) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Starts with only the full-rebind bit set, so the first pass fills every input and
        // attaches every watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment suffices because 0x20 appears in every mask that executeBindings
            // checks.
            mDirtyFlags = 0x20L;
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
            setVm((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new vm re-reads every input.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..3 (phone, password, code, familyCode) own bits 0x1..0x8
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: familyCode is local field 3, so 1L << 3 = 0x8 is set and only the
                // familyCode input is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Notifications for any specific property id are ignored and return false.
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
            // Reading and zeroing under one lock means bits set during the view writes survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel vm = mVm;
        // 每个字段在自身、vm 或整体重绑 (0x30) 变化时重读
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, read(0, vm == null ? null : vm.phone));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, read(1, vm == null ? null : vm.password));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, read(2, vm == null ? null : vm.code));
        }
        // 0x38 is 0x8 | 0x10 | 0x20. A phone-only change (0x1) gives 0x1 & 0x38 = 0, so this input
        // is skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            // With no vm, read(3, null) unregisters slot 3 and the input is set to null text.
            TextViewBindingAdapter.setText(this.mboundView5, read(3, vm == null ? null : vm.familyCode));
        }
        // Watchers and click listeners are attached only here, so setVm alone never adds duplicate
        // watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback1);
            this.tvRegister.setOnClickListener(mCallback2);
            this.tvBack.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterViewModel vm = mVm;
        // Clicks that come before a vm is set are ignored for all three buttons.
        if (vm == null) {
            return;
        }
        // An unknown sourceId falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                vm.getCode();
                break;
            case 2:
                vm.register();
                break;
            case 3:
                vm.finish();
                break;
        }
    }
}
