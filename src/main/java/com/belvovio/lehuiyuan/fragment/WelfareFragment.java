package com.belvovio.lehuiyuan.fragment;

import android.os.Bundle;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentWelfareBinding;
import com.belvovio.lehuiyuan.vm.WelfareViewModel;

/**
 * 公益：the fourth home tab. Its view model loads selectCharityCopy on create; the result is not
 * shown anywhere yet, so the page is layout only.
 */
public class WelfareFragment extends WDFragment<WelfareViewModel, FragmentWelfareBinding> {
    @Override
    protected WelfareViewModel initFragViewModel() {
        // Only the view model is supplied here; the base class decides when it is created and
        // bound to the layout.
        return new WelfareViewModel();
    }

    /**
     * Left empty: the tab shows only what the layout inflates, so nothing is bound or set up after
     * inflation.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }
}
