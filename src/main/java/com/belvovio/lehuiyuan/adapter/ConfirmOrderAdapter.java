/*
 * Binds each supplier group of an order being confirmed to a row with the supplier name, a nested
 * SubConfirmOrderAdapter list of its items, the group's item count and price total, and a remark
 * box. The totals are recomputed from the child beans on every bind. Text typed in the remark box
 * is written back to the group bean through afterTextChanged, so the bean list carries each
 * group's remark.
 */
package com.belvovio.lehuiyuan.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemConfirmorderBinding;
import com.belvovio.lehuiyuan.entity.MyCartEntity;

import java.math.BigDecimal;

public class ConfirmOrderAdapter extends WDRecyclerAdapter<MyCartEntity.ListBean> {

    public OnItemClickListener onItemClickLister;
    SubConfirmOrderAdapter subConfirmOrderAdapter;

    @Override
    protected void bindView(ViewDataBinding binding, MyCartEntity.ListBean item, int position) {
        ItemConfirmorderBinding itemConfirmorderBinding = (ItemConfirmorderBinding) binding;
        itemConfirmorderBinding.tvSupplierName.setText(item.getSupplierName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        itemConfirmorderBinding.recyclerView.setLayoutManager(layoutManager);
        // A new nested adapter is made per bind, so the field refers only to the last row bound.
        subConfirmOrderAdapter = new SubConfirmOrderAdapter();
        itemConfirmorderBinding.recyclerView.setAdapter(subConfirmOrderAdapter);

        subConfirmOrderAdapter.setDatas(item.getChildDataBeans());

        // Each line is priced as price × number, rounded to 2 places half-up, before it is added.
        // For example, 3.335 × 2 = 6.670 → 6.67 and 1.005 × 1 → 1.01 give a total of 7.68 and a
        // count of 3. An empty child list leaves 0 and 0.
        BigDecimal totalPrice = new BigDecimal(0);
        int totalNum =0;
        for (int i = 0; i < item.getChildDataBeans().size(); i++) {
            totalNum = totalNum +item.getChildDataBeans().get(i).getNumber();
            totalPrice = totalPrice.add(item.getChildDataBeans().get(i).getPrice().multiply(new BigDecimal(item.getChildDataBeans().get(i).getNumber())).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        itemConfirmorderBinding.tvTotalNum.setText("共"+totalNum+"件");
        // BigDecimal's toString is shown as is, so the text is 7.68 in the example above and 0 for
        // a group with no items.
        itemConfirmorderBinding.tvTotalPrice.setText(totalPrice+"");

        // Removing the previous bind's watcher before setText keeps a recycled row from writing
        // this group's remark into the group it showed before. It also stops setText itself from
        // triggering a write.
        if (itemConfirmorderBinding.etRemark.getTag() != null && itemConfirmorderBinding.etRemark.getTag() instanceof TextWatcher) {
            itemConfirmorderBinding.etRemark.removeTextChangedListener((TextWatcher) itemConfirmorderBinding.etRemark.getTag());
        }
        itemConfirmorderBinding.etRemark.setText(item.getRemark());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString());
            }
        };
        itemConfirmorderBinding.etRemark.addTextChangedListener(textWatcher);
        itemConfirmorderBinding.etRemark.setTag(textWatcher);

    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_confirmorder;
    }

    public interface OnItemClickListener {
        void onClick(int position, int childPositon);
    }


}
