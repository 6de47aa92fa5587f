/*
 * Backs the home fragment. On creation it requests the online count and sets type to 1, and
 * getShopList later searches shops near the position held in longitude and latitude. Results go
 * into shopList and onlineNumber, and a non-zero status or code shows the server message as a
 * toast.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.OnlineNumberEntity;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.entity.ShopEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class HomeViewModel extends WDFragViewModel<IRequest> {
    public ObservableField<Integer> page = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<Double> latitude = new ObservableField<>();
    public MutableLiveData<ShopEntity> shopList = new MutableLiveData<>();
    public MutableLiveData<RecommendEntity> recommendList = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> onlineNumber = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        getRecommendList();
        onlineNumber();
        type.set(1);
    }

    // Only builds the parameters; no request is sent.
    public void getRecommendList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("isRecommend",1);
        map.put("page",0);
        map.put("rows",3);
    }

    public void getShopList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",10);
        // page, longitude and latitude must all be set before the call. page is unboxed for the
        // multiplication and both coordinates are turned into strings, so a null in any of them
        // throws. With page 2 the request carries page 10 and rows 20.
        map.put("rows",page.get()*10);
        map.put("longitude",longitude.get().toString());
        map.put("latitude",latitude.get().toString());
        // A null shop name becomes an empty string, so the filter key is always sent.
        map.put("shopName",shopName.get()==null?"":shopName.get());

        request(iRequest.shopList(map), new DataCall<ShopEntity>() {
            @Override
            public void success(ShopEntity data) {
                if (data.getStatus()==0){
                    shopList.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMessage());
                }
            }
        });

    }

    public void onlineNumber(){
        request(iRequest.onlineNumber(), entity -> {
            if (entity.getCode()==0){
                // The count is stored as text, so a reply whose data is 128 shows "128".
                onlineNumber.set(String.valueOf(entity.getData()));
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

}
