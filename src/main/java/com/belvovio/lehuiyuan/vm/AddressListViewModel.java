/*
 * Loads the user's addresses on create and offers delete and set-default calls. Both act on
 * whatever id the screen set beforehand. Each call sends a HashMap through iRequest, publishes
 * only when the response code is 0, and otherwise toasts the server message.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.AddressListEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class AddressListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> id=new ObservableField<>();
    public ObservableField<String> commodityName=new ObservableField<>();
    /**
     * Holds the whole response entity, not just the list, so observers read the rows from it.
     */
    public MutableLiveData<AddressListEntity> addresslist=new MutableLiveData<>();
    public MutableLiveData<Boolean> delSuccess=new MutableLiveData<>();

    @Override
    protected void create() {
        getAddressList();
    }
    /**
     * Sends an empty map, so no paging or filter parameters are passed.
     */
    public void getAddressList(){
        HashMap<String, Object> map = new HashMap<>();
        request(iRequest.getAddressList(map), new DataCall<AddressListEntity>() {
            @Override
            public void success(AddressListEntity result) {
                if (result.getCode()==0){
                    addresslist.setValue(result);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    /**
     * id must be set first, because a null id is sent as it stands. delSuccess only ever receives
     * true, so observers react to each new value.
     */
    public void delAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id.get());
        request(iRequest.deleteAddress(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode()==0){
                    delSuccess.setValue(true);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    /**
     * On success no LiveData is updated; only a failure is visible, as a toast.
     */
    public void setDefaultAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id.get());
        request(iRequest.setDefaultAddress(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode()==0){

                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
