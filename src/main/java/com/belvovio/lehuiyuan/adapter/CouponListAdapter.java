/*
 * Fills each coupon row from its DataBean. Type 1 is shown as a deduction coupon with its amount
 * after a ¥ sign, and any other type as a free coupon. Usable range 1 is shown as valid at all
 * stores, and any other value as valid at some stores.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemCouponBinding;
import com.belvovio.lehuiyuan.entity.CouponListEntity;

public class CouponListAdapter extends WDRecyclerAdapter<CouponListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, CouponListEntity.DataBean item, int position) {
        ItemCouponBinding itemCouponBinding = (ItemCouponBinding) binding;
        // For example, couponType 1 with couponValue 10 gives the labels 抵扣券 and ¥10; type 2 puts
        // 免费券 in both views.
        if(item.getCouponType()==1){
            itemCouponBinding.tvCouponValue.setText("抵扣券");
            itemCouponBinding.tvCouponName.setText("¥"+item.getCouponValue());
        }else{
            itemCouponBinding.tvCouponValue.setText("免费券");
            itemCouponBinding.tvCouponName.setText("免费券");
        }
        // Only the value 1 selects the all-stores text; 0, 2 or any other value falls to the
        // partial-stores text.
        if(item.getUsableRange()==1){
            itemCouponBinding.tvUsableRange.setText("全门店使用");
        }else{
            itemCouponBinding.tvUsableRange.setText("部分门店使用");
        }

    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onDel(int position);
    }
}
