/*
 * Drives a buy-now checkout and loads the default address on creation. The screen then fills
 * propertyId, number and related fields and calls payMethod to fetch payment methods,
 * productOrderOne to preview the single-product order, and productOrder to submit a prebuilt JSON
 * body. Each call puts its result into its own LiveData on code 0 and otherwise toasts the server
 * message. Many of the display fields here are only written from outside this class.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.DefaultAddressEntity;
import com.belvovio.lehuiyuan.entity.OrderSuccessEntity;
import com.belvovio.lehuiyuan.entity.PayTypeListEntity;
import com.belvovio.lehuiyuan.entity.ProductOrderOneEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopBuyNowViewModel extends WDViewModel<IRequest> {

    /**
     * Receives each default-address response regardless of its code. On a non-zero code the toast
     * is shown in addition to this update.
     */
    public MutableLiveData<DefaultAddressEntity> defalutAddress = new MutableLiveData<>();
    public ObservableField<Integer> addressId = new ObservableField<>();
    /**
     * Carries the created order's data converted with String.valueOf, so a null data value arrives
     * as the text "null".
     */
    public MutableLiveData<String> OrderSuccess = new MutableLiveData<>();

    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> shopInfo = new ObservableField<>();
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> totalNum = new ObservableField<>();
    public ObservableField<String> totalPrice = new ObservableField<>();
    public ObservableField<Integer> propertyId = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<Integer> number = new ObservableField<>();
    public ObservableField<String> body1 = new ObservableField<>();
    public ObservableField<String> point = new ObservableField<>();
    public ObservableField<String> parentingIntegral = new ObservableField<>();

    public MutableLiveData<ProductOrderOneEntity> productOrderOneData = new MutableLiveData<>();
    public MutableLiveData<PayTypeListEntity> payTypeList = new MutableLiveData<>();

    /**
     * Calls the base create first, then starts the address request so that the default address is
     * requested as soon as the model exists.
     */
    @Override
    protected void create() {
        super.create();
        selectDefaultAddress();
    }

    public void selectDefaultAddress() {
        request(iRequest.selectDefaultAddress(), new DataCall<DefaultAddressEntity>() {
            @Override
            public void success(DefaultAddressEntity entity) {
                defalutAddress.setValue(entity);
                if (entity.getCode() == 0) {
                    defalutAddress.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * Payment methods are requested for the chosen property and quantity only. Both values are
     * sent as they are, null included.
     */
    public void payMethod(){
        Map<String,Object>map=new HashMap<>();
        map.put("propertyId",propertyId.get());
        map.put("number",number.get());
        request(iRequest.payMethod(map),entity -> {
            if (entity.getCode()==0){
                payTypeList.setValue(entity);
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    /**
     * Sends address, quantity, property, point and parentingIntegral as they are. Only remark is
     * defaulted, turning null into an empty string.
     */
    public void productOrderOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId.get());
        map.put("number", number.get());
        map.put("propertyId", propertyId.get());
        map.put("point", point.get());
        map.put("parentingIntegral", parentingIntegral.get());
        map.put("remark", remark.get() == null ? "" : remark.get());
        request(iRequest.productOrderOne(map), entity -> {
            if (entity.getCode() == 0) {
                productOrderOneData.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    public void productOrder() {
        // Wraps body1 as a JSON request body with a UTF-8 charset. Nothing is added or validated
        // here, so body1 must already hold the complete JSON text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1.get());
        request(iRequest.productOrder(requestBody),new DataCall<OrderSuccessEntity>() {
            @Override
            public void success(OrderSuccessEntity entity) {
                if (entity.getCode() == 0) {
                    OrderSuccess.setValue(String.valueOf(entity.getData()));
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }
}
