/*
 * Fetches the user's coupon list, filtered by the status field, and publishes it to ticketList.
 * Unlike the other view models here, it judges success by getStatus() == 0, reports errors with
 * getMessage(), and extends the fragment base WDFragViewModel.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.TicketListEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class TicketViewModel extends WDFragViewModel<IRequest> {
    public MutableLiveData<TicketListEntity> ticketList = new MutableLiveData<>();
    //优惠券状态
    public ObservableField<Integer> status = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();

    //获取优惠券
    public void getTicketList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // userId is the signed-in account; status filters by use state and page is never sent.
        hashMap.put("userId", PreferencesUtils.getString(WDApplication.getContext(), "user"));
        // status is sent as-is under isUse; if it is unset, the key maps to null.
        hashMap.put("isUse", status.get());
        request(iRequest.getCouponList(hashMap), new DataCall<TicketListEntity>() {
            @Override
            public void success(TicketListEntity entity) {
                // Any non-zero status leaves ticketList unchanged and only toasts the message.
                if (entity.getStatus() == 0) {
                    ticketList.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMessage());
                }
            }
        });
    }
}
