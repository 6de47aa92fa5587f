/*
 * Checks a recharge card number and password from the bound fields, then submits both. On a zero
 * code it signals completion through the inherited forResult.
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

public class ParentingRechargeViewMode extends WDViewModel<IRequest> {
    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> cardPwd = new ObservableField<>();
    //充值
    public void recharge() {
        // The checks run in order and stop at the first failure, so with both fields empty only
        // the card-number prompt appears; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(cardNumber.get())) {
            ToastUtil.showLongToast("请输入充值卡卡号");
            return;
        }
        if (TextUtils.isEmpty(cardPwd.get())) {
            ToastUtil.showLongToast("请输入充值卡密码");
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("cardNumber", cardNumber.get());
        map.put("cardPwd", cardPwd.get());
        request(iRequest.parentingRecharge(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0){
                    ToastUtil.showLongToast("充值成功");
                    // forResult carries no payload; observers learn only that the recharge
                    // succeeded.
                    forResult.setValue(null);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
}
