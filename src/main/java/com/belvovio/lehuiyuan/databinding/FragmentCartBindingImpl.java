/*
 * Concrete binding for the cart fragment layout, which has no binding expressions: it looks up the
 * eight id-mapped views, hands them to the superclass and keeps the root. The view model is stored
 * for getVm but never read here. The dirty flags only keep hasPendingBindings and rebind
 * scheduling consistent, and a pass just clears them.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.CartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for fragment_cart with no binding expressions.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order below; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
        sViewsWithIds.put(R.id.ll_order, 5);
        sViewsWithIds.put(R.id.tv_totalPrice, 6);
        sViewsWithIds.put(R.id.tv_goPay, 7);
        sViewsWithIds.put(R.id.ll_delete, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the casts pick slots from the table above, for example cbAll from slot 4
        // and tvTotalPrice from slot 6.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag that comes from the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; no expression reads vm, so nothing else is ever marked.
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
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CartViewModel Vm) {
        // Nothing in this layout reads vm, so storing it is enough.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flags makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
