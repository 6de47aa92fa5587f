/*
 * Shows a paged list of integral records with pull-to-refresh and load-more, and opens the
 * recharge and transfer screens. The activity keeps its own page counter and copies it into
 * viewModel.page before each viewModel.listIntegral() call. Results come back through the
 * integralList observer, which replaces the list for page 1 and appends for later pages. When a
 * child screen finishes with result code 88 and a non-null Intent, the list restarts at page 1 and
 * viewModel.parenting() is called as well.
 */
package com.belvovio.lehuiyuan.activity.mine.parent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.IntegralListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityParentingBinding;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.ParentingViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ParentingActivity extends WDActivity<ParentingViewModel, ActivityParentingBinding> {
    /**
     * Adapter shared by the observer, which either replaces or extends its data.
     */
    IntegralListAdapter listAdapter;
    /**
     * Page most recently requested; it must always match viewModel.page, because the observer
     * branches on viewModel.page while the offline rollback edits this field.
     */
    int page;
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

        // The first load goes out before the observer below is registered, and its result is
        // handled once that observer is attached.
        page=1;
        viewModel.page.set(page);
        viewModel.listIntegral();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");
                // Resetting to 1 makes the observer take the replace branch, so a refresh drops
                // earlier pages instead of appending to them.
                page=1;
                viewModel.page.set(page);
                viewModel.listIntegral();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number moves forward before the request; the observer steps it back
                // when offline.
                page++;
                viewModel.page.set(page);
                viewModel.listIntegral();
            }
        });
        listAdapter = new IntegralListAdapter();
        // The empty view stays visible until the first non-empty page arrives.
        listAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(listAdapter);
        viewModel.integralList.observe(this, new Observer<ListIntegralEntity>() {
            @Override
            public void onChanged(ListIntegralEntity response) {
                // With no network both spinners are stopped; a load-more steps its page back so the
                // next pull asks for it again.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // The page > 1 guard keeps the counter at 1 or higher: an offline refresh on
                    // page 1 stays at 1, while a failed load-more that moved from 2 to 3 returns
                    // to 2.
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Reads viewModel.page rather than the local field; the two agree because both are
                // set together before every request.
                if (viewModel.page.get() == 1) {
                    listAdapter.setDatas(response.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                }else {
                    listAdapter.addAll(response.getData());
                    listAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.pagedata is treated as the last one: if pagedata
                // were 10 and 7 records came back, load-more is switched off until the next
                // refresh.
                if (response.getData().size() == 0||response.getData().size()<Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        binding.btnParentingRecharge.setOnClickListener(v->{
            // Request code 88 is not checked on return; onActivityResult filters on the result
            // code only.
            startActivityForResult(new Intent(this, ParentingRechargeActivity.class),88);
        });
        binding.btnTransfer.setOnClickListener(v->{
            startActivityForResult(new Intent(this, TransferActivity.class),88);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 88 is the result code both child screens set, and they attach an empty Intent so that
        // data is non-null. Reloading from page 1 lets the observer replace the whole list.
        if(resultCode==88&&data!=null){
            page=1;
            viewModel.page.set(page);
            viewModel.listIntegral();
            viewModel.parenting();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parenting;
    }
}
