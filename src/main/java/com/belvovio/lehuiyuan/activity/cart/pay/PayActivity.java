/*
 * Lets the user pay an order by Alipay, WeChat or wallet balance through the shared PayViewModel.
 * The order number, price and order type come from the launching Intent. A radio selection
 * observed through cId sets the view model's numeric payment type, and the pay button sends the
 * matching request. Each request reports back through its own LiveData: aliPayResult starts the
 * Alipay SDK, payResult starts WeChat pay, and forResult signals completion. Every success path
 * ends the same way. It returns result code 88 when orderType is 1, otherwise opens the order list
 * and posts FinishEvent, and then posts RefreshCartEvent and closes.
 */
package com.belvovio.lehuiyuan.activity.cart.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityPayBinding;
import com.belvovio.lehuiyuan.entity.FinishEvent;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.utils.LoadingDialog;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.PayViewModel;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends WDActivity<PayViewModel, ActivityPayBinding> {
    String orderNumber, price;
    int orderType;
    /**
     * Created in initView. It is shown when the pay button is tapped and dismissed by the
     * payResult and aliPayResult observers once a response arrives.
     */
    LoadingDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, true);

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
        orderType = getIntent().getIntExtra("orderType", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        viewModel.orderNumbers.set(orderNumber);
        Log.e("Pay","orderNumber--"+orderNumber);
        price = getIntent().getStringExtra("price");
        viewModel.price.set(price);

        // Maps the checked radio button id to the payment type read by the click handler: rb_zfb
        // gives 1 (Alipay), rb_wx gives 2 (WeChat) and rb_wallet gives 3 (wallet). Any other id
        // leaves the type unchanged.
        viewModel.cId.observe(this, integer -> {
            if (integer == R.id.rb_zfb) {
                viewModel.type.set(1);
            } else if (integer == R.id.rb_wx) {
                viewModel.type.set(2);
            } else if (integer == R.id.rb_wallet) {
                viewModel.type.set(3);
            }
        });

        viewModel.payResult.observe(this, data -> {
            // Dismissed before the code check so that the spinner also closes when the server
            // returns an error message.
            loadingDialog.dismissProgressDialog();
            if (data.getCode() == 0) {
                toWXPay(new Gson().toJson(data.getData()), data.getData().getAppid());
            }else ToastUtil.showLongToast(data.getMsg());
        });

        viewModel.aliPayResult.observe(this, data -> {
            loadingDialog.dismissProgressDialog();
            if (data.getCode() == 0) {
                // Here data.getData() is the order string handed straight to the Alipay SDK,
                // whereas the WeChat path serializes an object to JSON.
                toAliPay(data.getData());
            }else ToastUtil.showLongToast(data.getMsg());
        });

        binding.tvPay.setOnClickListener(v -> {
            // Shown before the type is checked, so the wallet branch must dismiss it again before
            // opening its confirmation dialog.
            loadingDialog.initProgressDialog();
            if (viewModel.type.get() == 2) {
                viewModel.rechargeWX();
            }else if (viewModel.type.get() == 3) {
                loadingDialog.dismissProgressDialog();
                // The wallet request goes out only after the user confirms in this dialog.
                // Cancelling, or dismissing the dialog since it is cancelable, sends nothing.
                new AlertView("提醒", "确定会员金币支付？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position != AlertView.CANCELPOSITION) {
                            viewModel.rechargeWallet();
                        }
                    }
                })
                        .setCancelable(true).show();
            }else if (viewModel.type.get() == 1){
                viewModel.rechargeAliPay();
            }

        });

        // Fired by the view model once a payment completes without an SDK callback. It performs
        // the same result-or-order-list routing as the two SDK success callbacks below.
        viewModel.forResult.observe(this, v -> {
            // For example, a caller that passed orderType 1 receives result code 88 and this
            // screen closes. A caller that passed 0 or nothing instead sees OrderListActivity
            // opened with type 1.
            if (orderType == 1){
                Intent intent = new Intent();
                setResult(88,intent);
                finish();
            }else {
                Intent intent = new Intent(PayActivity.this, OrderListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                EventBus.getDefault().post(new FinishEvent(""));
            }
            EventBus.getDefault().post(new RefreshCartEvent(""));
            finish();
        });

    }

    private void toAliPay(String data) {
        // The callback methods run when the SDK reports back after doPay below. Success follows
        // the same routing as the forResult observer.
        Alipay alipay = new Alipay(this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                if (orderType == 1){
                    Intent intent = new Intent();
                    setResult(88,intent);
                    finish();
                }else {
                    Intent intent = new Intent(PayActivity.this, OrderListActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    EventBus.getDefault().post(new FinishEvent(""));
                }
                EventBus.getDefault().post(new RefreshCartEvent(""));
                finish();
            }

            @Override
            public void onDealing() {
                ToastUtil.showLongToast("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1, 2 and 3 each map to a specific toast, and any other code shows
                // the generic payment-error message.
                switch (error_code) {
                    case 1:
                        ToastUtil.showLongToast("支付失败:支付结果解析错误");
                        break;
                    case 3:
                        ToastUtil.showLongToast("支付失败:网络连接错误");
                        break;
                    case 2:
                        ToastUtil.showLongToast("支付错误:支付码支付失败");
                        break;
                    default:
                        ToastUtil.showLongToast("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.showLongToast("支付取消");
            }
        });
        alipay.doPay();
    }

    /**
     * 支付
     */
    private void toWXPay(String json, String wxId) {
        WXPay.init(this, wxId);//要在支付前调用
        // The payment parameters are the JSON built from payResult's data in the observer above.
        // The app id is the one registered by WXPay.init just before.
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showLongToast("111111111111");
                // Same routing as the Alipay success path: orderType 1 returns code 88 to the
                // caller, while any other value opens the order list with type 1 and posts
                // FinishEvent.
                if (orderType == 1){
                    ToastUtil.showLongToast("222222222222222");
                    Intent intent = new Intent();
                    setResult(88,intent);
                    finish();
                }else {
                    ToastUtil.showLongToast("33333333333333");
                    Intent intent = new Intent(PayActivity.this, OrderListActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    EventBus.getDefault().post(new FinishEvent(""));
                }
                ToastUtil.showLongToast("44444444444");
                // Posted on both branches so that subscribers can refresh the cart before this
                // screen finishes.
                EventBus.getDefault().post(new RefreshCartEvent(""));
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes outside 1, 2 and 3 fall through the switch without any toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(PayActivity.this, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(PayActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(PayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();

            }
        });

    }

}
