/*
 * Declares the typed views of an item_bottomcart row and two ways to obtain them. inflate builds a
 * new row from the layout, and bind attaches to a row that is already inflated. Both go through
 * the library's default binding component. The concrete binding that comes back sets these final
 * fields once, in its constructor.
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
import com.mcxtzhang.lib.AnimShopButton;

/**
 * Typed view holder for item_bottomcart; the fields are the views BottomShopGoodsAdapter fills.
 */
public abstract class ItemBottomcartBinding extends ViewDataBinding {
    /**
     * An AnimShopButton from the com.mcxtzhang.lib library; this binding neither reads nor sets
     * its count.
     */
    @NonNull
    public final AnimShopButton animShopButton;
    @NonNull
    public final ImageView imgShop;
    /**
     * layAll is the row's root view, filled from slot 0 in ItemBottomcartBindingImpl.
     */
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvCommodityName;
    @NonNull
    public final TextView tvPrice;
    /**
     * The view parameters are in alphabetical order of the field names, and the subclass must pass
     * its slots in this order.
     */
    protected ItemBottomcartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimShopButton animShopButton
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvCommodityName
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animShopButton = animShopButton;
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvCommodityName = tvCommodityName;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static ItemBottomcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the row is returned
        // unattached.
        return androidx.databinding.ViewDataBinding.<ItemBottomcartBinding>inflateInternal(inflater, R.layout.item_bottomcart, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBottomcartBinding bind(@NonNull View view) {
        // The layout id R.layout.item_bottomcart links the view to this binding type; the cast
        // narrows the library's general binding result.
        return (ItemBottomcartBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottomcart);
    }
}
