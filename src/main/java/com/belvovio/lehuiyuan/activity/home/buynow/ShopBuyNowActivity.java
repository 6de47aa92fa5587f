/*
 * Confirms an immediate purchase of one product described by a ShopBuyNowEntity passed in the
 * intent extras. initView copies the entity into view-model display fields, requests the payment
 * methods and waits for the default address. Confirming needs a chosen address and then calls
 * productOrderOne(). Depending on the order status, the result opens either the order list or the
 * payment page, posts a RefreshCartEvent and closes this page. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and any FinishEvent received in between
 * closes it.
 */
package com.belvovio.lehuiyuan.activity.home.buynow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.pay.PayActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddressListActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.adapter.PayTypeListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityShopBuyNowBinding;
import com.belvovio.lehuiyuan.entity.DefaultAddressEntity;
import com.belvovio.lehuiyuan.entity.FinishEvent;
import com.belvovio.lehuiyuan.entity.PayTypeListEntity;
import com.belvovio.lehuiyuan.entity.ProductOrderOneEntity;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.entity.ShopBuyNowEntity;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopBuyNowActivity extends WDActivity<ShopBuyNowViewModel, ActivityShopBuyNowBinding> {
    /**
     * Holds 0 until an address is known; the confirm button refuses to order while it is 0. The
     * default-address observer and the address picker result both set it, always together with
     * viewModel.addressId.
     */
    int addressId = 0;
    ShopBuyNowEntity entity;
    PayTypeListAdapter payTypeListAdapter;
    /**
     * Product total copied from the entity. Only the OrderSuccess path sends it to the payment
     * page, and choosing a payment type does not change it, unlike the displayed totalPrice.
     */
    BigDecimal mTotalPrice;
    int type;
    String timeData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_buy_now;
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so FinishEvent is delivered only while
        // the page exists.
        EventBus.getDefault().register(this);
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

        // The launching intent must carry extras that include a ShopBuyNowEntity under "data";
        // without them, getInt or getProductImg below throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type",0);
        timeData = bundle.getString("timeData");
        entity = (ShopBuyNowEntity) bundle.getSerializable("data");
        ImageUtils.loadByUrl(this,NetworkManager.imgUrl + entity.getProductImg(),R.mipmap.img_noshop,binding.imgShop);
        // Display strings get their formatting here: for a number of 2 the count fields read "共2件"
        // and "x2". number keeps the raw int.
        viewModel.totalPrice.set("¥"+entity.getTotalPrice());
        viewModel.price.set("¥"+entity.getPrice());
        viewModel.totalNum.set("共"+entity.getNumber()+"件");
        viewModel.shopInfo .set(entity.getShopInfo());
        viewModel.propertyId.set(entity.getPropertyId());
        viewModel.num.set("x"+entity.getNumber());
        viewModel.number.set(entity.getNumber());
        // Requests the payment methods; payTypeList below receives the answer.
        viewModel.payMethod();
        viewModel.productName.set(entity.getProductName());
        mTotalPrice = entity.getTotalPrice();

        //设置默认地址
        viewModel.defalutAddress.observe(this, new Observer<DefaultAddressEntity>() {
            @Override
            public void onChanged(DefaultAddressEntity defaultAddressEntity) {
                // With no default address, the "no address" panel is shown and addressId stays 0,
                // so confirming is blocked until one is picked.
                if(defaultAddressEntity.getData() == null){
                    binding.layNodefaultAddress.setVisibility(View.VISIBLE);
                    binding.layDefaultAddress.setVisibility(View.GONE);
                }else {
                    binding.layNodefaultAddress.setVisibility(View.GONE);
                    binding.layDefaultAddress.setVisibility(View.VISIBLE);
                    viewModel.addressId.set(defaultAddressEntity.getData().getId());
                    addressId  = defaultAddressEntity.getData().getId();
                    binding.tvUserinfo.setText(defaultAddressEntity.getData().getContacts() + " " + defaultAddressEntity.getData().getPhone());
                    binding.tvAddress.setText(defaultAddressEntity.getData().getPcasName() + " " + defaultAddressEntity.getData().getAddress());
                }



            }
        });

        //选择地址
        binding.layDefaultAddress.setOnClickListener(view -> {
            Intent intent1 = new Intent(getApplicationContext(), AddressListActivity.class);
            intent1.putExtra("type",1);
            // Both address panels open the same picker with request code 3, the code
            // onActivityResult looks for.
            startActivityForResult(intent1,3);
        });

        binding.layNodefaultAddress.setOnClickListener(view -> {
            Intent intent1 = new Intent(getApplicationContext(), AddressListActivity.class);
            intent1.putExtra("type",1);
            startActivityForResult(intent1,3);
        });

        binding.btnConfirm.setOnClickListener(view -> {
            // A repeat tap that MyUtils.isFastClick reports as too quick is dropped before any
            // address check or order request.
            if (MyUtils.isFastClick()) {
                return;
            }
            if(addressId == 0){
                ToastUtil.showLongToast("请选择地址");
                return;
            }
            viewModel.productOrderOne();

        });

        //获取订单号，跳转到支付界面
        viewModel.OrderSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // This path sends mTotalPrice as the price, whereas the productOrderOneData path
                // sends the created order's realPay.
                Intent intent = new Intent(getApplicationContext(),PayActivity.class);
                intent.putExtra("orderNumber",s);
                intent.putExtra("price",mTotalPrice.toString());
                intent.putExtra("IsQuan",type);
                startActivity(intent);

                // The cart refresh is posted before finish(), so subscribers are told even though
                // this page closes at once.
                EventBus.getDefault().post(new RefreshCartEvent(""));

                finish();
            }
        });

        payTypeListAdapter = new PayTypeListAdapter();
        payTypeListAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(payTypeListAdapter);
        viewModel.payTypeList.observe(this, new Observer<PayTypeListEntity>() {
            @Override
            public void onChanged(PayTypeListEntity entity) {
                payTypeListAdapter.setDatas(entity.getData());
                // The first payment type is preselected, and its point, parentingIntegral and
                // realPay fill the shown amounts. With an empty list nothing is selected and the
                // totals set from the entity remain.
                if(entity.getData().size() >0){
                    payTypeListAdapter.setThisPosition(0);
                    viewModel.point.set(entity.getData().get(0).getPoint().toString());
                    viewModel.parentingIntegral.set(entity.getData().get(0).getParentingIntegral().toString());
                    viewModel.totalPrice.set("¥"+entity.getData().get(0).getRealPay());

                }
                payTypeListAdapter.notifyDataSetChanged();
            }

        });

        payTypeListAdapter.setOnItemClickLister(new PayTypeListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Moves the highlight to the tapped row and shows that payment type's points,
                // parenting integral and real pay in place of the previous ones.
                payTypeListAdapter.setThisPosition(position);
                payTypeListAdapter.notifyDataSetChanged();
                viewModel.point.set(payTypeListAdapter.getItem(position).getPoint().toString());
                viewModel.parentingIntegral.set(payTypeListAdapter.getItem(position).getParentingIntegral().toString());
                viewModel.totalPrice.set("¥"+payTypeListAdapter.getItem(position).getRealPay());
            }
        });

        //订单生成
        viewModel.productOrderOneData.observe(this, new Observer<ProductOrderOneEntity>() {
            @Override
            public void onChanged(ProductOrderOneEntity productOrderOneEntity) {
                Intent intent;
                // Status is compared as the string "2", and calling equals on the literal gives
                // false instead of an exception when it is null. Status "2" opens the order list
                // with type 1; any other status opens the payment page with the order number, its
                // realPay and the type.
                if("2".equals(productOrderOneEntity.getData().getStatus())){
                    intent = new Intent(getApplicationContext(), OrderListActivity.class);
                    intent.putExtra("type",1);
                }else {
                    intent = new Intent(getApplicationContext(), PayActivity.class);
                    intent.putExtra("orderNumber",productOrderOneEntity.getData().getOrderNumber());
                    intent.putExtra("price",productOrderOneEntity.getData().getRealPay().toString());
                    intent.putExtra("IsQuan",type);
                }
                startActivity(intent);

                EventBus.getDefault().post(new RefreshCartEvent(""));
                finish();
            }
        });








    }

    //选择地址返回的结果
    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // When the picker returns no intent, the current address stays as it is; resultCode is not
        // checked.
        if(data !=null){
            Bundle bundle = data.getExtras();
            // Only request code 3 is handled; it shows the address panel and stores the returned
            // addressId in both the field and the view model.
            if(requestCode == 3){
                binding.layNodefaultAddress.setVisibility(View.GONE);
                binding.layDefaultAddress.setVisibility(View.VISIBLE);
                viewModel.addressId.set(bundle.getInt("addressId"));
                addressId = bundle.getInt("addressId");
                // The picker's name, phone and address extras go straight into the two text views.
                binding.tvUserinfo.setText(bundle.getString("name")+" "+bundle.getString("phone"));
                binding.tvAddress.setText(bundle.getString("address"));
            }
        }


    }

    //收到结束事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent mess) {
        // Runs on the main thread, as the annotation requests, so finish() is called from the UI
        // thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }


}
