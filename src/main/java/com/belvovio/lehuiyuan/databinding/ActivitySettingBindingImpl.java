/*
 * Maps the setting layout into five view slots and passes four of them to the base class; no
 * expression reads the view model. The switch, both rows and the title bar are looked up by id,
 * and slot 0 is the root. With zero local fields, onFieldChange always returns false and
 * executeBindings only clears the pending flag. setVm stores the model without scheduling any
 * pass.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.SettingViewModel;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

/**
 * View holder for activity_setting with no binding expressions.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.switch_button, 2);
        sViewsWithIds.put(R.id.lay_yh, 3);
        // Slots 1 to 4 come from these ids, plus the root at 0, which gives the 5 entries passed
        // to mapBindings.
        sViewsWithIds.put(R.id.lay_zc, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets 0x2, and 0 after the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved, since nothing here is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (SwitchButton) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bit pending, so hasPendingBindings returns true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Stays true only when the id is BR.vm; any other id yields false.
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingViewModel Vm) {
        // Nothing in this layout reads vm, so storing it is enough.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }
}
