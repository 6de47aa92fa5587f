/*
 * Fragment model for a shop list and a QR code. getShopList sends location, an optional shop name
 * and paging values to the shop list endpoint, and publishes the ShopEntity on status 0. qrcode
 * fetches a QR string for the current type and publishes it on code 0, in the same way
 * QrcodeViewModel does. A failure in either shows the server message as a long toast.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.ShopEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopViewModel extends WDFragViewModel<IRequest> {
    public ObservableField<Integer> page = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<Double> latitude = new ObservableField<>();
    public MutableLiveData<ShopEntity> shopList = new MutableLiveData<>();
    public ObservableField<Integer>type=new ObservableField<>();
    public MutableLiveData<String> qrcodeDate=new MutableLiveData<>();

    /**
     * type is sent unchanged, and this model never sets it, so the caller must.
     */
    public void qrcode(){
        Map<String,Object>map=new HashMap<>();
        map.put("type",type.get());
        request(iRequest.qrcode(map),entity -> {
            if (entity.getCode()==0){
                qrcodeDate.setValue(entity.getData());
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    public void getShopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 10);
        // As in ShopGoodsViewModel, page is sent as 10 and rows as page times 10, so page 2 gives
        // rows=20.
        map.put("rows", page.get() * 10);
        // Longitude and latitude are sent as decimal strings via Double.toString. Like page, both
        // must be set before this call, or unboxing or toString on null throws
        // NullPointerException.
        map.put("longitude", longitude.get().toString());
        map.put("latitude", latitude.get().toString());
        map.put("shopName", shopName.get() == null ? "" : shopName.get());
        request(iRequest.shopList(map), new DataCall<ShopEntity>() {
            @Override
            public void success(ShopEntity entity) {
                if (entity.getStatus() == 0) {
                    shopList.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMessage());
                }
            }
        });
    }
}
