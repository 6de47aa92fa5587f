/*
 * Binds each product entry into a list row and forwards row taps to an optional listener as a
 * position. Each row gets a product image loaded from the shared image host, the name, and either
 * a yen price or a no-price text.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemSubhotellistBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class SubHotelListAdapter extends WDRecyclerAdapter<ProductListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, ProductListEntity.DataBean item, int position) {
        ItemSubhotellistBinding bs = (ItemSubhotellistBinding) binding;
        // The image name is appended to NetworkManager.imgUrl, and img_noshop is passed as the
        // placeholder resource.
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getImg1(), R.mipmap.img_noshop, bs.imgShop);
        bs.tvName.setText(item.getName());
        // A null price shows the text 暂无 instead of an amount, so toString is only called on a
        // non-null price.
        if(item.getPrice() != null){
            bs.tvPrice.setText("¥"+item.getPrice().toString());
        }
        else{
            bs.tvPrice.setText("暂无");
        }

        // The listener is read when the tap happens, so one set after binding still receives taps;
        // with none set, taps do nothing. The position reported is the one passed to this bind.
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
        return R.layout.item_subhotellist;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
