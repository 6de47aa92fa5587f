/*
 * Binds each supplier group of the cart to a row that shows the supplier name and a group check
 * box, with a nested SubCartAdapter list of that group's child items. Callbacks from the nested
 * list carry only a child index, and the row's closures add the group position. One
 * OnItemClickListener set on this adapter therefore receives every click, add, reduce and child
 * check as a (group, child) pair. The group check box reports through onCheck. Nothing here
 * changes the entities; acting on each event is left to the listener.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemCartBinding;
import com.belvovio.lehuiyuan.entity.MyCartEntity;

public class CartAdapter extends WDRecyclerAdapter<MyCartEntity.ListBean> {

    public OnItemClickListener onItemClickLister;
    /**
     * Holds the nested adapter from the most recent bindView call; each bind replaces it, so it
     * refers to the last row bound, not to any particular group.
     */
    SubCartAdapter subCartAdapter;

    @Override
    protected void bindView(ViewDataBinding binding, MyCartEntity.ListBean item, int position) {
        ItemCartBinding itemCartBinding = (ItemCartBinding) binding;
        itemCartBinding.tvSupplierName.setText(item.getSupplierName());
        itemCartBinding.singleCheckBox.setChecked(item.isChecked());
        // A new layout manager and nested adapter are set on every bind, so a recycled row view
        // shows only the children of the group now bound to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        itemCartBinding.recyclerView.setLayoutManager(layoutManager);
        subCartAdapter = new SubCartAdapter();
        itemCartBinding.recyclerView.setAdapter(subCartAdapter);

        subCartAdapter.setDatas(item.getChildDataBeans());
        // position is captured at bind time; for example, tapping the third child of the row bound
        // at 1 reports onClick(1, 2).
        subCartAdapter.setOnItemClickLister(new SubCartAdapter.OnItemClickListener() {
            @Override
            public void onClick(int childPosition) {
                if (onItemClickLister != null)
                    onItemClickLister.onClick(position, childPosition);
            }

            @Override
            public void onAdd(int childPosition) {
                if (onItemClickLister != null)
                    onItemClickLister.onAdd(position, childPosition);
            }

            @Override
            public void onReduce(int childPosition) {
                if (onItemClickLister != null)
                    onItemClickLister.onReduce(position, childPosition);
            }

            @Override
            public void onSubCheck(int childPosition,boolean b) {
                if (onItemClickLister != null)
                    onItemClickLister.onSubCheck(position, childPosition,b);
            }
        });

        // isChecked() is read inside the click handler, after the box has toggled, so onCheck
        // receives the new state.
        itemCartBinding.singleCheckBox.setOnClickListener(v -> {
            if (onItemClickLister != null)
                onItemClickLister.onCheck(position, itemCartBinding.singleCheckBox.isChecked());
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
        return R.layout.item_cart;
    }


    public interface OnItemClickListener {
        void onClick(int position,int childPostion);

        void onCheck(int position, boolean isChecked);

        void onSubCheck(int position, int childPosition, boolean isChecked);

        void onAdd(int position,int childPostion);

        void onReduce(int position,int childPostion);
    }
}
