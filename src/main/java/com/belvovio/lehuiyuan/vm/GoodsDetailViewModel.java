/*
 * Loads one commodity's details by its shop commodity code and exposes both the whole entity and
 * its name for binding. A non-zero status shows the server message instead.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.GoodsDetailEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class GoodsDetailViewModel extends WDViewModel<IRequest> {
    public ObservableField<String> shopCommodityCode = new ObservableField<>();
    public ObservableField<String> commodityName = new ObservableField<>();
    public MutableLiveData<GoodsDetailEntity> goodsDetailData = new MutableLiveData<>();


    public void getGoodsDetail(){
        HashMap<String, Object> map = new HashMap<>();
        // shopCommodityCode must be set before the call, because a null code is still put into the
        // map unchanged.
        map.put("shopCommodityCode",shopCommodityCode.get());
        request(iRequest.getCommodityDetail(map), new DataCall<GoodsDetailEntity>() {
            @Override
            public void success(GoodsDetailEntity data) {
                if (data.getStatus()==0){
                    goodsDetailData.setValue(data);
                    // The name is copied into an observable field so layouts can bind it directly,
                    // while goodsDetailData carries the full entity.
                    commodityName.set(data.getData().getCommodityName());
                }else {
                    ToastUtil.showLongToast(data.getMessage());
                }
            }
        });
    }
}
