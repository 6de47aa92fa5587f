/*
 * Shows the order confirmation screen for the cart snapshot passed in the launching intent. It
 * drops unchecked items and empty supplier groups, totals the price and quantity, and lists the
 * remaining groups. The address comes from the view model's defalutAddress LiveData or from the
 * AddressListActivity result, and both paths set addressId, which gates the confirm button. On
 * confirm, a CartOrderEntity is built, turned into JSON with Gson and handed to the view model.
 * When OrderSuccess emits, it opens PayActivity with the order number and mTotalPrice and closes;
 * it also closes on any FinishEvent while registered on EventBus.
 */
package com.belvovio.lehuiyuan.activity.cart.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.pay.PayActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddressListActivity;
import com.belvovio.lehuiyuan.adapter.ConfirmOrderAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityConfirmOrderBinding;
import com.belvovio.lehuiyuan.entity.CartOrderEntity;
import com.belvovio.lehuiyuan.entity.DefaultAddressEntity;
import com.belvovio.lehuiyuan.entity.FinishEvent;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.ConfirmOrderViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends WDActivity<ConfirmOrderViewModel, ActivityConfirmOrderBinding> {

    /**
     * Cart snapshot from the intent, pruned in place in initView so the totals, the adapter and
     * the order body all see only checked items.
     */
    MyCartEntity entity;
    ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Chosen address id. 0 means none is chosen and blocks the confirm button; it is set by the
     * default-address observer or by onActivityResult.
     */
    int addressId = 0;
    /**
     * Set by calculated() before any observer is attached, so it is ready when OrderSuccess passes
     * it to PayActivity as a string.
     */
    BigDecimal mTotalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy; until then a FinishEvent closes
        // this screen.
        EventBus.getDefault().register(this);
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                ConfirmOrderActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Precondition: the intent must carry extras with a MyCartEntity serialized under "data",
        // or the next lines throw.
        Bundle bundle = getIntent().getExtras();
        entity = (MyCartEntity) bundle.getSerializable("data");
        // Both loops run backwards so remove(index) never shifts an element not yet visited.
        // Example: children [A unchecked, B unchecked] are removed at j=1, then at j=0, and the
        // now-empty group i is then removed too.
        for (int i = entity.getListBean().size() - 1; i >= 0; i--) {
            for (int j = entity.getListBean().get(i).getChildDataBeans().size() - 1; j >= 0; j--) {
                if (!entity.getListBean().get(i).getChildDataBeans().get(j).isChecked()) {
                    entity.getListBean().get(i).getChildDataBeans().remove(j);
                }
            }
            if (entity.getListBean().get(i).getChildDataBeans().size() == 0) {
                entity.getListBean().remove(i);
            }
        }
        // Runs after pruning, so the totals cover only checked items.
        calculated();
        viewModel.defalutAddress.observe(this, new Observer<DefaultAddressEntity>() {
            @Override
            public void onChanged(DefaultAddressEntity entity) {
                // With no default address, the "no address" panel is shown and addressId keeps its
                // current value, which is 0 unless already chosen.
                if (entity.getData() == null) {
                    binding.layNodefaultAddress.setVisibility(View.VISIBLE);
                    binding.layDefaultAddress.setVisibility(View.GONE);
                } else {
                    binding.layNodefaultAddress.setVisibility(View.GONE);
                    binding.layDefaultAddress.setVisibility(View.VISIBLE);
                    addressId = entity.getData().getId();
                    binding.tvUserinfo.setText(entity.getData().getContacts() + " " + entity.getData().getPhone());
                    binding.tvAddress.setText(entity.getData().getPcasName() + " " + entity.getData().getAddress());
                }
            }
        });
        // Both address panels open the same picker with type 1 and request code 3; the choice
        // comes back through onActivityResult.
        binding.layDefaultAddress.setOnClickListener(v -> {
            Intent intent1 = new Intent(getApplicationContext(), AddressListActivity.class);
            intent1.putExtra("type", 1);
            startActivityForResult(intent1, 3);
        });
        binding.layNodefaultAddress.setOnClickListener(v -> {
            Intent intent1 = new Intent(getApplicationContext(), AddressListActivity.class);
            intent1.putExtra("type", 1);
            startActivityForResult(intent1, 3);
        });
        confirmOrderAdapter = new ConfirmOrderAdapter();
        confirmOrderAdapter.showEmptyView(true);
        int padding = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(padding));
        binding.recycleview.setAdapter(confirmOrderAdapter);
        // The adapter gets the same pruned list object that the order body is built from.
        confirmOrderAdapter.setDatas(entity.getListBean());
        binding.btnConfirm.setOnClickListener(v -> {
            // Stops before any request while no address has been chosen.
            if (addressId == 0) {
                ToastUtil.showLongToast("请选择地址");
                return;
            }
            List<CartOrderEntity.ListSupplierBean> list = new ArrayList<>();
            CartOrderEntity bean = new CartOrderEntity();
            bean.setAddressId(addressId);
            bean.setIsQuan(1);
            bean.setOrderType(2);
            List<CartOrderEntity.ListSupplierBean> listSupplierBeans = new ArrayList<>();
            // Builds one supplier entry per remaining group, holding its remark, supplier id and
            // only the cart ids of its items; prices and quantities are not sent.
            for (int i = 0; i < entity.getListBean().size(); i++) {
                MyCartEntity.ListBean listBean = entity.getListBean().get(i);
                CartOrderEntity.ListSupplierBean listSupplierBean = new CartOrderEntity.ListSupplierBean();
                listSupplierBean.setRemark(listBean.getRemark());
                listSupplierBean.setSupplierId(listBean.getSupplierId());
                List<CartOrderEntity.ListSupplierBean.ListCartBean> listCart = new ArrayList<>();
                for (int j = 0; j < entity.getListBean().get(i).getChildDataBeans().size(); j++) {
                    MyCartEntity.ListBean.ChildDataBean childDataBean = entity.getListBean().get(i).getChildDataBeans().get(j);
                    CartOrderEntity.ListSupplierBean.ListCartBean listCartBean = new CartOrderEntity.ListSupplierBean.ListCartBean();
                    listCartBean.setId(childDataBean.getCartId());
                    listCart.add(listCartBean);
                }
                listSupplierBean.setListCart(listCart);
                listSupplierBeans.add(listSupplierBean);
            }
            bean.setListSupplier(listSupplierBeans);
            // The whole request is sent as one JSON string, put in body1 before productOrder() is
            // called.
            Gson gson = new Gson();
            String body = gson.toJson(bean);
            viewModel.body1.set(body);
            viewModel.productOrder();
            Log.e("Confirm", "route---" + body);
        });
        viewModel.OrderSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // The emitted string is the order number. RefreshCartEvent is posted before
                // PayActivity starts so cart subscribers can reload, and finish() takes this
                // screen off the back stack.
                Intent intent = new Intent(getApplicationContext(), PayActivity.class);
                intent.putExtra("orderNumber", string);
                intent.putExtra("price", mTotalPrice.toString());
                EventBus.getDefault().post(new RefreshCartEvent(""));
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the current address as it is.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                // Code 3 matches both picker launches. It expects the extras addressId, name,
                // phone, pcasName and address, and switches to the address panel.
                case 3:
                    binding.layNodefaultAddress.setVisibility(View.GONE);
                    binding.layDefaultAddress.setVisibility(View.VISIBLE);
                    addressId = bundle.getInt("addressId");
                    binding.tvUserinfo.setText(bundle.getString("name") + " " + bundle.getString("phone"));
                    binding.tvAddress.setText(bundle.getString("pcasName") + " " + bundle.getString("address"));
                    break;
            }
        }
    }

    private void calculated() {
        mTotalPrice = new BigDecimal(0.0);
        int totalNum = 0;
        for (int i = 0; i < entity.getListBean().size(); i++) {
            BigDecimal totalPerPrice = new BigDecimal(0.0);
            int totalPerNum = 0;
            for (int j = 0; j < entity.getListBean().get(i).getChildDataBeans().size(); j++) {
                totalPerNum += entity.getListBean().get(i).getChildDataBeans().get(j).getNumber();
                totalPerPrice = totalPerPrice.add(entity.getListBean().get(i).getChildDataBeans().get(j).getPrice().multiply(new BigDecimal(entity.getListBean().get(i).getChildDataBeans().get(j).getNumber())).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            }
            mTotalPrice = mTotalPrice.add(totalPerPrice);
            totalNum += totalPerNum;
        }
        // Relies on BigDecimal.toString, so the scale follows the rounded line totals, e.g.
        // "9.90"; with no groups it shows the zero the total started at.
        binding.tvTotalPrice.setText("" + mTotalPrice);
        // The count label shows the item quantity summed over all groups.
        binding.tvTotalNum.setText("共" + totalNum + "件");
    }

    /**
     * Delivered on the main thread; any FinishEvent closes this screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent finishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this destroyed activity; it mirrors the
        // register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
