/*
 * Fragment view model for a product list. The UI fills the observable filter fields, then calls
 * listCategory to fetch level-2 categories under categoryId, and listProduct to fetch one page of
 * products that match the filters. Each success callback publishes the entity to its LiveData only
 * when the response code is 0. Otherwise it shows the server message in a long toast and leaves
 * the previous LiveData value in place.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ProductListFragViewModel extends WDFragViewModel<IRequest> {
    public ObservableField<Integer>categoryId=new ObservableField<>();
    public MutableLiveData<CategoryListEntity>categoryList=new MutableLiveData<>();
    public ObservableField<String>categoryIds=new ObservableField<>();
    public ObservableField<String>prices=new ObservableField<>();
    public MutableLiveData<ProductListEntity>productList=new MutableLiveData<>();
    public ObservableField<Integer>type=new ObservableField<>();
    public ObservableField<Integer>page=new ObservableField<>();
    public ObservableField<String>productName=new ObservableField<>();
    public ObservableField<Integer>sort=new ObservableField<>();
    /**
     * Sends the fixed level 2 with the current categoryId. A null categoryId goes into the map as
     * null rather than being defaulted.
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

    public void listProduct(){
        Map<String,Object>map=new HashMap<>();
        // A null prices or productName becomes an empty string, and so does a null sort below.
        // categoryIds, type and page are passed as whatever they hold, null included. limit is the
        // shared page size from Constant.pagedata.
        map.put("prices",prices.get()==null?"":prices.get());
        map.put("productName",productName.get()==null?"":productName.get());
        map.put("categoryIds",categoryIds.get());
        map.put("type",type.get());
        map.put("page",page.get());
        map.put("sort",sort.get()!=null?sort.get():"");
        map.put("limit",Constant.pagedata);
        // On a non-zero code productList is left unchanged, so observers keep showing the last
        // successful page.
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
