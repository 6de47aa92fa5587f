/*
 * Shows points records in item_listintegral rows: the behaviour text, a time and a signed change
 * in points. The change type sets both the sign and the timestamp that is finally shown. Type "1"
 * shows obtainTime with "+", and any other type shows useTime with "-". A tap on a row goes to an
 * optional listener with the row position.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemListintegralBinding;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

public class IntegralListAdapter extends WDRecyclerAdapter<ListIntegralEntity.DataBean> {

    public IntegralListAdapter.OnItemClickListener onItemClickLister;

    @Override
    protected void bindView(ViewDataBinding binding, ListIntegralEntity.DataBean item, int position) {
        ItemListintegralBinding itemBinding = (ItemListintegralBinding) binding;


        itemBinding.tvTitle.setText(item.getBehavior());//项目
        // A zero obtainTime shows "暂无"; the branches below keep that rule for their own time.
        if (item.getObtainTime() != 0) {
            try {
                itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getObtainTime()),"yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            itemBinding.tvCreateTime.setText("暂无");
        }


        // The comparison puts the literal first, so a null changeType takes the spend branch.
        if ("1".equals(item.getChangeType())) {
            // For example, type "1" with an integralChange of 50 shows "+50".
            itemBinding.tvRealPrice.setText("+"+item.getIntegralChange());

            // This repeats the obtainTime formatting done above, so for gains the final text is
            // the same as the text set on the first pass.
            if (item.getObtainTime() != 0) {
                try {
                    itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getObtainTime()),"yyyy-MM-dd HH:mm:ss"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Every type other than "1", null included, shows "-" followed by the amount.
            itemBinding.tvRealPrice.setText("-"+item.getIntegralChange());

            // This overwrites the time set above: a spend shows useTime, and a zero useTime shows
            // "暂无" even when obtainTime is set. For example, type "2" with obtainTime 1000 and
            // useTime 0 ends with "暂无".
            if (item.getUseTime() == 0) {
                itemBinding.tvCreateTime.setText("暂无");
            } else {
                try {
                    // Spends use getUseTime().
                    itemBinding.tvCreateTime.setText(DateUtils.dateFormat(new Date(item.getUseTime()),"yyyy-MM-dd HH:mm:ss"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        // The captured bind position is passed to the listener; a null listener ignores the tap.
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

    public IntegralListAdapter.OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(IntegralListAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
