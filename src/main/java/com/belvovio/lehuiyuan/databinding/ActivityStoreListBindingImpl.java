/*
 * Binds a StoreListViewModel to the store list header: name, intro, address and mobile texts, a
 * license image, and whether the address and mobile rows are shown. Five ObservableFields are
 * watched under local ids 0 to 4 (license, mobile, intro, address, name). A change to one of them,
 * a new model, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads only the fields whose mask matches, and
 * writes them to their views. Four inverse listeners copy the text of the text views back into the
 * matching fields.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

/**
 * Bits 0x1 to 0x10 track the five fields, 0x20 a new model and 0x40 setup; each mask in
 * executeBindings is one field bit plus 0x20 and 0x40.
 */
public class ActivityStoreListBindingImpl extends ActivityStoreListBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 18 are found by view id. Slots 0 to 7 are the bound views, located without
        // this table: the root, license image, name, intro, mobile row, mobile text, address row
        // and address text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.lay_navigation, 10);
        sViewsWithIds.put(R.id.lay_price, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.img_price, 13);
        sViewsWithIds.put(R.id.lay_sales, 14);
        sViewsWithIds.put(R.id.tv_sales, 15);
        sViewsWithIds.put(R.id.img_sales, 16);
        sViewsWithIds.put(R.id.lay_screen, 17);
        sViewsWithIds.put(R.id.recycleview, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView textAddress;
    @NonNull
    private final android.widget.TextView textIntro;
    @NonNull
    private final android.widget.TextView textName;

    public ActivityStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 through 18 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // The bound views' lookup tags are cleared once they are found; setRootTag then attaches
        // this binding to the root so bind() can find it again.
        this.imaLicense.setTag(null);
        this.layAddress.setTag(null);
        this.layMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[7];
        this.textAddress.setTag(null);
        this.textIntro = (android.widget.TextView) bindings[3];
        this.textIntro.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // Marks the binding for a full pass and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone causes a full pass: the outer mask 0x7f and every block mask (0x61,
                // 0x62, 0x64, 0x68, 0x70, 0x40) contain it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.StoreListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every field mask, so a new model re-reads all five fields and moves each
            // registration to the new model's field. The setup block at 0x40 is not run again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration for one field in
        // executeBindings; unregistered ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLicense((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLicense(androidx.databinding.ObservableField<java.lang.String> VmLicense, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        // Same rule as for license, raising the mobile bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntro(androidx.databinding.ObservableField<java.lang.String> VmIntro, int fieldId) {
        // Same rule, raising the intro bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        // Same rule, raising the address bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // Same rule, raising the name bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock; a change arriving mid-pass sets new bits
        // and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null, so those views receive null text
        // and their rows end up hidden.
        java.lang.String vmLicenseGet = null;
        java.lang.String vmMobileGet = null;
        java.lang.String vmIntroGet = null;
        int vmMobileEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmAddressGet = null;
        int vmAddressEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmLicense = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        androidx.databinding.ObservableField<java.lang.String> vmIntro = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        boolean vmMobileEmpty = false;
        boolean vmAddressEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        com.belvovio.lehuiyuan.vm.StoreListViewModel vm = mVm;

        // 0x7f is the union of bits 0 to 6; when none is set there is nothing to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is setup, new model or license changed. For example, a mobile-only change
            // (0x2) skips this block and leaves the license image as it is.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.license
                    vmLicense = vm.license;
                }
                // With a null vm this passes null, which drops the listener on any earlier license
                // field.
                updateRegistration(0, vmLicense);


                if (vmLicense != null) {
                    // read vm.license.get()
                    vmLicenseGet = vmLicense.get();
                }
            }
            // Mask 0x62 is setup, new model or mobile changed.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.mobile;
                }
                updateRegistration(1, vmMobile);


                if (vmMobile != null) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }


                // read android.text.TextUtils.isEmpty(vm.mobile.get())
                vmMobileEmpty = android.text.TextUtils.isEmpty(vmMobileGet);
                // TextUtils.isEmpty is true for both null and "". A null model, a null mobile
                // field or empty text therefore gives View.GONE for the mobile row, while "abc"
                // gives View.VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmMobileEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read android.text.TextUtils.isEmpty(vm.mobile.get()) ? View.GONE : View.VISIBLE
                vmMobileEmptyViewGONEViewVISIBLE = ((vmMobileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x64 is setup, new model or intro changed.
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.intro
                    vmIntro = vm.intro;
                }
                updateRegistration(2, vmIntro);


                if (vmIntro != null) {
                    // read vm.intro.get()
                    vmIntroGet = vmIntro.get();
                }
            }
            // Mask 0x68 is setup, new model or address changed.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                }
                updateRegistration(3, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }


                // read android.text.TextUtils.isEmpty(vm.address.get())
                vmAddressEmpty = android.text.TextUtils.isEmpty(vmAddressGet);
                // The same emptiness rule as for mobile decides whether the address row is shown.
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmAddressEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read android.text.TextUtils.isEmpty(vm.address.get()) ? View.GONE : View.VISIBLE
                vmAddressEmptyViewGONEViewVISIBLE = ((vmAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x70 is setup, new model or name changed.
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
                updateRegistration(4, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            // vmLicenseGet is null when the model or field is null; it is passed on to
            // ImageBindingAdapter as it is.
            com.belvovio.lehuiyuan.adapter.ImageBindingAdapter.bindImageUrl(this.imaLicense, vmLicenseGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility and text are set together, so an empty address both hides layAddress and
            // sets textAddress to that empty value.
            this.layAddress.setVisibility(vmAddressEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, vmAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Likewise, an empty mobile value hides layMobile and sets tvMobile to that empty
            // value.
            this.layMobile.setVisibility(vmMobileEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, vmMobileGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmNameGet);
        }
        // Only setup (0x40) attaches the four inverse watchers, so setVm keeps the ones already in
        // place. Each watcher reads mVm when it fires, so it writes to whichever model is current.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textIntroAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAddressAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMobileAttrChanged);
        }
        // textIntro's text is written after its watcher is attached in the same pass, unlike the
        // other three bound texts.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIntro, vmIntroGet);
        }
    }
    /**
     * Fires on each text change of textName, including one made by setText in executeBindings. It
     * copies the text into vm.name, whose set reports BR._all and raises bit 0x10 for another
     * pass. It does nothing while vm or vm.name is null.
     */
    private androidx.databinding.InverseBindingListener textNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textName);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.StoreListViewModel vm = mVm;
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameJavaLangObjectNull = (vm.name) != (null);
                if (vmNameJavaLangObjectNull) {



                    vmName = vm.name;
                    vmName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for textIntro into vm.intro, raising bit 0x4.
     */
    private androidx.databinding.InverseBindingListener textIntroAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.intro.get()
            //         is vm.intro.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textIntro);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.StoreListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.intro.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> vmIntro = null;
            // vm.intro != null
            boolean vmIntroJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIntroJavaLangObjectNull = (vm.intro) != (null);
                if (vmIntroJavaLangObjectNull) {



                    vmIntro = vm.intro;
                    vmIntro.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for textAddress into vm.address, raising bit 0x8. For example, text cleared
     * to "" is stored, isEmpty becomes true, and the next pass hides layAddress.
     */
    private androidx.databinding.InverseBindingListener textAddressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.get()
            //         is vm.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAddress);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.StoreListViewModel vm = mVm;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address
            androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressJavaLangObjectNull = (vm.address) != (null);
                if (vmAddressJavaLangObjectNull) {



                    vmAddress = vm.address;
                    vmAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for tvMobile into vm.mobile, raising bit 0x2; empty text likewise hides
     * layMobile on the next pass.
     */
    private androidx.databinding.InverseBindingListener tvMobileAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile.get()
            //         is vm.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMobile);
            // localize variables for thread safety
            // vm.mobile
            androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
            // vm
            com.belvovio.lehuiyuan.vm.StoreListViewModel vm = mVm;
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileJavaLangObjectNull = (vm.mobile) != (null);
                if (vmMobileJavaLangObjectNull) {



                    vmMobile = vm.mobile;
                    vmMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.license
        flag 1 (0x2L): vm.mobile
        flag 2 (0x4L): vm.intro
        flag 3 (0x8L): vm.address
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(vm.mobile.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(vm.mobile.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(vm.address.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(vm.address.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
