/*
 * Shows the user's orders in a paged list filtered by status tab, with pull-to-refresh, load-more
 * and per-order actions. The fields page and status_tab are copied into viewModel.page and
 * viewModel.state before each viewModel.listMyProductOrder() call. The reply arrives through the
 * viewModel.list observer, which replaces the rows on page 1 and appends them on later pages.
 * Cancel, delete and confirm-receipt set viewModel.orderNumber first and then call the matching
 * view-model action, and their success reloads page 1; screens opened for result reload on result
 * code 88. The hx action fetches a string that is shown as a QR code in a popup, and the activity
 * ignores touches while that popup is open.
 */
package com.belvovio.lehuiyuan.activity.mine.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.pay.PayActivity;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.mine.comment.EditCommentActivity;
import com.belvovio.lehuiyuan.adapter.OrderListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityOrderListBinding;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.entity.RefreshStatusEvent;
import com.belvovio.lehuiyuan.utils.EncodingUtils;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.OrderListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史订单
 */
public class OrderListActivity extends WDActivity<OrderListViewModel, ActivityOrderListBinding> {

    /**
     * Tab to select at start, read from the "index" extra; it must lie within 0–4, the positions
     * of the five tabs added in initView, because it is passed straight to getTabAt.
     */
    int index;
    /**
     * One-based page number, kept equal to viewModel.page before every request; the list observer
     * uses viewModel.page to decide whether to replace or append rows.
     */
    int page;
    /**
     * Tab titles, parallel to status_type: tab position i sends status_type[i] as the state
     * filter, so for example tab 2 sends "2".
     */
    String[] tabs = new String[]{"全部", "待支付", "待发货", "待收货", "交易完成"};
    String[] status_type = new String[]{"", "1", "2", "3", "4"};
    OrderListAdapter orderListAdapter;
    /**
     * Position of the selected tab, used as the index into status_type.
     */
    int status_tab;
    /**
     * Order type from the "type" extra, copied once into viewModel.type and never changed
     * afterwards.
     */
    int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's back button posts a RefreshStatusEvent before finishing, so EventBus
        // subscribers elsewhere can react when this list closes.
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                EventBus.getDefault().post(new RefreshStatusEvent(""));
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        index = getIntent().getIntExtra("index", 0);
        // 商品类型：2 积分订单，1 商品订单，0 全部
        type = getIntent().getIntExtra("type", 0);
        viewModel.type.set(type);
        // Page 1 and the state for tab 0 are set before the tabs exist, so the first request has
        // valid parameters even when no tab callback fires.
        page = 1;
        status_tab = 0;
        viewModel.page.set(page);
        viewModel.state.set(status_type[status_tab]);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("Hygc", "onRefresh-----");
                // Resetting to page 1 makes the list observer replace the adapter contents instead
                // of appending to them.
                page = 1;
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }

        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment moves the local page and viewModel.page forward together; the
                // observer steps both back if the device is offline.
                viewModel.page.set(++page);
                viewModel.listMyProductOrder();
            }
        });
        // TabLayout selects the first tab added on its own, and this happens before the listener
        // below is attached, so building the tabs sends no request.
        for (int i = 0; i < tabs.length; i++) {
            binding.tabs.addTab(binding.tabs.newTab().setText(tabs[i]));
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                status_tab = tab.getPosition();
                viewModel.state.set(status_type[status_tab]);
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabs.getTabAt(index).select();
        viewModel.listMyProductOrder();
        orderListAdapter = new OrderListAdapter();
        // The adapter is asked to show its empty view, so a page with no orders shows that view
        // instead of a blank list.
        orderListAdapter.showEmptyView(true);
        // Vertical list with a dip_6 gap between rows, added by SpacingItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(orderListAdapter);
        viewModel.list.observe(this, new Observer<MyShoppingEntity>() {
            @Override
            public void onChanged(MyShoppingEntity shoppingEntity) {
                // Without a connection the result is dropped and both spinners are stopped, so the
                // list keeps whatever it showed before; a load-more steps its page back.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // The branch uses viewModel.page, which every caller sets before requesting, so a
                // refresh or tab change replaces the rows and a load-more appends.
                if (viewModel.page.get() == 1) {
                    orderListAdapter.setDatas(shoppingEntity.getData());
                    orderListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    orderListAdapter.addAll(shoppingEntity.getData());
                    orderListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // When fewer rows than Constant.pagedata arrive, an empty page included, load-more
                // is shut off as having no more data; a full page turns it back on for the next
                // pull.
                if (shoppingEntity.getData().size() == 0 || shoppingEntity.getData().size() < Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        orderListAdapter.setOnItemClickLister(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A row tap passes the whole adapter item as the "data" extra and starts the
                // detail screen without a request code, so returning from it never reloads.
                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                intent.putExtra("data", orderListAdapter.getItem(position));
                startActivity(intent);
            }

            @Override
            public void onSubClick(int position, int subPosition) {
                // A tap on an item inside an order opens the same detail screen, but for a result,
                // so a return with code 88 reloads the list.
                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                intent.putExtra("data", orderListAdapter.getItem(position));

                startActivityForResult(intent,88);
            }

            @Override
            public void onCancel(int position) {
                new AlertView("提醒", "确定取消订单？", "取消",
                        new String[]{"确定"}, null,
                        OrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int which) {
                        // CANCELPOSITION is the cancel button, so only the confirm button reaches
                        // the view model.
                        if (which == AlertView.CANCELPOSITION) return;
                        // The order number is read when the user confirms, from the row position
                        // captured when the dialog opened.
                        viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                        viewModel.orderCancel();
                    }
                }).setCancelable(true).show();
            }

            @Override
            public void onPay(int position) {
                // Pay passes the order number, the real-pay amount as a string and orderType 1; a
                // return with result code 88 refreshes the list.
                Intent intent = new Intent(getApplicationContext(), PayActivity.class);
                intent.putExtra("orderNumber", orderListAdapter.getItem(position).getOrderNumber());
                intent.putExtra("price", orderListAdapter.getItem(position).getRealPay().toString());
                intent.putExtra("orderType",1);
                startActivityForResult(intent,88);
            }

            @Override
            public void onDel(int position) {
                // Delete uses the same confirm pattern as cancel; only the confirm button reaches
                // viewModel.orderDel().
                new AlertView("提醒", "确定删除订单？", "取消",
                        new String[]{"确定"}, null,
                        OrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int which) {
                        if (which == AlertView.CANCELPOSITION) return;
                        viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                        viewModel.orderDel();
                    }
                }).setCancelable(true).show();
            }

            @Override
            public void onAppraise(int position) {
                // The comment screen gets the whole order item and is opened for a result, so a
                // return with code 88 reloads the list.
                Intent intent = new Intent(OrderListActivity.this, EditCommentActivity.class);
                intent.putExtra("data", orderListAdapter.getItem(position));
                startActivityForResult(intent,88);
            }

            @Override
            public void btnConfirm(int position) {
                // Confirming receipt goes through viewModel.confirmReceipt(), and its success
                // reloads page 1 through the success observer.
                new AlertView("提醒", "确定收货？", "取消",
                        new String[]{"确定"}, null,
                        OrderListActivity.this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    // Here "which" is the dialog button index and "position" is the order row;
                    // CANCELPOSITION is the cancel button, which leaves the order unchanged.
                    public void onItemClick(Object o, int which) {
                        if (which == AlertView.CANCELPOSITION) return;
                        viewModel.orderNumber.set(orderListAdapter.getItem(position).getOrderNumber());
                        viewModel.confirmReceipt();
                    }
                }).setCancelable(true).show();
            }

            @Override
            public void logistics(int position) {
                // The logistics screen needs three extras from the row: order number, logistics
                // service code and ship number.
                Intent intent = new Intent(OrderListActivity.this, LogisticsDetailsActivity.class);
                intent.putExtra("orderNumber", orderListAdapter.getItem(position).getOrderNumber());
                intent.putExtra("logisticsServiceCode", orderListAdapter.getItem(position).getLogisticsServiceCode());
                intent.putExtra("shipNumber", orderListAdapter.getItem(position).getShipNumber());
                startActivity(intent);
            }

            @Override
            public void onHx(int position) {
                // The answer does not come back here; it arrives on viewModel.successHx, whose
                // observer opens the QR popup.
                viewModel.getHxNumber(orderListAdapter.getItem(position).getOrderNumber());
            }

            @Override
            public void refund(int position) {
                Intent intent = new Intent(OrderListActivity.this, WebActivity.class);
                // The refund page URL is NetworkManager.imgUrl plus the order number and the
                // stored "token" preference, opened in WebActivity for a result.
                intent.putExtra("url", NetworkManager.imgUrl + "api/refund/index?orderNumber=" + orderListAdapter.getItem(position).getOrderNumber() + "&token=" + PreferencesUtils.getString(WDApplication.getContext(), "token"));
                Log.e("SSS", "url" + NetworkManager.imgUrl + "api/refund/index?orderNumber=" + orderListAdapter.getItem(position).getOrderNumber());
                startActivityForResult(intent,88);
            }
        });
        // Fires after cancel, delete or confirm-receipt succeeds, keeping the current tab's state.
        viewModel.success.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any successful cancel, delete or receipt confirmation reloads the list from page
                // 1 with the current state.
                page = 1;
                viewModel.page.set(page);
                viewModel.listMyProductOrder();
            }
        });
        // Receives the string from getHxNumber and shows it as text and as a QR code.
        viewModel.successHx.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                popWindow(s);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded from page 1 only when a launched screen returns result code 88 with
        // data; the request code is not checked.
        if (resultCode == 88 && data != null){
            page = 1;
            viewModel.page.set(page);
            viewModel.listMyProductOrder();
        }

    }

    /**
     * Single popup shared by popWindow(), onDestroy and dispatchTouchEvent; it stays null until
     * the first hx result arrives.
     */
    PopupWindow popWindow;

    /**
     * Builds and shows a popup with orderNumber as text and as a 400×400 QR code drawn over the
     * app logo by EncodingUtils.createImage. While the popup is up, the activity background is
     * dimmed to half alpha.
     */
    private void popWindow(String orderNumber) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.dialog_hx, null);
        // If a popup is already showing, no second one is created; the view inflated just above is
        // then dropped.
        if (popWindow != null && popWindow.isShowing()) {
            return;
        }
        popWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) convertView.findViewById(R.id.tv_order)).setText(orderNumber);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        Bitmap qrCodeBitmap = EncodingUtils.createImage(orderNumber,
                400, 400, bitmap);
        ((ImageView) convertView.findViewById(R.id.img_code)).setImageBitmap(qrCodeBitmap);
        // The close icon is the popup's own way out: outside touches don't dismiss it, and the
        // activity drops touches while it is open.
        convertView.findViewById(R.id.img_close).setOnClickListener(v -> {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
            }
        });
        popWindow.setFocusable(false);
        popWindow.setOutsideTouchable(false);
        // The dim set here is undone only by the dismiss listener, which restores alpha 1.0.
        MyUtils.backgroundAlpha(0.5f, this);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is shown centred over the window, anchored to its own inflated view.
        popWindow.showAtLocation(convertView, Gravity.CENTER, 0, 0);
        popWindow.showAsDropDown(convertView, 100, 100);
        // Any dismissal, whether from the close icon or onDestroy, goes through this listener,
        // which restores the full background alpha.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtils.backgroundAlpha(1.0f, OrderListActivity.this);
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout bound to ActivityOrderListBinding, which provides titlebar, tabs, refreshLayout
        // and recycleview.
        return R.layout.activity_order_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from staying attached after the activity is
        // destroyed.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * While the popup is showing, returning false drops every touch on the activity's own views.
     * The popup lives in its own window, so its close icon still receives taps.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popWindow != null && popWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
