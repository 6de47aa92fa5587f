/*
 * A screen for adding a child, with no behaviour of its own; it binds the activity_add_child
 * layout to an AddChildViewModel through the WDActivity base, and initView adds no setup.
 */
package com.belvovio.lehuiyuan.activity.mine.member;

import android.os.Bundle;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAddChildBinding;
import com.belvovio.lehuiyuan.vm.AddChildViewModel;

public class AddChildActivity extends WDActivity<AddChildViewModel, ActivityAddChildBinding> {


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_child;

    }

}
