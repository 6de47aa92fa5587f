/*
 * Fetches first-level categories. listCategory sends level 1 with the current state and posts the
 * entity to categoryList when the code is 0. create fetches nothing, so the screen calls
 * listCategory itself after setting state.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CategoryListEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;

public class AllCategoryViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<CategoryListEntity> categoryList=new MutableLiveData<>();
    public ObservableField<Integer> state=new ObservableField<>();
    @Override
    protected void create() {
        super.create();
    }
    public void listCategory(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("level",1);
        // An unset state is put into the map as null.
        map.put("state",state.get());
        request(iRequest.listCategory(map), new DataCall<CategoryListEntity>() {
            @Override
            public void success(CategoryListEntity result) {
                if (result.getCode()==0){
                    categoryList.setValue(result);
                }else {
                    ToastUtil.showLongToast(result.getMsg());
                }
            }
        });
    }
}
