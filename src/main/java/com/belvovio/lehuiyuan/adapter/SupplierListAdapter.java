/*
 * Shows a supplier row with an image, name and address. The row and its navigation area report
 * separate events to one listener. When the supplier image field lists several names separated by
 * commas, only the first is loaded from the shared image host.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemSupplierlistBinding;
import com.belvovio.lehuiyuan.entity.SupplierListEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

public class SupplierListAdapter extends WDRecyclerAdapter<SupplierListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, SupplierListEntity.DataBean item, int position) {
        ItemSupplierlistBinding bs = (ItemSupplierlistBinding) binding;
        // An empty or null img skips the split below and is appended as it is.
        if(TextUtils.isEmpty(item.getImg())){
            ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getImg(), R.mipmap.img_noshop, bs.imgShop);
        }
        else{
            // Only split[0] is used, so "a.jpg,b.jpg" loads a.jpg.
            String[] split = item.getImg().split(",");
            ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + split[0], R.mipmap.img_noshop, bs.imgShop);
        }

        bs.tvShopName.setText(item.getName());
        bs.tvAddress.setText(item.getAddress());
        // A tap on the whole row calls onClick with this row's position.
        bs.layAll.setOnClickListener(v -> {
            if(onItemClickLister != null){
                onItemClickLister.onClick(position);
            }
        });
        // The navigation area has its own callback, so tapping it calls navigation(position)
        // rather than onClick.
        bs.layNavigation.setOnClickListener(v -> {
            if(onItemClickLister != null){
                onItemClickLister.navigation(position);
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
        return R.layout.item_supplierlist;
    }

    /**
     * Any listener must implement both callbacks, one for the row and one for the navigation area.
     */
    public interface OnItemClickListener {
        void onClick(int position);
        void navigation(int position);
    }
}
