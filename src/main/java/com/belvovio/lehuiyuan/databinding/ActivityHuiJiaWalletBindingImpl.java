/*
 * Keeps the wallet screen's one data-bound text view in two-way sync with vm.point, an
 * ObservableField<String>; the other views are only exposed as fields. Changes arrive through
 * setVm or through the point field's callback, and each one sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and pushes the value
 * into mboundView1. Edits the user makes in that view flow back through
 * mboundView1androidTextAttrChanged into vm.point. That watcher is attached only on a full
 * invalidation, which the constructor triggers.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletViewModel;

public class ActivityHuiJiaWalletBindingImpl extends ActivityHuiJiaWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 are kept for
        // the root layout and the bound text view, so the ids take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.btn_transfer, 4);
        sViewsWithIds.put(R.id.btn_parentingRecharge, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.point.get()
            //         is vm.point.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            HuiJiaWalletViewModel vm = mVm;
            // vm.point
            androidx.databinding.ObservableField<java.lang.String> vmPoint = null;
            // vm.point != null
            boolean vmPointJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPoint = vm.point;

                vmPointJavaLangObjectNull = (vmPoint) != (null);
                if (vmPointJavaLangObjectNull) {




                    vmPoint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public ActivityHuiJiaWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHuiJiaWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: local field 0 is vm.point. Buttons come from slots 5
        // and 4 because the parent constructor takes btnParentingRecharge first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the text watcher and sets
        // the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; since the 0x7 mask includes 0x4, a full invalidation
                // rereads point as well as attaching the watcher.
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
        // Any set bit counts, including the all-ones starting value the field has before
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unset and reported as false.
        if (BR.vm == variableId) {
            setVm((HuiJiaWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the model and flag 0x2; the text changes only when the rebind runs, and a null model
     * sets the text to null.
     */
    public void setVm(@Nullable HuiJiaWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.point, is ever registered, so any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoint(androidx.databinding.ObservableField<java.lang.String> VmPoint, int fieldId) {
        // Only whole-field notifications (BR._all), which ObservableField.set sends, mark the text
        // dirty; any other id returns false.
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
        // Flags are copied and cleared atomically so changes arriving during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.point.get()
        java.lang.String vmPointGet = null;
        // localize variables for thread safety
        // vm
        HuiJiaWalletViewModel vm = mVm;
        // vm.point
        androidx.databinding.ObservableField<java.lang.String> vmPoint = null;

        // Example: after setVm only 0x2 is set; 0x2 & 0x7 is nonzero, so point is reread,
        // re-registered and written to the view, while the 0x4 watcher step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmPoint = vm.point;
            }
            // Moves the change listener from any previous point field to the current one, or drops
            // it when vmPoint is null.
            updateRegistration(0, vmPoint);

            if (vmPoint != null) {
                vmPointGet = vmPoint.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPointGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.point
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
