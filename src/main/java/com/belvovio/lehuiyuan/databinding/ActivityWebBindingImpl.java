/*
 * Concrete binding for the web layout, which has no binding expressions: it passes the root
 * LinearLayout and the WebView to the superclass and stores the view model without using it. The
 * dirty flags only drive hasPendingBindings and the rebind schedule, and executeBindings clears
 * them without touching a view.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.WebViewModel;

/**
 * View holder for activity_web with no binding expressions.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The WebView is the only id-mapped view, at slot 1; the root sits at slot 0.
        sViewsWithIds.put(R.id.webview, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // The root also serves as layAll, so its binding tag is cleared through that field.
        this.layAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; there is no variable bit because no expression reads vm.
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
            setVm((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable WebViewModel Vm) {
        // Nothing in this layout reads vm, so storing it is enough.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
