/*
 * Keeps the shop-name EditText and the view model's shopName ObservableField<String> in step in
 * both directions. Model to view: setVm or a change in the watched field sets a dirty bit, and
 * requestRebind later runs executeBindings, which re-registers on the current shopName and writes
 * its value into the EditText. View to model: a text watcher, attached on the full rebind, calls
 * the inverse listener, which writes the typed text back into shopName. The single observable
 * slot, local field 0, links the two directions.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the shop-name search box two way to vm.shopName.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_search starts at 2 because slot 1 goes to the EditText, which the layout marks as a
        // bound view rather than listing here.
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // 输入写回 vm.shopName，vm 为空时忽略
    private final InverseBindingListener etShopNameandroidTextAttrChanged = () -> {
        // Reads mVm when the text changes, not when the listener was built, so it follows
        // whichever model was set last.
        ShopViewModel vm = mVm;
        if (vm != null && vm.shopName != null) {
            // The set notifies shopName's listeners, which marks this binding dirty again; the
            // rebind that follows writes back the same string, which
            // TextViewBindingAdapter.setText skips as unchanged, so the round trip ends there.
            vm.shopName.set(TextViewBindingAdapter.getTextString(etShopName));
        }
    };
    /**
     * Dirty bits: 0x1 vm.shopName, 0x2 vm, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the EditText at 1 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; slot 0 holds the registration on vm.shopName made in executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags left on the EditText and the root once mapBindings has found
        // them.
        this.etShopName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, and invalidateAll is the only code here that sets it, so
            // the text watcher is attached only on a full rebind.
            mDirtyFlags = 0x4L;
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
            setVm((ShopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ShopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending, for example a shopName change queued before this
            // call.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's vm property that it changed; this is separate from
        // rebinding the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id on slot 0 counts; returning
        // true is what makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel vm = mVm;
        // Any of the three bits makes it read vm.shopName again; for example, dirtyFlags 0x2 after
        // setVm with a new model moves the listener from the old field to the new one.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> vmShopName = vm == null ? null : vm.shopName;
            // Moves slot 0's listener to this field, or removes it when vm or shopName is null.
            updateRegistration(0, vmShopName);
            // A null value empties the box; an unchanged value leaves the text and cursor alone.
            TextViewBindingAdapter.setText(this.etShopName, vmShopName == null ? null : vmShopName.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes only the inverse listener, with no before, on or after callbacks, and
            // attaches it on full rebind rather than on each model change.
            TextViewBindingAdapter.setTextWatcher(this.etShopName, null, null, null, etShopNameandroidTextAttrChanged);
        }
    }
}
