/*
 * Keeps a buy-now screen's text views and a ShopBuyNowViewModel in step in both directions. Seven
 * ObservableField<String> properties are pushed into the views by executeBindings, and edits in
 * those views are written back through InverseBindingListeners. One long, mDirtyFlags, records
 * what must be refreshed: bits 0–6 stand for the seven fields, bit 7 (0x80) for the vm itself, and
 * bit 8 (0x100) for the full initial pass. setVm, invalidateAll and onFieldChange set bits and
 * request a rebind. executeBindings takes and clears the flags under a lock, re-registers
 * observers on the current fields, reads their values and updates only the views whose masks
 * match.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

public class ActivityShopBuyNowBindingImpl extends ActivityShopBuyNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a slot in the bindings array,
        // so that mapBindings can place it. These views fill slots 10–22; slots 0–9 hold the views
        // that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 10);
        sViewsWithIds.put(R.id.lay_defaultAddress, 11);
        sViewsWithIds.put(R.id.tv_userinfo, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.lay_nodefaultAddress, 14);
        sViewsWithIds.put(R.id.lay_all, 15);
        sViewsWithIds.put(R.id.img_shop, 16);
        sViewsWithIds.put(R.id.lay_propertyName, 17);
        sViewsWithIds.put(R.id.img_integral2, 18);
        sViewsWithIds.put(R.id.img_integral1, 19);
        sViewsWithIds.put(R.id.recycleview, 20);
        sViewsWithIds.put(R.id.img_integral, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have bindings but no ids, so this class holds them privately. mboundView4 shows
     * vm.price, mboundView6 and mboundView9 both show vm.totalPrice, and mboundView8 shows
     * vm.totalNum.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etRemark's text changes and copies the current text into vm.remark. It does
        // nothing if the vm or its field is null. mVm is read once into a local, so the null check
        // and the write use the same reference even if setVm runs in between.
        @Override
        public void onChange() {
            // Inverse of vm.remark.get()
            //         is vm.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.remark
            androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmRemark = vm.remark;

                if (vmRemark != null) {
                    // Setting the field notifies this binding, which sets bit 0x10 and rebinds
                    // etRemark. TextViewBindingAdapter.setText leaves a view alone when its text
                    // is unchanged, so this write does not echo back into another edit.
                    vmRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's text into vm.price. It uses the same null guards and the same
        // single read of mVm as the remark listener.
        @Override
        public void onChange() {
            // Inverse of vm.price.get()
            //         is vm.price.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.price
            androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPrice = vm.price;

                if (vmPrice != null) {
                    vmPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView6's text into vm.totalPrice. mboundView9 writes to the same field, so
        // an edit here is pushed back to mboundView9 on the next pass through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.totalPrice.get()
            //         is vm.totalPrice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.totalPrice
            androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTotalPrice = vm.totalPrice;

                if (vmTotalPrice != null) {
                    vmTotalPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView8's text into vm.totalNum. tvTotalNum shares this field, so an edit in
        // either view refreshes the other through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.totalNum.get()
            //         is vm.totalNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.totalNum
            androidx.databinding.ObservableField<java.lang.String> vmTotalNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTotalNum = vm.totalNum;

                if (vmTotalNum != null) {
                    vmTotalNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView9's text into vm.totalPrice, the same field that mboundView6's listener
        // writes. Whichever view was edited last decides the value that both views show.
        @Override
        public void onChange() {
            // Inverse of vm.totalPrice.get()
            //         is vm.totalPrice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.totalPrice
            androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTotalPrice = vm.totalPrice;

                if (vmTotalPrice != null) {
                    vmTotalPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvNumandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvNum's text into vm.num when the vm and its field are non-null.
        @Override
        public void onChange() {
            // Inverse of vm.num.get()
            //         is vm.num.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNum);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.num
            androidx.databinding.ObservableField<java.lang.String> vmNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNum = vm.num;

                if (vmNum != null) {
                    vmNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvProductNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvProductName's text into vm.productName when the vm and its field are non-null.
        @Override
        public void onChange() {
            // Inverse of vm.productName.get()
            //         is vm.productName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProductName);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.productName
            androidx.databinding.ObservableField<java.lang.String> vmProductName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmProductName = vm.productName;

                if (vmProductName != null) {
                    vmProductName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvPropertyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvPropertyName's text into vm.shopInfo, the same field that executeBindings shows
        // in this view.
        @Override
        public void onChange() {
            // Inverse of vm.shopInfo.get()
            //         is vm.shopInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPropertyName);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.shopInfo
            androidx.databinding.ObservableField<java.lang.String> vmShopInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmShopInfo = vm.shopInfo;

                if (vmShopInfo != null) {
                    vmShopInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTotalNumandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvTotalNum's text into vm.totalNum, which mboundView8 also shows and writes.
        @Override
        public void onChange() {
            // Inverse of vm.totalNum.get()
            //         is vm.totalNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTotalNum);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
            // vm.totalNum
            androidx.databinding.ObservableField<java.lang.String> vmTotalNum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTotalNum = vm.totalNum;

                if (vmTotalNum != null) {
                    vmTotalNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100, so
     * hasPendingBindings reports true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array. The tagged binding views land
     * at indices 0–9, and the views listed in sViewsWithIds land at 10–22.
     */
    public ActivityShopBuyNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed fields. It matches the local ids 0–6 that
     * updateRegistration and onFieldChange use.
     */
    private ActivityShopBuyNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapping relied on, so the views keep no binding markers. setRootTag
        // ties the root to this binding, and invalidateAll schedules the first full bind.
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNum.setTag(null);
        this.tvProductName.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Bit 0x100 is part of every view mask in
                // executeBindings, so this single bit makes the next pass reread all fields,
                // refresh every view and install the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still needs a refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel Vm) {
        // mVm is assigned before the dirty bit is set, so a rebind triggered from here reads the
        // new vm. Bit 0x80 is in each field's mask, so all seven fields are reread from the new vm
        // and their observers are moved to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id that executeBindings passed to updateRegistration: 0
        // totalNum, 1 totalPrice, 2 num, 3 price, 4 remark, 5 shopInfo, 6 productName. Unknown ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShopInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalNum(androidx.databinding.ObservableField<java.lang.String> VmTotalNum, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1. Returning true
        // tells the base class to schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both mboundView6 and mboundView9, since they show the same field.
     */
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableField<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNum(androidx.databinding.ObservableField<java.lang.String> VmNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only etRemark.
     */
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvPropertyName from vm.shopInfo.
     */
    private boolean onChangeVmShopInfo(androidx.databinding.ObservableField<java.lang.String> VmShopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductName(androidx.databinding.ObservableField<java.lang.String> VmProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalNumGet = null;
        java.lang.String vmPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        java.lang.String vmTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmProductName = null;
        java.lang.String vmRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        java.lang.String vmProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmShopInfo = null;
        // Reads mVm once, so every block in this pass uses the same vm even if setVm runs
        // concurrently.
        com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTotalNum = null;
        java.lang.String vmNumGet = null;
        java.lang.String vmShopInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;

        // 0x1ff covers all nine bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The mask combines the field's bit with 0x80 (vm changed) and 0x100 (full pass). For
            // example, after setVm the flags are 0x80, and 0x80 & 0x181 is non-zero, so totalNum
            // is reread from the new vm.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.totalNum
                        vmTotalNum = vm.totalNum;
                    }
                    // Registering even when the field is null detaches the observer from any
                    // earlier field, so changes in a replaced vm's field no longer trigger rebinds
                    // here.
                    updateRegistration(0, vmTotalNum);


                    // With no vm or no field, the value stays null, and setText then shows empty
                    // text.
                    if (vmTotalNum != null) {
                        // read vm.totalNum.get()
                        vmTotalNumGet = vmTotalNum.get();
                    }
            }
            // 0x182 is totalPrice's bit 0x2 plus the vm and full-pass bits. The value read here
            // feeds two views below.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPrice = vm.totalPrice;
                    }
                    updateRegistration(1, vmTotalPrice);


                    if (vmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmTotalPriceGet = vmTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.num
                        vmNum = vm.num;
                    }
                    updateRegistration(2, vmNum);


                    if (vmNum != null) {
                        // read vm.num.get()
                        vmNumGet = vmNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.price;
                    }
                    updateRegistration(3, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.remark;
                    }
                    updateRegistration(4, vmRemark);


                    if (vmRemark != null) {
                        // read vm.remark.get()
                        vmRemarkGet = vmRemark.get();
                    }
            }
            // shopInfo is observed as field 5. Its value is what tvPropertyName displays.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.shopInfo
                        vmShopInfo = vm.shopInfo;
                    }
                    updateRegistration(5, vmShopInfo);


                    if (vmShopInfo != null) {
                        // read vm.shopInfo.get()
                        vmShopInfoGet = vmShopInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.productName
                        vmProductName = vm.productName;
                    }
                    updateRegistration(6, vmProductName);


                    if (vmProductName != null) {
                        // read vm.productName.get()
                        vmProductNameGet = vmProductName.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // set only when its value was read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, vmRemarkGet);
        }
        // The watchers are installed only on a full pass (0x100), not on setVm alone. The
        // listeners read mVm at the moment they fire, so replacing the vm needs no new watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProductNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPropertyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPropertyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTotalNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPriceGet);
        }
        // One totalPrice value goes to both mboundView6 and mboundView9.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTotalPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTotalPriceGet);
        }
        // One totalNum value goes to both mboundView8 and tvTotalNum.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTotalNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, vmTotalNumGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vmNumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, vmProductNameGet);
        }
        // tvPropertyName is filled from vm.shopInfo, not from a property-name field.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, vmShopInfoGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.totalNum
        flag 1 (0x2L): vm.totalPrice
        flag 2 (0x4L): vm.num
        flag 3 (0x8L): vm.price
        flag 4 (0x10L): vm.remark
        flag 5 (0x20L): vm.shopInfo
        flag 6 (0x40L): vm.productName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
