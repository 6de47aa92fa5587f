/*
 * Feeds the points-shop page: categories, a banner list and a paged product list. create() starts
 * the category and banner requests together; each fills its own LiveData, so their replies may
 * arrive in either order. Products load only when listProduct() is called, using the type and page
 * the page has set. Unlike the other two calls, listProduct() posts every reply to productList
 * without checking code, so the observer must handle errors itself.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class JFShopViewModel extends WDFragViewModel<IRequest> {
    public MutableLiveData<CategoryListEntity> categoryList = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();//商品
    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();
    //积分商城广告
    public MutableLiveData<BannerEntity> banner = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        listCategory();
        getBanner();
    }

    //商品分类
    public void listCategory() {
        Map<String, Object> params = new HashMap<>();
        // level and state are fixed filter values, so the category request takes no input from the
        // page.
        params.put("level", 1);
        params.put("state", 2);
        request(iRequest.listCategory(params), new DataCall<CategoryListEntity>() {
            @Override
            public void success(CategoryListEntity data) {
                if (data.getCode() == 0) {
                    categoryList.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }

            }
        });
    }


    //商品列表
    public void listProduct() {
        Map<String, Object> params = new HashMap<>();
        // categoryIds is always empty, so products are not narrowed by category here. Only type,
        // page and the fixed sort value shape the result.
        params.put("categoryIds", "");
        params.put("type", type.get());
        params.put("page", page.get());
        params.put("limit", Constant.pagedata);
        params.put("sort", 5);
        // Without a code check, a failed reply still reaches productList and no toast is shown.
        request(iRequest.listProduct(params), data -> productList.setValue(data));
    }

    //获取轮播
    public void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // Always asks for the first page of at most 4 banners of type 3, with no further paging.
        params.put("limit", 4);
        params.put("page", 1);
        params.put("type", 3);
        request(iRequest.banner(params), new DataCall<BannerEntity>() {
            @Override
            public void success(BannerEntity data) {
                if (data.getCode() == 0) {
                    banner.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
}
