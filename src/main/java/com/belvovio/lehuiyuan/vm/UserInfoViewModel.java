/*
 * Backs a profile editor. On creation it shows the stored phone and loads the user's profile into
 * observable fields, an image upload replaces the avatar file name, and save() posts the edited
 * fields back. The avatar set by upLoadImg is what save() sends, so an upload must finish before
 * saving for it to take effect. A successful save fires forResult, toasts and finishes the screen.
 */
package com.belvovio.lehuiyuan.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.SuccessEntity;
import com.belvovio.lehuiyuan.entity.UploadBean;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<UserInfoEntity> userInfo = new MutableLiveData<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> sexName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public MutableLiveData<String> imgUrl = new MutableLiveData<>();
    public ObservableField<String> companyName = new ObservableField<>();
    public ObservableField<String> parkName = new ObservableField<>();

    @Override
    protected void create() {
        super.create();
        // The phone is read from local preferences under key "user" rather than from the profile
        // response, and it is set before getUser starts.
        phone.set(PreferencesUtils.getString(WDApplication.getContext(), "user"));
        getUser();
    }

    public void getUser() {
        request(iRequest.getUser(), new DataCall<UserInfoEntity>() {
            @Override
            public void success(UserInfoEntity entity) {
                if (entity.getCode() != 0) {
                    ToastUtil.showLongToast(entity.getMsg());
                    return;
                }
                // An empty or null sex leaves sex and sexName untouched; any non-empty value other
                // than "1" maps to 女, so "2" and "0" both show 女.
                if (!TextUtils.isEmpty(entity.getData().getSex())) {
                    sex.set(entity.getData().getSex());
                    //1男2女
                    sexName.set(entity.getData().getSex().equals("1") ? "男" : "女");
                }
                // Nickname and email are copied even when null, and userInfo is set last so its
                // observers see the fields already filled.
                nickname.set(entity.getData().getNickname());
                email.set(entity.getData().getEmail());
                userInfo.setValue(entity);
            }
        });
    }

    public void upLoadImg(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part img_upload_file = null;
        try {
            // The file name is URL-encoded before use, so "my photo.jpg" is sent as
            // "my+photo.jpg".
            img_upload_file = MultipartBody.Part.createFormData("img_upload_file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request(iRequest.upLoadImg(img_upload_file), new DataCall<UploadBean>() {
            @Override
            public void success(UploadBean uploadBean) {
                // Status is compared as the string "0"; any other status leaves avatar and imgUrl
                // unchanged with no toast.
                if ("0".equals(uploadBean.getStatus())) {
                    avatar.set(uploadBean.getMap().getFileName());
                    imgUrl.setValue(uploadBean.getMap().getFileName());
                }
            }
        });
    }

    public void save() {
        HashMap<String, Object> map = new HashMap<>();
        // Null fields are sent as empty strings so every key is present; the nickname key is
        // spelled nickName.
        map.put("avatar", avatar.get() == null ? "" : avatar.get());
        map.put("email", email.get() == null ? "" : email.get());
        map.put("nickName", nickname.get() == null ? "" : nickname.get());
        map.put("sex", sex.get() != null ? sex.get() : "");
        request(iRequest.editUser(map), new DataCall<SuccessEntity>() {
            @Override
            public void success(SuccessEntity entity) {
                if (entity.getCode() == 0) {
                    forResult.setValue(null);
                    ToastUtil.showLongToast("修改成功");
                    finish();
                } else {
                    ToastUtil.showLongToast(entity.getMsg());
                }
            }
        });

    }
}
