package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemShopgoodsBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.mcxtzhang.lib.IOnAddDelListener;

import java.util.List;

/**
 * 商品列表: 每行一个加减按钮，数量上限为库存。数量先写回条目再回调，
 * 所以 onAdd / onDel 里读到的都是新数量(减到 0 时购物车据此移除)。
 */
public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.MyHodler> {
    private List<RecommendEntity.DataBean> dataBeans;
    private Context context;
    public OnItemClickListener onItemClickLister;

    public ShopGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<RecommendEntity.DataBean> datas) {
        this.dataBeans = datas;
    }

    //加载更多，追加到 setDatas 给的列表
    public void addDatas(List<RecommendEntity.DataBean> datas) {
        if (this.dataBeans != null) {
            this.dataBeans.addAll(datas);
        }
    }

    public RecommendEntity.DataBean getItem(int position) {
        return dataBeans.get(position);
    }

    @NonNull
    @Override
    public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopgoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shopgoods, parent, false);
        return new MyHodler(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHodler holder, int position) {
        RecommendEntity.DataBean dataBean = dataBeans.get(position);
        holder.binding.tvPrice.setText(dataBean.getSalesPrice().toString());
        ImageUtils.loadByUrl(context, NetworkManager.imgUrl + dataBean.getCommodityImgs(), R.mipmap.img_loading, holder.binding.imgShop);
        holder.binding.tvCommodityName.setText(dataBean.getCommodityName());
        holder.binding.animShopButton.setCount(dataBean.getNum());
        holder.binding.animShopButton.setMaxCount(dataBean.getSupplyQuantity());
        holder.binding.animShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {
                dataBean.setNum(i);
                if (onItemClickLister != null)
                    onItemClickLister.onAdd(position, holder.binding.animShopButton, dataBean);
            }

            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                dataBean.setNum(i);
                if (onItemClickLister != null)
                    onItemClickLister.onDel(position, dataBean);
            }

            @Override
            public void onDelFaild(int i, FailType failType) {

            }
        });
        holder.binding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null)
                onItemClickLister.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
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

    public static class MyHodler extends RecyclerView.ViewHolder {
        private final ItemShopgoodsBinding binding;

        private MyHodler(ItemShopgoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
