/*
 * Binds each shop row. The image is loaded from NetworkManager.imgUrl followed by the item's img
 * path, with img_noshop as the placeholder, and text views show name, address and distance. Taps
 * on the whole row and on the navigation area both go to one optional listener as the row
 * position, through onClick and navigation.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemShopBinding;
import com.belvovio.lehuiyuan.entity.ShopEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

/**
 * Rows of the shop tab (item_shop): image, name, address and distance of a nearby shop, and its 导航.
 */
public class ShopAdapter extends WDRecyclerAdapter<ShopEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, ShopEntity.DataBean item, int position) {
        ItemShopBinding bs = (ItemShopBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getImg(), R.mipmap.img_noshop, bs.imgShop);
        bs.tvShopName.setText(item.getShopName());
        bs.tvAddress.setText(item.getAddress());
        bs.tvDistance.setText(item.getDistance());
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets clicks. The position passed is the one captured when the row was bound.
        bs.layAll.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });
        bs.layGo.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.navigation(position);
            }
        });
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shop;
    }

    public interface OnItemClickListener {
        void onClick(int position);
        void navigation(int position);
    }
}
