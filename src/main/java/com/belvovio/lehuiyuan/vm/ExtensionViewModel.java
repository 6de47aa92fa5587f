/*
 * Fetches the current user as soon as the model is created and publishes the entity in userInfo.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;

public class ExtensionViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<UserInfoEntity> userInfo = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
        getUser();
    }

    public void getUser(){
        // The entity is published as received, with no check of its result code.
        request(iRequest.getUser(), entity -> userInfo.setValue(entity));
    }

}
