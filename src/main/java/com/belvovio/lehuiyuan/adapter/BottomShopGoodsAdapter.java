/*
 * RecyclerView adapter for the bottom cart list, reading rows by index from an ArrayMap keyed by
 * strings. Each row shows price, image, name and an AnimShopButton whose count comes from the
 * item's num and whose upper limit is its supply quantity. A successful add or remove writes the
 * new count into the item and tells the optional listener. It then calls notifyDataSetChanged on
 * the ShopGoodsAdapter passed in, so that list redraws with current counts. Row taps pass only the
 * position.
 */
package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemBottomcartBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.mcxtzhang.lib.IOnAddDelListener;

/**
 * 底部商品列表
 */
public class BottomShopGoodsAdapter extends RecyclerView.Adapter<BottomShopGoodsAdapter.MyHodler> {

    private Context context;
    /**
     * ArrayMap keeps its entries ordered by key hash, so row order follows the keys' hash codes,
     * not insertion order.
     */
    private ArrayMap<String, RecommendEntity.DataBean> dataList;
    public OnItemClickListener onItemClickLister;
    ShopGoodsAdapter shopGoodsAdapter;

    public BottomShopGoodsAdapter(Context context, ShopGoodsAdapter shopGoodsAdapter, ArrayMap<String, RecommendEntity.DataBean> dataList) {
        this.context = context;
        this.shopGoodsAdapter = shopGoodsAdapter;
        this.dataList = dataList;
    }

    /**
     * position must lie between 0 and size() - 1, the same index space that onBindViewHolder uses.
     */
    public RecommendEntity.DataBean getItem(int position) {
        // 按下标取值，键为字符串
        return dataList.valueAt(position);
    }

    @NonNull
    @Override
    public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBottomcartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bottomcart, parent, false);
        return new MyHodler(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHodler hodler, int position) {
        RecommendEntity.DataBean dataBean = dataList.valueAt(position);

        hodler.itemBottomcartBinding.tvPrice.setText(dataBean.getSalesPrice().toString());
        // The image URL is NetworkManager.imgUrl plus commodityImgs, with img_loading as the
        // placeholder.
        ImageUtils.loadByUrl(context, NetworkManager.imgUrl + dataBean.getCommodityImgs(), R.mipmap.img_loading,
                hodler.itemBottomcartBinding.imgShop);
        hodler.itemBottomcartBinding.tvCommodityName.setText(dataBean.getCommodityName());
        hodler.itemBottomcartBinding.animShopButton.setCount(dataBean.getNum());
        // The button's upper bound is the item's supply quantity.
        hodler.itemBottomcartBinding.animShopButton.setMaxCount(dataBean.getSupplyQuantity());

        // A new listener is attached on every bind, so a reused holder reports for the item it
        // currently shows.
        hodler.itemBottomcartBinding.animShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {
                Log.e("Add", "添加");
                // num is written before the callback, so the listener sees the new count. For
                // example, at a count of 2 a plus tap calls onAddSuccess(3), sets num to 3, then
                // onAdd gets the bean with 3.
                dataBean.setNum(i);
                if (onItemClickLister != null) {
                    onItemClickLister.onAdd(position, dataBean);
                }
                shopGoodsAdapter.notifyDataSetChanged();
            }

            // A failed add or remove is ignored, and the item's num stays as it was.
            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                Log.e("Add", "减少");
                dataBean.setNum(i);
                if (onItemClickLister != null) {
                    onItemClickLister.onDel(position, dataBean);
                }
                shopGoodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelFaild(int i, FailType failType) {

            }
        });

        hodler.itemBottomcartBinding.layAll.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null map is treated as an empty list.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public static class MyHodler extends RecyclerView.ViewHolder {
        private ItemBottomcartBinding itemBottomcartBinding;

        private MyHodler(ItemBottomcartBinding itemBottomcartBinding) {
            super(itemBottomcartBinding.getRoot());
            this.itemBottomcartBinding = itemBottomcartBinding;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onAdd(int position, RecommendEntity.DataBean dataBean);

        void onDel(int position, RecommendEntity.DataBean dataBean);
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
}
