/*
 * Binds one supplier's cart lines: image, product name, spec, price after "¥" and quantity. The
 * checkbox, plus, minus and spec area each pass only the row position to the listener. Nothing
 * here changes the item or the shown numbers, so the quantity text changes only after the listener
 * updates the data and the list is rebound.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemSubcartBinding;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;

/**
 * 购物车里一个供应商下的商品行: 勾选、加减数量、点规格修改。
 * Changes are only reported with the row index; the listener updates the item.
 */
public class SubCartAdapter extends WDRecyclerAdapter<MyCartEntity.ListBean.ChildDataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, MyCartEntity.ListBean.ChildDataBean item, int position) {
        ItemSubcartBinding bs = (ItemSubcartBinding) binding;
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getProductImg(), R.mipmap.img_noshop, bs.imgShop);
        bs.tvProductName.setText(item.getProductName());
        bs.tvPropertyName.setText(item.getPropertyName());
        // The price is shown in whatever form its string conversion gives, directly after the "¥"
        // sign.
        bs.tvPrice.setText("¥" + item.getPrice());
        // String.valueOf matters here: passing a number to setText would be read as a string
        // resource id.
        bs.tvNum.setText(String.valueOf(item.getNumber()));
        // 用点击而不是 OnCheckedChangeListener，setChecked 不会触发回调
        bs.singleCheckBox.setChecked(item.isChecked());
        bs.singleCheckBox.setOnClickListener(v -> {
            if (onItemClickLister != null)
                onItemClickLister.onSubCheck(position, bs.singleCheckBox.isChecked());
        });
        bs.imgAdd.setOnClickListener(v -> {
            if (onItemClickLister != null)
                onItemClickLister.onAdd(position);
        });
        bs.imgReduce.setOnClickListener(v -> {
            if (onItemClickLister != null)
                onItemClickLister.onReduce(position);
        });
        //修改规格
        bs.layPropertyName.setOnClickListener(v -> {
            if (onItemClickLister != null)
                onItemClickLister.onClick(position);
        });
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_subcart;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onAdd(int position);

        void onReduce(int position);

        void onSubCheck(int position, boolean isChecked);
    }
}
