/*
 * Binds the home layout to a HomeViewModel, showing vm.city in tvCity and keeping vm.onlineNumber
 * two-way synced with the TextView mboundView2. setVm, the field change callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, re-reads only the affected observables and writes them to
 * the views. The inverse listener carries edits back from the TextView into vm.onlineNumber.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, tvCity and mboundView2) are not listed here, so with these seven ids
        // the bindings array needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.lay_city, 4);
        sViewsWithIds.put(R.id.tv_mainTitle, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Installed by executeBindings; on each text change it copies the text into vm.onlineNumber,
     * and it does nothing when no model or no field is present.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.onlineNumber.get()
            //         is vm.onlineNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            HomeViewModel vm = mVm;
            ObservableField<String> vmOnlineNumber = null;

            if (vm != null) {
                vmOnlineNumber = vm.onlineNumber;
                if (vmOnlineNumber != null) {
                    vmOnlineNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 vm.city, 0x2 vm.onlineNumber, 0x4 a new vm, 0x8 full rebind; the constructor
     * narrows the initial all-ones value to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields, matching registration ids 0 (vm.city) and 1
        // (vm.onlineNumber) used by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[6]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ViewPager) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: both the 0xd and 0xe masks in executeBindings include it,
                // so one bit refreshes both texts and installs the text watcher.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes the next pass re-read and re-register
            // both of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCity((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmOnlineNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCity(ObservableField<String> VmCity, int fieldId) {
        // Only whole-object notices (BR._all) mark the city bit; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlineNumber(ObservableField<String> VmOnlineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while the views update sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel vm = mVm;
        String vmCityJavaLangObjectNullVmCityGet = null;
        ObservableField<String> vmCity = null;
        String vmOnlineNumberJavaLangObjectNullVmOnlineNumberGet = null;
        ObservableField<String> vmOnlineNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the city, vm and full-rebind bits; for example after setVm the flags are
            // 0x4, 0x4 & 0xd is 0x4, so city is fetched again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmCity = vm.city;
                }
                // Runs even for a null field, which detaches the listener from a previous model's
                // field.
                updateRegistration(0, vmCity);

                if (vmCity != null) {
                    vmCityJavaLangObjectNullVmCityGet = vmCity.get();
                }
            }
            // 0xe covers the online number, vm and full-rebind bits; a city-only change (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmOnlineNumber = vm.onlineNumber;
                }
                updateRegistration(1, vmOnlineNumber);

                if (vmOnlineNumber != null) {
                    vmOnlineNumberJavaLangObjectNullVmOnlineNumberGet = vmOnlineNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmOnlineNumberJavaLangObjectNullVmOnlineNumberGet);
        }
        // Attached only on a full rebind, so changing vm or its fields never adds a second
        // watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, vmCityJavaLangObjectNullVmCityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.city
        flag 1 (0x2L): vm.onlineNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
