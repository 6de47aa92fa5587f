/*
 * Shows the product categories in a five-column grid and opens the product list for whichever
 * category is tapped. The category type comes from the launching intent and is stored in the view
 * model before the category request is issued. Each category list the view model publishes is
 * loaded into the adapter. A tap forwards that category's name and id, together with the same
 * type, to the product list page.
 */
package com.belvovio.lehuiyuan.activity.home.allcategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.ProductListActivity;
import com.belvovio.lehuiyuan.adapter.HomeCategoryAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAllCategoryBinding;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.vm.AllCategoryViewModel;

public class AllCategoryActivity extends WDActivity<AllCategoryViewModel, ActivityAllCategoryBinding> {

    HomeCategoryAdapter homeCategoryAdapter;
    int type;//分类类型，传给商品列表页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_category;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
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
        // When the launching intent has no "type" extra this is 0; the same value goes to the view
        // model and later to every product list intent, so both always see one type.
        type = getIntent().getIntExtra("type",0);
        // The state is filled in before listCategory() is called, so it is already set when the
        // request is issued.
        viewModel.state.set(type);

        viewModel.listCategory();
        homeCategoryAdapter = new HomeCategoryAdapter();
        // Five cells per row; a category list of 12 entries lays out as rows of 5, 5 and 2.
        binding.recyHomeCategory.setLayoutManager(new GridLayoutManager(this,5));
        binding.recyHomeCategory.setAdapter(homeCategoryAdapter);

        //分类信息
        viewModel.categoryList.observe(this, new Observer<CategoryListEntity>() {
            @Override
            public void onChanged(CategoryListEntity categoryListEntity) {
                // Each emission replaces the adapter's whole list rather than appending, and
                // notifyDataSetChanged then redraws every cell.
                homeCategoryAdapter.setDatas(categoryListEntity.getData());
                homeCategoryAdapter.notifyDataSetChanged();
            }
        });

        //点击进入商品列表页面
        homeCategoryAdapter.setOnItemClickLister(new HomeCategoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the adapter's current list, so the name and id read here
                // belong to the cell that was tapped.
                Intent intent = new Intent(AllCategoryActivity.this, ProductListActivity.class);
                intent.putExtra("name",homeCategoryAdapter.getItem(position).getName());
                intent.putExtra("type",type);
                intent.putExtra("categoryId",homeCategoryAdapter.getItem(position).getId());
                startActivity(intent);
            }

        });


    }

}
