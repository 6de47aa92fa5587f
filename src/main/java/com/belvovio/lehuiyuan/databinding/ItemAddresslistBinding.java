/*
 * Gives the views of an address-list row typed fields, so code can fill its texts and images
 * without looking them up. inflate loads R.layout.item_addresslist with the default binding
 * component, and bind wraps a row already inflated from it. A subclass maps the views and passes
 * them to the protected constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_addresslist; the fields are the views AddressListAdapter fills.
 */
public abstract class ItemAddresslistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgState;
    /**
     * layAll is the row's root; the subclass passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView layDel;
    @NonNull
    public final TextView layEdit;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvGlobalRegion;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSelected;
    /**
     * _localFieldCount is how many observables the subclass watches; each following argument must
     * be the view with the matching id.
     */
    protected ItemAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgState
        , LinearLayout layAll
        , TextView layDel
        , TextView layEdit
        , TextView tvAddress
        , TextView tvGlobalRegion
        , TextView tvName
        , TextView tvPhone
        , TextView tvSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.layAll = layAll;
        this.layDel = layDel;
        this.layEdit = layEdit;
        this.tvAddress = tvAddress;
        this.tvGlobalRegion = tvGlobalRegion;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSelected = tvSelected;
    }
    @NonNull
    public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; attachToParent must be false when a RecyclerView will add
        // the row itself.
        return androidx.databinding.ViewDataBinding.<ItemAddresslistBinding>inflateInternal(inflater, R.layout.item_addresslist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddresslistBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_addresslist.
        return (ItemAddresslistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_addresslist);
    }
}
