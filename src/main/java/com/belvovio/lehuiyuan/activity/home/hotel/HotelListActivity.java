/*
 * Hosts a titled screen of three tabs in a ViewPager, each tab being a HotelFragment built for one
 * type. The title comes from the "name" extra, and the title bar's left button closes the screen.
 */
package com.belvovio.lehuiyuan.activity.home.hotel;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.Find_tab_Adapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityHotelListBinding;
import com.belvovio.lehuiyuan.vm.HotelListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelListActivity extends WDActivity<HotelListViewModel, ActivityHotelListBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        binding.titlebar.setTitle(getIntent().getStringExtra("name"));
        // tabs and status_type are parallel arrays read by the same index, so they need equal
        // length; for example, tab 0 pairs with type 1.
        for (int i = 0; i < tabs.length; i++) {
            binding.tabs.addTab(binding.tabs.newTab().setText(tabs[i]));
            fragmentList.add(HotelFragment.getInstance(status_type[i]));
        }
        // setupWithViewPager clears the tabs added in the loop and rebuilds them from this
        // adapter, so the labels shown come from the list passed here.
        Find_tab_Adapter adapter = new Find_tab_Adapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabs));
        binding.vpPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.vpPager);
    }

    String[] tabs = {"酒店","宾馆", "景点"};
    int[] status_type = {1, 2,3};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_list;
    }

    private List<Fragment> fragmentList = new ArrayList<>();

}
