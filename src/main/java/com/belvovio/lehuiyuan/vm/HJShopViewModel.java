/*
 * Backs a shop fragment. On creation it loads the top-level categories and the banner list.
 * listProduct later fetches products using the type and page fields that the fragment sets. Each
 * result is published in its own LiveData, and category or banner failures show the server message
 * as a toast.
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

public class HJShopViewModel extends WDFragViewModel<IRequest> {
    public ObservableField<String> level = new ObservableField<>();
    public MutableLiveData<CategoryListEntity> categoryList = new MutableLiveData<>();
    public MutableLiveData<BannerEntity> banner = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();
    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        // Categories and banners are requested once here; calling either method again replaces the
        // value in its LiveData.
        listCategory();
        getBanner();
    }

    public void listCategory(){
        HashMap<String, Object> map = new HashMap<>();
        // The fixed values level 1 and state 1 are sent on every call, so no field of the model
        // affects this request.
        map.put("level",1);
        map.put("state",1);
        request(iRequest.listCategory(map), new DataCall<CategoryListEntity>() {
            @Override
            public void success(CategoryListEntity data) {
                if (data.getCode()==0){
                    categoryList.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    public void getBanner(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",10);
        map.put("page",1);
        // The banner request always asks for page 1, with up to 10 entries of type 1.
        map.put("type",1);
        request(iRequest.banner(map), new DataCall<BannerEntity>() {
            @Override
            public void success(BannerEntity data) {
                if (data.getCode()==0){
                    banner.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });

    }

    public void listProduct(){
        HashMap<String, Object> map = new HashMap<>();
        // categoryIds is always empty and sort is fixed at 5. Only type and page come from the
        // fields, and a null in either is put into the map unchanged.
        map.put("categoryIds","");
        map.put("type",type.get());
        map.put("page",page.get());
        map.put("limit",Constant.pagedata);
        map.put("sort",5);
        // The reply is published without checking its code, so an error reply also reaches
        // productList.
        request(iRequest.listProduct(map), data -> productList.setValue(data));
    }

}
