/*
 * Binds a product image and name per row and forwards row taps to onItemClickLister by position.
 * The image URL is NetworkManager.imgUrl followed by the item's commodityImgs value, with the
 * launcher icon as placeholder. The row layout is item_payrecord, while the binding is handled
 * through ItemRecommendBinding, the same binding type RecommendAdapter uses.
 */
package com.belvovio.lehuiyuan.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemRecommendBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

/**
 * 支付记录
 */
public class PayrecordAdapter extends WDRecyclerAdapter<RecommendEntity.DataBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_payrecord;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ViewDataBinding binding, RecommendEntity.DataBean item, final int position) {
        ItemRecommendBinding itemBinding = (ItemRecommendBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getCommodityImgs(), R.mipmap.ic_launcher, itemBinding.imgShop);
        itemBinding.tvCommodityName.setText(item.getCommodityName());

        // The listener is checked at tap time, so a listener set after binding is still used.
        itemBinding.layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onClick(position);
                }
            }
        });

    }

    /**
     * Receives the tapped row's position; left null, taps do nothing.
     */
    public OnItemClickListener onItemClickLister;

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        public void onClick(int position);
    }

}
