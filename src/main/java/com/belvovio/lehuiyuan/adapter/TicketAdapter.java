/*
 * Renders a coupon row whose look depends on two integer fields. couponType chooses the yellow or
 * red background and an amount or a label, and usableRange chooses one of two range texts. Only
 * the use button reports the row position to an optional listener.
 */
package com.belvovio.lehuiyuan.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemTicketBinding;
import com.belvovio.lehuiyuan.entity.TicketListEntity;

public class TicketAdapter extends WDRecyclerAdapter<TicketListEntity.DataBean> {

    public OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, TicketListEntity.DataBean item, int position) {
        ItemTicketBinding bs = (ItemTicketBinding) binding;
        // 1 抵扣券  其他 免费券
        if (item.getCouponType() == 1){
            bs.imgBg.setBackgroundResource(R.mipmap.img_yellowticket);
            bs.tvCoupon.setText("抵扣券");
            // The amount is prefixed with a yen sign, so a couponValue of 20 shows as ¥20.
            bs.tvCouponValue.setText("¥" + item.getCouponValue());
            // Both branches set the background and the visibility because rows are recycled.
            // Otherwise a row last bound as a free coupon would keep tvCoupon hidden when reused
            // for a deduction coupon.
            bs.tvCoupon.setVisibility(View.VISIBLE);
        }
        else {
            bs.imgBg.setBackgroundResource(R.mipmap.img_redticket);
            // For a free coupon, the value field shows the label text and no amount.
            bs.tvCouponValue.setText("免费券");
            bs.tvCoupon.setVisibility(View.GONE);
        }
        // 1 全门店使用  其他 部分门店使用
        if (item.getUsableRange() == 1){
            bs.tvUsableRange.setText("全门店使用");
        }
        else {
            bs.tvUsableRange.setText("部分门店使用");
        }
        bs.tvShopName.setText(item.getCouponName());
        bs.tvDate.setText(item.getStartDate()+" 至 " + item.getEndDate());
        // Only the use button triggers the listener; taps elsewhere on the row do nothing here.
        bs.btnUse.setOnClickListener(v -> {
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
        return R.layout.item_ticket;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
