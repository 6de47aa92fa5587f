/*
 * Pages through the appraisal list for one id taken from the launching intent, with
 * pull-to-refresh and load-more. The page field and viewModel.page are set together before every
 * productAppraise() call. The shopAppraiseData observer replaces the list for page 1, appends for
 * later pages and decides whether load-more stays enabled. Tapping any of an entry's three images
 * opens a full-screen preview of that one image.
 */
package com.belvovio.lehuiyuan.activity.home.appraise;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.AppraiseListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityAppraiseListBinding;
import com.belvovio.lehuiyuan.entity.ImageViewEntity;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.utils.ImagePreviewLoader;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.AppraiseListViewModel;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AppraiseListActivity extends WDActivity<AppraiseListViewModel, ActivityAppraiseListBinding> {
    /**
     * Reused for every preview; getImgData clears it first, so it holds exactly one image while a
     * preview is open.
     */
    List<ImageViewEntity> mimgLists = new ArrayList<>();
    AppraiseListAdapter adapter;
    /**
     * The page number starts at 1. It changes only together with viewModel.page, so the observer's
     * check on viewModel.page sees the same value.
     */
    int page;
    int id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        page = 1;
        // Registers the loader the preview library draws images with; this happens before any tap
        // can start a preview.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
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

        // Defaults to 0 when the intent has no "id" extra; the first page is requested immediately
        // with it.
        id = getIntent().getIntExtra("id",0);
        viewModel.id.set(id);
        viewModel.page.set(page);
        viewModel.productAppraise();

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.e("Hygc","onRefresh-----");
            // A refresh goes back to page 1, which makes the observer replace the list instead of
            // appending to it.
            page=1;
            viewModel.page.set(page);
            viewModel.productAppraise();
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the answer arrives while offline,
                // the observer steps it back.
                page++;
                viewModel.page.set(page);
                viewModel.productAppraise();
            }
        });

        adapter  =new AppraiseListAdapter();
        adapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_2);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(adapter);
        viewModel.shopAppraiseData.observe(this, new Observer<ShopAppraiseListEntity>() {
            @Override
            public void onChanged(ShopAppraiseListEntity entity) {
                // With no network the list is left as it is.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh(); // 如果没有网络，关闭刷新视图
                    binding.refreshLayout.finishLoadMore();
                    // The rollback keeps the next load-more on the same page: a failed page 3
                    // drops back to 2, so the next load-more asks for 3 again. Page 1 is never
                    // decremented, so the number stays at 1 or above.
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Page 1 replaces the list and ends the refresh animation; any later page appends
                // and ends the load-more animation, so each path closes the indicator that started
                // it.
                if (viewModel.page.get() == 1) {
                    adapter.setDatas(entity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(entity.getData());//必须用addAll方法，不然不能形成数据链，否则会出现得到的数据被全新的数据给替代
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();

                }
                // The test uses the total number of items in the adapter, not the size of the page
                // just loaded. For example, 7 items in total switches load-more off, while 25
                // items keeps it on; an empty list is already covered by the "< 10" test.
                if (adapter.getList().size() == 0 || adapter.getList().size() < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            }

        });

        adapter.setOnItemClickLister(new AppraiseListAdapter.OnItemClickListener() {
            @Override
            public void onShowImg1(int position) {
                getImgData(adapter.getItem(position).getImg1());
            }

            @Override
            public void onShowImg2(int position) {
                getImgData(adapter.getItem(position).getImg2());
            }

            @Override
            public void onShowImg3(int position) {
                getImgData(adapter.getItem(position).getImg3());
            }

            @Override
            public void onClick(int position) {

            }

        });

    }

    /**
     * Joins NetworkManager.imgUrl with the relative path to form the full address, wraps it as the
     * list's only entry and opens the preview.
     */
    private void getImgData(String imgUrl) {
        if (mimgLists != null) {
            mimgLists.clear();
        }
        ImageViewEntity entity = new ImageViewEntity(NetworkManager.imgUrl + imgUrl);
        mimgLists.add(entity);
        getShowImage();

    }


    private void getShowImage() {
        // Starts at index 0, the only entry, with a numeric indicator and drag-to-exit turned off.
        GPreviewBuilder.from(this)
                .setData(mimgLists)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false) //是否开启拖拽退出
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }






}
