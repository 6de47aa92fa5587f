/*
 * Loads the charity content once when the view model is created and publishes it to liveData. The
 * callback publishes the entity it receives without checking any response code.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDFragViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.CharityEntity;

public class WelfareViewModel extends WDFragViewModel<IRequest> {
    public MutableLiveData<CharityEntity> liveData = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        selectCharityCopy();
    }

    public void selectCharityCopy() {
        request(iRequest.selectCharityCopy(), new DataCall<CharityEntity>() {
            @Override
            public void success(CharityEntity entity) {
                liveData.setValue(entity);
            }
        });

    }
}
