/*
 * Drives the order list screen, taking request parameters from the bound fields rather than from
 * method arguments. listMyProductOrder reads state, page and type, and cancel, delete and
 * confirm-receipt all read orderNumber, so the screen must set those fields before calling. The
 * three order actions share the single success LiveData, which carries only true and does not say
 * which action finished. getHxNumber instead takes the order number as an argument and publishes
 * to successHx.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class OrderListViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<MyShoppingEntity> list = new MutableLiveData<>();
    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> orderNumber = new ObservableField<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();
    //核销信息
    public MutableLiveData<String> successHx = new MutableLiveData<>();

    //我的订单
    public void listMyProductOrder(){
        HashMap<String,Object>map=new HashMap<>();
        // State "0" is sent as an empty string and any other value as it is: "0" gives "", and "2"
        // gives "2". An unset state stays null, because the equals check is made on the literal.
        map.put("state","0".equals(state.get())?"":this.state.get());
        // page and type are put into the map as stored, null if never set; the page size comes
        // from Constant.pagedata.
        map.put("page",page.get());
        map.put("limit",Constant.pagedata);
        map.put("type",type.get());
        request(iRequest.listMyProductOrder(map), entity -> {
            if (entity.getCode() == 0) {
                // The whole reply is published, replacing the previous value rather than merging
                // with earlier pages.
                list.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }

    //订单取消
    public void orderCancel(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumber",orderNumber.get());
        request(iRequest.orderCancel(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0) {
                    // A failure never sets success, so in this class observers of success only
                    // ever receive true.
                    success.setValue(true);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //订单删除
    public void orderDel(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumber",orderNumber.get());
        request(iRequest.orderDel(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0) {
                    success.setValue(true);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //确认收货
    public void confirmReceipt(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumber",orderNumber.get());
        request(iRequest.confirmReceipt(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0) {
                    success.setValue(true);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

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
