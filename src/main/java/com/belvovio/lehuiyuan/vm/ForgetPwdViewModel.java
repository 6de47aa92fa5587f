/*
 * Drives a password reset by phone. getCode checks the number and asks the server to send a
 * verification code, and save checks every field and submits the new password with that code.
 * Validation failures and server errors are shown as toasts and stop the flow. A successful reset
 * blanks the saved password and token and signals the inherited forResult so the screen can react.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class ForgetPwdViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> password1 = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Set to true as soon as a code request passes the phone check, before the server replies, so
     * it marks the attempt and not a confirmed delivery.
     */
    public MutableLiveData<Boolean> booleanCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> changePwdSuccess = new MutableLiveData<>();


    public void getCode(){
        String phoneNumber = phone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // Only the length is checked, so any 11-character text passes, while a 10-digit number is
        // rejected with the same toast as an empty one.
        if (phoneNumber.length()!=11){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        booleanCode.setValue(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone",phoneNumber);
        map.put("isShow", 2);
        request(iRequest.sendForgetPasswordLetter(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode()==0){
                    ToastUtil.showLongToast("发送成功");
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    public void save(){
        String phoneNumber = phone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (phoneNumber.length()!=11){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.showLongToast("请输入密码");
            return;
        }
        // password is known to be non-empty here, so calling equals on it cannot throw, and a null
        // or different confirmation gives the mismatch toast.
        if (!password.get().equals(password1.get())) {
            ToastUtil.showLongToast("两次密码输入不一致");
            return;
        }
        // The checks run in this order, so only the first failing field is reported and the code
        // is checked last.
        if (TextUtils.isEmpty(code.get())) {
            ToastUtil.showLongToast("请输入验证码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone",phone.get());
        map.put("password",password.get());
        map.put("code",code.get());
        request(iRequest.forgetPassword(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode()==0){
                    // Both stored values are overwritten with empty strings, which matches the
                    // toast asking the user to log in again.
                    PreferencesUtils.putString(WDApplication.getContext(), "psw", "");
                    PreferencesUtils.putString(WDApplication.getContext(), "token", "");
                    ToastUtil.showLongToast("修改成功,请重新登录");
                    // Setting null carries no data; it only tells observers of the inherited
                    // forResult that the reset succeeded.
                    forResult.setValue(null);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

}
