/*
 * Lists hotels: each row shows the first of the hotel's comma-separated image paths, its name and
 * address, and a navigation area that appears only when the item has a jw value. One listener
 * receives two callbacks with the bound position: onClick for a tap on the row and navigation for
 * a tap on the navigation area.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemHotelBinding;
import com.belvovio.lehuiyuan.entity.HotelListEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class HotelListAdapter extends WDRecyclerAdapter<HotelListEntity.DataBean> {

    public HotelListAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, HotelListEntity.DataBean item, int position) {
        ItemHotelBinding itemBinding = (ItemHotelBinding) binding;


        // An empty value is not split; the URL is built from the value as it stands, and
        // img_noshop is passed as the fallback image.
        if (TextUtils.isEmpty(item.getImg())) {
            ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl+item.getImg(), R.mipmap.img_noshop,itemBinding.imgShop);

        } else {
            // Example: "a.jpg,b.jpg" splits into ["a.jpg","b.jpg"] and only a.jpg is loaded; a
            // value with no comma gives a one-element array.
            String[] img = item.getImg().split(",");

            ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl+img[0],R.mipmap.img_noshop,itemBinding.imgShop);
        }
        itemBinding.tvShopName.setText(item.getName());
        itemBinding.tvAddress.setText(item.getAddress());
        // Both branches set the visibility, so a recycled row never keeps the previous hotel's
        // navigation state.
        if (TextUtils.isEmpty(item.getJw())) {
            itemBinding.layNavigation.setVisibility(View.GONE);
        } else {
            itemBinding.layNavigation.setVisibility(View.VISIBLE);
        }

        itemBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });
        // Only the position is passed; the listener decides what navigating means.
        itemBinding.layNavigation.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.navigation(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hotel;
    }

    public HotelListAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(HotelListAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * onClick is for a tap on the whole row and navigation is for a tap on the navigation area.
     */
    public interface OnItemClickListener {
        void onClick(int position);
        void navigation(int position);
    }

}
