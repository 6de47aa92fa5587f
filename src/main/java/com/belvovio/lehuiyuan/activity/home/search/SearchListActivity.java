/*
 * Shows product search results in a two-column grid and loads them page by page through
 * SearchListViewModel. The intent extras "type" and "productName" seed the view model. Every query
 * path sets viewModel.page and then calls listProduct: the first load, pull-to-refresh, load-more,
 * the search button, the filter dialog and the sort toggles. The productList observer then
 * replaces the adapter data when the page is 1 and appends it otherwise. The local page counter is
 * mirrored into viewModel.page, so the two must always be changed together.
 */
package com.belvovio.lehuiyuan.activity.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivitySearchListBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.SearchListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

public class SearchListActivity extends WDActivity<SearchListViewModel, ActivitySearchListBinding> implements View.OnClickListener {

    /**
     * Kept so popWindow can refuse to open a second filter dialog while this one is still showing.
     */
    private BottomDialog bottomDialog;

    /**
     * One-based page number. Load-more increments it, each new query resets it to 1, and it is
     * stepped back when a response arrives without a network connection.
     */
    int page;

    ProductListAdapter adapter;

    /**
     * Holds 3 or 4 while sales sorting is active and null otherwise; setPriceSort clears it, so at
     * most one of the two sorts is set.
     */
    Integer salesSort;
    /**
     * Holds 1 or 2 while price sorting is active and null otherwise; setSalesSort clears it.
     */
    Integer priceSort;

    String productName;

    int sort;

    /**
     * Read from the intent and handed to the view model, the adapter and each opened detail
     * screen.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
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

        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type",0);
        viewModel.type.set(type);

        // Null when the extra is absent; it is stored in the view model and the search box
        // unchanged.
        productName = getIntent().getStringExtra("productName");
        viewModel.productName.set(productName);

        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();

        binding.etContent.setText(productName);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the response then finds no network,
                // the observer steps it back, for example 3 to 4 and back to 3, so the next
                // load-more asks for the same page again.
                page++;
                viewModel.page.set(page);
                viewModel.listProduct();
            }
        });

        adapter = new ProductListAdapter();
        adapter.setType(type);
        adapter.showEmptyView(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        // The empty placeholder takes both columns so it fills the row, while each product takes
        // one column.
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
        int spacing = getResources().getDimensionPixelSize(R.dimen.dip_10);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacing));
        binding.recycleview.setAdapter(adapter);
        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity productListEntity) {

                // Without a connection the list is not touched.
                if (!NetWorkUtil.isNetConnected(getApplicationContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return ;
                }

                // Page 1 means a fresh query, so the data replaces the list and ends the refresh
                // animation. Any later page appends and ends the load-more animation instead.
                if (viewModel.page.get() == 1) {
                    adapter.setDatas(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // fewer than 10 items means the last page was reached
                if (productListEntity.getData().size() == 0 || productListEntity.getData().size() < Constant.pagedata) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }

            }
        });
        adapter.setOnItemClickLister(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(SearchListActivity.this,ProductDetailActivity.class);
                // The detail screen receives the tapped product's id together with the same type.
                intent.putExtra("id",adapter.getItem(position).getId());
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            // An empty search box sends "". The price range is reset to the default "0,100000000",
            // which drops any range chosen in the dialog, while the current sort in viewModel.sort
            // is kept.
            viewModel.productName.set(TextUtils.isEmpty(binding.etContent.getText().toString())?"": binding.etContent.getText().toString());
            viewModel.prices.set("0,100000000");
            page = 1;
            viewModel.page.set(page);
            viewModel.listProduct();
        });
        binding.layScreen.setOnClickListener(v -> {

            popWindow();
        });

        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);
    }

    private void popWindow(){
        // The view is inflated before the showing check, so it is thrown away when a dialog is
        // already open.
        View popView = LayoutInflater.from(getApplication()).inflate(R.layout.pop_shopsearch, null);
        if(bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this,R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(popView);
        bottomDialog.show();

        EditText et_productName = (EditText) popView.findViewById(R.id.et_productName);
        EditText et_lowprice = (EditText) popView.findViewById(R.id.et_lowprice);
        EditText et_highprice = (EditText) popView.findViewById(R.id.et_highprice);

        Button btn_reset = (Button) popView.findViewById(R.id.btn_reset);
        // Reset only clears the fields; no query is sent until the confirm button is pressed.
        btn_reset.setOnClickListener(v->{
            et_productName.setText("");
            et_lowprice.setText("");
            et_highprice.setText("");
        });
        Button btn_sure = (Button) popView.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strLowprice = et_lowprice.getText().toString().trim();
                String strHighprice = et_highprice.getText().toString().trim();
                // Both bounds must be present before comparing; a one-sided range skips the check
                // and the empty side is filled with a default below. A non-numeric entry such as
                // "." keeps the dialog open with a toast.
                if (!TextUtils.isEmpty(strLowprice) && !TextUtils.isEmpty(strHighprice)) {
                    BigDecimal lowPrice, highPrice;
                    try {
                        lowPrice = new BigDecimal(strLowprice);
                        highPrice = new BigDecimal(strHighprice);
                    } catch (NumberFormatException e) {
                        ToastUtil.showLongToast("请输入正确的价格");
                        return;
                    }
                    // Only a low bound greater than the high bound is rejected, so equal bounds
                    // pass. For example, low "50" and high "20" show the toast and leave the
                    // dialog open.
                    if(lowPrice.compareTo(highPrice)==1) {
                        ToastUtil.showLongToast("最高价不能小于最低价");
                        return;
                    }
                }
                String strProductName = et_productName.getText().toString().trim();
                viewModel.productName.set(TextUtils.isEmpty(strProductName)?"": strProductName);
                // Each empty side takes its default. For example, low "" and high "300" give
                // "0,300", and both empty give "0,100000000".
                viewModel.prices.set((TextUtils.isEmpty(strLowprice)?"0":strLowprice) + "," + (TextUtils.isEmpty(strHighprice)?"100000000":strHighprice));
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();
                // The dialog closes only after a confirm that passes the checks and sends the
                // query.
                bottomDialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The first tap on a sort chooses ascending (price 1, sales 3). Later taps toggle between
        // the two directions. Since each setter clears the other sort, switching from sales back
        // to price starts again at ascending.
        switch (v.getId()){
            case R.id.lay_price:
                if (priceSort == null) {
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                } else if (priceSort == 1) {
                    setPriceSort(2,R.color.colorRed,R.mipmap.img_search_down);
                } else if (priceSort == 2) {
                    setPriceSort(1,R.color.colorRed,R.mipmap.img_search_up);
                }
                break;
            case R.id.lay_sales:

                if (salesSort == null) {
                    setSalesSort(3,R.mipmap.img_search_up);
                } else if (salesSort == 3) {
                    setSalesSort(4,R.mipmap.img_search_down);
                } else if (salesSort == 4) {
                    setSalesSort(3,R.mipmap.img_search_up);
                }
                break;
        }
    }

    /**
     * Makes sales the active sort: it highlights its label and shows the arrow, greys and hides
     * the price controls, and reloads from page 1.
     */
    private void setSalesSort(int sort,int resId){
        salesSort = sort;
        viewModel.sort.set(salesSort);
        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(resId);

        binding.tvPrice.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;

        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }

    /**
     * The mirror of setSalesSort for price. The colour comes from the caller, but every shown call
     * passes red.
     */
    private void setPriceSort(int sort,int colorId,int resId){
        priceSort = sort;
        viewModel.sort.set(priceSort);
        binding.tvPrice.setTextColor(getResources().getColor(colorId));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(resId);

        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);
        salesSort = null;

        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }
}
