/*
 * Confirms an order. create loads the default address into defalutAddress. productOrder posts the
 * JSON text held in body1 and publishes the returned data, as a string, to OrderSuccess. addressId
 * and cartIds are not read in this class, so the caller builds body1 itself.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.DefaultAddressEntity;
import com.belvovio.lehuiyuan.entity.OrderSuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmOrderViewModel extends WDViewModel<IRequest> {

    public MutableLiveData<DefaultAddressEntity> defalutAddress=new MutableLiveData<>();
    public ObservableField<Integer> addressId=new ObservableField<>();
    public ObservableField<String> cartIds=new ObservableField<>();
    public MutableLiveData<String> OrderSuccess=new MutableLiveData<>();
    public ObservableField<String> body1=new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        selectDefaultAddress();
    }

    public void selectDefaultAddress(){
        request(iRequest.selectDefaultAddress(), new DataCall<DefaultAddressEntity>() {
            @Override
            public void success(DefaultAddressEntity result) {
                defalutAddress.setValue(result);
                if (result.getCode()==0){
                    defalutAddress.setValue(result);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    public void productOrder(){
        // body1 must already hold the order JSON; it is sent unchanged with a UTF-8 JSON media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1.get());
        request(iRequest.productOrder(body), new DataCall<OrderSuccessEntity>() {
            @Override
            public void success(OrderSuccessEntity result) {
                if (result.getCode()==0){
                    // Appending "" turns the data into text, so a null data field arrives as
                    // "null".
                    OrderSuccess.setValue(result.getData()+"");
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
