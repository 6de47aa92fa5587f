/*
 * Lists the user's saved addresses and lets each row be picked, edited, deleted or made the
 * default. The view model's addresslist fills the adapter; editing or adding opens
 * AddAddressActivity with request code 88, and a result code 88 back from it reloads the list.
 * Deleting goes through a confirm dialog: a row's delete stores its id in the view model, the
 * dialog's confirm calls delAddress, and delSuccess triggers a reload. When launched with "type"
 * 1, tapping a row returns its details to the caller instead.
 */
package com.belvovio.lehuiyuan.activity.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.AddressListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAddressListBinding;
import com.belvovio.lehuiyuan.entity.AddressListEntity;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.AddressListViewModel;

public class AddressListActivity extends WDActivity<AddressListViewModel, ActivityAddressListBinding> implements OnItemClickListener {

    /**
     * 1 puts the screen in pick mode; any other value, including the default 0, makes a plain row
     * tap do nothing.
     */
    int type;
    //地址标签
    AddressListAdapter addressListAdapter;
    private AlertView mAlertView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        type = getIntent().getIntExtra("type", 0);

        // This activity is the dialog's item listener, so both buttons land in onItemClick below.
        mAlertView = new AlertView("提示", "确定删除该地址？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(true);

        addressListAdapter = new AddressListAdapter();
        addressListAdapter.showEmptyView(true);

        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(addressListAdapter);


        viewModel.addresslist.observe(this, new Observer<AddressListEntity>() {
            @Override
            public void onChanged(AddressListEntity addressListEntity) {
                // Each emission replaces the adapter's rows with the entity's data list and
                // redraws them all.
                addressListAdapter.setDatas(addressListEntity.getData());
                addressListAdapter.notifyDataSetChanged();
            }
        });

        addressListAdapter.setOnItemClickLister(new AddressListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The caller receives address, name (taken from contacts), phone, addressId and
                // pcasName with result code 1.
                if (type == 1) {
                    Intent data = new Intent();
                    data = new Intent(getApplicationContext(), AddressListActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("address", addressListAdapter.getItem(pos).getAddress());
                    bundle.putString("name", addressListAdapter.getItem(pos).getContacts());
                    bundle.putString("phone", addressListAdapter.getItem(pos).getPhone());
                    bundle.putInt("addressId", addressListAdapter.getItem(pos).getId());
                    bundle.putString("pcasName", addressListAdapter.getItem(pos).getPcasName());
                    data.putExtras(bundle);
                    setResult(1, data);

                    finish();
                }
            }

            @Override
            public void onDelClick(int pos) {
                // The id is parked in the view model now because delAddress is called later from
                // the dialog with no argument.
                viewModel.id.set(addressListAdapter.getItem(pos).getId());
                mAlertView.show();
            }

            @Override
            public void onEditClick(int pos) {
                Intent intent = new Intent(getApplication(), AddAddressActivity.class);
                // These are the extras AddAddressActivity copies into its view model; the nonzero
                // id switches it to edit mode.
                intent.putExtra("id", addressListAdapter.getItem(pos).getId())
                        .putExtra("address", addressListAdapter.getItem(pos).getAddress())
                        .putExtra("pcasCode", addressListAdapter.getItem(pos).getPcasCode())
                        .putExtra("pcasName", addressListAdapter.getItem(pos).getPcasName())
                        .putExtra("contacts", addressListAdapter.getItem(pos).getContacts())
                        .putExtra("phone", addressListAdapter.getItem(pos).getPhone())
                        .putExtra("state", addressListAdapter.getItem(pos).getState());
                startActivityForResult(intent, 88);
            }

            @Override
            public void onSetState(int pos) {
                // Rows are updated locally first, so exactly one shows state 2 before
                // setDefaultAddress sends the chosen id; with three rows and pos 1 the states
                // become 1, 2, 1.
                for (int i = 0; i < addressListAdapter.getItemCount(); i++) {
                    addressListAdapter.getItem(i).setState(1);
                }

                addressListAdapter.getItem(pos).setState(2);
                addressListAdapter.notifyDataSetChanged();

                viewModel.id.set(addressListAdapter.getItem(pos).getId());
                viewModel.setDefaultAddress();
            }
        });

        viewModel.delSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getAddressList();
            }
        });

        binding.tvAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, AddAddressActivity.class), 88);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 88 with non-null data reloads; AddAddressActivity returns 88 with an empty
        // Intent from its forResult path, while its result 1 path is ignored here.
        if (resultCode == 88) {
            if (data != null) {
                viewModel.getAddressList();
            }
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Cancel only closes the dialog; the single other button, confirm, deletes the address
        // whose id onDelClick stored.
        if (position == AlertView.CANCELPOSITION) {
            mAlertView.dismiss();
        } else {
            viewModel.delAddress();
        }
    }
}
