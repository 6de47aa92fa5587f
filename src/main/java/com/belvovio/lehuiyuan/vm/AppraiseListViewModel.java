/*
 * Loads one page of reviews for a product. The caller sets id and page, then calls
 * productAppraise. The page size always comes from Constant.pagedata. Each successful page
 * replaces shopAppraiseData whole, so appending pages is left to the observer.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.ShopAppraiseListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class AppraiseListViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer> id=new ObservableField<>();
    public ObservableField<Integer> page=new ObservableField<>();
    public MutableLiveData<ShopAppraiseListEntity> shopAppraiseData=new MutableLiveData<>();

    public void productAppraise(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId",id.get());
        map.put("limit",Constant.pagedata);
        // page is sent as given; nothing in this class advances it.
        map.put("page",page.get());
        request(iRequest.productAppraise(map), new DataCall<ShopAppraiseListEntity>() {
            @Override
            public void success(ShopAppraiseListEntity result) {
                if (result.getCode()==0){
                    shopAppraiseData.setValue(result);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
