/*
 * Binds recommendation entries to rows that show a commodity image and name. The image URL is the
 * server base URL plus commodityImgs, and ic_launcher is passed as the fallback image. A tap on
 * the whole row reports its position to an optional listener.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemRecommendBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class MemberListAdapter extends WDRecyclerAdapter<RecommendEntity.DataBean> {

    /**
     * While this is null, row taps are ignored.
     */
    public MemberListAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, RecommendEntity.DataBean item, int position) {
        ItemRecommendBinding itemBinding = (ItemRecommendBinding) binding;

        // commodityImgs is appended whole, with no splitting on commas.
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl+item.getCommodityImgs(), R.mipmap.ic_launcher, itemBinding.imgShop);

        itemBinding.tvCommodityName.setText(item.getCommodityName());

        // The position captured at bind time is what the listener receives.
        itemBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_memberlist;
    }

    public MemberListAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(MemberListAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
