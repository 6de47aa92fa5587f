/*
 * Shows one store's detail page with a banner carousel, a two-column ad grid and a paged,
 * sortable, filterable product list. Each user action writes query state (id, page, sort, product
 * name, price range) into view model fields and then calls listSupplierProduct. The result comes
 * back through the productList observer, which replaces or appends rows depending on the page
 * number. The local page counter is always written to viewModel.page in the same step, and price
 * and sales sorting exclude each other. The store's coordinates are parsed from the supplier
 * detail response.
 */
package com.belvovio.lehuiyuan.activity.home.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.exchange.ExchangeActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.ShopBannerAdapter;
import com.belvovio.lehuiyuan.adapter.SubHotelListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityHotelDetailBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.HotelDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

public class HotelDetailActivity extends WDActivity<HotelDetailViewModel, ActivityHotelDetailBinding> implements View.OnClickListener {
    /**
     * Store id read from the "id" intent extra, or 0 when the extra is absent, and copied into
     * viewModel.id.
     */
    int id;
    /**
     * One-based page number kept equal to viewModel.page. It resets to 1 on refresh, on a sort
     * change and on filtering, grows by one on load-more, and steps back when a response arrives
     * with no network.
     */
    int page;
    /**
     * Both stay null until a supplier detail arrives with a non-empty jw value; that string gives
     * longitude first and latitude second.
     */
    Double latitude;
    Double longitude;
    /**
     * At most one of these is non-null at a time. Price uses 1 for ascending and 2 for descending,
     * sales uses 3 and 4, and the active value is the one written to viewModel.sort.
     */
    Integer salesSort, priceSort;  //排序参数
    ShopBannerAdapter shopBannerAdapter;
    SubHotelListAdapter adapter;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    private Marker geoMarker;    //地理编码标记
    /**
     * Kept so popWindow can refuse to open a second filter dialog while one is already showing.
     */
    private BottomDialog bottomDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The left button closes the page and the right button opens the exchange screen.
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
        // The id and first page are written into the view model before the four load calls below
        // are issued.
        id = getIntent().getIntExtra("id", 0);
        viewModel.id.set(id);
         page = 1;
        viewModel.page.set(page);
        viewModel.selectSupplier();
        viewModel.listSupplierProduct();
        viewModel.listShopBanner();
        viewModel.listShopAd();
        init();
        //下拉刷新,上拉加载
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {  //下拉刷新
                Log.e("Hygc", "onRefresh-----");
                page = 1;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {  //上拉加载
                // For example, page 2 becomes 3. If that response arrives with no network, the
                // observer sets it back to 2, so the next pull asks for page 3 again.
                page++;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
            }
        });
        viewModel.supplierData.observe(this, supplierDetailEntity -> {   //门店详情获取经纬度
            // The jw string is split on the comma, so "120.15,30.28" gives longitude 120.15 and
            // latitude 30.28. An empty value leaves the previous coordinates unchanged.
            if (!TextUtils.isEmpty(supplierDetailEntity.getData().getJw())) {
                String[] s = supplierDetailEntity.getData().getJw().split(",");
                longitude = Double.parseDouble(s[0]);
                latitude = Double.parseDouble(s[1]);
            }
        });
        //商品列表
         adapter = new SubHotelListAdapter();
        adapter.showEmptyView(true);
        int padding = this.getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(padding));
        binding.recycleview.setAdapter(adapter);
        // This one observer handles first loads, refreshes, load-mores and re-queries after
        // sorting or filtering; the page number tells them apart.
        viewModel.productList.observe(this, productListEntity -> {
            Log.e("productList", "entity" + productListEntity.getData());
            Log.e("productList", "viewModel.page.get()" + String.valueOf(viewModel.page.get()));
            // With no connection the list is left untouched and both spinners are stopped. The
            // page bump from load-more is undone so the same page is requested next time. Page 1
            // is never reduced.
            if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (page > 1) {//没有网络，下次重新加载这一页
                    page--;
                    viewModel.page.set(page);
                }
                return;
            } else {
                // Page 1 replaces all rows and ends the refresh spinner. Any later page appends
                // rows and ends the load-more spinner.
                if (viewModel.page.get() == 1) {//第一页
                    adapter.setDatas(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
            }
            // A response shorter than Constant.pagedata is treated as the last page and turns off
            // load-more. A full page turns it back on, so a refresh after reaching the end can
            // page again.
            if (productListEntity.getData().size() == 0 || productListEntity.getData().size() < Constant.pagedata) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();  //没有更多数据
            } else {
                binding.refreshLayout.setNoMoreData(false);
            }
        });
        // Opens the product detail with the tapped item's id and isHotel set to 1, launched
        // through startActivityAfterLogin.
        adapter.setOnItemClickLister(new SubHotelListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(HotelDetailActivity.this, ProductDetailActivity.class);
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("isHotel", 1);//1为酒店
                WDApplication.instance().startActivityAfterLogin(intent);
            }
        });
        //轮播图
        viewModel.shopBanner.observe(this, shopBannerEntity -> {
            // A new adapter is set on each emission. Each image URL is NetworkManager.imgUrl
            // followed by the item's img path.
            binding.banner.setAdapter(new BannerImageAdapter<ShopBannerEntity.DataBean>(shopBannerEntity.getData()) {
                @Override
                public void onBindView(BannerImageHolder holder, ShopBannerEntity.DataBean data, int position, int size) {
                    Glide.with(holder.itemView).load(NetworkManager.imgUrl + data.getImg()).into(holder.imageView);
                }

            }).setBannerRound(BannerUtils.dp2px(5)).setIndicator(new CircleIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        });
        //广告位
         shopBannerAdapter = new ShopBannerAdapter();
        shopBannerAdapter.showEmptyView(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The grid has two columns, but the empty-state cell spans the full width so it is not
        // squeezed into half.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (shopBannerAdapter.isEmptyPosition(position))
                    return layoutManager.getSpanCount();
                else return 1;
            }
        });
        binding.recyBanner.setLayoutManager(layoutManager);
        binding.recyBanner.addItemDecoration(new SpacingItemDecoration(padding));
        binding.recyBanner.setAdapter(shopBannerAdapter);
        viewModel.shopBannerAd.observe(this, shopBannerEntity -> {
            shopBannerAdapter.setDatas(shopBannerEntity.getData());
            shopBannerAdapter.notifyDataSetChanged();
            // The ad response also stops the refresh spinner, because it is one of the requests
            // made when the page opens.
            binding.refreshLayout.finishRefresh();
        });

        // The filter area opens the bottom dialog, and price and sales are routed to onClick.
        binding.layScreen.setOnClickListener(v -> popWindow());
        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);

    }

    private void init() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each sort header starts ascending on its first tap and then switches direction on every
        // tap after that.
        switch (v.getId()) {
            case R.id.lay_price:
                // For example, taps give null to 1 (up arrow), then 2 (down arrow), then 1 again.
                // Tapping sales in between clears priceSort, so the next price tap starts at
                // ascending again.
                if (priceSort == null) {
                    setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);  //升序
                } else {
                    if (priceSort == 1) {
                        setPriceSort(2, R.color.colorRed, R.mipmap.img_search_down); //降序
                    } else if (priceSort == 2) {
                        setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);  //升序
                    }
                }

                break;
            case R.id.lay_sales:
                if (salesSort == null) {
                    setSalesSort(3, R.mipmap.img_search_up);  //升序
                } else {
                    if (salesSort == 3) {
                        setSalesSort(4, R.mipmap.img_search_down); //降序
                    } else if (salesSort == 4) {
                        setSalesSort(3, R.mipmap.img_search_up);  //升序
                    }
                }
                break;

        }
    }

    /**
     * 设置销量排序
     *
     * @param i     排序值
     * @param resId 排序图标
     */
    private void setSalesSort(int i, int resId) {
        // Makes sales the active sort: red text and a visible arrow on sales, grey text and a
        // hidden arrow on price. It then clears priceSort and reloads from page 1, so the new
        // order replaces the list.
        salesSort = i;  //销量排序
        viewModel.sort.set(salesSort);
        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(resId);
        binding.tvPrice.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();  //刷新列表;
    }


    /**
     * 价格排序
     *
     * @param price    排序值
     * @param resId    文字颜色
     * @param resIdImg 排序图标
     */
    private void setPriceSort(int price, int resId, int resIdImg) {
        // Mirror of setSalesSort for price. It also takes the text color as a parameter, and it
        // clears salesSort before reloading from page 1.
        priceSort = price;  //1, 升序 2 降序
        viewModel.sort.set(priceSort);
        binding.tvPrice.setTextColor(getResources().getColor(resId));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(resIdImg);
        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);
        salesSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();//刷新列表
    }

    /**
     * 筛选弹窗
     */
    private void popWindow() {
        View rootview = LayoutInflater.from(getApplication()).inflate(R.layout.pop_shopsearch, null);
        // This stops a second dialog from opening while one is showing. The content view above is
        // still inflated before the check.
        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(rootview);
        bottomDialog.show();
        EditText et_productName = rootview.findViewById(R.id.et_productName);
        EditText et_lowprice = rootview.findViewById(R.id.et_lowprice);
        EditText et_highprice = rootview.findViewById(R.id.et_highprice);
        Button btn_reset = rootview.findViewById(R.id.btn_reset);
        // Reset only clears the inputs. The list is queried again only when confirm is pressed.
        btn_reset.setOnClickListener(v -> {
            et_productName.setText("");
            et_lowprice.setText("");
            et_highprice.setText("");
        });
        Button btn_sure = rootview.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productName = et_productName.getText().toString().trim();
                String lowprice = et_lowprice.getText().toString().trim();
                String highprice = et_highprice.getText().toString().trim();
                // Blank inputs fall back to defaults. The name becomes "", and prices become
                // "low,high" with 0 and 100000000 filling any blank side. For example, an empty
                // low and a high of 50 give "0,50".
                viewModel.productName.set(TextUtils.isEmpty(productName) ? "" : productName);
                viewModel.prices.set((TextUtils.isEmpty(lowprice) ? "0" : lowprice) + "," + (TextUtils.isEmpty(highprice) ? "100000000" : highprice));
                page = 1;
                viewModel.page.set(page);
                viewModel.listSupplierProduct();
                // The dialog closes after the request is issued, and the results replace the list
                // because the page was reset to 1.
                bottomDialog.dismiss();

            }
        });

    }

}
