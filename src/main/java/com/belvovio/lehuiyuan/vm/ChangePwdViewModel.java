/*
 * Resets a password through an SMS code. getCode checks the phone and asks the server to send a
 * code. save checks the phone, the password, the repeated password and the code in that order,
 * stopping at the first failure, then calls changePassword. On success the stored "psw" and
 * "token" preferences are blanked and changePwdSuccess receives true so the screen can lead back
 * to login.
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

public class ChangePwdViewModel extends WDViewModel<IRequest> {

    public ObservableField<String> phone=new ObservableField<>();
    public ObservableField<String> password=new ObservableField<>();
    public ObservableField<String> password1=new ObservableField<>();
    public ObservableField<String> code=new ObservableField<>();
    public MutableLiveData<Boolean> booleanCode=new MutableLiveData<>();
    public MutableLiveData<Boolean> changePwdSuccess=new MutableLiveData<>();


    public void getCode() {
        String phoneNumber = phone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // Only the length is checked, exactly 11 characters; the characters themselves are not
        // validated.
        if (phoneNumber.length() != 11) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // Set before the request goes out and whatever its outcome, so observers react as soon as
        // sending starts.
        booleanCode.setValue(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        request(iRequest.sendChangePasswordLetter(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode() == 0) {
                    ToastUtil.showLongToast("发送成功");
                } else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }

    public void save() {
        String phoneNumber = phone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (phoneNumber.length() != 11) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password.get())){
            ToastUtil.showLongToast("请输入密码");
            return;
        }

        // password is known to be non-empty here, so this equals call cannot meet null; a null
        // password1 simply fails the match.
        if (!password.get().equals(password1.get())){
            ToastUtil.showLongToast("两次密码输入不一致");
            return;
        }

        // The code is checked last, after both password checks pass.
        if (TextUtils.isEmpty(this.code.get())){
            ToastUtil.showLongToast("请输入验证码");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone.get());
        map.put("password", password.get());
        map.put("code", this.code.get());
        request(iRequest.changePassword(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity result) {
                if (result.getCode() == 0) {
                    // The keys are overwritten with empty strings rather than removed.
                    PreferencesUtils.putString(WDApplication.getContext(),"psw","");
                    PreferencesUtils.putString(WDApplication.getContext(),"token", "");
                    ToastUtil.showLongToast("修改成功,请重新登录");
                    changePwdSuccess.setValue(true);
                } else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
