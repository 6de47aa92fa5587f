/*
 * Binds each banner cell to a single image, loaded from NetworkManager.imgUrl followed by the
 * item's img path, with img_noshop as the placeholder. No clicks are handled here.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemShopbannerBinding;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

/**
 * 店铺广告位，两列网格，每格一张图片
 */
public class ShopBannerAdapter extends WDRecyclerAdapter<ShopBannerEntity.DataBean> {

    @Override
    protected void bindView(ViewDataBinding binding, ShopBannerEntity.DataBean item, int position) {
        ItemShopbannerBinding bs = (ItemShopbannerBinding) binding;
        // The path is appended as it is, so a null img turns into the text "null" at the end of
        // the URL.
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getImg(), R.mipmap.img_noshop, bs.imgShop);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shopbanner;
    }
}
