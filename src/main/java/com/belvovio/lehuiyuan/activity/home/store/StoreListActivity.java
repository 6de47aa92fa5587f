/*
 * Shows one supplier's storefront: the supplier's phone number, license image and map navigation,
 * plus a paged two-column grid of its products, all backed by StoreListViewModel. initView reads
 * the supplier id and type from the intent, seeds the view model's id and page, fires both
 * requests, and observes the supplierData and productList LiveData to fill the screen. Refresh,
 * load-more, the sort toggles and the filter dialog each change page, sort or filter fields on the
 * view model and then call listSupplierProduct again. The local page field and viewModel.page must
 * move together, because the product observer chooses between replacing and appending by
 * viewModel.page.
 */
package com.belvovio.lehuiyuan.activity.home.store;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityStoreListBinding;
import com.belvovio.lehuiyuan.entity.ImageViewInfo;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.MapDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.StoreListViewModel;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends WDActivity<StoreListViewModel, ActivityStoreListBinding> implements View.OnClickListener {

    ProductListAdapter adapter;
    /**
     * Current product page, starting at 1 and mirrored into viewModel.page before every request.
     */
    int page;
    int id;
    /**
     * Forwarded unchanged to ProductDetailActivity when a product is opened.
     */
    int type;
    private BottomDialog bottomDialog;
    /**
     * Price sort code: null when unselected, otherwise 1 or 2; set to null whenever sales sorting
     * is chosen.
     */
    Integer priceSort;
    /**
     * Sales sort code: null when unselected, otherwise 3 or 4; set to null whenever price sorting
     * is chosen.
     */
    Integer salesSort;
    /**
     * Filled by the supplierData observer, so it stays null until the first supplier response
     * arrives.
     */
    String phone;
    /**
     * Holds the license image for the preview; it is rebuilt on each supplier response.
     */
    List<ImageViewInfo> mimgLists = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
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

        // Both extras default to 0 when the intent does not carry them.
        id=getIntent().getIntExtra("userid",0);

        type=getIntent().getIntExtra("type",0);

        viewModel.id.set(id);

        page=1;

        viewModel.page.set(page);

        viewModel.selectSupplier();

        viewModel.listSupplierProduct();

        //供应商信息链接
        viewModel.supplierData.observe(this, new Observer<SupplierDetailEntity>() {
            @Override
            public void onChanged(SupplierDetailEntity supplierDetailEntity) {

                phone=supplierDetailEntity.getData().getMobile();

                // Clearing first keeps exactly one license image in the preview, even though
                // supplier data is requested again on every refresh and load-more.
                if (null!=mimgLists)
                    mimgLists.clear();


                mimgLists.add(new ImageViewInfo(NetworkManager.imgUrl+supplierDetailEntity.getData().getLicense()));



                // The navigation entry is shown only when coordinates exist, and they are parsed
                // at click time as "longitude,latitude"; for example "116.4,39.9" gives longitude
                // 116.4 and latitude 39.9, which MapDialog receives in latitude-first order.
                if (!TextUtils.isEmpty(supplierDetailEntity.getData().getJw())){
                    binding.layNavigation.setVisibility(View.VISIBLE);
                    binding.layNavigation.setOnClickListener(v -> {
                        String jws=supplierDetailEntity.getData().getJw();
                        String[] coords=jws.split(",");

                        Double longitude=Double.parseDouble(coords[0]);
                        Double latitude=Double.parseDouble(coords[1]);


                        //添加弹窗 选择跳往地图
                        // 显示 地图
                        new MapDialog(StoreListActivity.this,latitude,longitude,supplierDetailEntity.getData().getName()).show();



                    });
                }else {

                    binding.layNavigation.setVisibility(View.GONE);

                }
            }
        });

        binding.imaLicense.setOnClickListener(v -> {
            getSeeImage();
        });

        binding.tvMobile.setOnClickListener(v -> {

            new AlertView("拨打",phone, "取消", new String[]{"拨打"}, null, StoreListActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
                public void onItemClick(Object o,int position){
                    // Position -1 is skipped; any other button leads to the call path. When
                    // permission is missing, this branch only requests it and does not place the
                    // call itself.
                    if (position!=-1){
                        if (ContextCompat.checkSelfPermission(StoreListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(StoreListActivity .this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }else {
                            call();
                        }
                    }
                }
            }).setCancelable(true).show();
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");

                // Pulling to refresh restarts at page 1, so the observer replaces the list instead
                // of appending to it.
                page=1;

                viewModel.page.set(page);

                viewModel.listSupplierProduct();

                viewModel.selectSupplier();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request; if the result arrives while offline,
                // the observer steps it back so the same page is retried.
                page=page+1;

                viewModel.page.set(page);

                viewModel.listSupplierProduct();

                viewModel.selectSupplier();
            }
        });

        adapter=new ProductListAdapter();
        adapter.showEmptyView(true);

        GridLayoutManager layoutManager = new GridLayoutManager(StoreListActivity.this, 2);
        // The empty view spans both columns, while each product takes a single cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(adapter.isEmptyPosition(position)) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        binding.recycleview.setLayoutManager(layoutManager);
        int space=getResources().getDimensionPixelSize(R.dimen.dip_10);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(space));

        binding.recycleview.setAdapter(adapter);



        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity entity) {


                // With no connection the result is dropped and the list keeps its old items.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())){

                    // Both finish calls are made because the observer cannot tell whether a
                    // refresh or a load-more triggered this result.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }


                // Checks viewModel.page rather than the local field; the two are always set
                // together before a request.
                if (viewModel.page.get()==1){


                    adapter.setDatas(entity.getData());
                    adapter.notifyDataSetChanged();

                    binding.refreshLayout.finishRefresh();

                }else {

                    adapter.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }

                // Fewer items than Constant.pagedata means this was the last page. For example,
                // with a page size of 10, a response of 7 items stops load-more, while a full page
                // of 10 re-enables it.
                if (entity.getData().size()==0){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else if (entity.getData().size()<Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                else {
                    binding.refreshLayout.setNoMoreData(false);
                }

            }
        });


        adapter.setOnItemClickLister(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                Intent intent=new Intent(StoreListActivity.this, ProductDetailActivity.class);
                // Opens the tapped product, passing its id and the supplier type read from the
                // intent.
                intent.putExtra("id",adapter.getItem(position).getId());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        //点击筛选 调起popwindow
        binding.layScreen.setOnClickListener(v -> {

            popWindow();
        });

        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);

    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission; if it is denied, the SecurityException is only
     * printed and nothing is shown to the user.
     */
    final void call() {
        try {
            final Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }catch (SecurityException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping price first selects code 1, and later taps alternate between 1 and 2; sales does
        // the same with 3 and 4. Each branch goes through a setter that also clears the other
        // sort.
        switch (v.getId()) {
            case R.id.lay_price:
                if (priceSort == null) {
                    //选中
                    setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);
                } else {
                    if (priceSort == 1) {
                        setPriceSort(2, R.color.colorRed, R.mipmap.img_search_down);
                    } else if (priceSort == 2) {
                        setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);
                    }
                }
                break;
            case R.id.lay_sales:
                if (salesSort == null) {
                    setSalesSort(3, R.mipmap.img_search_up);
                } else {
                    if (salesSort == 3) {
                        setSalesSort(4, R.mipmap.img_search_down);
                    } else if (salesSort == 4) {
                        setSalesSort(3, R.mipmap.img_search_up);
                    }
                }
                break;
        }
    }


    /**
     * Puts sales sorting into effect: it stores the code, highlights sales, hides the price arrow,
     * and reloads from page 1. The name and price filters already set on the view model stay in
     * force.
     */
    private void setSalesSort(int sort, int res) {
        salesSort = sort;
        viewModel.sort.set(sort);

        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(res);

        binding.tvPrice.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;

        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();

    }

    /**
     * Mirrors setSalesSort for price, except that the caller also passes the highlight color.
     */
    private void setPriceSort(int sort, int color, int res) {
        priceSort = sort;
        viewModel.sort.set(sort);

        binding.tvPrice.setTextColor(getResources().getColor(color));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(res);

        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);
        salesSort = null;

        page = 1;
        viewModel.page.set(page);
        viewModel.listSupplierProduct();
    }

    /**
     * A fresh layout is inflated on every call, but a new dialog is built only when none is
     * showing, so a second tap while the dialog is open does nothing.
     */
    private void popWindow() {
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.pop_shopsearch, null);
        if (bottomDialog != null && bottomDialog.isShowing()) {

        } else {
            bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();
            EditText et_productName = view.findViewById(R.id.et_productName);
            EditText et_lowprice = view.findViewById(R.id.et_lowprice);
            EditText et_highprice = view.findViewById(R.id.et_highprice);
            Button btn_reset = view.findViewById(R.id.btn_reset);
            Button btn_sure = view.findViewById(R.id.btn_sure);
            // Reset only empties the fields; the view model filters and the list stay unchanged
            // until confirm is tapped.
            btn_reset.setOnClickListener(v -> {
                et_productName.setText("");
                et_lowprice.setText("");
                et_highprice.setText("");
            });
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String productName = et_productName.getText().toString().trim();
                    String lowPrice = et_lowprice.getText().toString().trim();
                    String highPrice = et_highprice.getText().toString().trim();
                    viewModel.productName.set(TextUtils.isEmpty(productName) ? "" : productName);
                    // Builds the price range as "low,high", filling a blank side with 0 or
                    // 100000000; for example, an empty low field and a high value of 50 give
                    // "0,50".
                    viewModel.prices.set((TextUtils.isEmpty(lowPrice) ? "0" : lowPrice) + "," + (TextUtils.isEmpty(highPrice) ? "100000000" : highPrice));
                    // A new filter restarts paging so the observer replaces the list instead of
                    // appending to it.
                    page = 1;
                    viewModel.page.set(page);
                    viewModel.listSupplierProduct();
                    // The filters stay on the view model after dismissal, but the next dialog
                    // opens with empty fields because its layout is inflated again.
                    bottomDialog.dismiss();
                }
            });
        }
    }


    /**
     * Opens the license image from index 0; before supplier data arrives the list is empty, so
     * there is nothing to show.
     */
    private void getSeeImage() {
        GPreviewBuilder.from(StoreListActivity.this)
                .setData(mimgLists)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

}
