/*
 * Takes the order number, price and order type from the launching Intent, hands them to the shared
 * PayViewModel with payment type 4, and asks the view model to pay when the pay button is tapped.
 * The view model's payResult LiveData returns the payment parameters. They are serialized to JSON
 * and passed to the WeChat pay SDK along with the app id they contain. After a successful payment
 * the screen either returns result code 88 to its caller (orderType 1) or opens the order list,
 * then posts a cart-refresh event and closes.
 */
package com.belvovio.lehuiyuan.activity.cart.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralpayBinding;
import com.belvovio.lehuiyuan.entity.FinishEvent;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.PayViewModel;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.greenrobot.eventbus.EventBus;

public class IntegralPayActivity extends WDActivity<PayViewModel, ActivityIntegralpayBinding> {
    /**
     * Filled from the launching Intent in initView. orderNumber and price stay null when their
     * extras are absent, and orderType defaults to 0, which sends a successful payment down the
     * order-list branch.
     */
    String orderNumber, price;
    int orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integralpay;
    }

    private static final int SDK_PAY_FLAG = 1;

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
        orderType = getIntent().getIntExtra("orderType", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        viewModel.orderNumbers.set(orderNumber);
        Log.e("Pay","orderNumber--"+orderNumber);
        price = getIntent().getStringExtra("price");
        viewModel.price.set(price);
        // Set once here because this screen has no method chooser, unlike PayActivity, so
        // integralPay runs with type 4.
        viewModel.type.set(4);

        // As in PayActivity, a non-zero code shows the server message instead.
        viewModel.payResult.observe(this, data -> {
            if (data.getCode() == 0) {
                // Both the JSON body and the app id come from data.getData(), so a code of 0 is
                // expected to come with a non-null payload.
                toWXPay(new Gson().toJson(data.getData()), data.getData().getAppid());
            }else ToastUtil.showLongToast(data.getMsg());
        });

        binding.tvPay.setOnClickListener(v -> {
            // The outcome of this request arrives later through the payResult observer above, not
            // as a return value.
            viewModel.integralPay();
        });

    }

    private void toAliPay(String data) {
        Alipay alipay = new Alipay(this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onDealing() {
                ToastUtil.showLongToast("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1, 2 and 3 each get their own message, and any other code gets the
                // generic payment-error toast.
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
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showLongToast("111111111111");
                // orderType 1 means the caller started this screen for a result, so code 88 is set
                // and the screen finishes. Any other value opens OrderListActivity and posts
                // FinishEvent for subscribers on the default EventBus.
                if (orderType == 1){
                    ToastUtil.showLongToast("222222222222222");
                    Intent intent = new Intent();
                    setResult(88,intent);
                    finish();
                }else {
                    ToastUtil.showLongToast("33333333333333");
                    Intent intent = new Intent(IntegralPayActivity.this, OrderListActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new FinishEvent(""));
                }
                ToastUtil.showLongToast("44444444444");
                // Posted on both branches so that cart screens subscribed on the default EventBus
                // can reload after payment.
                EventBus.getDefault().post(new RefreshCartEvent(""));
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes other than 1, 2 and 3 fall through the switch and show no message.
                switch (error_code) {
                    case 1:
                        Toast.makeText(IntegralPayActivity.this, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(IntegralPayActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(IntegralPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(IntegralPayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();

            }
        });

    }

}
