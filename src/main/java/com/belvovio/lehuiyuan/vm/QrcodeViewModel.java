/*
 * Loads a QR code string for type 1 as soon as the model is created and publishes it through
 * qrcodeDate. A non-zero response code shows the server message instead.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class QrcodeViewModel extends WDViewModel<IRequest> {
    public ObservableField<Integer>type=new ObservableField<>();
    public MutableLiveData<String> qrcodeDate=new MutableLiveData<>();

    /**
     * Sets type before calling qrcode so that the first request carries 1 rather than null.
     */
    @Override
    protected void create() {
        super.create();
        type.set(1);
        qrcode();
    }

    public void qrcode(){
        Map<String,Object>map=new HashMap<>();
        map.put("type",type.get());
        // On success only the entity's data string is published, not the whole entity.
        request(iRequest.qrcode(map),entity -> {
            if (entity.getCode()==0){
                qrcodeDate.setValue(entity.getData());
            }else {
                ToastUtil.showLongToast(entity.getMsg());
            }
        });
    }
}
