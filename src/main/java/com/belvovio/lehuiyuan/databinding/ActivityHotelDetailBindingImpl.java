/*
 * Keeps three TextViews in step with the view model's observable name, address and mobile fields;
 * every other view is only referenced. Each field has its own local slot (0 name, 1 address, 2
 * mobile) and its own dirty bit, so a change to one field refreshes one TextView. setVm and
 * invalidateAll set bits shared by all three, which refresh every text view and move the
 * registrations. executeBindings copies and clears the bits under the lock, re-reads the affected
 * fields, then writes the text.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HotelDetailViewModel;

/**
 * Shows vm.name, vm.address and vm.mobile (one-way); everything else is filled by the activity.
 */
public class ActivityHotelDetailBindingImpl extends ActivityHotelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 are views mapped by id; slots 0 to 3 are the root and the three bound text
        // views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recy_banner, 6);
        sViewsWithIds.put(R.id.lay_screen, 7);
        sViewsWithIds.put(R.id.lay_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.img_price, 10);
        sViewsWithIds.put(R.id.lay_sales, 11);
        sViewsWithIds.put(R.id.tv_sales, 12);
        sViewsWithIds.put(R.id.img_sales, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recycleview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags: 0x1 vm.name, 0x2 vm.address, 0x4 vm.mobile, 0x8 vm, 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityHotelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHotelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable text field.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 shows vm.name, mboundView2 shows vm.address and mboundView3 shows vm.mobile.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in all three masks (0x19, 0x1a, 0x1c), so a full pass fills every text view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, since the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HotelDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is also in all three masks, so replacing the model re-reads every field and
            // re-registers slots 0 to 2 against the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmMobile((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the field dirty; each of the three
        // handlers sets its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(ObservableField<String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(ObservableField<String> VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means changes that arrive during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelDetailViewModel vm = mVm;
        ObservableField<String> vmName = null;
        String vmNameGet = null;
        ObservableField<String> vmAddress = null;
        String vmAddressGet = null;
        ObservableField<String> vmMobile = null;
        String vmMobileGet = null;

        // 0x19 is name (0x1) plus model (0x8) plus invalidateAll (0x10); for example, after
        // vm.mobile.set only 0x4 is set, so this block and the address block are skipped and only
        // mboundView3 changes.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.name
                vmName = vm.name;
            }
            // A null field unregisters slot 0, so a replaced model's old field no longer triggers
            // rebinds.
            updateRegistration(0, vmName);
            if (vmName != null) {
                vmNameGet = vmName.get();
            }
        }
        // 0x1a is the address bit 0x2 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.address
                vmAddress = vm.address;
            }
            updateRegistration(1, vmAddress);
            if (vmAddress != null) {
                vmAddressGet = vmAddress.get();
            }
        }
        // 0x1c is the mobile bit 0x4 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.mobile
                vmMobile = vm.mobile;
            }
            updateRegistration(2, vmMobile);
            if (vmMobile != null) {
                vmMobileGet = vmMobile.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or a null field gives null text here, which clears the view.
            TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmMobileGet);
        }
    }
}
