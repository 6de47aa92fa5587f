/*
 * Shows a two-column grid of products for one category, loaded page by page through
 * ProductListFragViewModel inside a refresh/load-more layout. getInstance puts category and type
 * into the arguments, and initView copies them into the view model and starts the first load.
 * Every later trigger sets fields on viewModel and then calls listProduct: refresh, load more, the
 * filter dialog's confirm button, and the price and sales sort headers. The productList observer
 * reads viewModel.page to decide whether to replace or append items and when paging ends. Type 2
 * shows the search bar and is passed on to the adapter and the detail screen.
 */
package com.belvovio.lehuiyuan.fragment;

import android.content.Context;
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentProductBinding;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.BottomDialog;
import com.belvovio.lehuiyuan.utils.NetWorkUtil;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.ProductListFragViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProductFragment extends WDFragment<ProductListFragViewModel, FragmentProductBinding> implements View.OnClickListener {

    /**
     * One-based page number; each path copies it into viewModel.page before requesting, and the
     * observer reads that copy.
     */
    int page;
    ProductListAdapter adapter;
    int categoryIds;
    /**
     * At most one of the two is non-null, because each setter nulls the other; both write the same
     * viewModel.sort.
     */
    Integer priceSort, salesSort;//排序 1价格升序 2价格降序 3销量升序 4销量降序
    int type;//类型
    private BottomDialog bottomDialog;

    public ProductFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected ProductListFragViewModel initFragViewModel() {
        return new ProductListFragViewModel();
    }

    /**
     * The values travel in the arguments, so they survive when the system recreates the fragment.
     */
    public static ProductFragment getInstance(int categoryIds, int type) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryIds", categoryIds);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires arguments from getInstance: with the bare constructor getArguments() returns
        // null and this line throws.
        categoryIds = getArguments().getInt("categoryIds");
        type = getArguments().getInt("type");
        Log.e("type------", "type------" + type);
        if (type == 2) {
            binding.laySearch.setVisibility(View.VISIBLE);
        } else {
            binding.laySearch.setVisibility(View.GONE);
        }
        page = 1;
        // The category id is handed to the view model as a string.
        viewModel.categoryIds.set(categoryIds + "");
        viewModel.type.set(type);
        viewModel.page.set(page);
        viewModel.listProduct();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("Hygc", "onRefresh-----");
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the device turns out to be offline,
                // the observer steps it back so the same page is asked for again.
                viewModel.page.set(++page);
                viewModel.listProduct();
            }
        });
        adapter = new ProductListAdapter();
        adapter.setType(type);
        adapter.showEmptyView(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The empty view takes both spans so it fills a whole row, and each product takes one of
        // the two columns.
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
        //产品列表
        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity productListEntity) {
                // Offline, the indicators are stopped and the list is left as it is.
                if (!NetWorkUtil.isNetConnected(getContext())) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//没有网络，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    return;
                }
                // Page 1 comes from initial load, refresh, sort or filter and replaces the list; a
                // later page appends. For example, load more from page 1 sets 2, so the items are
                // appended and finishLoadMore is called.
                if (viewModel.page.get() == 1) {
                    adapter.setDatas(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();

                } else {
                    adapter.addAll(productListEntity.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.pagedata is taken as the last one and stops further
                // load-more; a full page turns load-more back on.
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
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The detail screen gets the product id and this fragment's type.
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("type", type);
                WDApplication.instance().startActivityAfterLogin(intent);
            }
        });
        //筛选
        binding.layScreen.setOnClickListener(view -> {
            popWindow();
        });
        binding.layPrice.setOnClickListener(this);
        binding.laySales.setOnClickListener(this);
    }

    /**
     * 弹框搜索
     */
    private void popWindow() {
        View outerView = LayoutInflater.from(getContext()).inflate(R.layout.pop_shopsearch, null);
        // While the dialog is already showing, further taps on the filter do nothing.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this.getContext(), R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(outerView);
        bottomDialog.show();
        EditText et_productName = outerView.findViewById(R.id.et_productName);
        EditText et_lowprice = outerView.findViewById(R.id.et_lowprice);
        EditText et_highprice = outerView.findViewById(R.id.et_highprice);
        Button btn_reset = outerView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(view -> {
            et_productName.setText("");
            et_lowprice.setText("");
            et_highprice.setText("");
        });
        Button btn_sure = outerView.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入的值
                String productName = et_productName.getText().toString().trim();
                String lowprice = et_lowprice.getText().toString().trim();
                String highprice = et_highprice.getText().toString().trim();
                viewModel.productName.set(TextUtils.isEmpty(productName) ? "" : productName);
                // Prices go as "low,high", with a blank low becoming "0" and a blank high becoming
                // "100000000"; for example, only a low of 50 gives "50,100000000".
                viewModel.prices.set((TextUtils.isEmpty(lowprice) ? "0" : lowprice) + "," + (TextUtils.isEmpty(highprice) ? "100000000" : highprice));
                // Filtering starts again from page 1, so the observer replaces the list instead of
                // appending.
                page = 1;
                viewModel.page.set(page);
                viewModel.listProduct();
                bottomDialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The first tap on a header sorts ascending (1 or 3), and later taps alternate between
        // descending and ascending. Tapping the other header resets this one to null, so coming
        // back starts ascending again.
        switch (view.getId()) {
            case R.id.lay_price:
                if (priceSort == null) {//默认
                    setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);
                } else {//1升序，2降序
                    if (priceSort == 1) {
                        setPriceSort(2, R.color.colorRed, R.mipmap.img_search_down);
                    } else if (priceSort == 2) {
                        setPriceSort(1, R.color.colorRed, R.mipmap.img_search_up);
                    }
                }
                break;
            case R.id.lay_sales:

                if (salesSort == null) {//默认
                    setSalesSort(3, R.mipmap.img_search_up);
                } else {//3升序，4降序
                    if (salesSort == 3) {
                        setSalesSort(4, R.mipmap.img_search_down);
                    } else if (salesSort == 4) {
                        setSalesSort(3, R.mipmap.img_search_up);
                    }
                }
                break;
        }
    }

    //设置销量排序及icon 3升序，4降序
    private void setSalesSort(int sort, int item) {
        // Makes sales the active sort, greys out the price header, clears priceSort and reloads
        // from page 1.
        salesSort = sort;
        viewModel.sort.set(salesSort);
        binding.tvSales.setTextColor(getResources().getColor(R.color.colorRed));
        binding.imgSales.setVisibility(View.VISIBLE);
        binding.imgSales.setImageResource(item);

        binding.tvPrice.setTextColor((getResources().getColor(R.color.color_4f)));
        binding.imgPrice.setVisibility(View.GONE);
        priceSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }

    /**
     * Mirror of setSalesSort for price; unlike it, this one takes the colour as a parameter, and
     * both callers pass colorRed.
     */
    private void setPriceSort(int sort, int color, int item) {
        priceSort = sort;
        viewModel.sort.set(priceSort);
        binding.tvPrice.setTextColor(getResources().getColor(color));
        binding.imgPrice.setVisibility(View.VISIBLE);
        binding.imgPrice.setImageResource(item);

        binding.tvSales.setTextColor(getResources().getColor(R.color.color_4f));
        binding.imgSales.setVisibility(View.GONE);
        salesSort = null;
        page = 1;
        viewModel.page.set(page);
        viewModel.listProduct();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
