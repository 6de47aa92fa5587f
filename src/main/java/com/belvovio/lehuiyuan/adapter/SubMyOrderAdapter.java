/*
 * Fills one order-detail row with the product image, name, paid price, quantity and property
 * value, and reports row taps by position to an optional listener. It also holds a caller-set
 * integer through getIsType and setIsType.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemSubmyorderlistBinding;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class SubMyOrderAdapter extends WDRecyclerAdapter<MyShoppingEntity.DataBean.ListOrderDetailBean> {

    private int isType;

    public int getIsType() {
        return isType;
    }

    public void setIsType(int type) {
        isType = type;
    }

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, MyShoppingEntity.DataBean.ListOrderDetailBean item, int position) {
        ItemSubmyorderlistBinding bs = (ItemSubmyorderlistBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getProductImg(), R.mipmap.img_noshop, bs.imgPic);
        bs.tvProductName.setText(item.getProductName());
        // The price is written as its toString with no currency prefix, unlike the yen-prefixed
        // prices in the hotel list.
        bs.tvPrice.setText(item.getPayPrice().toString());
        // The quantity is prefixed with x, so 2 becomes x2.
        bs.tvNumber.setText("x" + item.getBuyNumber());
        bs.tvPropertyName.setText(item.getPropertyValue());
        // The listener is checked for null at tap time, so a listener set after binding still
        // receives the position of this row.
        bs.layAll.setOnClickListener(v -> {
            if(onItemClickLister != null){
                onItemClickLister.onClick(position);
            }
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
        return R.layout.item_submyorderlist;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
