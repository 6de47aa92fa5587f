/*
 * Lists the user's product orders page by page and runs three actions on one order: cancel, delete
 * and confirm receipt. The list call reads state, type and page when it is called. Each action
 * reads orderNumber, so the page must set it to the chosen order first. All three actions report
 * success through the same success LiveData with true, so an observer cannot tell which one
 * finished. Failures show the server message and post nothing.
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
import java.util.Map;

public class IntegralOrderListViewModel extends WDViewModel<IRequest> {
    /**
     * Replaced with each fetched page; the observer decides whether to append or reset its rows.
     */
    public MutableLiveData<MyShoppingEntity> list = new MutableLiveData<>();
    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> orderNumber = new ObservableField<>();
    /**
     * Shared by orderCancel, orderDel and confirmReceipt. Only true is ever posted, and only on
     * code 0.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();

    public void listMyProductOrder() {
        Map<String, Object> params = new HashMap<>();
        // state must be set before this call because equals is called on it. "0" is sent as an
        // empty string, which leaves the filter blank; any other value, for example "2", goes
        // through unchanged.
        params.put("state", state.get().equals("0") ? "" : state.get());
        params.put("type", type.get());
        params.put("page", page.get());
        params.put("limit", Constant.pagedata);
        request(iRequest.listMyProductOrder(params), new DataCall<MyShoppingEntity>() {
            @Override
            public void success(MyShoppingEntity data) {
                if (data.getCode() == 0) {
                    list.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }


    //取消订单
    public void orderCancel() {
        Map<String, Object> params = new HashMap<>();
        // orderNumber is read when the call starts, so changing it afterwards does not affect the
        // request already sent.
        params.put("orderNumber", orderNumber.get());
        request(iRequest.orderCancel(params), new DataCall<SuccessEntity>() {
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

    //删除订单
    public void orderDel() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber.get());
        request(iRequest.orderDel(params), new DataCall<SuccessEntity>() {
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
    public void confirmReceipt() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber.get());
        request(iRequest.confirmReceipt(params), new DataCall<SuccessEntity>() {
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
}
