/*
 * Shows the integral balance and pages through integral records for a wallet page. create()
 * fetches the balance at once; the records wait for listIntegral(), which uses the page the caller
 * set and the shared page size. The list request and its reply handling match
 * IntegralListViewModel. An error in either call shows the server message without changing state.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MemberWalletViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<ListIntegralEntity> integralList = new MutableLiveData<>();
    /**
     * The balance is kept as text: String.valueOf turns the reply's data into a string, so 120
     * becomes "120".
     */
    public ObservableField<String> integral = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        getIntegral();

    }


    //积分记录列表
    public void listIntegral() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page.get());
        params.put("limit", Constant.pagedata);
        request(iRequest.listIntegral(params), new DataCall<ListIntegralEntity>() {
            @Override
            public void success(ListIntegralEntity data) {
                if (data.getCode() == 0) {
                    integralList.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same integral endpoint as the recharge view model, but the result goes into
     * integral rather than point.
     */
    public void getIntegral() {
        request(iRequest.integral(), data -> {
            if (data.getCode() == 0) {
                integral.set(String.valueOf(data.getData()));
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        });
    }
}
