/*
 * Shows a banner carousel and a paged supplier list with pull-to-refresh and load-more, and opens
 * product, supplier or map screens from taps. The fragment's page counter is copied into
 * viewModel.page before every viewModel.supplierList() call, and the supplierList observer reads
 * viewModel.page to choose between replacing and appending rows, stepping the page back when a
 * load fails. Location runs from requestPermissions to getLocation, which starts a one-shot AMap
 * fix. mLocationListener then stores the coordinates, or fixed defaults when the fix fails, and
 * reloads page 1. The banner observer rebuilds the carousel adapter on each emission and turns
 * each item's url into a detail screen.
 */
package com.belvovio.lehuiyuan.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.supplier.SupplierDetailActivity;
import com.belvovio.lehuiyuan.adapter.SupplierListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.FragmentLhyshopBinding;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierListEntity;
import com.belvovio.lehuiyuan.utils.MapDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.LHYShopViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

public class LHYShopFragment extends WDFragment<LHYShopViewModel, FragmentLhyshopBinding> {
    /**
     * The page the fragment last asked for, kept in step with viewModel.page. It starts at 0, so a
     * load-more before any refresh or location result raises it to 1, and that page then replaces
     * the list rather than being appended.
     */
    int page;

    SupplierListAdapter supplierListAdapter;

    @Override
    protected LHYShopViewModel initFragViewModel() {
        return new LHYShopViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A refresh reloads the banner as well and restarts the list at page 1, so the observer
        // replaces the rows instead of adding to them.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getBanner();
                page=1;
                viewModel.page.set(page);
                viewModel.supplierList();
            }
        });
        // Load-more asks for the next page; from page 3 this sets both counters to 4, and the
        // observer appends the result.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                viewModel.page.set(page);
                viewModel.supplierList();
            }
        });
        supplierListAdapter=new SupplierListAdapter();
        supplierListAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        int spacingInPixels = getResources().getDimensionPixelSize( R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(supplierListAdapter);
        // The replace-or-append choice depends on viewModel.page, so both counters must be set
        // before supplierList() is called.
        viewModel.supplierList.observe(this, new Observer<SupplierListEntity>() {
            @Override
            public void onChanged(SupplierListEntity supplierListEntity) {
                // When offline, the spinners are stopped and the current list is left as it is.
                if (!NetWorkUtil.isNetConnected(getContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Page 1 is never stepped back, so the counter never drops to 0 here. A failed
                    // load of page 3 returns it to 2, so the next load-more asks for 3 again.
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // A code of 0 is treated as success; any other code goes to the error branch
                // below.
                if (supplierListEntity.getCode()==0){
                    if(viewModel.page.get()==1){
                        supplierListAdapter.setDatas(supplierListEntity.getData());
                        supplierListAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    }else{
                        supplierListAdapter.addAll(supplierListEntity.getData());
                        supplierListAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // A short page ends paging. If Constant.pagedata were 10, a response of 7 rows
                    // would disable load-more, while 10 rows would keep it on.
                    if (supplierListEntity.getData().size()==0||supplierListEntity.getData().size()<Constant.pagedata){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        // Clearing the no-more-data flag lets load-more work again after an
                        // earlier short page, for example once a refresh brings back a full page.
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }else {
                    // A non-zero code stops the refresh or load-more and shows the server message.
                    // The list is not changed.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//加载失败，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    ToastUtil.showLongToast(supplierListEntity.getMsg());
                }
            }
        });
        // Both callbacks read the row from the adapter by position, so they act on whatever data
        // the adapter holds when the tap happens.
        supplierListAdapter.setOnItemClickLister(new SupplierListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(getContext(),SupplierDetailActivity.class);
                intent.putExtra("id",supplierListAdapter.getItem(position).getUserId());
                startActivity(intent);
            }

            @Override
            public void navigation(int position) {
                // jw holds longitude first, then latitude. For "121.5,31.2" the longitude is 121.5
                // and the latitude 31.2, and MapDialog receives them in latitude-then-longitude
                // order. An empty jw shows the no-navigation toast instead.
                if (!TextUtils.isEmpty(supplierListAdapter.getItem(position).getJw())){
                    String jw=supplierListAdapter.getItem(position).getJw();
                    String[] strings= jw.split(",");
                    Double longitude=Double.parseDouble(strings[0]);
                    Double latitude=Double.parseDouble(strings[1]);
                    MapDialog mapDialog=new MapDialog(getContext(),
                            latitude,longitude,supplierListAdapter.getItem(position).getName());
                    mapDialog.show();
                }else {
                    ToastUtil.showLongToast("暂无导航");
                }
            }

        });

        // Each banner emission builds a new adapter from bannerEntity.getData(). Each image URL is
        // NetworkManager.imgUrl followed by the item's img path, cached on disk with
        // DiskCacheStrategy.ALL.
        viewModel.banner.observe(this, new Observer<BannerEntity>() {
            @Override
            public void onChanged(BannerEntity bannerEntity) {
                binding.banner.setAdapter(new BannerImageAdapter<BannerEntity.DataBean>(bannerEntity.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerEntity.DataBean data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(NetworkManager.imgUrl+data.getImg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.imageView);
                    }
                })
                        .setBannerRound(BannerUtils.dp2px(5))
                        .setIndicator(new CircleIndicator(getActivity()))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setOnBannerListener((data, position) -> {
                            // url 由逗号分隔的两段 key=value 组成：第一段为类型，第二段为 id
                            String url= ((BannerEntity.DataBean)data).getUrl();
                            String[] pairs=url.split(",");
                            String[] typePair=pairs[0].split("=");
                            String[] idPair=pairs[1].split("=");
                            // For a url of "type=1,id=25" the type is 1 and the id is 25, which
                            // opens ProductDetailActivity with id 25. The same url with type=2
                            // opens SupplierDetailActivity instead.
                            int type=Integer.parseInt(typePair[1]);
                            int id=Integer.parseInt(idPair[1]);
                            // An id of 0 makes the tap do nothing.
                            if (id==0){
                                
                            }else {
                                if (type==1){
                                    Intent intent=new Intent(getContext(), ProductDetailActivity.class);
                                    intent.putExtra("id",id);
                                    // The launch goes through
                                    // WDApplication.startActivityAfterLogin rather than
                                    // startActivity, unlike the supplier-row tap above.
                                    WDApplication.instance().startActivityAfterLogin(intent);
                                }else {
                                    Intent intent=new Intent(getContext(), SupplierDetailActivity.class);
                                    intent.putExtra("id",id);
                                    WDApplication.instance().startActivityAfterLogin(intent);

                                }
                            }
                        });
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only after getLocation has created one, so the null check covers a
        // fragment that never requested a location.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lhyshop;
    }


    /**
     * Holds at most one AMap client at a time; getLocation replaces it and onDestroy releases it.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Shared by every client that getLocation creates. A null result is ignored. Any other result
     * stops the refresh spinner and then starts a page-1 reload.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                binding.refreshLayout.finishRefresh();
                if (aMapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    String result = aMapLocation.getAddress();
                    String city = aMapLocation.getCity();
                    Log.e("onLocationChanged", "aMapLocation.getDistrict()==" + aMapLocation.getDistrict() );
                    // The district is saved under the "district" key in preferences, and the
                    // coordinates go into the view model before the supplier list is requested.
                    PreferencesUtils.putString(WDApplication.getContext(),"district",aMapLocation.getDistrict());
                    viewModel.latitude.set(aMapLocation.getLatitude());
                    viewModel.longitude.set(aMapLocation.getLongitude());
                    page=1;
                    viewModel.page.set(page);
                    viewModel.supplierList();
                } else {
                    //失败时记录错误信息，并使用默认坐标
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo() + ", errorDetail"
                            + aMapLocation.getLocationDetail());
                    int errorCode = aMapLocation.getErrorCode();
                    // On a failed fix, fixed default coordinates are used so that the supplier
                    // list still loads page 1.
                    viewModel.latitude.set(31.23136);
                    viewModel.longitude.set(121.47004);
                    page=1;
                    viewModel.page.set(page);
                    viewModel.supplierList();
                }
            }
        }
    };

    //获取定位
    public void getLocation(){
        // An earlier client is released before a new one is made.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // If the client constructor throws, the trace is printed and no location is requested. The
        // listener then never fires, so no list reload starts from this path.
        try {
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The listener and options are set before startLocation(). The options ask for a single
        // high-accuracy fix, so the listener is called once per client.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
           //监听
        mLocationClient.setLocationListener(mLocationListener);

        //配置项
        //高精模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //将配置 给客户端
        mLocationClient.setLocationOption(mLocationOption);
        //定位
        mLocationClient.startLocation();
    }


    /**
     * Asks for coarse and fine location together. Each emitted result stops the refresh spinner,
     * and only a granted permission goes on to request a location; denials do nothing more.
     */
    private void requestPermissions() {
        // requestEach emits one Permission per requested permission. If both are granted,
        // getLocation() runs twice; the second call releases the first client.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        binding.refreshLayout.finishRefresh();
                        if (permission.granted) {
                            getLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {

                        } else {

                        }
                    }
                });
    }

}
