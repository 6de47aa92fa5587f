/*
 * Card coupon list screen that just inflates activity_ticket_list in onCreate, with no data or
 * listeners of its own.
 */
package com.belvovio.lehuiyuan.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovio.lehuiyuan.R;

//卡券列表
public class TicketListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
    }
}
