/*
 * Shows a paged list of wallet records loaded through HuiJiaWalletViewModel, and opens the
 * transfer screen. Pull-to-refresh, load-more and a return from a transfer each write a page
 * number into the view model and call listPoint(). The single pointList observer then replaces the
 * adapter's rows on page 1 or appends them on later pages, and stops the spinners. The page field
 * and viewModel.page must stay equal, because the listeners change the field while the observer
 * branches on the view model's copy.
 */
package com.belvovio.lehuiyuan.activity.mine.hjwallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.HuiJiaWalletListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityHuiJiaWalletBinding;
import com.belvovio.lehuiyuan.entity.PointListEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HuiJiaWalletActivity extends WDActivity<HuiJiaWalletViewModel, ActivityHuiJiaWalletBinding> {
    /**
     * Current page, starting at 1; every change is copied into viewModel.page before a request is
     * sent.
     */
    int page;
    HuiJiaWalletListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hui_jia_wallet;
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
        // The first page is requested before the observer below is registered; LiveData hands its
        // latest value to an observer once it is active, so an early reply is not lost.
        page = 1;
        viewModel.page.set(page);
        viewModel.listPoint();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc", "onRefresh-----");
                // A pull always restarts at page 1, so the reply replaces the whole list instead
                // of appending to it.
                page = 1;
                viewModel.page.set(page);
                viewModel.listPoint();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the observer sees page > 1 and appends; the
                // observer steps it back only when offline.
                page++;
                viewModel.page.set(page);
                viewModel.listPoint();
            }
        });

        listAdapter = new HuiJiaWalletListAdapter();
        listAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(space));
        binding.recycleview.setAdapter(listAdapter);

        viewModel.pointList.observe(this, new Observer<PointListEntity>() {
            @Override
            public void onChanged(PointListEntity pointListEntity) {
                Log.e("IntegralListActivity", "entity--" + pointListEntity);
                // When offline both spinners are stopped and the list is left as it was; a load-more
                // steps its page back so the next pull asks for it again.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();//传入false表示刷新失败
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Page 1 replaces the rows and ends the refresh spinner; any later page is
                // appended and ends the load-more spinner.
                if (viewModel.page.get() == 1) {
                    listAdapter.setDatas(pointListEntity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();//传入false表示刷新失败
                } else {
                    listAdapter.addAll(pointListEntity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // A reply shorter than Constant.pagedata is taken as the last page and load-more
                // is closed; with a page size of 10, for example, 7 items end paging while 10
                // items keep it open.
                if (pointListEntity.getData().size() == 0 || pointListEntity.getData().size() < Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData(); // 完成加载并且没有更多数据
                } else {
                    // Re-opens load-more, which a refresh needs after an earlier short page closed
                    // it.
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
        // Opens the transfer screen in type 1 mode with request code 88; that screen returns
        // result 88 with a non-null Intent, which onActivityResult below waits for.
        binding.btnTransfer.setOnClickListener(view -> {
            Intent in = new Intent(HuiJiaWalletActivity.this, HuiJiaWalletRechargeActivity.class);
            in.putExtra("type", 1);
            startActivityForResult(in, 88);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 88 with an Intent triggers the reload; the list restarts at page 1 and
        // viewModel.point() is called again as well.
        if (resultCode == 88 && data != null) {
            page = 1;
            viewModel.page.set(page);
            viewModel.listPoint();
            viewModel.point();
        }
    }
}
