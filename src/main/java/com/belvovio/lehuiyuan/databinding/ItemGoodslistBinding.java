/*
 * Declares the three typed views of an item_goodslist row and the inflate and bind entry points.
 * Both entry points resolve through the default binding component to a subclass that sets the
 * final fields once.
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
 * Typed view holder for item_goodslist; the fields are the views GoodsListAdapter fills.
 */
public abstract class ItemGoodslistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    /**
     * layAll is the row's root view; ItemGoodslistBindingImpl fills it from slot 0.
     */
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvCommodityName;
    /**
     * Subclasses pass views in this parameter order; for ItemGoodslistBindingImpl that is slots 1,
     * 0 and 2.
     */
    protected ItemGoodslistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvCommodityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvCommodityName = tvCommodityName;
    }
    @NonNull
    public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row is returned unattached and parent only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemGoodslistBinding>inflateInternal(inflater, R.layout.item_goodslist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodslistBinding bind(@NonNull View view) {
        // The layout id links the view to this binding type, and the cast narrows the library's
        // result.
        return (ItemGoodslistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_goodslist);
    }
}
