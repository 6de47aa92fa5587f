/*
 * Holds the three typed views of an item_cart row: a checkbox, a supplier text and a nested
 * RecyclerView. It offers inflate and bind entry points, and both use the default binding
 * component. The final fields are set once by the subclass constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_cart; the fields are the views CartAdapter fills.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
    /**
     * A nested list inside each row; this binding sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CheckBox singleCheckBox;
    @NonNull
    public final TextView tvSupplierName;
    /**
     * The parameters follow field-name order, with recyclerView first. That is why
     * ItemCartBindingImpl passes slot 3 before slots 1 and 2.
     */
    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , CheckBox singleCheckBox
        , TextView tvSupplierName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.singleCheckBox = singleCheckBox;
        this.tvSupplierName = tvSupplierName;
    }
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.item_cart selects both the layout to inflate and, through the library, the
        // binding class returned.
        return androidx.databinding.ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding bind(@NonNull View view) {
        return (ItemCartBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_cart);
    }
}
