/*
 * Requests the family member list as soon as the view model is created. It sends an access token
 * and a family code read from preferences. A reply with a non-zero status shows the server
 * message; on status 0 this class does nothing more.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.DataCall;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.FamilyMemberListEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MemberViewModel extends WDViewModel<IRequest> {
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    @Override
    protected void create() {
        getFamilyMemberList();
    }

    /**
     * 家庭成员列表查询
     */
    public void getFamilyMemberList() {
        Map<String, Object> params = new HashMap<>();
        // Both values are read from preferences at request time, so they must already be stored
        // under these keys; nothing in this class writes them.
        params.put("accessToken", PreferencesUtils.getString(WDApplication.getContext(), "accessToken"));
        params.put("familyCode", PreferencesUtils.getString(WDApplication.getContext(), "familyCode"));
        request(iRequest.getFamilyMemberList(params), new DataCall<FamilyMemberListEntity>() {
            @Override
            public void success(FamilyMemberListEntity data) {
                if (data.getStatus() != 0) {
                    ToastUtil.showLongToast(data.getMessage());
                }

            }
        });

    }

}
