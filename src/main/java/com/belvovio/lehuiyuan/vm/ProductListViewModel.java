/*
 * Activity view model for a product list. It fetches level-2 categories under categoryId, and a
 * product list filtered only by prices and categoryIds. Each result is published to LiveData when
 * the response code is 0, and the server message is toasted otherwise. Unlike the fragment and
 * search variants, listProduct sends no page, limit, sort, type or name parameters.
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
import java.util.Map;

public class ProductListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer>categoryId=new ObservableField<>();
    public MutableLiveData<CategoryListEntity>categoryList=new MutableLiveData<>();
    public ObservableField<String>categoryIds=new ObservableField<>();
    public ObservableField<String>prices=new ObservableField<>();
    public MutableLiveData<ProductListEntity>productList=new MutableLiveData<>();

    /**
     * The category request uses the fixed level 2 plus categoryId. On a non-zero code categoryList
     * keeps its prior value.
     */
    public void listCategory(){
        Map<String,Object>map=new HashMap<>();
        map.put("level",2);
        map.put("categoryId",categoryId.get());
        request(iRequest.listCategory(map), new DataCall<CategoryListEntity>() {
            @Override
            public void success(CategoryListEntity entity) {
                if (entity.getCode()==0){
                    categoryList.setValue(entity);
                }else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * Only two keys are sent: prices, with null turned into an empty string, and categoryIds
     * exactly as it is, null included.
     */
    public void listProduct(){
        Map<String,Object>map=new HashMap<>();
        map.put("prices",prices.get()==null?"":prices.get());
        map.put("categoryIds",categoryIds.get());
        request(iRequest.listProduct(map), new DataCall<ProductListEntity>() {
            @Override
            public void success(ProductListEntity entity) {
                if (entity.getCode()==0){
                    productList.setValue(entity);
                }else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }
}
