/*
 * Card coupon detail screen on WDActivity with TicketDetailViewModel and its data binding; it
 * supplies only its layout, and initView sets nothing up.
 */
package com.belvovio.lehuiyuan.activity.ticket;

import android.os.Bundle;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityTicketDetailBinding;
import com.belvovio.lehuiyuan.vm.TicketDetailViewModel;

/**
 * 卡券详情
 */
public class TicketDetailActivity extends WDActivity<TicketDetailViewModel, ActivityTicketDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_detail;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
