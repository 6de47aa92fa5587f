/*
 * Shows a paged list of integral records fetched through IntegralListViewModel, with
 * pull-to-refresh and load-more. The activity keeps its own page counter and copies it into
 * viewModel.page before each listIntegral call. The integralList observer then reads
 * viewModel.page to decide whether to replace the adapter's data or append to it. Page 1 replaces
 * the data and ends the refresh spinner, while higher pages append and end the load-more spinner.
 * A page holding fewer items than Constant.pagedata closes load-more.
 */
package com.belvovio.lehuiyuan.activity.mine.recharge;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.IntegralListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityIntegralListBinding;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.IntegralListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class IntegralListActivity extends WDActivity<IntegralListViewModel, ActivityIntegralListBinding> {

    /**
     * One-based number of the page last requested. Every change here is copied into
     * viewModel.page, which the observer reads to choose between replacing and appending.
     */
    int page;

    IntegralListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_list;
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
        // The first load asks for page 1 before the listeners and adapter exist. Its result
        // reaches the screen through the integralList observer registered at the end of this
        // method.
        page=1;
        viewModel.page.set(page);
        viewModel.listIntegral();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");
                // A refresh goes back to page 1, so the observer replaces the list instead of
                // appending to the rows already shown.
                page=1;
                viewModel.page.set(page);
                viewModel.listIntegral();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request goes out. When offline the observer steps it
                // back, so the next pull asks for the same page again.
                viewModel.page.set(++page);
                viewModel.listIntegral();
            }
        });
        listAdapter=new IntegralListAdapter();
        listAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // The dip_6 dimension resource is converted to whole pixels here and used as the gap
        // between rows.
        int space = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(space));
        binding.recycleview.setAdapter(listAdapter);
        // Every response, for a first page or a later one, comes through this single observer, so
        // the branches below have to work out which kind of request it answers.
        viewModel.integralList.observe(this, new Observer<ListIntegralEntity>() {
            @Override
            public void onChanged(ListIntegralEntity entity) {
                Log.e("IntegralListActivity","entity--"+entity);

                // When offline, both spinners are stopped and the list is left unchanged. A
                // load-more steps its page back, so the next pull asks for it again.
                if(!NetWorkUtil.isNetConnected(getApplicationContext())){
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Branches on the view model's page rather than the local field. The two hold the
                // same value, because every change in this class sets both.
                if (viewModel.page.get()==1){
                    listAdapter.setDatas(entity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                }else {
                    listAdapter.addAll(entity.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // Example: if Constant.pagedata were 10, a page of 7 items ends paging with no
                // more data, while a full page of 10 reopens load-more through
                // setNoMoreData(false). For a positive pagedata, an empty page also falls under
                // the < test.
                if (entity.getData().size()==0||entity.getData().size()<Constant.pagedata){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();

                }else{
                    binding.refreshLayout.setNoMoreData(false);
                }

            }
        });
    }
}
