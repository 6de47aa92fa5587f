/*
 * Shows the products of one category as swipeable tabs, one tab per subcategory. initView reads
 * type, name and categoryId from the intent, puts categoryId into the view model and asks it to
 * load the category list. When that list is emitted, the observer builds one ProductFragment per
 * entry along with its tab and title, then hands the fragments and titles to a pager adapter and
 * links the tabs to the pager.
 */
package com.belvovio.lehuiyuan.activity.home.product;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.Find_tab_Adapter;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityProductListBinding;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.fragment.ProductFragment;
import com.belvovio.lehuiyuan.vm.ProductListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends WDActivity<ProductListViewModel, ActivityProductListBinding> {
    List<CategoryListEntity.DataBean> dataBeans;
    List<String> titleList = new ArrayList<>();
    ProductListAdapter adapter;
    String name;
    int categoryId;
    private int pos = 0;
    private List<Fragment> fragmentList = new ArrayList<>();
    int type;

    boolean isLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        categoryId = getIntent().getIntExtra("categoryId", 0);
        // Set before listCategory runs, so the value is already in the view model when the
        // category list is loaded.
        viewModel.categoryId.set(categoryId);

        viewModel.listCategory();
        binding.titlebar.setTitle(name);
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View leftView) {
                finish();
            }

            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onRightClick(View rightView) {

            }
        });

        // The three lists are only appended to and never cleared, so the entries from any later
        // emission are added after the earlier ones.
        viewModel.categoryList.observe(this, new Observer<CategoryListEntity>() {
            @Override
            public void onChanged(CategoryListEntity categoryListEntity) {
                dataBeans = categoryListEntity.getData();
                for (int i = 0; i < dataBeans.size(); i++) {
                    // Each fragment gets the entry's id and the type from the intent, which is 0
                    // when the extra is absent.
                    fragmentList.add(ProductFragment.getInstance(dataBeans.get(i).getId(), type));
                    binding.tabs.addTab(binding.tabs.newTab().setText(dataBeans.get(i).getName()));
                    titleList.add(dataBeans.get(i).getName());
                }
                Find_tab_Adapter adapter = new Find_tab_Adapter(getSupportFragmentManager(),
                        fragmentList,titleList);
                binding.vpPager.setAdapter(adapter);
                // setupWithViewPager repopulates the tabs from the pager adapter, so fragmentList
                // and titleList must stay index-aligned, as the loop keeps them.
                binding.tabs.setupWithViewPager(binding.vpPager);


            }
        });
    }
}
