/*
 * Declares the typed views of an item_confirmorder row: a supplier name, a nested RecyclerView,
 * two total texts and a remark EditText. inflate creates the row from R.layout.item_confirmorder,
 * and bind wraps one that is already inflated; both use the default binding component. The
 * subclass constructor then sets the final fields once.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_confirmorder; the fields are the views ConfirmOrderAdapter fills.
 */
public abstract class ItemConfirmorderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;
    /**
     * A nested list; this binding sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSupplierName;
    /**
     * tvTotalNum and tvTotalPrice only show text that callers set; this binding computes no
     * totals.
     */
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * The parameters are in field-name order: etRemark, recyclerView, tvSupplierName, tvTotalNum,
     * tvTotalPrice. ItemConfirmorderBindingImpl matches this by passing slots 5, 2, 1, 3 and 4.
     */
    protected ItemConfirmorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , RecyclerView recyclerView
        , TextView tvSupplierName
        , TextView tvTotalNum
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.recyclerView = recyclerView;
        this.tvSupplierName = tvSupplierName;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalPrice = tvTotalPrice;
    }
    @NonNull
    public static ItemConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row is returned unattached and parent only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemConfirmorderBinding>inflateInternal(inflater, R.layout.item_confirmorder, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemConfirmorderBinding bind(@NonNull View view) {
        return (ItemConfirmorderBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_confirmorder);
    }
}
