/*
 * Lists goods with price, image, name and an animated add/remove button whose count is the item's
 * num and whose maximum is its supplyQuantity. setDatas stores the caller's list itself and
 * redraws. addDatas appends into that same list and does nothing before setDatas has run. On each
 * successful add or remove, the new count is written into the item before onAdd or onDel is
 * called. The list therefore stays the source of counts when rows are recycled and rebound.
 */
package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemShopgoodsBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.mcxtzhang.lib.IOnAddDelListener;

import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.MyHodler> {
    /**
     * Null until setDatas runs; getItemCount reports 0 in that state.
     */
    List<RecommendEntity.DataBean> dataBeans;
    private Context context;
    public OnItemClickListener onItemClickLister;

    public ShopGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<RecommendEntity.DataBean> datas) {
        this.dataBeans = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<RecommendEntity.DataBean> datas) {
        // Before setDatas there is no list to append to, so the page is dropped. addAll also
        // changes the list object the caller handed to setDatas.
        if (this.dataBeans != null) {
            this.dataBeans.addAll(datas);
            notifyDataSetChanged();
        }
    }


    /**
     * Requires setDatas to have run and position to be inside the list.
     */
    public RecommendEntity.DataBean getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopgoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shopgoods, parent, false);
        return new MyHodler(binding);
    }

    @Override
    public void onBindViewHolder(MyHodler holder, final int position) {
        RecommendEntity.DataBean dataBean = dataBeans.get(position);
        // The sales price must be present: toString is called on it directly.
        holder.itemShopgoodsBinding.tvPrice.setText(dataBean.getSalesPrice().toString());
        ImageUtils.loadByUrl(context, NetworkManager.imgUrl + dataBean.getCommodityImgs(), R.mipmap.img_loading, holder.itemShopgoodsBinding.imgShop);
        holder.itemShopgoodsBinding.tvCommodityName.setText(dataBean.getCommodityName());
        Log.e("ShopGoodsAdapter", "dataBean.getNum()---" + dataBean.getNum());
        // The count is restored from the item on every bind, so a recycled button shows this
        // item's quantity, not the previous row's.
        holder.itemShopgoodsBinding.animShopButton.setCount(dataBean.getNum());
        holder.itemShopgoodsBinding.animShopButton.setMaxCount(dataBean.getSupplyQuantity());
        // A fresh listener replaces the old one on each bind, so a recycled button reports to the
        // item now shown in it.
        holder.itemShopgoodsBinding.animShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {
                Log.e("Add", "添加");
                // The stored count is updated before the listener runs, so the item the listener
                // receives already holds the new quantity.
                dataBean.setNum(i);
                if (onItemClickLister != null)
                    onItemClickLister.onAdd(position,holder.itemShopgoodsBinding.animShopButton,dataBean);
            }

            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                Log.e("Add", "减少");
                // As on add, the stored quantity is updated first, so the listener sees the new
                // count and a count of 0 leaves the cart.
                dataBean.setNum(i);
                if (onItemClickLister != null)
                    onItemClickLister.onDel(position,dataBean);
            }

            @Override
            public void onDelFaild(int i, FailType failType) {

            }
        });
        // Row taps report the position captured at bind time.
        holder.itemShopgoodsBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null)
                onItemClickLister.onClick(position);

        });


    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        if (dataBeans == null)
            return 0;
        return dataBeans.size();
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onAdd(int position, View view, RecommendEntity.DataBean goodsBean);

        void onDel(int position, RecommendEntity.DataBean goodsBean);

        void onTotal(int max);
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the views directly.
     */
    public static class MyHodler extends RecyclerView.ViewHolder {
        private ItemShopgoodsBinding itemShopgoodsBinding;

        private MyHodler(ItemShopgoodsBinding itemShopgoodsBinding) {
            super(itemShopgoodsBinding.getRoot());
            this.itemShopgoodsBinding = itemShopgoodsBinding;
        }
    }
}
