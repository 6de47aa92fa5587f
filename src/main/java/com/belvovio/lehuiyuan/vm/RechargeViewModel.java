/*
 * Redeems a recharge card. recharge checks that the card number and password are non-empty, then
 * submits both to the integral recharge endpoint. On code 0 it toasts success and signals the
 * screen through the base forResult LiveData.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RechargeViewModel extends WDViewModel<IRequest> {
    public ObservableField<String>cardNumber=new ObservableField<>();
    public ObservableField<String>cardPwd=new ObservableField<>();

    public void recharge(){
        // The checks run in order and stop at the first empty field, so only one prompt shows at a
        // time. TextUtils.isEmpty treats null and an empty string alike.
        if (TextUtils.isEmpty(cardNumber.get())){
            ToastUtil.showLongToast("请输入充值卡卡号");
            return;
        }
        if (TextUtils.isEmpty(cardPwd.get())){
            ToastUtil.showLongToast("请输入充值卡密码");
            return;
        }
        Map<String,Object>map=new HashMap<>();
        map.put("cardNumber",cardNumber.get());
        map.put("cardPwd",cardPwd.get());
        request(iRequest.integralRecharge(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity entity) {
                if (entity.getCode()==0){
                    ToastUtil.showLongToast("充值成功");
                    // Posts null, so observers of forResult receive an event with no payload.
                    forResult.setValue(null);
                }else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }
}
