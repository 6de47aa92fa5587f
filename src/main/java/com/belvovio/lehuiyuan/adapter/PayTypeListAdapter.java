/*
 * Shows each payment option as one text line built from its deduction and bonus amounts plus the
 * amount to pay, and highlights the row at thisPosition. thisPosition starts at -1, so no row is
 * highlighted until setThisPosition is called; setting it does not redraw rows by itself. A tap on
 * a row only reports its position to onItemClickLister.
 */
package com.belvovio.lehuiyuan.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemPaytypelistBinding;
import com.belvovio.lehuiyuan.entity.PayTypeListEntity;

import java.math.BigDecimal;

public class PayTypeListAdapter extends WDRecyclerAdapter<PayTypeListEntity.DataBean> {
    
    @Override
    protected int getLayoutId() {
        return R.layout.item_paytypelist;
    }

    /**
     * Index of the highlighted option; -1 matches no row.
     */
    private int thisPosition = -1;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ViewDataBinding binding, PayTypeListEntity.DataBean item, final int position) {
        ItemPaytypelistBinding itemBinding = (ItemPaytypelistBinding) binding;
        // compareTo == 1 means the amount is strictly positive, so zero amounts contribute an
        // empty string; a null amount throws.
        String point = item.getPoint().compareTo(BigDecimal.ZERO) == 1 ? "惠家红包抵扣：-" + item.getPoint() + " " : "";
        String parentingIntegral = item.getParentingIntegral().compareTo(BigDecimal.ZERO) == 1 ? "乐汇红包抵扣：-" + item.getParentingIntegral() + " " : "";
        String givePoint = item.getGivePoint().compareTo(BigDecimal.ZERO) == 1 ? "赠送惠家红包：" + item.getGivePoint() + " " : "";
        // Parts are joined in a fixed order: point, parentingIntegral, the daily-once marker when
        // isIsDikou is true, givePoint, then the pay amount. For example point 5,
        // parentingIntegral 0, givePoint 2, realPay 10 gives the point part "-5 ", nothing for the
        // zero, the give part "2 ", then the pay part ending in 10.
        itemBinding.tvData.setText(point + parentingIntegral + (item.isIsDikou() ? "(每日一次)" : "") + givePoint + "支付：" + item.getRealPay());

        itemBinding.layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLister != null) {
                    onItemClickLister.onClick(position);
                }
            }
        });
        // The selected row gets the blue border and white text; every other row is reset to grey
        // border and black text, so recycled views never keep a stale highlight.
        if (position == getthisPosition()) {
            itemBinding.layAll.setBackgroundResource(R.drawable.boder_blue_5);
            itemBinding.tvData.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.white));
        } else {
            itemBinding.layAll.setBackgroundResource(R.drawable.boder_grey_5);
            itemBinding.tvData.setTextColor(itemBinding.getRoot().getContext().getResources().getColor(R.color.black));

        }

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
