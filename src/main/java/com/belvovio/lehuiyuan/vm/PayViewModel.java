/*
 * Backs the payment page. create selects type 2 and loads the card point balance into allprice.
 * The screen sets orderNumbers, and onCheckedChanged reports the chosen radio id through cId. The
 * WeChat and Alipay calls publish the raw reply for the screen to act on, while the wallet and
 * member-coin calls finish the page themselves after a zero code.
 */
package com.belvovio.lehuiyuan.vm;

import android.widget.RadioGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.AliPayEntity;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.PayResultEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class PayViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> orderNumbers = new ObservableField<>();
    /**
     * Holds the raw view id of the checked radio button, not a pay type.
     */
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    //返回微信支付信息
    public MutableLiveData<PayResultEntity> payResult = new MutableLiveData<>();
    //返回钱包支付信息
    public MutableLiveData<SuccessEntity> walletPayResult = new MutableLiveData<>();
    public ObservableField<String> allprice = new ObservableField<>();
    //返回阿里支付信息
    public MutableLiveData<AliPayEntity> aliPayResult = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        // type defaults to 2 here and is sent by rechargeWX, rechargeWallet and rechargeAliPay,
        // but not by integralPay.
        type.set(2);
        point();
    }

    //选择支付方式
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        cId.setValue(checkedId);
    }

    //微信支付
    public void rechargeWX(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumbers",orderNumbers.get());
        map.put("type",type.get());
        request(iRequest.productPay(map), new DataCall<PayResultEntity>() {
            @Override
            public void success(PayResultEntity data) {
                // Published whatever the code, so the observer must check the code before starting
                // a payment.
                payResult.setValue(data);
            }
        });
    }

    //钱包支付
    public void rechargeWallet(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumbers",orderNumbers.get());
        map.put("type",type.get());
        request(iRequest.integralPay(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0){
                    ToastUtil.showLongToast("兑换成功");
                    // forResult first, so PayActivity sets result 88 before the page closes.
                    forResult.setValue(null);
                    finish();
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
    //会员金币支付
    public void integralPay(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumbers",orderNumbers.get());
        // The type is fixed at 4 whatever the type field holds, and unlike rechargeWallet, no
        // forResult is set before finish.
        map.put("type",4);
        request(iRequest.integralPay(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode() == 0){
                    ToastUtil.showLongToast("兑换成功");
                    finish();
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //获取乐惠卡积分
    public void point(){
        request(iRequest.point(), entity -> {
            if (entity.getCode() == 0) {
                // Stores the balance as text, for example data 300 gives "300".
                allprice.set(String.valueOf(entity.getData()));
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
    //阿里支付
    public void rechargeAliPay(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("orderNumbers",orderNumbers.get());
        map.put("type",type.get());
        request(iRequest.productAliPay(map), new DataCall<AliPayEntity>() {
            @Override
            public void success(AliPayEntity data) {
                // Like payResult, this is published without checking the code.
                aliPayResult.setValue(data);
            }
        });
    }
}
