/*
 * Shows a wallet points history in item_listintegral rows: the behaviour text, the formatted
 * creation time and the signed change in points. A tap on a row goes to an optional listener with
 * the row position.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemListintegralBinding;
import com.belvovio.lehuiyuan.entity.PointListEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

public class HuiJiaWalletListAdapter extends WDRecyclerAdapter<PointListEntity.DataBean> {

    public HuiJiaWalletListAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, PointListEntity.DataBean item, int position) {
        ItemListintegralBinding itemBinding = (ItemListintegralBinding) binding;


        itemBinding.tvTitle.setText(item.getBehavior());//项目
        // ctime goes to the Date constructor as epoch milliseconds; zero means no time, and "暂无"
        // is shown instead.
        if (item.getCtime() != 0) {
            try {
                // The yyyy-MM-dd HH:mm:ss pattern is passed to DateUtils.dateFormat; on
                // ParseException the stack trace is printed and the view keeps whatever text it
                // already had.
                itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getCtime()),"yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            itemBinding.tvCreateTime.setText("暂无");
        }


        // Type 1 is a gain and any other type is a spend; for example type 1 with 20 points gives
        // "+20", and type 2 with 20 points gives "-20".
        itemBinding.tvRealPrice.setText((item.getType() ==  1 ? "+"+item.getPoint(): "-"+item.getPoint()));

        itemBinding.layAll.setOnClickListener(view -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_listintegral;
    }

    public HuiJiaWalletListAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(HuiJiaWalletListAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
