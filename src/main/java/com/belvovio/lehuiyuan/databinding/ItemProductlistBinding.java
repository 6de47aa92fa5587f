/*
 * Holds typed references to nine views of an item_productlist row. inflate and bind let the
 * default DataBindingComponent pick the concrete binding from the layout id. Subclasses look the
 * views up and pass them to the constructor, whose parameters keep the same order as the fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for item_productlist; lay_all sits inside an id-less RelativeLayout root.
 */
public abstract class ItemProductlistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHx;
    @NonNull
    public final ImageView imgIntegral;
    /**
     * Declared as RoundedImageView, so a subclass's cast of its slot throws ClassCastException if
     * the layout puts a plain ImageView there.
     */
    @NonNull
    public final RoundedImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final LinearLayout layRedPacketRate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRedPacketRate;
    @NonNull
    public final TextView tvSell;
    protected ItemProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHx
        , ImageView imgIntegral
        , RoundedImageView imgShop
        , LinearLayout layAll
        , LinearLayout layRedPacketRate
        , TextView tvName
        , TextView tvPrice
        , TextView tvRedPacketRate
        , TextView tvSell
    ) {
        // The count sizes the base class's table of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHx = imgHx;
        this.imgIntegral = imgIntegral;
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.layRedPacketRate = layRedPacketRate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRedPacketRate = tvRedPacketRate;
        this.tvSell = tvSell;
    }
    @NonNull
    public static ItemProductlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemProductlistBinding>inflateInternal(inflater, R.layout.item_productlist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductlistBinding bind(@NonNull View view) {
        // The layout id tells the default component which binding to build for view; the cast
        // assumes that binding is of this type.
        return (ItemProductlistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_productlist);
    }
}
