/*
 * Binds a ShopGoodsViewModel to the shop goods list screen: the EditText etCondition stays in
 * two-way sync with vm.commodityName, and a tap on the back image calls vm.finish(). Setting the
 * model or changing commodityName only raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes values to the
 * views. Text typed into etCondition flows the other way through etConditionAttrChanged into
 * commodityName, which raises that field's bit again. The text watcher and click listener are
 * attached only when setup bit 0x4 is set, which invalidateAll does.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;

/**
 * Implementing the click Listener lets the single callback object mCallback1 forward taps here
 * together with its source id.
 */
public class ActivityShopGoodsListBindingImpl extends ActivityShopGoodsListBinding implements com.belvovio.lehuiyuan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills. Slots 3 to 12 are
        // found by id; slots 0 to 2 (root, back image, condition field) are the bound views,
        // located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.lay_confirmOrder, 4);
        sViewsWithIds.put(R.id.re_cart, 5);
        sViewsWithIds.put(R.id.tv_totleNum, 6);
        sViewsWithIds.put(R.id.tv_totlePrice, 7);
        sViewsWithIds.put(R.id.bottomSheetLayout, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_mainTitle, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recycleview, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView imageBack;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityShopGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index 0 through 12 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only vm.commodityName, registered under local
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views' lookup tags are cleared once they are found; setRootTag then attaches
        // this binding to the root so a later bind() on that view can find it.
        this.etCondition.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.imageBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvovio.lehuiyuan.generated.callback.OnClickListener(this, 1);
        // Marks the binding for a full pass and schedules the first executeBindings, which applies
        // the model values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still causes a full pass, because both value
                // blocks in executeBindings test mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one raised after the last executeBindings, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false. A value of the wrong type for BR.vm
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.belvovio.lehuiyuan.vm.ShopGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belvovio.lehuiyuan.vm.ShopGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass re-reads commodityName from the
            // new model and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the commodityName registration made in executeBindings; no other id is
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommodityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommodityName(androidx.databinding.ObservableField<java.lang.String> VmCommodityName, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // returning true tells the base class to schedule a rebind.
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
        // The flags are read and zeroed under the lock. A change that arrives during the rest of
        // this method sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommodityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommodityName = null;
        com.belvovio.lehuiyuan.vm.ShopGoodsViewModel vm = mVm;

        // Mask 0x7 covers all three bits, so a field change, a new model or setup each re-reads
        // the text. With a null vm, updateRegistration(0, null) drops any earlier listener and the
        // text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.commodityName
                vmCommodityName = vm.commodityName;
            }
            updateRegistration(0, vmCommodityName);


            if (vmCommodityName != null) {
                // read vm.commodityName.get()
                vmCommodityNameGet = vmCommodityName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text echoed back from etConditionAttrChanged does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCondition, vmCommodityNameGet);
        }
        // Only setup (0x4) attaches the watcher and click listener; a setVm (0x2) or a text change
        // (0x1) does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCondition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConditionAttrChanged);
            this.imageBack.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because mCallback1 (id 1) is the only callback. mVm is copied to a
     * local so the null check and the finish() call use the same model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.belvovio.lehuiyuan.vm.ShopGoodsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.finish();
        }
    }
    /**
     * Runs on each text change in etCondition and copies the current text into vm.commodityName.
     * That set reports BR._all, raises bit 0x1, and the next pass reads the same text back.
     * Nothing is written while vm or its commodityName is null.
     */
    private androidx.databinding.InverseBindingListener etConditionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.commodityName.get()
            //         is vm.commodityName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCondition);
            // localize variables for thread safety
            // vm
            com.belvovio.lehuiyuan.vm.ShopGoodsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commodityName != null
            boolean vmCommodityNameJavaLangObjectNull = false;
            // vm.commodityName.set(java.lang.String)
            androidx.databinding.ObservableField<java.lang.String> vmCommodityName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmCommodityNameJavaLangObjectNull = (vm.commodityName) != (null);
                if (vmCommodityNameJavaLangObjectNull) {



                    vmCommodityName = vm.commodityName;
                    vmCommodityName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commodityName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
