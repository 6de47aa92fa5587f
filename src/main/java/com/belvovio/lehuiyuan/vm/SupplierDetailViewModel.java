/*
 * Loads one supplier's details, its paged product list and two image lists by building parameter
 * maps from the observable fields and passing them to the inherited request helper. Each callback
 * checks for code 0, publishing the entity to a LiveData on success or toasting the server message
 * otherwise. The id field is read by every request, so the view must set it before calling any
 * loader. The product query also reads page, sort, productName and prices.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class SupplierDetailViewModel extends WDViewModel<IRequest> {
    //商家ID
    public ObservableField<Integer> id = new ObservableField<>();
    //商家详情
    public MutableLiveData<SupplierDetailEntity> supplierData = new MutableLiveData<>();
    //商家名字
    public ObservableField<String> name = new ObservableField<>();
    //商家商品
    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();
    //页数
    public ObservableField<Integer> page = new ObservableField<>();
    //商家地址
    public ObservableField<String> address = new ObservableField<>();
    //配送电话
    public ObservableField<String> mobile = new ObservableField<>();
    //排序
    public ObservableField<Integer> sort = new ObservableField<>();
    //名字
    public ObservableField<String> productName = new ObservableField<>();
    //价格
    public ObservableField<String> prices = new ObservableField<>();
    /**
     * Filled only by listShopBanner, the type 1 query.
     */
    public MutableLiveData<ShopBannerEntity> shopBanner = new MutableLiveData<>();
    /**
     * Filled only by listShopAd, which uses the same endpoint with type 2.
     */
    public MutableLiveData<ShopBannerEntity> shopBannerAd = new MutableLiveData<>();

    //商家详情
    public void selectSupplier() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id.get());
        request(iRequest.selectSupplier(map), new DataCall<SupplierDetailEntity>() {
            @Override
            public void success(SupplierDetailEntity entity) {
                if (entity.getCode() == 0) {
                    // supplierData is set before the text fields, so an observer that reads name
                    // or address as soon as supplierData changes still sees the previous values.
                    supplierData.setValue(entity);
                    name.set(entity.getData().getName());
                    // address and mobile hold ready-to-show text with a label prefix, not the raw
                    // values.
                    address.set("店铺地址：" + entity.getData().getAddress());
                    mobile.set("配送电话：" + entity.getData().getMobile());
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }

            }
        });

    }

    //商家商品列表
    public void listSupplierProduct() {
        HashMap<String, Object> map = new HashMap(16);
        map.put("id", id.get());
        // Null filters become empty strings so every key is always present; for example, an unset
        // sort sends sort as "", while page and id are sent unchanged.
        map.put("prices", prices.get() == null ? "" : prices.get());
        map.put("productName", productName.get() == null ? "" : productName.get());
        map.put("page", page.get());
        map.put("sort", sort.get() != null ? sort.get() : "");
        // Page size is the shared Constant.pagedata, not a local value.
        map.put("limit", Constant.pagedata);
        request(iRequest.listSupplierProduct(map), new DataCall<ProductListEntity>() {
            @Override
            public void success(ProductListEntity entity) {
                if (entity.getCode() == 0) {
                    productList.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }

    /*获取商家Banner*/
    public void listShopBanner() {
        // Banners and ads use the same listShopBanner endpoint and always ask for the first page
        // of ten. They differ only in type and in which LiveData receives the result, and the
        // supplier id is sent under userId.
        HashMap<String, Object> map = new HashMap(16);
        map.put("userId", id.get());
        map.put("page", 1);
        map.put("type", 1);
        map.put("limit", 10);
        request(iRequest.listShopBanner(map), new DataCall<ShopBannerEntity>() {
            @Override
            public void success(ShopBannerEntity entity) {
                if (entity.getCode() == 0) {
                    shopBanner.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }

    public void listShopAd() {
        HashMap<String, Object> map = new HashMap(16);
        map.put("userId", id.get());
        map.put("page", 1);
        map.put("type", 2);
        map.put("limit", 10);
        request(iRequest.listShopBanner(map), new DataCall<ShopBannerEntity>() {
            @Override
            public void success(ShopBannerEntity entity) {
                if (entity.getCode() == 0) {
                    shopBannerAd.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }

}
