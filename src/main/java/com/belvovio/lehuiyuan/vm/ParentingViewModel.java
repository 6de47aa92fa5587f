/*
 * Shows the parenting coin balance and its paged history. create loads the balance at once through
 * parenting. listIntegral must be called by the screen after page is set, and it publishes each
 * page whole to integralList.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.IntegralEntity;
import com.belvovio.lehuiyuan.entity.ListIntegralEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class ParentingViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<ListIntegralEntity> integralList = new MutableLiveData<>();
    public ObservableField<String> integral = new ObservableField<>();
    public ObservableField<Integer> page = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        // Runs on creation, so the balance field fills without the screen asking; the history is
        // not loaded here.
        parenting();
    }
    //获取育儿金币流水
    public void listIntegral(){
        HashMap<String,Object>map=new HashMap<>();
        // If page was never set, null is put into the map as it is.
        map.put("page",page.get());
        map.put("limit",Constant.pagedata);
        request(iRequest.parentingDetail(map), new DataCall<ListIntegralEntity>() {
            @Override
            public void success(ListIntegralEntity data) {
                if (data.getCode() == 0) {
                    integralList.setValue(data);
                } else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }

    //育儿金币
    public void parenting(){
        request(iRequest.parenting(), entity -> {
            // Code 2 falls through silently and leaves integral unchanged; only other non-zero
            // codes show a toast.
            if (entity.getCode() == 0) {
                integral.set(String.valueOf(entity.getData()));
            }else if (entity.getCode() == 2){
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
}
