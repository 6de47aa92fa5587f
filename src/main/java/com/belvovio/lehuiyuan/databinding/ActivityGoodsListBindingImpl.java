/*
 * Binds the search EditText of the goods list screen to vm.commodityName in both directions and
 * sends clicks on the back image to vm.finish(). From model to view, setVm or a change to the
 * observed commodityName field sets a dirty bit and schedules executeBindings. That pass re-reads
 * the field, re-registers it in local slot 0 and puts the text into etCondition. From view to
 * model, a TextWatcher calls the inverse listener, which writes the typed text back into the
 * field. The text watcher and the click listener are attached once, in the first pass after
 * invalidateAll.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.generated.callback.OnClickListener;
import com.belvovio.lehuiyuan.vm.GoodsListViewModel;

/**
 * The search field is two-way bound to vm.commodityName and the back image calls vm.finish().
 */
public class ActivityGoodsListBindingImpl extends ActivityGoodsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold views found by id; slots 0 to 2 are the root, the back image and the
        // search field, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_mainTitle, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycleview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Runs on each text edit and writes the current text into vm.commodityName; if the model or
     * its field is null, the edit stays only in the view. The write fires a field change that runs
     * setText again, and TextViewBindingAdapter.setText skips text that has not changed, so the
     * round trip ends there.
     */
    private InverseBindingListener etConditionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.commodityName.get() is vm.commodityName.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCondition);
            GoodsListViewModel vm = mVm;
            if (vm != null && vm.commodityName != null) {
                vm.commodityName.set(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 vm.commodityName, 0x2 vm, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: three views found by tag plus five mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observable commodityName.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.etCondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone still matches both the 0x7 and 0x4 masks in executeBindings, so a full
            // pass sets the text and attaches the listeners.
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
        if (BR.vm == variableId) {
            setVm((GoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GoodsListViewModel Vm) {
        // The store is followed by bit 0x2, so the next pass reads commodityName from the new
        // model and moves the slot-0 registration to that model's field; with a null model the
        // text becomes null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is only ever registered with commodityName, so the cast in case 0 holds.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommodityName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommodityName(ObservableField<String> VmCommodityName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-field change sets 0x1; any
        // other id returns false and causes no rebind.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListViewModel vm = mVm;
        ObservableField<String> vmCommodityName = null;
        String vmCommodityNameGet = null;

        // 0x7 covers the field (0x1), the model (0x2) and invalidateAll (0x4); for example, a
        // field change sets only 0x1, so the text is refreshed but the listeners are not attached
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.commodityName
                vmCommodityName = vm.commodityName;
            }
            // Passing null unregisters the previous field, so a replaced model's field no longer
            // triggers rebinds.
            updateRegistration(0, vmCommodityName);
            if (vmCommodityName != null) {
                vmCommodityNameGet = vmCommodityName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etCondition, vmCommodityNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, so the watcher is added once and not on every text
            // update.
            TextViewBindingAdapter.setTextWatcher(this.etCondition, null, null, null, etConditionandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read at click time, so a click that happens before a model is set does nothing.
        GoodsListViewModel vm = mVm;
        if (vm != null) {
            vm.finish();
        }
    }
}
