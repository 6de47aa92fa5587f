/*
 * Read-only rows on the confirm-order screen, built from the same cart line type as the cart. Each
 * row shows the image from NetworkManager.imgUrl plus the item path (img_noshop as placeholder),
 * the name, the spec, the price after "¥" and the quantity after "x". No listeners are set.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemSubconfrimorderBinding;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

/**
 * 确认订单里一个供应商下的商品行，只显示
 */
public class SubConfirmOrderAdapter extends WDRecyclerAdapter<MyCartEntity.ListBean.ChildDataBean> {

    @Override
    protected void bindView(ViewDataBinding binding, MyCartEntity.ListBean.ChildDataBean item, int position) {
        ItemSubconfrimorderBinding bs = (ItemSubconfrimorderBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getProductImg(), R.mipmap.img_noshop, bs.imgShop);
        bs.tvProductName.setText(item.getProductName());
        bs.tvPropertyName.setText(item.getPropertyName());
        bs.tvPrice.setText("¥" + item.getPrice());
        // For example, a quantity of 3 shows as "x3".
        bs.tvNum.setText("x" + item.getNumber());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_subconfrimorder;
    }
}
