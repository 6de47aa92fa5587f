/*
 * Backs the main screen: a radio selection, available coupons, the app version check and claiming
 * a coupon. onCheckedChanged passes a RadioGroup's checked id to cId so observers can react to the
 * choice. Coupon and version replies come through separate LiveData fields. The coupon reply is
 * posted only when its status is 0 and it holds at least one item. createCoupon() sends the stored
 * user value as userId.
 */
package com.belvovio.lehuiyuan.vm;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CouponListEntity;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UpVersionEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MainViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<CouponListEntity> couponList = new MutableLiveData<>();
    public MutableLiveData<Integer> cId = new MutableLiveData<>();
    public MutableLiveData<Boolean> createCouponSuccsee = new MutableLiveData<>();
    public MutableLiveData<UpVersionEntity> upVersionData = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
    }

    /**
     * The signature matches RadioGroup's checked-change listener, so the method can be bound
     * straight from layout data binding.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        cId.setValue(checkedId);
    }

    //查询优惠券
    public void getCouponItemList() {
        request(iRequest.getCouponItemList(), new DataCall<CouponListEntity>() {
            @Override
            public void success(CouponListEntity data) {
                // This reply uses status and message instead of the code and msg used by the other
                // calls.
                if (data.getStatus() == 0) {
                    // A null or empty list returns without posting or showing a toast, so the
                    // observer keeps its previous value.
                    if (data.getData() == null || data.getData().size() <= 0) return;
                    couponList.setValue(data);//可领取优惠券
                } else {
                    ToastUtil.showLongToast(data.getMessage());
                }
            }
        });
    }

    //获取应用版本号
    public void getUpVersion() {
        request(iRequest.getUpVersion(), new DataCall<UpVersionEntity>() {
            @Override
            public void success(UpVersionEntity data) {
                // Posted whatever the reply holds; comparing versions is left to the observer.
                upVersionData.setValue(data);
            }
        });

    }

    //领取优惠券
    public void createCoupon() {
        Map<String, Object> params = new HashMap<>();
        // userId takes the value stored under "user", which login() saves as the phone number.
        params.put("userId", PreferencesUtils.getString(WDApplication.getContext(), "user"));
        request(iRequest.createCoupon(params), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
            }
        });
    }
}
