/*
 * Logs in with phone and password, keeps the phone, password and token in preferences, and can
 * fetch the account name to request a user signature. create() fills phone and password from the
 * stored values when a stored user exists. login() and genUserSig() both post true to loginSuccess
 * on success, so an observer gets the same signal from either path. getUser() must come before
 * genUserSig(), because the signature request sends the id that getUser() sets.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> userSig = new ObservableField<>();

    @Override
    protected void create() {
        // Both fields are filled only when a stored user exists. The password is copied along with
        // it even if its stored value is empty.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "user"))) {
            phone.set(PreferencesUtils.getString(WDApplication.getContext(), "user"));
            password.set(PreferencesUtils.getString(WDApplication.getContext(), "psw"));
        }
    }

    //登陆
    public void login() {
        // Values are captured before validation. These captured copies, not later field values,
        // are what gets saved on success.
        String m = phone.get();
        String p = password.get();
        Log.e("LoginViewModel", "m--" + m);

        // Phone is checked before password. Only emptiness is tested; the number's format is not
        // checked.
        if (TextUtils.isEmpty(m)) {
            ToastUtil.showLongToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(p)) {
            ToastUtil.showLongToast("请输入密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("password", password.get());

        request(iRequest.getLogin(params), data -> {
            if (data.getCode() == 0) {
                PreferencesUtils.putString(WDApplication.getContext(), "user", m);
                PreferencesUtils.putString(WDApplication.getContext(), "psw", p);
                // The reply's data string is stored under "token", replacing any earlier value.
                PreferencesUtils.putString(WDApplication.getContext(), "token", data.getData());
                loginSuccess.setValue(true);
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        });
    }


    //获取账户信息
    public void getUser() {
        request(iRequest.getUser(), new DataCall<UserInfoEntity>() {
            @Override
            public void success(UserInfoEntity data) {
                // id is set from the user name before genUserSig() runs, because that request
                // reads id.
                id.set(String.valueOf(data.getData().getUserName()));

                //生成用户签名
                genUserSig();
            }
        });
    }

    //生成用户签名
    public void genUserSig() {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", id.get());
        request(iRequest.genUserSig(params), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                // A non-zero code stops here, so userSig and the stored value stay unchanged and
                // loginSuccess is not posted.
                if (data.getCode() != 0) {
                    ToastUtil.showLongToast(data.getMsg());
                    return;
                }
                userSig.set(data.getData());
                PreferencesUtils.putString(WDApplication.getContext(), "userSig", data.getData());
                loginSuccess.setValue(true);
            }
        });

    }

    public void register() {
    }
}
