package com.belvovio.lehuiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.shop.ShopGoodsListActivity;
import com.belvovio.lehuiyuan.adapter.ShopAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentShopBinding;
import com.belvovio.lehuiyuan.utils.MapDialog;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.ShopViewModel;

/**
 * 门店：the shop tab, nearby shops from getShopList around the last location fix (Constant),
 * optionally filtered by shop name. A row opens that shop's goods; its 导航 offers the map apps.
 */
public class ShopFragment extends WDFragment<ShopViewModel, FragmentShopBinding> {
    /**
     * 0-based; getShopList sends page*10 as the offset, so page 0 replaces the list and later
     * pages append.
     */
    int page;
    ShopAdapter shopAdapter;

    @Override
    protected ShopViewModel initFragViewModel() {
        return new ShopViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pull-to-refresh always restarts at page 0, which replaces the list instead of appending.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getShopList(0));
        // page was already set by the previous getShopList, so this asks for the page after the
        // last one requested.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getShopList(page + 1));
        // etShopName is two-way bound to vm.shopName, so a search only reloads from page 0.
        binding.tvSearch.setOnClickListener(v -> getShopList(0));
        shopAdapter = new ShopAdapter();
        shopAdapter.showEmptyView(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_6)));
        binding.recycleview.setAdapter(shopAdapter);
        viewModel.shopList.observe(this, shopEntity -> {
            // Reads the view model's page rather than the field. getShopList sets both to the same
            // value before each request.
            if (viewModel.page.get() == 0) {
                shopAdapter.setDatas(shopEntity.getData());
                binding.refreshLayout.finishRefresh();
            } else {
                shopAdapter.addAll(shopEntity.getData());
                binding.refreshLayout.finishLoadMore();
            }
            shopAdapter.notifyDataSetChanged();
            // Pages hold ten shops, so a short page is the last one.
            if (shopEntity.getData().size() < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // A full page turns load-more back on. Without this, a refresh after a short page
                // would stay stuck in "no more data".
                binding.refreshLayout.setNoMoreData(false);
            }
        });
        shopAdapter.setOnItemClickLister(new ShopAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getContext(), ShopGoodsListActivity.class);
                // The extra's key "shopId" and its int type must match what ShopGoodsListActivity
                // reads.
                intent.putExtra("shopId", shopAdapter.getItem(position).getShopId());
                startActivity(intent);
            }

            @Override
            public void navigation(int position) {
                // jw 是 "经度,纬度"，和 LHYShopFragment 一样交给 MapDialog
                String jw = shopAdapter.getItem(position).getJw();
                if (!TextUtils.isEmpty(jw)) {
                    String[] strings = jw.split(",");
                    // strings[1] (latitude) is passed before strings[0] (longitude), following the
                    // jw order.
                    new MapDialog(getContext(), Double.parseDouble(strings[1]), Double.parseDouble(strings[0]),
                            shopAdapter.getItem(position).getShopName()).show();
                } else {
                    ToastUtil.showLongToast("暂无导航");
                }
            }
        });
        // The first load runs on view creation, using whatever location Constant holds at that
        // moment.
        getShopList(0);
    }

    /**
     * The coordinates are read again on every load, so a fix that came in after the tab opened is
     * used by the next refresh.
     */
    private void getShopList(int p) {
        // Both page values are set before the request, so the observer knows which page the result
        // belongs to.
        page = p;
        viewModel.page.set(page);
        viewModel.latitude.set(Constant.Latitude);
        viewModel.longitude.set(Constant.Longitude);
        viewModel.getShopList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }
}
