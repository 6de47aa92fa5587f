/*
 * Searches commodities by name and publishes the returned results in recommendList, or shows the
 * server message when the status is non-zero.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.RecommendEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class GoodsListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> page = new ObservableField<>();
    public ObservableField<String> commodityName = new ObservableField<>();
    public MutableLiveData<RecommendEntity> recommendList = new MutableLiveData<>();

    public void getRecommendList(){
        HashMap<String, Object> map = new HashMap<>();
        // A null search name is sent as an empty string, so the key is always present.
        map.put("commodityName",commodityName.get()==null?"":commodityName.get());
        map.put("page",10);
        // page must be set first, since its value is unboxed for the multiplication; with page 3
        // the request carries page 10 and rows 30.
        map.put("rows",page.get()*10);
        request(iRequest.getCommodityList(map), new DataCall<RecommendEntity>() {
            @Override
            public void success(RecommendEntity data) {
                if (data.getStatus()==0){
                    recommendList.setValue(data);
                }else {
                    ToastUtil.showLongToast(data.getMessage());
                }
            }
        });


    }

}
