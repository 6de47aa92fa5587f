/*
 * Maps the search list layout into thirteen view slots and hands twelve of them to the base class;
 * no binding expression reads the view model. Every view except the root is looked up by id
 * through sViewsWithIds. There are no local fields, so onFieldChange never marks anything dirty,
 * and executeBindings only clears the flag that invalidateAll set. setVm just stores the model so
 * that getVm can return it.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.SearchListViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_search_list with no binding expressions.
 */
public class ActivitySearchListBindingImpl extends ActivitySearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.lay_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.img_price, 6);
        sViewsWithIds.put(R.id.lay_sales, 7);
        sViewsWithIds.put(R.id.tv_sales, 8);
        sViewsWithIds.put(R.id.img_sales, 9);
        sViewsWithIds.put(R.id.lay_screen, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        // Ids map to slots 1 to 12 and slot 0 is the root, which is why the bindings array has 13
        // entries.
        sViewsWithIds.put(R.id.recycleview, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1. The constructor's invalidateAll narrows it to 0x2, and the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[11]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings reports true until the first executeBindings
        // has run.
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
        // Any id other than BR.vm returns false, telling the caller the variable was not taken.
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchListViewModel Vm) {
        // Nothing in this layout reads vm, so storing it is enough.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
