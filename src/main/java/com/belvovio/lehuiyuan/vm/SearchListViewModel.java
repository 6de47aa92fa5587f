/*
 * Search-results model. listProduct sends the product name, price filter, type, sort and page with
 * a fixed page size and an empty categoryIds. It publishes the resulting ProductListEntity when
 * the response code is 0 and toasts the server message otherwise.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer>categoryId=new ObservableField<>();
    public MutableLiveData<CategoryListEntity>categoryList=new MutableLiveData<>();
    public ObservableField<String>categoryIds=new ObservableField<>();
    public ObservableField<String>prices=new ObservableField<>();
    public MutableLiveData<ProductListEntity>productList=new MutableLiveData<>();
    public ObservableField<Integer>type=new ObservableField<>();
    public ObservableField<String>productName=new ObservableField<>();
    public ObservableField<Integer>page=new ObservableField<>();
    public ObservableField<Integer>sort=new ObservableField<>();

    public void listProduct(){
        Map<String,Object>map=new HashMap<>();
        map.put("prices",prices.get()==null?"":prices.get());
        map.put("productName",productName.get()==null?"":productName.get());
        // Always sent as an empty string here, so no category filter goes to the server.
        map.put("categoryIds","");
        map.put("type",type.get());
        map.put("page",page.get());
        // A null sort is sent as an empty string, while a null type or page goes in as null. The
        // caller moves through results by changing page before each call, with Constant.pagedata
        // items per page.
        map.put("sort",sort.get()!=null?sort.get():"");
        map.put("limit",Constant.pagedata);
        request(iRequest.listProduct(map), entity -> {
            if (entity.getCode()==0){
                productList.setValue(entity);
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
}
