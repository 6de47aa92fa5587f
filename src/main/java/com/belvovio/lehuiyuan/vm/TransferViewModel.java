/*
 * Sends a money transfer to another user identified by phone number, after checking both inputs
 * locally. On a code 0 reply it toasts success and fires forResult with null so the caller can
 * react.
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

public class TransferViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> toMobile = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();

    //家长 授权转赠
    public void recharge() {

        // The checks run in order, so with both fields empty only the phone prompt shows and no
        // request is made.
        if (TextUtils.isEmpty(toMobile.get())) {
            ToastUtil.showLongToast("请输入所转赠用户的手机号");
            return;
        }
        if (TextUtils.isEmpty(money.get())) {
            ToastUtil.showLongToast("请输入转赠金额");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("toMobile", toMobile.get());
        // Money goes out as the raw entered string; no numeric parsing or range check happens
        // here.
        map.put("money", money.get());
        request(iRequest.parentingUse(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity entity) {
                if (entity.getCode() == 0) {
                    ToastUtil.showLongToast("转赠成功");
                    forResult.setValue(null);
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });

    }
}
