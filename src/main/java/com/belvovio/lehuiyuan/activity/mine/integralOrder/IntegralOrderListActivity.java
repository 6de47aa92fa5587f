/*
 * Lists the user's integral orders with status tabs, paging and per-order actions, all driven
 * through IntegralOrderListViewModel. Tab changes, pull-to-refresh, load-more, a successful order
 * action and a returning pay or comment screen each set viewModel.state or page and call
 * listMyProductOrder(). The list observer replaces the adapter's rows on page 1 and appends them
 * on later pages. Cancel, delete and confirm-receipt first ask in a dialog, then put the order
 * number into viewModel.orderNumber before calling the matching view-model method. That method's
 * success LiveData triggers a reload from page 1.
 */
package com.belvovio.lehuiyuan.activity.mine.integralOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.pay.IntegralPayActivity;
import com.belvovio.lehuiyuan.activity.mine.comment.EditCommentActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderDetailActivity;
import com.belvovio.lehuiyuan.adapter.IntegralOrderListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralorderListBinding;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.IntegralOrderListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class IntegralOrderListActivity extends WDActivity<IntegralOrderListViewModel, ActivityIntegralorderListBinding> {
    /**
     * Tab labels; status_type holds the state value sent for the tab at the same index, with an
     * empty string for the first tab.
     */
    String[] tabs = {"全部", "待支付", "待发货", "待收货", "交易完成"};
    String[] status_type = {"", "1", "2", "3", "4"};
    /**
     * Current page; each change is copied into viewModel.page, which the observer reads to choose
     * between replacing and appending.
     */
    int page;
    IntegralOrderListAdapter orderListAdapter;
    /**
     * Index of the selected tab, used to pick the state from status_type.
     */
    int status_tab;

    /**
     * Not assigned anywhere in this class; its value is copied into viewModel.type before the
     * first request.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integralorder_list;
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
        // The first request uses the first tab's empty state and page 1; it is sent before the
        // list observer is registered, and LiveData delivers the latest value once that observer
        // is active.
        status_tab = 0;
        page = 1;
        viewModel.state.set(status_type[status_tab]);
        viewModel.type.set(type);
        viewModel.page.set(page);
        viewModel.listMyProductOrder();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc", "onRefresh-----");
                // A pull keeps the current tab's state and restarts at page 1.
                page = 1;
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moving to the next page before the request makes the reply append; if the device
                // is offline, the observer moves it back.
                page++;
                viewModel.page.set(page);
                viewModel.listMyProductOrder();

            }
        });
        // The listener is attached only after the tabs are added, so the automatic selection of
        // the first added tab does not fire onTabSelected; the initial load above stands in for
        // it.
        for (int i = 0; i < tabs.length; i++) {
            binding.tabs.addTab(binding.tabs.newTab().setText(tabs[i]));
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets to page 1 and sends that tab's state; for example, the
                // third tab (position 2) sends state "2". The old rows stay on screen until the
                // reply replaces them.
                page = 1;
                status_tab = tab.getPosition();
                viewModel.state.set(status_type[status_tab]);
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        orderListAdapter = new IntegralOrderListAdapter();
        orderListAdapter.showEmptyView(true);
        int space = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(space));
        binding.recycleview.setAdapter(orderListAdapter);

        viewModel.list.observe(this, new Observer<MyShoppingEntity>() {
            @Override
            public void onChanged(MyShoppingEntity shoppingEntity) {
                // When offline both spinners are stopped and the list is left untouched; a
                // load-more steps its page back so the next pull asks for it again.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();//传入false表示刷新失败
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Page 1 replaces the rows and ends the refresh spinner; later pages are appended
                // and end the load-more spinner.
                if (viewModel.page.get() == 1) {
                    orderListAdapter.setDatas(shoppingEntity.getData());
                    orderListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();//传入false表示刷新失败
                } else {
                    orderListAdapter.addAll(shoppingEntity.getData());
                    orderListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // Fewer than Constant.pagedata orders means there is no further page, so load-more
                // is closed; a full page re-opens it, which matters after a tab switch or a
                // refresh that follows a short page.
                if (shoppingEntity.getData().size() == 0 || shoppingEntity.getData().size() < Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData(); // 完成加载并且没有更多数据
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        orderListAdapter.setOnItemClickLister(new IntegralOrderListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent in = new Intent(IntegralOrderListActivity.this, OrderDetailActivity.class);
                in.putExtra("data", orderListAdapter.getItem(position));
                startActivity(in);
            }


            @Override
            public void onCancel(int position) {
                new AlertView("提醒", "确定取消订单？", "取消", new String[]{"确定"}, null, IntegralOrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int which) {
                        // The only other button is the single "确定" entry, so any position other
                        // than the cancel one means the user confirmed.
                        if (which != AlertView.CANCELPOSITION) {
                            // orderNumber must be set before orderCancel(), which takes no
                            // arguments.
                            viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                            viewModel.orderCancel();
                        }
                    }
                }).setCancelable(true).show();
            }

            @Override
            public void onPay(int position) {
                //去支付界面
                Intent in = new Intent(getApplicationContext(), IntegralPayActivity.class);
                // The pay screen gets the order number, the amount as a string and orderType 1,
                // and is started with request code 88 so that its result can trigger a reload.
                in.putExtra("orderNumber", orderListAdapter.getItem(position).getOrderNumber());  //订单号
                in.putExtra("price", orderListAdapter.getItem(position).getProductPay().toString());  //需要支付的金额
                in.putExtra("orderType", 1);
                startActivityForResult(in, 88);
            }

            @Override
            public void onDel(int position) {
                new AlertView("提醒", "确定删除订单？", "取消", new String[]{"确定"}, null, IntegralOrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int which) {
                        if (which != AlertView.CANCELPOSITION) {
                            viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                            viewModel.orderDel();
                        }
                    }
                }).setCancelable(true).show();
            }

            @Override
            public void onAppraise(int position) {
                // The comment screen receives the whole order and is also started with request
                // code 88.
                Intent in = new Intent(IntegralOrderListActivity.this, EditCommentActivity.class);
                in.putExtra("data", orderListAdapter.getItem(position));
                startActivityForResult(in, 88);
            }

            @Override
            public void onSubClick(int position, int product_position) {
                // Opens the same detail screen as a row tap; product_position is not used.
                Intent in = new Intent(IntegralOrderListActivity.this, OrderDetailActivity.class);
                in.putExtra("data", orderListAdapter.getItem(position));
                startActivity(in);
            }

            @Override
            public void btnConfirm(int position) {
                new AlertView("提醒", "确定收货？", "取消", new String[]{"确定"}, null, IntegralOrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int which) {
                        if (which != AlertView.CANCELPOSITION) {
                            // As with cancel and delete, the order number is stored first and
                            // confirmReceipt() then acts on it.
                            viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                            viewModel.confirmReceipt();
                        }
                    }
                }).setCancelable(true).show();
            }
        });
        // After a cancel, delete or confirm succeeds, the list is reloaded from page 1.
        viewModel.success.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //操作成功刷新一下接口
                page = 1;
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the started screen returns result code 88 with an Intent; the request
        // code is not checked, so pay and comment results are handled the same way. The reload
        // starts again from page 1.
        if (resultCode == 88 && data != null) {
            page = 1;
            viewModel.page.set(page);
            viewModel.listMyProductOrder();
        }
    }

}
