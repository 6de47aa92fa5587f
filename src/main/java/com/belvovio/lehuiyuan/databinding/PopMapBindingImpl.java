/*
 * Root-only binding for the pop_map layout, with no view fields or variables. The constructor
 * clears the root's layout tag, stores this binding on it and invalidates. The dirty flag then
 * goes from 1 to 0 once executeBindings runs, and no views are updated.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pop_map with the root view only, since MapDialog inflates it without binding.
 */
public class PopMapBindingImpl extends ViewDataBinding  {

    public PopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 根布局的 layout/..._0 标签清掉，再记下本 binding
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind; the field already starts with all
        // bits set, so the binding reads as pending from construction either way.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 没有变量，对任何 id 都返回 true
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
