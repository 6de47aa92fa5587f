/*
 * Runs a shop home screen with three parts: a banner carousel, a category grid and a paged
 * two-column product grid, all fed by LiveData from HJShopViewModel. initView loads page 1 of
 * products and the banners, then observers render whatever arrives. The page field is mirrored
 * into viewModel.page before every listProduct call, and the product observer reads that copy to
 * decide whether to replace or append. On a failed load the observer moves the page back by one.
 * Tapping the location text requests permissions, then runs a one-shot AMap fix whose listener
 * stores the coordinates in Constant and posts a LocationEvent; onDestroy releases the client.
 */
package com.belvovio.lehuiyuan.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.allcategory.AllCategoryActivity;
import com.belvovio.lehuiyuan.activity.home.hotel.HotelListActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductListActivity;
import com.belvovio.lehuiyuan.activity.home.supplier.SupplierDetailActivity;
import com.belvovio.lehuiyuan.adapter.HomeCategoryAdapter;
import com.belvovio.lehuiyuan.adapter.HomePageAdapter;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.FragmentHjshopBinding;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.Home;
import com.belvovio.lehuiyuan.entity.ImageViewEntity;
import com.belvovio.lehuiyuan.entity.LocationEvent;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.ImagePreviewLoader;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.HJShopViewModel;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HJShopFragment extends WDFragment<HJShopViewModel, FragmentHjshopBinding> {


    ProductListAdapter adapter;
    List<CategoryListEntity.DataBean> dataBeans;
    /**
     * Page number of the product list. It must be copied into viewModel.page before listProduct,
     * because the observer reads only the view model's value.
     */
    int page;
    HomeCategoryAdapter homeCategoryAdapter;

    /**
     * One shared "全部分类" entry. It is appended to every category update, and setting the same name
     * again each time changes nothing.
     */
    CategoryListEntity.DataBean bean = new CategoryListEntity.DataBean();
    List<ImageViewEntity> mimgLists = new ArrayList<>();

    @Override
    protected HJShopViewModel initFragViewModel() {
        return new HJShopViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers the image loader used by the zoom-preview library before any preview can be
        // opened.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        viewModel.type.set(1);

        // Page 1 here makes the first product result replace the list rather than append to it.
        page = 1;
        Log.e("Hygc", "onRefresh-----" + page);
        viewModel.page.set(page);
        viewModel.listProduct();
        viewModel.getBanner();

        homeCategoryAdapter = new HomeCategoryAdapter();
        // Five columns. At most 9 categories plus the appended entry makes 10 cells, which fills
        // exactly two rows.
        binding.recyHomeCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyHomeCategory.setAdapter(homeCategoryAdapter);

        viewModel.categoryList.observe(this, new Observer<CategoryListEntity>() {
            @Override
            public void onChanged(CategoryListEntity entity) {
                // subList returns a view backed by the entity's own list, so the add below inserts
                // into that list at index 9. With 12 categories, the first 9 are shown and "全部分类"
                // becomes the tenth. With 4 categories there are 5 cells.
                if (entity.getData().size() > 9) {
                    dataBeans = entity.getData().subList(0, 9);
                } else {
                    dataBeans = entity.getData();
                }

                bean.setName("全部分类");
                dataBeans.add(bean);

                homeCategoryAdapter.setDatas(dataBeans);
                homeCategoryAdapter.notifyDataSetChanged();
            }
        });

        binding.tvLocation.setOnClickListener(view -> {
            requestPermissions();

        });

        homeCategoryAdapter.setOnItemClickLister(new HomeCategoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent;
                // The appended entry is recognised only by its name. Any category with exactly
                // this name also opens AllCategoryActivity.
                if ("全部分类".equals(homeCategoryAdapter.getItem(position).getName())) {
                    intent = new Intent(getContext(), AllCategoryActivity.class);
                    intent.putExtra("type", 1);
                } else {
                    // A name containing "酒店" opens the hotel list with only the name. Every other
                    // category opens the product list with the name, type 1 and the category id.
                    if (homeCategoryAdapter.getItem(position).getName().contains("酒店")) {
                        intent = new Intent(getContext(), HotelListActivity.class);
                        intent.putExtra("name", homeCategoryAdapter.getItem(position).getName());
                    } else {
                        intent = new Intent(getContext(), ProductListActivity.class);
                        intent.putExtra("name", homeCategoryAdapter.getItem(position).getName());
                        intent.putExtra("type", 1);
                        intent.putExtra("categoryId", homeCategoryAdapter.getItem(position).getId());
                    }
                }
                // Category taps start directly, while banner and product taps go through
                // startActivityAfterLogin.
                startActivity(intent);
            }
        });

        viewModel.banner.observe(this, new Observer<BannerEntity>() {
            @Override
            public void onChanged(BannerEntity entity) {
                // A new adapter replaces the old one on every banner emission, including the one
                // triggered by pull-to-refresh.
                binding.banner.setAdapter(new BannerImageAdapter<BannerEntity.DataBean>(entity.getData()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerEntity.DataBean data, int position, int size) {
                                // The image address is NetworkManager.imgUrl followed by the
                                // relative path from the entry.
                                Glide.with(holder.itemView)
                                        .load(NetworkManager.imgUrl + data.getImg())
                                        .into(holder.imageView);
                            }
                        }).setBannerRound(BannerUtils.dp2px(5))
                        .setIndicator(new CircleIndicator(getActivity()))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setOnBannerListener((data, position) -> {
                            Intent intent;
                            // The url is expected as "type=<n>,id=<n>". For "type=1,id=25", pairs
                            // is ["type=1","id=25"], type is 1 and id is 25, so
                            // ProductDetailActivity opens. A string without a comma or an '='
                            // throws ArrayIndexOutOfBoundsException, and non-digit values throw
                            // NumberFormatException.
                            String[] pairs = ((BannerEntity.DataBean) data).getUrl().split(",");
                            String[] typePair = pairs[0].split("=");
                            String[] idPair = pairs[1].split("=");

                            int type = Integer.parseInt(typePair[1]);
                            int id = Integer.parseInt(idPair[1]);
                            // An id of 0 means the banner does nothing when tapped. Any type other
                            // than 1 opens the supplier detail screen.
                            if (id != 0) {
                                if (type == 1) {
                                    intent = new Intent(getContext(), ProductDetailActivity.class);
                                    intent.putExtra("id", id);
                                } else {
                                    intent = new Intent(getContext(), SupplierDetailActivity.class);
                                    intent.putExtra("id", id);

                                }

                                WDApplication.instance().startActivityAfterLogin(intent);
                            }
                        }).setLoopTime(6000);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 and reloads the banners. Categories are not requested
                // again here.
                page = 1;
                Log.e("Hygc", "onRefresh-----" + page);
                viewModel.page.set(page);
                viewModel.listProduct();
                viewModel.getBanner();
            }

        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The pre-increment assigns the new value back, so the net effect is plus one:
                // page 1 becomes 2.
                page = ++page;
                viewModel.page.set(page);
                viewModel.listProduct();
            }
        });


        adapter = new ProductListAdapter();
        adapter.setType(1);
        // With the empty view on, the lookup below gives that one cell both spans so it fills the
        // width. Each product takes one span, making two per row.
        adapter.showEmptyView(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isEmptyPosition(position)) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        binding.recycleview.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_10);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(adapter);

        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity entity) {
                // A code other than 0 ends the refresh or load-more and shows the message; the
                // list is left unchanged.
                if (entity.getCode() == 0) {
                    // Page 1 replaces the data and ends a refresh. A later page appends and ends a
                    // load-more.
                    if (viewModel.page.get() == 1) {
                        adapter.setDatas(entity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // A short page marks the end. For example, with a page size of 10, an answer
                    // of 7 items disables load-more. A full page calls setNoMoreData(false), which
                    // turns load-more back on after a refresh.
                    if (entity.getData().size() == 0 || entity.getData().size() < Constant.pagedata) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // Which action was pending is not tracked, so both the refresh and the
                    // load-more indicators are ended.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//加载失败，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });

        adapter.setOnItemClickLister(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // Opening a product passes only its id; the detail screen opens only after login.
                intent.putExtra("id", adapter.getItem(position).getId());
                WDApplication.instance().startActivityAfterLogin(intent);
            }
        });
    }

    private void initMenu() {
        List<Home> menuList = new ArrayList<>();

        menuList.add(new Home(R.mipmap.home_icon1, "服装专区"));
        menuList.add(new Home(R.mipmap.home_icon2, "美颜化妆"));
        menuList.add(new Home(R.mipmap.home_icon3, "零食特卖"));
        menuList.add(new Home(R.mipmap.home_icon4, "日用百货"));
        menuList.add(new Home(R.mipmap.home_icon5, "家居电器"));
        menuList.add(new Home(R.mipmap.home_icon6, "床上用品"));
        menuList.add(new Home(R.mipmap.home_icon7, "书籍百科"));
        menuList.add(new Home(R.mipmap.home_icon8, "葡萄美酒"));
        menuList.add(new Home(R.mipmap.home_icon9, "金银首饰"));
        menuList.add(new Home(R.mipmap.home_icon10, "全部分类"));
        binding.gridview.setAdapter(new HomePageAdapter(menuList));

        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        // Both location permissions are requested. requestEach emits one result per permission, so
        // the accept callback can run twice; the second getLocation releases the first client.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // A denied permission does nothing beyond reading the rationale flag, so no location is
        // requested.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        if (permission.granted) {
                            getLocation();
                            Log.e("MainActivity", "isShowView--111-" + PreferencesUtils.getInt(WDApplication.getContext(), "isShowView"));
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {

                            }
                        }
                    }
                });
    }



    /**
     * 开始定位
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Creates a new client on every call (an earlier one is released first), requests a single
     * high-accuracy fix and starts it. The result arrives asynchronously in mLocationListener.
     */
    public void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
        } catch (Exception e) {
            // If the client cannot be built, the method returns before a listener is attached, so
            // no LocationEvent follows this tap.
            e.printStackTrace();
            return;
        }
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    //定位回调
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means a fix was obtained. Any other value is only logged, and
                // Constant keeps its previous coordinates.
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    String address = amapLocation.getAddress();
                    String city = amapLocation.getCity();
                    // The static Constant fields keep the last fix for code outside this fragment.
                    // The event is built with longitude before latitude, then 1, matching that
                    // constructor's order.
                    Constant.Latitude = amapLocation.getLatitude();
                    Constant.Longitude = amapLocation.getLongitude();
                    EventBus.getDefault().post(new LocationEvent(amapLocation.getLongitude(), amapLocation.getLatitude(), 1));

                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo() + ", errorDetail"
                            + amapLocation.getLocationDetail());
                    int errorCode = amapLocation.getErrorCode();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the client here keeps a fix requested just before the fragment closes from
        // being delivered to the listener afterwards.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hjshop;
    }


}
