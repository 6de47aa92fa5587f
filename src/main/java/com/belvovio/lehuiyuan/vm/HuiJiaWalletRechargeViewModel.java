/*
 * Reads one of two point balances into a shared field and sends a transfer of those points to
 * another user's phone number. point() and getIntegral() both write the same point field, so the
 * page shows whichever reply arrives last. recharge() checks phone and then num, puts both into
 * one parameter map, and picks the transfer endpoint from type, so the page must set type before
 * calling it. A successful transfer shows a toast and posts null to forResult.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class HuiJiaWalletRechargeViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> point = new ObservableField<>();
    /**
     * Chooses the endpoint in recharge(): 1 sends to pointTransfer and 2 to integralTransfer. Any
     * other value sends nothing and shows no message.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
    }

    //惠积分
    public void point() {
        request(iRequest.point(), data -> {
            if (data.getCode() == 0) {
                point.set(String.valueOf(data.getData()));
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        });
    }


    //生态积分
    public void getIntegral() {
        request(iRequest.integral(), data -> {
            if (data.getCode() == 0) {
                point.set(String.valueOf(data.getData()));
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        });
    }

    //确认转赠
    public void recharge() {
        // Phone is checked before amount, so with both empty only the phone toast appears.
        // TextUtils.isEmpty treats null and "" alike, so an untouched field also stops here.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showLongToast("请输入所转赠用户的手机号");
            return;
        }
        if (TextUtils.isEmpty(num.get())) {
            ToastUtil.showLongToast("请输入转赠金额");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone.get());
        // num goes to the server as the raw string the user typed. Nothing here parses it or
        // checks its range.
        params.put("num", num.get());
        //惠积分:积分转赠
        if (type.get() == 1) {
            request(iRequest.pointTransfer(params), new DataCall<SuccessEntity>() {
                @Override
                public void success(SuccessEntity data) {
                    if (data.getCode() == 0) {
                        ToastUtil.showLongToast("转赠成功");
                        // The null value carries no data; observers only learn that a transfer
                        // succeeded.
                        forResult.setValue(null);
                    } else {
                        ToastUtil.showLongToast(data.getMsg());
                    }
                }
            });
        } else if (type.get() == 2) {//生态积分:积分转赠
            request(iRequest.integralTransfer(params), new DataCall<SuccessEntity>() {
                @Override
                public void success(SuccessEntity data) {
                    if (data.getCode() == 0) {
                        ToastUtil.showLongToast("转赠成功");
                        forResult.setValue(null);
                    } else {
                        ToastUtil.showLongToast(data.getMsg());
                    }
                }
            });
        }
    }

}
