/*
 * Backs a supplier detail screen keyed by id. selectSupplier loads the supplier's profile into
 * display fields, and listSupplierProduct loads a filtered page of its products. listShopBanner
 * and listShopAd load its banners and ads. Every request reads id, so id has to be set first. A
 * reply with code 0 is published, and any other code shows the server message as a toast.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ShopBannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierDetailEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class HotelDetailViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> id = new ObservableField<>();
    public MutableLiveData<SupplierDetailEntity> supplierData = new MutableLiveData<>();
    public ObservableField<String> name  = new ObservableField<>();
    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();
    public ObservableField<Integer> page  = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> mobile  = new ObservableField<>();
    public ObservableField<Integer> sort  = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> prices = new ObservableField<>();
    public MutableLiveData<ShopBannerEntity> shopBanner = new MutableLiveData<>();
    public MutableLiveData<ShopBannerEntity> shopBannerAd = new MutableLiveData<>();


    public void selectSupplier(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id.get());
        request(iRequest.selectSupplier(map), entity -> {
            if (entity.getCode()==0){
                supplierData.setValue(entity);
                name.set(entity.getData().getName());
                // Address and phone are stored with their Chinese labels already prepended, so the
                // layout binds the finished text.
                address.set("店铺地址："+entity.getData().getAddress());
                mobile.set("店铺电话："+entity.getData().getMobile());
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    public void listSupplierProduct(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id.get());
        // prices, productName and sort fall back to empty strings when unset, so their keys are
        // always present. page has no fallback and goes into the map even if it is null.
        map.put("prices",prices.get()==null?"":prices.get());
        map.put("productName",productName.get()==null?"":productName.get());
        map.put("page",page.get());
        map.put("sort",sort.get()==null?"":sort.get());
        map.put("limit",Constant.pagedata);
        request(iRequest.listSupplierProduct(map), entity -> {
            if (entity.getCode()==0){
                productList.setValue(entity);
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    public void listShopBanner(){
        HashMap<String, Object> map = new HashMap<>();
        // The supplier id is sent under the key userId here, while selectSupplier and
        // listSupplierProduct send it as id.
        map.put("userId",id.get());
        map.put("page",1);
        map.put("type",1);
        map.put("limit",10);
        request(iRequest.listShopBanner(map), entity -> {
            if (entity.getCode()==0){
                shopBanner.setValue(entity);
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    public void listShopAd(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",id.get());
        map.put("page",1);
        // This uses the same endpoint as listShopBanner. Only type 2 instead of 1 and the target
        // LiveData differ, so banners and ads can be observed separately.
        map.put("type",2);
        map.put("limit",10);
        request(iRequest.listShopBanner(map), entity -> {
            if (entity.getCode()==0){
                shopBannerAd.setValue(entity);
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

}
