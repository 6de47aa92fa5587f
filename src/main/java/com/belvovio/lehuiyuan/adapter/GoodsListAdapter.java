/*
 * Binds each recommended commodity to a row with its image and name, and reports a tap anywhere on
 * the row's layout to an optional OnItemClickListener by position.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemGoodslistBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class GoodsListAdapter extends WDRecyclerAdapter<RecommendEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, RecommendEntity.DataBean item, int position) {
        ItemGoodslistBinding itemGoodslistBinding = (ItemGoodslistBinding) binding;
        // The URL is NetworkManager.imgUrl followed by getCommodityImgs(), with img_nodata as the
        // placeholder.
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getCommodityImgs(), R.mipmap.img_nodata, itemGoodslistBinding.imgShop);
        itemGoodslistBinding.tvCommodityName.setText(item.getCommodityName());

        // The lambda captures the position given at bind time; with no listener set, the tap is
        // ignored.
        itemGoodslistBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null)
                onItemClickLister.onClick(position);

        });

    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_goodslist;
    }

    /**
     * Receives the adapter position of the tapped row, as it was when the row was last bound.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
