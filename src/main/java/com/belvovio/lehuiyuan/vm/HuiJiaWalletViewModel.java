/*
 * Holds one point balance and pages through its record list for a wallet page. create() fetches
 * the balance at once, but the list waits for listPoint(). listPoint() reads the page field when
 * it is called, so the caller must set page first and decide whether to append or replace the rows
 * from pointList. A server error in either call shows the server message and leaves the fields
 * unchanged.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.PointListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class HuiJiaWalletViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> point = new ObservableField<>();//惠积分
    public MutableLiveData<PointListEntity> pointList = new MutableLiveData<>();//惠积分记录列表
    /**
     * listPoint() sends this page number as it stands; this class never changes it.
     */
    public ObservableField<Integer> page = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        point();
    }

    //惠积分
    public void point() {
        request(iRequest.point(), data -> {
            if (data.getCode() == 0) {
                point.set(String.valueOf(data.getData()));
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        });
    }

    //惠积分记录列表
    public void listPoint() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page.get());
        // limit comes from the shared Constant.pagedata, so every paged list in these view models
        // asks for the same page size.
        params.put("limit", Constant.pagedata);
        request(iRequest.listPoint(params), new DataCall<PointListEntity>() {
            @Override
            public void success(PointListEntity data) {
                if (data.getCode() == 0) {
                    pointList.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
}
