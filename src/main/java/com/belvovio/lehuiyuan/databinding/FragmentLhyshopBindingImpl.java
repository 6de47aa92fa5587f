/*
 * Concrete binding for fragment_lhyshop that locates the banner, list and refresh layout once via
 * mapBindings and hands them to FragmentLhyshopBinding. Since the layout binds no expressions, no
 * observable is watched, setVm only keeps the model and executeBindings only zeroes the dirty flag
 * set by invalidateAll.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.LHYShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentLhyshopBindingImpl extends FragmentLhyshopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout occupies slot 0 and the three ids slots 1 to 3, so mapBindings
        // gets an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set until the first pass; invalidateAll leaves only 0x2, and hasPendingBindings is
     * true whenever it is nonzero.
     */
    private long mDirtyFlags = -1L;

    public FragmentLhyshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLhyshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always returns false and no model change
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm yields false.
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((LHYShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getVm without requesting a rebind, as no view reads it.
     */
    @Override
    public void setVm(@Nullable LHYShopViewModel Vm) {
        this.mVm = Vm;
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
}
