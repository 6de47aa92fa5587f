/*
 * Backs the profile page. Each public method sends one request through the inherited request
 * helper and iRequest. On a zero result code it writes the reply into an observable field or
 * LiveData for the bound views; other codes mostly show the server message as a toast. User-name
 * state links two calls: getUser fills userName, and genUserSig sends it, so genUserSig should run
 * after getUser has succeeded. logout works only on the device, and the three order-count methods
 * are one request sent with state 1, 2 or 3, each feeding its own LiveData.
 */
package com.belvovio.lehuiyuan.vm;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.NumberEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class MineViewModel extends WDFragViewModel<IRequest> {
    /**
     * Filled by getUser together with userInfo; stays unset until that request succeeds.
     */
    public ObservableField<String> nickname = new ObservableField<>();
    //成功退出
    public MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>();
    //用户信息
    public MutableLiveData<UserInfoEntity> userInfo = new MutableLiveData<>();
    //会员金币
    public ObservableField<String> integral = new ObservableField<>();
    //会员金币数量
    public ObservableField<String> integral1 = new ObservableField<>();
    //会员账号
    public ObservableField<String> userName = new ObservableField<>();
    //聊天签名
    public ObservableField<String> userSig = new ObservableField<>();
    //签名获取成功
    public MutableLiveData<Boolean> userSigSuccess = new MutableLiveData<>();
    //乐惠卡积分
    public ObservableField<String> point = new ObservableField<>();
    //育儿金币
    public ObservableField<String> parent = new ObservableField<>();
    //数量统计1
    public MutableLiveData<NumberEntity> countMyOrder = new MutableLiveData<>();
    //数量统计2
    public MutableLiveData<NumberEntity> countMyOrder2 = new MutableLiveData<>();
    //数量统计3
    public MutableLiveData<NumberEntity> countMyOrder3 = new MutableLiveData<>();
    //客服信息
    public MutableLiveData<NumberEntity> callId = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
    }

    //退出
    public void logout(){
        ToastUtil.showLongToast("退出成功");
        // No request is sent; logging out means writing empty strings under the token, psw and
        // user keys rather than removing them.
        PreferencesUtils.putString(WDApplication.getContext(),"token","");
        PreferencesUtils.putString(WDApplication.getContext(),"psw","");
        PreferencesUtils.putString(WDApplication.getContext(),"user","");
        // Set last, so observers see the preferences already cleared.
        logoutSuccess.setValue(true);
    }
    //获取用户信息
    public void getUser(){
        request(iRequest.getUser(), new DataCall<UserInfoEntity>() {
            @Override
            public void success(UserInfoEntity data) {
                // Any non-zero code returns here, so userName, userInfo and nickname keep their
                // previous values.
                if (data.getCode() != 0) {
                    ToastUtil.showLongToast(data.getMsg());
                    return;
                }
                // userName is set before userInfo is published, so an observer of userInfo that
                // then calls genUserSig sends the new name.
                userName.set(String.valueOf(data.getData().getUserName()));
                userInfo.setValue(data);
                nickname.set(data.getData().getNickname());
            }
        });
    }
    //获取会员金币
    public void getIntegral(){
        request(iRequest.integral(), entity -> {
            // Code 2 is handled silently, with no toast, and both fields keep their old values;
            // any other non-zero code shows the message.
            if (entity.getCode() == 0) {
                // Two forms of the same amount: for example, data 120 gives the labelled display
                // text ending in 120, and the bare string "120".
                integral.set("会员金币:"+entity.getData());
                integral1.set(""+entity.getData());
            }else if (entity.getCode() == 2){
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //获取乐惠卡积分
    public void point(){
        request(iRequest.point(), entity -> {
            // Unlike getIntegral and parenting, every non-zero code here, including 2, shows a
            // toast.
            if (entity.getCode() == 0) {
                point.set(String.valueOf(entity.getData()));
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //育儿金币
    public void parenting(){
        request(iRequest.parenting(), entity -> {
            // Code 2 leaves parent untouched with no toast, as in getIntegral.
            if (entity.getCode() == 0) {
                parent.set(String.valueOf(entity.getData()));
            }else if (entity.getCode() == 2){
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //我的订单
    public void countMyOrder(){
        // The three count methods differ only in this state value (1, 2 or 3) and in the LiveData
        // they publish to.
        HashMap<String,Object>map=new HashMap<>();
        map.put("state",1);
        request(iRequest.countMyOrder(map), entity -> {
            if (entity.getCode() == 0) {
                countMyOrder.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //我的订单
    public void countMyOrder2(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("state",2);
        request(iRequest.countMyOrder(map), entity -> {
            if (entity.getCode() == 0) {
                countMyOrder2.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //我的订单
    public void countMyOrder3(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("state",3);
        request(iRequest.countMyOrder(map), entity -> {
            if (entity.getCode() == 0) {
                countMyOrder3.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //客服
    public void getCallId(){
        // The whole reply entity is published, not just its data, so observers read whichever
        // fields they need.
        request(iRequest.getCallId(), entity -> {
            if (entity.getCode() == 0) {
                callId.setValue(entity);
            } else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //获取会话信息
    public void genUserSig(){
        HashMap<String,Object>map=new HashMap<>();
        // userName is read at call time; before getUser succeeds it is still null, and null is
        // what goes into the map.
        map.put("userName",userName.get());
        request(iRequest.genUserSig(map), entity -> {
            Log.e("sssssss","sssssssssssss");
            // On success userSig is set before userSigSuccess fires, so an observer of the flag
            // can read the signature directly.
            if (entity.getCode() != 0) {
                ToastUtil.showLongToast(entity.getMsg());
                return;
            }
            userSig.set(entity.getData());
            userSigSuccess.setValue(true);
        });
    }
}
