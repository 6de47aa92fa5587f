/*
 * Holds one call for the order detail screen: getHxNumber posts the given order number and
 * publishes the reply's data string to successHx, or toasts the server message on a non-zero code.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class OrderDetailViewModel extends WDViewModel<IRequest> {

   /**
    * getHxNumber does not read this field; it takes the order number as a parameter instead.
    */
   public ObservableField<String> orderNumber = new ObservableField<>();
    //核销信息
    public MutableLiveData<String> successHx = new MutableLiveData<>();

    public void getHxNumber(String orderNumbe){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumber",orderNumbe);
        request(iRequest.getHxNumber(map), entity -> {
            if (entity.getCode() == 0) {
                successHx.setValue(entity.getData());
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

}
