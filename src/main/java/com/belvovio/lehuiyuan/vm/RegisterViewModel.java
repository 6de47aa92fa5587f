/*
 * Phone-number registration. getCode validates the phone and asks the server to send a
 * verification code. register validates phone, password and code before submitting them. Both
 * methods require the phone to be non-empty and exactly 11 characters long. getCode sets
 * booleanCode to true before its request, and register calls the base finish() after a code-0
 * response.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends WDViewModel<IRequest> {
    public ObservableField<String>phone=new ObservableField<>();
    public ObservableField<String>password=new ObservableField<>();
    public ObservableField<Integer>registerType=new ObservableField<>();
    public ObservableField<String>code=new ObservableField<>();
    public ObservableField<String>familyCode=new ObservableField<>();
    public MutableLiveData<Boolean>booleanCode=new MutableLiveData<>();
    /**
     * Empty override, so nothing is fetched when this model is created.
     */
    @Override
    protected void create() {

    }
    public void getCode(){
        String phones=phone.get();
        if (TextUtils.isEmpty(phones)){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // Only the length is checked, not the characters, so any 11-character string passes and a
        // 10-character one such as 1380013800 is rejected.
        if (phones.length()!=11){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // Set after validation but before the request goes out, and never reset here. It therefore
        // marks that a send was attempted, not that it succeeded.
        booleanCode.setValue(true);
        Map<String,Object>map=new HashMap<>();
        map.put("phone",phones);
        request(iRequest.getVerifyCode(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity entity) {
                if (entity.getCode()==0){
                    ToastUtil.showLongToast("发送成功");
                }else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }
    public void register(){
        String registerPhone=phone.get();
        if (TextUtils.isEmpty(registerPhone)){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (registerPhone.length()!=11){
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        // After the phone checks, password and code are checked only for emptiness, in that order.
        if (TextUtils.isEmpty(password.get())){
            ToastUtil.showLongToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code.get())){
            ToastUtil.showLongToast("请输入验证码");
            return;
        }
        Map<String,Object>map=new HashMap<>();
        // Reads phone again rather than using registerPhone. Both hold the same value unless the
        // field changes in between.
        map.put("phone",phone.get());
        map.put("password",password.get());
        map.put("code",code.get());
        request(iRequest.register(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity entity) {
                if (entity.getCode()==0){
                    ToastUtil.showLongToast("注册成功，请登录");
                    finish();
                }else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });
    }
}
