/*
 * Payment-record screen that supplies the activity_paymentrecord layout to the WDActivity base
 * class, typed with PaymentrecordViewModel and its generated binding; initView does no setup of
 * its own.
 */
package com.belvovio.lehuiyuan.activity.record;

import android.os.Bundle;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.PayrecordAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityPaymentrecordBinding;
import com.belvovio.lehuiyuan.vm.PaymentrecordViewModel;

public class PaymentrecordActivity extends WDActivity<PaymentrecordViewModel, ActivityPaymentrecordBinding> {
    PayrecordAdapter payrecordAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paymentrecord;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
