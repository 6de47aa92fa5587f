/*
 * Binds the goods-detail layout to a GoodsDetailViewModel. The one bound value is commodityName,
 * shown in the mboundView1 text view and written back from it by a text watcher. setVm, a change
 * to commodityName, or invalidateAll set dirty bits and request a rebind. executeBindings then
 * snapshots and clears those bits, re-reads the name from the current vm, re-registers the field
 * and updates the text. The title bar, picture and web view are only mapped into fields and never
 * bound here.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

/**
 * Dirty bits: 0x1 commodityName, 0x2 the vm, 0x4 a full rebind. There is one local field, id 0.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id into slots 2, 3 and 4. Slots 0 and 1 hold the root
        // layout and the name text view.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.img_pictures, 3);
        sViewsWithIds.put(R.id.wv_detail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is commodityName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.belvovio.lehuiyuan.utils.ScrollWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x4 alone already passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, since vm is the only variable in this layout.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.GoodsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the vm property changed, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommodityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommodityName(androidx.databinding.ObservableField<java.lang.String> VmCommodityName, int fieldId) {
        // Only a whole-object change, as sent by ObservableField.set, marks bit 0x1. Other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding sets new bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommodityNameGet = null;
        com.belvovio.lehuiyuan.vm.GoodsDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCommodityName = null;

        // 0x7 is any bit set. A new vm, a full rebind or a name change all re-read the name and
        // re-register field 0 against the current vm.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.commodityName
                vmCommodityName = vm.commodityName;
            }
            // Registering with null unhooks the old field when the vm or its commodityName becomes
            // null.
            updateRegistration(0, vmCommodityName);


            if (vmCommodityName != null) {
                // read vm.commodityName.get()
                vmCommodityNameGet = vmCommodityName.get();
            }
        }
        // Uses the same mask as the read, so the text is rewritten on every pass that re-read the
        // name. When the vm or its field is null, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCommodityNameGet);
        }
        // The watcher is attached only on a full rebind (0x4). A new vm does not need it again,
        // because the listener reads mVm when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.commodityName.get()
            //         is vm.commodityName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.commodityName != null
            boolean vmCommodityNameJavaLangObjectNull = false;
            // vm
            com.belvovio.lehuiyuan.vm.GoodsDetailViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commodityName
            androidx.databinding.ObservableField<java.lang.String> vmCommodityName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCommodityName = vm.commodityName;

                vmCommodityNameJavaLangObjectNull = (vmCommodityName) != (null);
                if (vmCommodityNameJavaLangObjectNull) {

                    // This set marks field 0 dirty, and the rebind writes the same text back.
                    // setText skips views whose text already matches.
                    vmCommodityName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
