/*
 * Binds the supplier name, address and phone text views one way to three ObservableField<String>
 * members of SupplierDetailViewModel. One long of dirty bits carries every change: setVm sets the
 * vm bit, onFieldChange sets one bit per field, and invalidateAll sets the full-rebind bit, and
 * each of these then has a rebind scheduled. executeBindings takes and clears the bits under the
 * lock. It rewrites a text view only if that view's field bit, the vm bit or the full-rebind bit
 * is set, and it registers the field so that later set calls come back through onFieldChange.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.SupplierDetailViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Shows the supplier's name, address and phone from SupplierDetailViewModel one way.
 */
public class ActivitySupplierDetailBindingImpl extends ActivitySupplierDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3, the root and the three bound text views, are filled from their binding
        // tags, so only the other views are listed here, with slots 4 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.recy_banner, 8);
        sViewsWithIds.put(R.id.lay_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.img_price, 11);
        sViewsWithIds.put(R.id.lay_sales, 12);
        sViewsWithIds.put(R.id.tv_sales, 13);
        sViewsWithIds.put(R.id.img_sales, 14);
        sViewsWithIds.put(R.id.lay_screen, 15);
        sViewsWithIds.put(R.id.recycleview, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 vm.name, 0x2 vm.address, 0x4 vm.mobile, 0x8 vm, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupplierDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root at 0, the bound text views at 1 to 3, and the thirteen
        // id-mapped views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one for each ObservableField registered in executeBindings:
        // name 0, address 1, mobile 2.
        super(bindingComponent, root, 3
            , (Banner) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (MapView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[16]
            , (SmartRefreshLayout) bindings[5]
            , (TitleBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with the full-rebind bit and schedules the first pass, so the
        // text views are set even if no vm is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setVm((SupplierDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SupplierDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks of executeBindings, so a new vm refreshes every text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..2 (name, address, mobile) own bits 0x1..0x4
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: vm.address.set(...) arrives as localFieldId 1 and sets 0x2. Returning
                // true makes the base class request a rebind, and then only the 0x1a mask matches,
                // so only tvAddress is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers field as the given local field and returns its value; null unregisters.
     */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        // Runs only during a pass, so the listener follows whichever field the current vm holds; a
        // null field removes the old listener.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that a change made during this pass
            // re-marks its bit for the next one.
            mDirtyFlags = 0;
        }
        SupplierDetailViewModel vm = mVm;
        // 0x19 is full rebind 0x10, vm 0x8 and name 0x1 together; with a null vm the field is
        // unregistered and the text is set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, read(0, vm == null ? null : vm.name));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, read(1, vm == null ? null : vm.address));
        }
        // 0x1c is 0x10, 0x8 and mobile 0x4 together; the mobile field uses local field 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, read(2, vm == null ? null : vm.mobile));
        }
    }
}
