/*
 * Binds address entries into item_addresslist rows, showing contact, region, address, phone and
 * whether the entry is the default. Four tap targets per row (the whole row, delete, edit and the
 * state icon) pass the row's bound position to one optional listener. The screen registers that
 * listener through the setter or the public field.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ItemAddresslistBinding;
import com.belvovio.lehuiyuan.entity.AddressListEntity;

public class AddressListAdapter extends WDRecyclerAdapter<AddressListEntity.DataBean> {

    /**
     * May stay null; every row tap checks it first, so without a listener the taps are simply
     * ignored.
     */
    public OnItemClickListener onItemClickLister;

    @Override
    protected int getLayoutId() {
        return R.layout.item_addresslist;
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, AddressListEntity.DataBean itemData, final int position) {
        ItemAddresslistBinding addresslistBinding = (ItemAddresslistBinding) viewBinding;
        addresslistBinding.tvName.setText(itemData.getContacts());
        addresslistBinding.tvGlobalRegion.setText(itemData.getPcasName());
        addresslistBinding.tvAddress.setText(itemData.getAddress());
        addresslistBinding.tvPhone.setText(itemData.getPhone());

        // Only state 2 counts as the default; any other value shows the unchecked icon and the
        // set-as-default prompt.
        if (itemData.getState() == 2) {
            //默认地址
            addresslistBinding.imgState.setBackgroundResource(R.mipmap.check_true);
            addresslistBinding.tvSelected.setText("默认地址");
        } else {
            //非默认地址
            addresslistBinding.imgState.setBackgroundResource(R.mipmap.check_false);
            addresslistBinding.tvSelected.setText("设置为默认");
        }

        // The lambdas capture the position given at bind time, and that is what the listener
        // receives.
        addresslistBinding.layAll.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onClick(position);
            }
        });
        addresslistBinding.layDel.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onDelClick(position);
            }
        });
        addresslistBinding.layEdit.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onEditClick(position);
            }
        });
        // Tapping the state icon asks the listener, through onSetState, to change which address is
        // the default.
        addresslistBinding.imgState.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onSetState(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onDelClick(int position);

        void onEditClick(int position);

        void onSetState(int position);
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
