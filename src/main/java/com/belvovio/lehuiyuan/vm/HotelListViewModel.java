/*
 * Loads a second-level category list under categoryId, and a product list filtered by category ids
 * and price, publishing each in its own LiveData. Replies with code 0 are published, and any other
 * code shows the server message as a toast. Each method can be called on its own and repeatedly,
 * and a later reply replaces the earlier value.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class HotelListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> categoryId = new ObservableField<>();
    public MutableLiveData<CategoryListEntity> categoryList = new MutableLiveData<>();
    public ObservableField<String> categoryIds = new ObservableField<>();
    public ObservableField<String> prices = new ObservableField<>();
    public MutableLiveData<ProductListEntity> productList = new MutableLiveData<>();

    public void listCategory(){
        HashMap<String, Object> map = new HashMap<>();
        // Level is fixed at 2 and categoryId comes from the field, so the caller sets categoryId
        // before calling; a null is put into the map unchanged.
        map.put("level",2);
        map.put("categoryId",categoryId.get());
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

    public void listProduct(){
        HashMap<String, Object> map = new HashMap<>();
        // Only prices gets an empty-string fallback; categoryIds is sent as it is, and no page or
        // limit is sent, unlike the paged lists in the other models.
        map.put("prices",prices.get()==null?"":prices.get());
        map.put("categoryIds",categoryIds.get());
        request(iRequest.listProduct(map), new DataCall<ProductListEntity>() {
            @Override
            public void success(ProductListEntity data) {
                if (data.getCode()==0){
                    productList.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

}
