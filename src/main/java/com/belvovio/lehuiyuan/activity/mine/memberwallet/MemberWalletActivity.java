/*
 * Shows the member wallet's integral history as a paged list, with pull to refresh and load more.
 * The local page counter is copied into viewModel.page before every viewModel.listIntegral call.
 * The integralList observer uses viewModel.page to decide whether to replace the list or append to
 * it, and to stop the matching spinner. With no network it steps back a page. The recharge and
 * transfer buttons start other screens with request code 88. onActivityResult reloads from page 1
 * when a result comes back with result code 88 and data.
 */
package com.belvovio.lehuiyuan.activity.mine.memberwallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.mine.hjwallet.HuiJiaWalletRechargeActivity;
import com.belvovio.lehuiyuan.activity.mine.recharge.RechargeActivity;
import com.belvovio.lehuiyuan.adapter.IntegralListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityMemberWalletBinding;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.MemberWalletViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MemberWalletActivity extends WDActivity<MemberWalletViewModel, ActivityMemberWalletBinding> {
    IntegralListAdapter listAdapter;
    /**
     * One-based page number of the last request. It must be written to viewModel.page before
     * listIntegral, because the observer reads the ViewModel's copy and not this one.
     */
    int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_wallet;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Returns RESULT_OK to the screen that opened the wallet before closing.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });


        // The first load asks for page 1 before the listeners and adapter are set up; the observer
        // is attached later in initView.
        page = 1;
        viewModel.page.set(page);
        viewModel.listIntegral();
        //liveData 刷新数据
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("Hygc", "onRefresh-----" );
                page = 1;
                viewModel.page.set(page);
                viewModel.listIntegral();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment moves the field and the ViewModel together, for example from 1
                // to 2, before the fetch.
                viewModel.page.set(++page);
                viewModel.listIntegral();
            }
        });

        listAdapter = new IntegralListAdapter();
        listAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int  spacingItemDecorationSize = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingItemDecorationSize));
        binding.recycleview.setAdapter(listAdapter);

        //积分列表
        viewModel.integralList.observe(this, new Observer<ListIntegralEntity>() {
            @Override
            public void onChanged(ListIntegralEntity listIntegralEntity) {
                // With no network both spinners are stopped and the list is left unchanged; a
                // load-more steps its page back so the next pull asks for it again.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Page 1 replaces the adapter's data and ends a refresh; any later page is
                // appended and ends a load more.
                if (viewModel.page.get()==1){
                    listAdapter.setDatas(listIntegralEntity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                }else {
                    listAdapter.addAll(listIntegralEntity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }

                // A page with fewer rows than Constant.pagedata is taken as the last one, so load
                // more is turned off. For example, with a page size of 10, a reply of 7 rows ends
                // paging.
                if (listIntegralEntity.getData().size()==0||listIntegralEntity.getData().size()<Constant.pagedata){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // A full page turns load more back on, for instance after a refresh that
                    // follows an earlier no-more-data state.
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });




        binding.btnRecharge.setOnClickListener(v -> startActivityForResult(new Intent(MemberWalletActivity.this, RechargeActivity.class), 88));
        binding.btnTransfer.setOnClickListener(v -> {
            Intent intent = new Intent(MemberWalletActivity.this, HuiJiaWalletRechargeActivity.class);
            // Opens the wallet recharge screen with extra type set to 2.
            intent.putExtra("type", 2);
            startActivityForResult(intent, 88);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks the result code, not the request code. Only a child that returns 88 with a
        // non-null Intent triggers the reload of page 1 and of the integral total.
        if (resultCode == 88 && data != null) {
            page = 1;
            viewModel.page.set(page);
            viewModel.listIntegral();
            viewModel.getIntegral();
        }
    }
}
