/*
 * Shows one shop page: an auto-rotating banner, a five-column grid of up to nine categories plus
 * an all-categories entry, and a two-column product grid with pull-to-refresh and load-more. Every
 * product request goes through JFShopViewModel with type 2, and the same type 2 is passed to every
 * screen opened from here. The fragment's page counter and viewModel.page are kept equal: refresh
 * sets both to 1, load-more increments both, and the productList observer chooses replace or
 * append from viewModel.page and steps the counter back when a load fails.
 */
package com.belvovio.lehuiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.allcategory.AllCategoryActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductListActivity;
import com.belvovio.lehuiyuan.activity.home.supplier.SupplierDetailActivity;
import com.belvovio.lehuiyuan.adapter.HomeCategoryAdapter;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.FragmentJfshopBinding;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.JFShopViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class JFShopFragment extends WDFragment<JFShopViewModel,FragmentJfshopBinding> {
    /**
     * Product grid adapter; its data is replaced on page 1 and appended on later pages.
     */
    ProductListAdapter adapter;
    /**
     * Page last requested; always set together with viewModel.page.
     */
    int page;
      HomeCategoryAdapter homeCategoryAdapter;
    List<CategoryListEntity.DataBean> dataBeans;
     /**
      * Extra all-categories entry appended after the real categories; only its name is set, and
      * clicks on it are recognised by that name.
      */
     CategoryListEntity.DataBean bean=new CategoryListEntity.DataBean();

    @Override
    protected JFShopViewModel initFragViewModel() {
        return new JFShopViewModel();
    }

    @Override
    protected void initView(Bundle bundle) {
        // The banner adapter, indicator and click handler are rebuilt on every emission of banner
        // data; slides change every 6000 ms.
        viewModel.banner.observe(this, new Observer<BannerEntity>() {
            @Override
            public void onChanged(BannerEntity bannerEntity) {
                binding.banner.setAdapter(new BannerImageAdapter<BannerEntity.DataBean>(bannerEntity.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerEntity.DataBean bannerEntity, int position, int size) {
                        // Image paths from the server are joined to NetworkManager.imgUrl to form
                        // the full image address.
                        Glide.with(holder.itemView)
                                .load(NetworkManager.imgUrl+bannerEntity.getImg())
                                .into(holder.imageView);
                    }
                }).setBannerRound(BannerUtils.dp2px(5)).setIndicator(new CircleIndicator(getActivity())).setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        .setOnBannerListener((data,position)->{
                    BannerEntity.DataBean dataBean=(BannerEntity.DataBean)data;
                    String urls=dataBean.getUrl();
                    // The banner url holds two comma-separated key=value pairs, and only the
                    // values are read, the first as type and the second as id. For example
                    // "a=1,b=25" gives type 1 and id 25 and opens the product detail for 25; any
                    // type other than 1 opens a supplier detail instead.
                    String [] urlBanner=urls.split(",");
                    String [] typePair=urlBanner[0].split("=");
                    String [] idPair=urlBanner[1].split("=");
                    int type=Integer.parseInt(typePair[1]);
                    int id=Integer.parseInt(idPair[1]);

                    // An id of 0 makes the click open nothing.
                    if (id!=0) {
                        Intent intent;
                        if (type == 1) {
                            intent = new Intent(getContext(), ProductDetailActivity.class);
                            intent.putExtra("id", id);

                        } else {
                            intent = new Intent(getContext(), SupplierDetailActivity.class);
                            intent.putExtra("id", id);
                        }
                        startActivity(intent);
                    }
        }).setLoopTime(6000);
            }
        });
        // Type 2 selects this shop's products; the first page is requested as soon as the view is
        // built.
        viewModel.type.set(2);
        page=1;
        viewModel.page.set(page);
        viewModel.listProduct();
        homeCategoryAdapter=new HomeCategoryAdapter();
        // Five columns hold the nine categories plus the all-categories entry in two rows.
        binding.recyCategory.setLayoutManager(new GridLayoutManager(getContext(),5));
        binding.recyCategory.setAdapter(homeCategoryAdapter);

        viewModel.categoryList.observe(this, new Observer<CategoryListEntity>() {
            @Override
            public void onChanged(CategoryListEntity categoryListEntity) {
                // At most nine real categories are kept so the appended entry makes ten; for
                // example 14 categories give the first 9 plus the entry, and 4 give 4 plus the
                // entry.
                if (categoryListEntity.getData().size()>9){
                    dataBeans=categoryListEntity.getData().subList(0,9);
                }else {
                    dataBeans=categoryListEntity.getData();
                }
                bean.setName("全部分类");
                dataBeans.add(bean);
                homeCategoryAdapter.setDatas(dataBeans);
                homeCategoryAdapter.notifyDataSetChanged();
            }
        });
        homeCategoryAdapter.setOnItemClickLister(new HomeCategoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postiton) {
                Intent intent;
                // The appended entry is told apart by its name and opens the full category list;
                // every real category opens its product list with its name and id.
                if ("全部分类".equals(homeCategoryAdapter.getItem(postiton ).getName())){
                    intent=new Intent(getContext(), AllCategoryActivity.class);
                    intent.putExtra("type",2);

                }else {
                    intent=new Intent(getContext(), ProductListActivity.class);
                    intent.putExtra("name", homeCategoryAdapter.getItem(postiton ).getName());
                    intent.putExtra("type",2);
                    intent.putExtra("categoryId", homeCategoryAdapter.getItem(postiton).getId());
                }
                startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("Hygc","onRefresh-----");

                // Refresh restarts paging and also reloads the banner, while load-more only
                // fetches products.
                page=1;
                viewModel.page.set(page);
                viewModel. listProduct();
                viewModel.getBanner();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves ahead before the request is sent.
                page++;
                viewModel.page.set(page);
                viewModel.listProduct();
            }
        });
        adapter=new ProductListAdapter();
        adapter.showEmptyView(true);
        adapter.setType(2);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Lets the empty-state view span both columns while each product takes one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果是空布局,则返回整列的个数,完整占满
                return (adapter.isEmptyPosition(position)) ? layoutManager.getSpanCount() : 1;
            }
        });
        binding.recycleview.setLayoutManager(layoutManager);
        // Spacing of the dip_10 dimension is added between grid items.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_10);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(adapter);
        viewModel.productList.observe(this, new Observer<ProductListEntity>() {
            @Override
            public void onChanged(ProductListEntity productListEntity) {
                // Code 0 means success. On failure the refresh or load-more is finished and a
                // failed page is asked for again next time.
                if (productListEntity.getCode()==0){
                    // Decides by viewModel.page rather than the local counter; both are set
                    // together, so they agree.
                    if (viewModel.page.get()==1){
                        adapter.setDatas(productListEntity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    }else {
                        adapter.addAll(productListEntity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Load-more stays enabled only when a full page came back: an empty page or
                    // one shorter than Constant.pagedata marks the end, while a full page clears
                    // any earlier no-more-data state.
                    if (productListEntity.getData().size()==0){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        if (productListEntity.getData().size()<Constant.pagedata){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                    }
                }else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page > 1) {//加载失败，下次重新加载这一页
                        page--;
                        viewModel.page.set(page);
                    }
                    ToastUtil.showLongToast(productListEntity.getMsg());
                }

            }
        });
        adapter.setOnItemClickLister(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postiton) {
                // Opening a product detail goes through startActivityAfterLogin, passing the
                // product id and type 2.
                Intent intent=new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("id",adapter.getItem(postiton).getId());
                intent.putExtra("type",2);
                WDApplication.instance().startActivityAfterLogin(intent);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jfshop;
    }
}
