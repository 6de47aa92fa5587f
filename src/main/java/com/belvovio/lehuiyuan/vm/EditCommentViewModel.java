/*
 * Uploads a picture as a multipart form and posts an edited evaluation as raw JSON text, both
 * through the inherited request helper. Results reach the screen through the public fields. A
 * successful upload publishes the stored file name in imgUrl, and a successful edit sets success
 * to true. A failed edit shows the server message as a toast.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UploadBean;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditCommentViewModel extends WDViewModel<IRequest> {

    public MutableLiveData<String> imgUrl = new MutableLiveData<>();
    public ObservableField<String> body1 = new ObservableField<>();
    public MutableLiveData<Boolean> success  = new MutableLiveData<>();


    public void upLoadImg(File file){
        // The whole file is sent as the body of one part named img_upload_file, and its name is
        // URL-encoded in UTF-8 first, so a name such as "a b.jpg" travels as "a+b.jpg".
        RequestBody headFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part headFileBody = null;
        try {
            headFileBody = MultipartBody.Part.createFormData("img_upload_file", URLEncoder.encode(file.getName(), "UTF-8"), headFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request(iRequest.upLoadImg(headFileBody), new DataCall<UploadBean>() {
            @Override
            public void success(UploadBean data) {
                // Status is compared as the string "0"; any other status leaves imgUrl unchanged
                // and shows nothing.
                if (("0").equals(data.getStatus())){
                    imgUrl.setValue(data.getMap().getFileName());
                }
            }
        });
    }

    public void editAppraise(){
        // The body is body1's text sent as it is, so the caller must fill body1 with the JSON for
        // the edit before calling.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1.get());
        request(iRequest.editAppraise(requestBody), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity data) {
                if (data.getCode()==0){
                    success.setValue(true);
                }else {
                    ToastUtil.showLongToast(data.getMsg());
                }
            }
        });
    }
}
