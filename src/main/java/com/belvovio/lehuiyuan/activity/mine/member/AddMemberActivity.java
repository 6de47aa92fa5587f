/*
 * A screen for adding a member, with no behaviour of its own; it binds the activity_add_member
 * layout to an AddMemberViewModel through the WDActivity base, and initView adds no setup.
 */
package com.belvovio.lehuiyuan.activity.mine.member;

import android.os.Bundle;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAddMemberBinding;
import com.belvovio.lehuiyuan.vm.AddMemberViewModel;

public class AddMemberActivity extends WDActivity<AddMemberViewModel, ActivityAddMemberBinding> {


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_member;

    }

}
