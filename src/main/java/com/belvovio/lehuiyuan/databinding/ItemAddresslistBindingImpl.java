/*
 * Looks up the nine views of an address-list row and hands them to the parent's typed fields; the
 * row binds no variables or expressions. mapBindings fills a nine-slot array from the root and the
 * eight ids in sViewsWithIds. The private constructor then casts each slot in the parent's
 * parameter order. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, under the instance lock.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Binding for item_addresslist; it only looks up its views and has no data to bind.
 */
public class ItemAddresslistBindingImpl extends ItemAddresslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8, and slot 0 is the root; for example, tv_name at 1 becomes the
        // parent's tvName through (TextView) bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_global_region, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.img_state, 5);
        sViewsWithIds.put(R.id.tv_selected, 6);
        sViewsWithIds.put(R.id.lay_edit, 7);
        sViewsWithIds.put(R.id.lay_del, 8);
    }

    public ItemAddresslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddresslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: imgState first from slot
        // 5, then the root from slot 0 as layAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // layAll is the root here, so this clears the root's binding tag.
        this.layAll.setTag(null);
        setRootTag(root);
        // Sets a pending flag and schedules executeBindings, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 没有变量，同其他 item 一样对任何 id 都返回 true
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
