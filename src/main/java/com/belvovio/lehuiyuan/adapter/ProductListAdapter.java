/*
 * Binds a product row: image, name, price, an optional red-packet deduction hint, an hx badge and
 * the sales count. The type field switches the price display: 2 shows the bare price with an
 * integral icon, any other value shows a currency price and, when a rate exists, the deduction
 * hint. A tap on a row sends its position to onItemClickLister.
 */
package com.belvovio.lehuiyuan.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemProductlistBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

import java.math.BigDecimal;

public class ProductListAdapter extends WDRecyclerAdapter<ProductListEntity.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_productlist;
    }

    /**
     * Read on every bind, so changing it only affects rows bound afterwards.
     */
    private int type; //2  积分商品

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ViewDataBinding binding, final ProductListEntity.DataBean item, final int position) {
        ItemProductlistBinding itemBinding = (ItemProductlistBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getImg1(), R.mipmap.img_noshop, itemBinding.imgShop);
        Log.e("type---", "type--" + type);
        itemBinding.tvName.setText(item.getName());
        if (item.getPrice() != null) {

            // Type 2 shows the price without a currency sign and never shows the red-packet row.
            if (type == 2) {
                itemBinding.tvPrice.setText(item.getPrice() + "");
                itemBinding.imgIntegral.setVisibility(View.VISIBLE);
                itemBinding.layRedPacketRate.setVisibility(View.GONE);
            } else {
                itemBinding.tvPrice.setText("¥" + item.getPrice());
                itemBinding.imgIntegral.setVisibility(View.GONE);
                if (item.getRedPacketRate() == null) {
                    itemBinding.layRedPacketRate.setVisibility(View.GONE);
                } else {
                    itemBinding.layRedPacketRate.setVisibility(View.VISIBLE);
                    // The deduction is price times rate divided by 100; dividing by 100 always
                    // terminates, so no scale is needed. For example price 50 and rate 5 give 2.5.
                    BigDecimal sumUp = item.getPrice().multiply(item.getRedPacketRate()).divide(new BigDecimal("100")); //红包抵扣值
                    // ROUND_HALF_DOWN rounds an exact half toward zero, so 2.5 is shown as 2 and
                    // 2.51 as 3.
                    itemBinding.tvRedPacketRate.setText(sumUp.setScale(0, BigDecimal.ROUND_HALF_DOWN) + "起");

                }
            }

        } else {
            // With no price, the integral icon is hidden but the red-packet row's visibility is
            // left as it was.
            itemBinding.tvPrice.setText("暂无");
            itemBinding.imgIntegral.setVisibility(View.GONE);
        }
        // Only an isHx value of 1 shows the badge; every other value hides it.
        if (item.getIsHx() == 1) {
            itemBinding.imgHx.setVisibility(View.VISIBLE);
        } else {
            itemBinding.imgHx.setVisibility(View.GONE);
        }
        itemBinding.tvSell.setText("销量:" + item.getSell());
        itemBinding.layAll.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onClick(position);
                }
            }
        });

    }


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
