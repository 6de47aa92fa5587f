/*
 * Shows one supplier's page: the map location, a product grid, an image carousel and an ad grid.
 * The supplier id from the intent is put into the view model, which loads all four data sets, and
 * LiveData observers then fill the views. The page counter is kept both here and in
 * viewModel.page, and the two must stay equal. Pull-to-refresh, load-more, the sort toggles and
 * the filter dialog each set page and the view model's query fields, then call listSupplierProduct
 * again. The map view's lifecycle calls are passed on from the activity's own.
 */
package com.belvovio.lehuiyuan.activity.home.supplier;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.exchange.ExchangeActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.adapter.ShopBannerAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivitySupplierDetailBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.SupplierDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.math.BigDecimal;

/**
 * 供应商详情
 */
public class SupplierDetailActivity extends WDActivity<SupplierDetailViewModel, ActivitySupplierDetailBinding> implements View.OnClickListener {
   /**
    * Filled lazily, by init or by the supplier observer, whichever runs first, so every later map
    * call can assume it is non-null.
    */
   private AMap aMap;//地图对象
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    /**
     * Added by init with the default marker icon (hue 240) and a centred anchor; the shown code
     * never gives it a position.
     */
    private Marker geoMarker;
    int id;
    /**
     * Null means that sort is not chosen. Price uses 1 and 2, sales uses 3 and 4. Each setter
     * clears the other field, so at most one is non-null at a time.
     */
    Integer priceSort,salesSort;
    /**
     * One-based page of the product list, mirrored into viewModel.page before every
     * listSupplierProduct call.
     */
    int page;
    ProductListAdapter adapter;
    ShopBannerAdapter shopBannerAdapter;
    /**
     * Both coordinates come from the supplier's jw text and are read later by addMarkers.
     */
    Double longitude;//经度
    Double latitude;//纬度
    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_detail;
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
                Intent intent = new Intent(getApplication(), ExchangeActivity.class);
                startActivity(intent);
            }
        });
        // Defaults to 0 when the intent carries no "id" extra, and the requests below are sent
        // with that id anyway.
        id = getIntent().getIntExtra("id", 0);
        viewModel.id.set(id);
        page = 1;
        viewModel.page.set(page);
        // All four requests start before any observer is attached; results stored in LiveData are
        // still delivered once the observers become active.
        viewModel.selectSupplier();
        viewModel.listSupplierProduct();
        viewModel.listShopBanner();
        viewModel.listShopAd();
       // The map view must get onCreate before init calls getMap on it.
       binding.map.onCreate(savedInstanceState);
        init();
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");
                // A refresh always starts again from page 1, so the observer replaces the list
                // instead of appending to it.
                page = 1;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the product observer lowers it again if
                // there is no network.
                page = page + 1;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
            }
        });
        viewModel.supplierData.observe(this, new Observer<SupplierDetailEntity>() {
            @Override
            public void onChanged(SupplierDetailEntity data) {
                // jw is read as "longitude,latitude". For example "116.4,39.9" gives longitude
                // 116.4 and latitude 39.9, and LatLng takes them in the opposite order.
                if (!TextUtils.isEmpty(data.getData().getJw())){
                    String[] jw = data.getData().getJw().split(",");
                    longitude =  Double.parseDouble(jw[0]);
                    latitude = Double.parseDouble(jw[1]);
                    if (aMap == null) {
                        aMap = binding.map.getMap();
                    }
                    // Centres on the supplier at zoom 16, with tilt 0 and bearing 30.
                    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 16, 0, 30));
                    aMap.moveCamera(mCameraUpdate);
                    // Each supplier update adds one new marker at the parsed point, with a grow
                    // animation.
                    addMarkers();
                }
            }
        });
        adapter = new ProductListAdapter();
        adapter.setType(1);
        adapter.showEmptyView(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // An empty view spans both grid columns, and each product takes one of the two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isEmptyPosition(position)){
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        binding.recycleview.setLayoutManager(layoutManager);
        int spacingInPixels =getResources().getDimensionPixelSize(R.dimen.dip_10);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(adapter);
        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity result) {
                // With no connection the list is left unchanged.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())){
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                }else{
                    // Page 1 replaces the adapter's data and finishes the refresh; any later page
                    // appends and finishes the load-more.
                    if (viewModel.page.get() == 1) {
                        adapter.setDatas(result.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // A page shorter than Constant.pagedata is taken as the last one. For example,
                    // if pagedata is 10 and 7 items come back, load-more is turned off; a full
                    // page of 10 turns it on again.
                    if (result.getData().size() == 0 || result.getData().size()<Constant.pagedata) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }
            }
        });
        adapter.setOnItemClickLister(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(SupplierDetailActivity.this, ProductDetailActivity.class);
                // The tapped product's id goes out as the "id" extra, and the product screen is
                // started through the application's login-gated launcher.
                intent.putExtra("id",adapter.getItem(pos).getId());
                WDApplication.instance().startActivityAfterLogin(intent);
            }
        });
        //店铺轮播图
        viewModel.shopBanner.observe(this, new Observer<ShopBannerEntity>() {
            @Override
            public void onChanged(ShopBannerEntity data) {
                // A new adapter is built on each update. Each image URL is NetworkManager.imgUrl
                // plus the item's img path, shown with 5 dp rounded corners and centred circle
                // indicators.
                binding.banner.setAdapter(new BannerImageAdapter<ShopBannerEntity.DataBean>(data.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ShopBannerEntity.DataBean data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(NetworkManager.imgUrl+data.getImg())
                                .into(holder.imageView);
                    }
                }).setBannerRound(BannerUtils.dp2px(5))
                        .setIndicator(new CircleIndicator(SupplierDetailActivity.this))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            }
        });
        //店铺广告
        shopBannerAdapter = new ShopBannerAdapter();
        // The ad grid uses the same two-column layout, full-width empty view and spacing as the
        // product grid.
        shopBannerAdapter.showEmptyView(true);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (shopBannerAdapter.isEmptyPosition(position)){
                    return layoutManager1.getSpanCount();
                }
                return 1;
            }
        });
        binding.recyBanner.setLayoutManager(layoutManager1);
        binding.recyBanner.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recyBanner.setAdapter(shopBannerAdapter);
        viewModel.shopBannerAd.observe(this, new Observer<ShopBannerEntity>() {
            @Override
            public void onChanged(ShopBannerEntity result) {
                // The ad list is always replaced, never appended, and it also ends a
                // pull-to-refresh.
                shopBannerAdapter.setDatas(result.getData());
                shopBannerAdapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
            }
        });
        //点击筛选
        binding.layScreen.setOnClickListener(view->{
            popWindow();
        });
        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);
    }
    /**
     * Gets the map at most once and adds the placeholder marker; later calls do nothing because
     * aMap is already set.
     */
    private void init() {
        if (aMap == null) {
            aMap = binding.map.getMap();
            geoMarker = aMap.addMarker(new MarkerOptions().
                    anchor(0.5f, 0.5f).
                    icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
        }
    }
    /**
     * 高德地图
     * 在地图上添加 marker
     */
    private void addMarkers() {
        // Must run only after latitude and longitude are parsed, since the marker position is
        // built from both fields.
        Log.e("ParkFragment", "======================");
        MarkerOptions optionsA = new MarkerOptions();
        optionsA.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.location_marker)));
        optionsA.position(new LatLng(latitude, longitude));
        Marker markerA = aMap.addMarker(optionsA);
        markerA.setClickable(true);
        startGrowAnimation(markerA);
        markerA.showInfoWindow();
    }

    /**
     * 开始添加的动画
     */
    private void startGrowAnimation(Marker marker) {
        // Scales the marker from 0 to 1 on both axes, linearly over 1000 ms, and opens its info
        // window.
        if (marker != null) {
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1000);
            animation.setFillMode(Animation.FILL_MODE_BACKWARDS);
            marker.setAnimation(animation);
            marker.startAnimation();
            marker.showInfoWindow();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The map view does not track the activity itself, so resume, pause, save and destroy are
        // each passed on here.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The price toggle cycles null → 1 (up icon) → 2 (down icon) → 1. The sales toggle cycles
        // null → 3 → 4 → 3. Both write the same viewModel.sort field.
        switch (view.getId()){
            case R.id.lay_price:
                if (priceSort == null){
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                }else if (priceSort==1){
                    setPriceSort(2,R.color.colorRed,R.mipmap.img_search_down);
                }else if (priceSort==2){
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                }
                break;
            case R.id.lay_sales:
                if (salesSort == null){
                    setSalesSort(3,R.mipmap.img_search_up);
                }else if (salesSort==3){
                    setSalesSort(4,R.mipmap.img_search_down);
                }else if (salesSort==4){
                    setSalesSort(3,R.mipmap.img_search_up);
                }
                break;
        }
    }
    /**
     * Marks sales as the active sort and greys out price. It clears priceSort, so the next price
     * tap starts again at 1, then reloads from page 1.
     */
    private void setSalesSort(int type,int drawable){
        salesSort = type;
        viewModel.sort.set(salesSort);
        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(drawable);
        binding.tvPrice.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();
    }
    /**
     * Mirror of setSalesSort. It takes the text colour as a parameter, though every call here
     * passes red.
     */
    private void setPriceSort(int type,int color,int drawable){
        priceSort = type;
        viewModel.sort.set(priceSort);
        binding.tvPrice.setTextColor(getResources().getColor(color));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(drawable);
        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);
        salesSort =null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();
    }
    //弹窗
    private BottomDialog bottomDialog;//商品筛选
    /**
     * Builds a bottom sheet with a name filter and two price filters. Its buttons reach the fields
     * through captured locals, so each dialog instance works only with its own inflated view.
     */
    private void popWindow(){
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.pop_shopsearch, null);
        // While a dialog is already showing, tapping the filter again returns early and opens no
        // second one.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            //不弹窗
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
        EditText et_productName = view.findViewById(R.id.et_productName);
        EditText et_lowprice = view.findViewById(R.id.et_lowprice);
        EditText et_highprice = view.findViewById(R.id.et_highprice);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        // Reset only clears the three fields; the list is reloaded only when the confirm button is
        // pressed.
        btn_reset.setOnClickListener(view1 -> {
            et_productName.setText("");
            et_lowprice.setText("");
            et_highprice.setText("");
        });
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pricesMin = et_lowprice.getText().toString().trim();
                String pricesMax = et_highprice.getText().toString().trim();
                // Prices are compared only when both fields are filled. A text that is not a
                // number keeps the dialog open with a toast.
                if (!TextUtils.isEmpty(pricesMin)&&!TextUtils.isEmpty(pricesMax)){
                    BigDecimal pricesMinDecimal, prircesMaxDecimal;
                    try {
                        pricesMinDecimal = new BigDecimal(pricesMin);
                        prircesMaxDecimal = new BigDecimal(pricesMax);
                    } catch (NumberFormatException e) {
                        ToastUtil.showLongToast("请输入正确的价格");
                        return;
                    }
                    // compareTo returns 1 only when min is greater than max, so equal prices pass.
                    // For example, min 50 and max 20 shows the toast and keeps the dialog open.
                    if (pricesMinDecimal.compareTo(prircesMaxDecimal)==1){
                        ToastUtil.showLongToast("最高价不能小于最低价");
                        return;
                    }
                }
                String productName = et_productName.getText().toString().trim();
                // An empty name is sent as an empty string.
                viewModel.productName.set(TextUtils.isEmpty(productName) ? "" : productName);
                // The filter is sent as "min,max", with 0 and 100000000 as defaults. For example,
                // an empty min with max 200 gives "0,200".
                viewModel.prices.set((TextUtils.isEmpty(pricesMin)?"0":pricesMin) + "," +
                        ((TextUtils.isEmpty(pricesMax)) ? "100000000" : pricesMax));
                // A new filter always restarts from page 1 so the observer replaces the old
                // results.
                page = 1;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
                bottomDialog.dismiss();
            }
        });
    }
}
