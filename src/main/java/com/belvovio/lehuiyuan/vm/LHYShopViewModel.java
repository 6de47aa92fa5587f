/*
 * Feeds a merchant page: a banner list fetched in create() and a supplier list fetched page by
 * page on demand. supplierList() sends page, the shared page size, a fixed isOwn value and the
 * current coordinates. Missing coordinates are sent as empty strings rather than left out. The
 * supplier reply goes to supplierList whatever its code, while the banner call filters out
 * failures and shows their message here.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.BannerEntity;
import com.belvovio.lehuiyuan.entity.SupplierListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LHYShopViewModel extends WDFragViewModel<IRequest> {
    /**
     * Read by supplierList(). It may stay null if no location is set, in which case an empty
     * string is sent.
     */
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<Double> latitude = new ObservableField<>();
    public MutableLiveData<SupplierListEntity> supplierList = new MutableLiveData<>();
    public ObservableField<Integer> page = new ObservableField<>();
    //乐惠源广告
    public MutableLiveData<BannerEntity> banner = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        getBanner();
    }

    //乐惠源商家列表
    public void supplierList() {
        Map<String, Object> params = new HashMap<>();
        params.put("isOwn", 1);
        params.put("page", page.get());
        params.put("limit", Constant.pagedata);
        // Double.toString turns 113.5 into "113.5". A null coordinate becomes "", so the key is
        // always present.
        params.put("longitude", longitude.get() == null ? "" : longitude.get().toString());
        params.put("latitude", latitude.get() == null ? "" : latitude.get().toString());
        request(iRequest.listSupplier(params), data -> {
            // 非 0 也交给页面：它结束加载、退回页码并提示
            supplierList.setValue(data);

        });
    }

    //获取轮播
    public void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // First page of up to 10 banners of type 2, a larger batch than the points shop asks for.
        params.put("limit", 10);
        params.put("page", 1);
        params.put("type", 2);
        request(iRequest.banner(params), new DataCall<BannerEntity>() {
            @Override
            public void success(BannerEntity data) {
                if (data.getCode() == 0) {
                    banner.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
}
