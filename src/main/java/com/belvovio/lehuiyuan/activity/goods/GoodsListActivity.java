/*
 * Shows a paged list of recommended goods with pull-to-refresh and pull-up loading. Before every
 * getRecommendList call, the page field is copied into viewModel.page. Startup first asks for
 * coarse location; if granted, one location fix sets the city label and then loads page 0; if
 * denied, or if the location client cannot be created, page 0 loads straight away. The result
 * observer replaces the list for page 0 and appends for later pages. It ends paging once a page
 * holds fewer than 10 items, and drops a result when there is no network.
 */
package com.belvovio.lehuiyuan.activity.goods;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.GoodsListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.databinding.ActivityGoodsListBinding;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.GoodsListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 商品列表
 */
public class GoodsListActivity extends WDActivity<GoodsListViewModel, ActivityGoodsListBinding> {


    /**
     * Created once in initView. Each result either resets it or appends to it.
     */
    GoodsListAdapter goodsListAdapter;
    /**
     * Zero-based page index, starting at 0 by default and kept equal to viewModel.page.
     */
    int page;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                Log.e("Hygc", "onRefresh-----");
                // Pull-down always restarts from the first page.
                page = 0;
                viewModel.page.set(page);
                viewModel.getRecommendList();


            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // For example, after page 0 has loaded, pulling up requests page 1.
                page++;
                viewModel.page.set(page);
                viewModel.getRecommendList();


            }
        });

        goodsListAdapter = new GoodsListAdapter();
        goodsListAdapter.showEmptyView(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);

        // Spacing of R.dimen.dip_6 between items.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        binding.recycleview.setAdapter(goodsListAdapter);

        viewModel.recommendList.observe(this, new Observer<RecommendEntity>() {
            @Override
            public void onChanged(RecommendEntity recommendEntity) {
                // Connectivity is checked when the result arrives, not when the request is sent.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Rolling back lets the next pull-up ask for the same page again: if page 2
                    // fails, page becomes 1, and the next pull-up increments it back to 2.
                    if (page > 0) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }

                // This reads viewModel.page, which always holds the same value as page because
                // both are set together.
                if (viewModel.page.get() == 0) {
                    goodsListAdapter.setDatas(recommendEntity.getData());
                    goodsListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {

                    goodsListAdapter.addAll(recommendEntity.getData());
                    goodsListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }

                // A page of fewer than 10 items, including an empty one, is treated as the last,
                // so pull-up loading stops.
                if (recommendEntity.getData()
                                   .size() == 0 || recommendEntity.getData()
                                                                  .size() < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Set again on every result; the adapter's refresh action reloads from page 0.
                goodsListAdapter.setOnRefreshClickLister(new WDRecyclerAdapter.OnRefreshClickListener() {
                    @Override
                    public void onRefreshClick() {
                        page = 0;
                        viewModel.page.set(page);
                        viewModel.getRecommendList();
                    }
                });

            }
        });


        goodsListAdapter.setOnItemClickLister(new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });


        // The first list load starts from the permission and location path, not directly from
        // here.
        requestPermissions();


    }


    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(GoodsListActivity.this);
        // requestEach emits one Permission for each name requested; here there is only the one.
        rxPermissions.requestEach("android.permission.ACCESS_COARSE_LOCATION")
                     .subscribe(new Consumer<Permission>() {
                         @Override
                         public void accept(Permission permission) throws Exception {
                             if (permission.granted) {
                                 getLocation();
                             } else if (permission.shouldShowRequestPermissionRationale) {
                                 // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                             }
                             // When the permission is denied, the list still loads, just without a
                             // city.
                             if (!permission.granted) {//没有定位权限也加载列表
                                 page = 0;
                                 viewModel.page.set(page);
                                 viewModel.getRecommendList();
                             }
                         }
                     });
    }

    /**
     * Created in getLocation; it stays null if permission is never granted.
     */
    public AMapLocationClient mLocationClient = null;

    public void getLocation() {
        try {
            // If the client cannot be created, the list loads without location and setup stops
            // here.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            page = 0;//定位不可用也加载列表
            viewModel.page.set(page);
            viewModel.getRecommendList();
            return;
        }
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, so the listener is normally called once per getLocation.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();


    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result does nothing, and in that case the list is not loaded.
            if (null != amapLocation) {

                // Stops any refresh indicator that is still running before the list is requested.
                binding.refreshLayout.finishRefresh();
                if (amapLocation.getErrorCode() == 0) {
                    String address = amapLocation.getAddress();
                    String addressCity = amapLocation.getCity();
                    // 组织定位信息，并显示
                    binding.tvCity.setText(amapLocation.getCity());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo() + ", errorDetail" +
                            amapLocation.getLocationDetail());
                    // Only error code 12 changes the label; other errors leave tvCity as it was.
                    if (amapLocation.getErrorCode() == 12) {
                        binding.tvCity.setText("定位失败");
                    }
                }

                // Page 0 is requested after every non-null result, whether the fix worked or not.
                page = 0;
                viewModel.page.set(page);
                viewModel.getRecommendList();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        // Layout that holds refreshLayout, recycleview and tvCity.
        return R.layout.activity_goods_list;
    }
}
