/*
 * Fills six text views of the product detail screen from the observable string fields of
 * ProductDetailViewModel, one way from model to view. Setting vm, or changing any of those fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under a lock. It rewrites only the views whose own bit is set, or all of them when the vm or
 * full-rebind bit is set. Each rewrite also re-registers the field it reads, so listeners follow
 * the fields of the current vm.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ProductDetailViewModel;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

/**
 * Shows the product texts of ProductDetailViewModel one way: name, price, the struck original
 * price (vm.unitPrice in tvPrice), sales, origin and brand.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 7 to 22, after the root (0) and the six bound text views (1 to
        // 6), which mapBindings finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.img_integral, 9);
        sViewsWithIds.put(R.id.lay_redPacketRate, 10);
        sViewsWithIds.put(R.id.tv_redPacketRate, 11);
        sViewsWithIds.put(R.id.tv_hx, 12);
        sViewsWithIds.put(R.id.lay_appraise, 13);
        sViewsWithIds.put(R.id.tv_shopAppraise, 14);
        sViewsWithIds.put(R.id.tv_more, 15);
        sViewsWithIds.put(R.id.recycleview, 16);
        sViewsWithIds.put(R.id.webview, 17);
        sViewsWithIds.put(R.id.lay_shop, 18);
        sViewsWithIds.put(R.id.lay_chat, 19);
        sViewsWithIds.put(R.id.lay_addCart, 20);
        sViewsWithIds.put(R.id.lay_add, 21);
        sViewsWithIds.put(R.id.lay_integral, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 name, 0x2 price, 0x4 unitPrice, 0x8 sell, 0x10 origin, 0x20 brand (the
     * local field ids 0..5), 0x40 vm, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root, six bound text views and sixteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding listens to, matching the local ids 0
        // to 5 that read uses.
        super(bindingComponent, root, 6
            , (Banner) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[16]
            , (TitleBar) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (WebView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text views carried tags so that mapBindings could find them; clearing the tags
        // leaves them free once mapping is done.
        this.tvBrand.setTag(null);
        this.tvName.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every branch in executeBindings tests it, so all six
            // views are rewritten.
            mDirtyFlags = 0x80L;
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
            setVm((ProductDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x40 forces all six fields to be re-read from the new vm, which also
            // re-registers listeners on its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // A rebind is requested even when Vm is the same object or null; with null, every read
        // yields null text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // localFieldId maps straight to a bit: for example, a change to unitPrice (local
                // id 2) sets 1L << 2 = 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers field as the given local field and returns its value; null unregisters.
     */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        // Registering on every read moves the listener from the old vm's field to the new one when
        // vm changes; a null field drops the listener for that slot.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and zeroing in one block means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel vm = mVm;
        // 每个字段在自身、vm 或整体重绑 (0xc0) 变化时重读
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: a change to vm.price alone leaves 0x2, which passes only the 0xc2 test
            // below, so tvSalePrice is the one view rewritten.
            TextViewBindingAdapter.setText(this.tvName, read(0, vm == null ? null : vm.name));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvSalePrice, read(1, vm == null ? null : vm.price));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // tvPrice shows vm.unitPrice, while tvSalePrice above shows vm.price.
            TextViewBindingAdapter.setText(this.tvPrice, read(2, vm == null ? null : vm.unitPrice));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvSell, read(3, vm == null ? null : vm.sell));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrigin, read(4, vm == null ? null : vm.origin));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, read(5, vm == null ? null : vm.brand));
        }
    }
}
