/*
 * Loads a shop's commodity list. getRecommendList sends shopId, an optional commodity name and
 * paging values, then publishes the RecommendEntity when its status is 0 and toasts its message
 * otherwise. This response type is checked with getStatus and getMessage rather than getCode and
 * getMsg.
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
import java.util.Map;

public class ShopGoodsViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> shopId = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();
    public ObservableField<String> commodityName = new ObservableField<>();
    public MutableLiveData<RecommendEntity> recommendList = new MutableLiveData<>();
    @Override
    protected void create() {
        super.create();
    }

    public void getRecommendList(){
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId.get());
        map.put("commodityName", commodityName.get() == null ? "" : commodityName.get());
        // The page key is fixed at 10 and rows is page times 10, so page 3 sends page=10 and
        // rows=30. page must be non-null, because unboxing null for the multiplication throws
        // NullPointerException.
        map.put("page", 10);
        map.put("rows", page.get() * 10);
        request(iRequest.getCommodityList(map), new DataCall<RecommendEntity>() {
            @Override
            public void success(RecommendEntity entity) {
                if (entity.getStatus() == 0) {
                    recommendList.setValue(entity);
                } else {
                    ToastUtil.showLongToast(entity.getMessage());
                }
            }
        });
    }
}
