/*
 * Backs a hotel list fragment with a single paged request. listProduct sends the page and type
 * fields with the shared page size and publishes the reply in productList. A non-zero code shows
 * the server message as a toast instead.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.entity.HotelListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class HotelFragViewModel extends WDFragViewModel<IRequest> {
    public MutableLiveData<CategoryListEntity> categoryList = new MutableLiveData<>();
    public ObservableField<String> categoryIds = new ObservableField<>();
    public ObservableField<String> prices = new ObservableField<>();
    public MutableLiveData<HotelListEntity> productList = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<Integer> sort = new ObservableField<>();

    public void listProduct(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page.get());
        map.put("type",type.get());
        // Constant.pagedata is the same page-size constant that HJShopViewModel and
        // HotelDetailViewModel send as limit.
        map.put("limit",Constant.pagedata);
        // The call goes to listSSupplier, so productList holds HotelListEntity replies rather than
        // the ProductListEntity used by the other product lists here.
        request(iRequest.listSSupplier(map), new DataCall<HotelListEntity>() {
            @Override
            public void success(HotelListEntity data) {
                if (data.getCode()==0){
                    productList.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });

    }

}
