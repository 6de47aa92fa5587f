/*
 * Connects the main screen's tab RadioGroup to MainViewModel. The constructor resolves the views,
 * clears the tags on the two views it keeps privately and calls invalidateAll, so the first
 * pending rebind runs executeBindings. setVm, reached directly or through setVariable, sets dirty
 * bit 0x1 and requests another rebind. Each executeBindings pass takes and clears the bits under
 * the lock, then installs or removes one lazily created, reused listener that forwards checked
 * changes to the current model. No observable field is registered, so a change inside the model
 * never triggers a rebind by itself.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MainViewModel;

/**
 * The tab RadioGroup reports its checked id to vm.onCheckedChanged(RadioGroup, int).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds the id-bearing views in slots 2 to 7. Slot 0 (root layout) and slot 1 (radio
        // group) are not listed and are resolved through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.home_btn, 3);
        sViewsWithIds.put(R.id.shop_btn, 4);
        sViewsWithIds.put(R.id.news_btn, 5);
        sViewsWithIds.put(R.id.ticket_btn, 6);
        sViewsWithIds.put(R.id.mine_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // dirty flags: 0x1 vm, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, which is one past the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: home is slot 3,
        // mine 7, news 5, shop 4 and ticket 6. Changing sViewsWithIds means re-checking each index
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, and 0x2 & 0x3 is non-zero, so the first pass applies the
        // listener even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces earlier bits; 0x2 alone still passes the 0x3 mask used in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags.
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
            setVm((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; the 0x3 mask treats either bit the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setVm that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel vm = mVm;
        OnCheckedChangeListenerImpl vmOnCheckedChangedListener = null;

        // With a null model the listener stays null, and the call below then removes any previous
        // listener from the group.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // vm::onCheckedChanged
            vmOnCheckedChangedListener = (((mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(vm));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The null third argument attaches no attribute-change listener. A null second
            // argument clears the checked-change listener.
            RadioGroupBindingAdapter.setListeners(this.mboundView1, vmOnCheckedChangedListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        /**
         * The reused instance keeps this reference; setValue overwrites it on every pass, so the
         * forwarded call reaches the latest model.
         */
        private MainViewModel value;
        public OnCheckedChangeListenerImpl setValue(MainViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the listener instead of
            // installing one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the checked button id unchanged.
            value.onCheckedChanged(arg0, arg1);
        }
    }
}
