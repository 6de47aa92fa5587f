/*
 * Renders home-page category cells: each row shows a category name and an icon, and a tap anywhere
 * on the cell reports the row position to an optional listener. The cell named "全部分类" gets a
 * bundled local icon, and every other category loads its image from the server base URL followed
 * by the item's image path.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemHomepageBinding;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class HomeCategoryAdapter extends WDRecyclerAdapter<CategoryListEntity.DataBean> {

    /**
     * Public, and also set through the setter; while it is null, taps on a cell do nothing.
     */
    public HomeCategoryAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, CategoryListEntity.DataBean item, int position) {
        ItemHomepageBinding itemBinding = (ItemHomepageBinding) binding;

        // The literal comes first in the comparison, so a null name takes the server-image branch
        // instead of throwing.
        if ("全部分类".equals(item.getName())) {
            Glide.with(binding.getRoot().getContext()).load(R.mipmap.home_icon10).into(itemBinding.image);
        } else {
            ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl+item.getImg(), R.mipmap.img_noshop, itemBinding.image);
        }

        itemBinding.text.setText(item.getName());
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at its last bind.
        itemBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_homepage;
    }

    public HomeCategoryAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(HomeCategoryAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
