/*
 * Hosts the home screen: a four-tab ViewPager whose pages are HJShopFragment, LHYShopFragment,
 * JFShopFragment and WelfareFragment, plus a search box and a city label. Selecting a tab records
 * a numeric type that the search button passes on. Selecting the second tab also reads a stored
 * permission flag and either shows an explanation dialog, shows a no-location text, or starts a
 * location fix. requestPermissions writes that flag, and the location listener or getErrorList
 * then pushes coordinates into the LHY shop view model, resets its page to 1 and reloads its
 * supplier list. The last resolved district is saved in preferences and read back as the city text
 * by initView.
 */
package com.belvovio.lehuiyuan.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.search.SearchListActivity;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.databinding.FragmentHomeBinding;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.vm.HomeViewModel;
import com.belvovio.lehuiyuan.vm.LHYShopViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class HomeFragment extends WDFragment<HomeViewModel,FragmentHomeBinding> {

    /**
     * Tab icons, indexed by tab position; TAB_TITLES and TAB_FRAGMENTS are indexed the same way,
     * so all three must keep the same length and order, and COUNT, taken from this array, is the
     * page count the adapter reports.
     */
    private final int[] TAB_IMGS = {
            R.mipmap.home_shop1,
            R.mipmap.home_shop2,
            R.mipmap.home_shop3,
            R.mipmap.home_shop4
    };
    private final int COUNT = TAB_IMGS.length;
    private final int[] TAB_TITLES = {
            R.string.home_shop1,
            R.string.home_shop2,
            R.string.home_shop3,
            R.string.home_shop4
    };
    int page;
    /**
     * Search type sent with the search intent, set from the selected tab: tab 0 gives 1, tab 1
     * gives 3, tab 2 gives 2 and tab 3 gives 88.
     */
    int type;
    private MyViewPagerAdapter mAdapter;
    HJShopFragment hjShopFragment;
    JFShopFragment jfShopFragment;
    WelfareFragment welfareFragment;
    LHYShopFragment lhyShopFragment;
    /**
     * Current location client; getLocation replaces it on each call and onDestroy releases it.
     */
    public AMapLocationClient mLocationClient = null;
    ViewPager viewPager;
    Fragment[] TAB_FRAGMENTS;
    /**
     * City text read from preferences at startup; the location listener writes each new district
     * back under the same "district" key.
     */
    String district;

    @Override
    protected HomeViewModel initFragViewModel() {
        return new HomeViewModel();
    }

    @Override
    protected void initView(Bundle bundle) {
        // Falls back to the default label when no district has been stored yet, for example on
        // first launch.
        district = PreferencesUtils.getString(WDApplication.getContext(),"district","获取定位");
        Log.e("initView","district--"+district);
        viewModel.city.set(district);
        // Explanation dialog shown before asking for location permission; it is shown only from
        // the second tab's branch, and choosing any item position other than -1 starts the
        // permission request.
        AlertView mAlertView = new AlertView("位置权限使用说明", "根据你的位置为你获取周边线下商店",
                null, new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                if (position!=-1){
                    requestPermissions();
                }
            }
        }).setCancelable(true);

        // Matches the type of tab 0, which is selected when the tabs are created; the selection
        // listener is added only after that, so the first tab's type must be set here.
        type=1;
        hjShopFragment=new HJShopFragment();
        lhyShopFragment=new LHYShopFragment();
        jfShopFragment=new JFShopFragment();
        welfareFragment=new WelfareFragment();
        TAB_FRAGMENTS = new Fragment[]{hjShopFragment, lhyShopFragment, jfShopFragment,welfareFragment};
        // Each page's view model is registered with the home view model before the pages are
        // attached to the pager.
        viewModel.addFragViewModel(hjShopFragment.getFragViewModel());
        viewModel.addFragViewModel(lhyShopFragment.getFragViewModel());
        viewModel.addFragViewModel(jfShopFragment.getFragViewModel());
        viewModel.addFragViewModel(welfareFragment.getFragViewModel());
        mAdapter = new MyViewPagerAdapter(getChildFragmentManager(), getActivity());
        // A limit equal to the page count keeps every page's view in place once it is created, so
        // switching tabs does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(COUNT);
        binding.viewpager.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom icon-and-title views
        // can only be applied after this call.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            binding.tablayout.getTabAt(i).setCustomView(mAdapter.getTabView(i));
        }


        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("Mian","tab--1--"+tab.getPosition());
                if (tab.getPosition()==0) {
                    type=1;
                }else if (tab.getPosition()==2){
                    type=2;
                }else if (tab.getPosition()==1){
                    type=3;
                    // Stored decision from requestPermissions: 1 after a grant, 2 after a denial;
                    // -1 or 0 leads to the explanation dialog instead.
                    isShowView = PreferencesUtils.getInt(WDApplication.getContext(),"isShowView");

                    if (isShowView==-1||isShowView==0){
                        mAlertView.show();
                    }else {
                        if (isShowView==2){
                            binding.tvCity.setText("无法定位");
                        }else {
                            // Permission was granted earlier, so a fresh fix is requested each
                            // time this tab is selected.
                            getLocation();
                        }
                    }
                }else {
                    type=88;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("Mian","tab--2--"+tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("Mian","tab--3--"+tab.getPosition());

            }
        });

        // Passes the typed text and the current tab's type; an empty box sends an empty string.
        binding.tvSearch.setOnClickListener(view -> {
            Intent intent=new Intent(getContext(), SearchListActivity.class);
            intent.putExtra("productName",binding.etContent.getText().toString());
            intent.putExtra("type",type);
            startActivity(intent);
        });
        // Tapping the city label asks for permission directly, without showing the explanation
        // dialog first.
        binding.layCity.setOnClickListener(view -> {
            requestPermissions();
        });

    }
    int isShowView;
    /**
     * Serves the fragments built in initView from TAB_FRAGMENTS, so getItem returns the same
     * instance for a given position every time.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public MyViewPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }


        /**
         * Inflates a tab view with no parent and fills in the title and icon for that position;
         * the position must be below COUNT.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
            Log.e("HomeFragment","ssssssssssss");
            TextView tv = view.findViewById(R.id.tv_tab);
            tv.setText(TAB_TITLES[position]);
            ImageView img = view.findViewById(R.id.img_tab);
            img.setImageResource(TAB_IMGS[position]);
            return view;
        }

    }

    /**
     * Used when no real fix is available: puts fixed fallback coordinates into the home and LHY
     * view models, resets LHY paging to 1 in both the fragment and its view model, and reloads the
     * supplier list.
     */
    public void getErrorList(){
        viewModel.latitude.set(31.23136);
        viewModel.longitude.set(121.47004);
        lhyShopFragment.getFragViewModel().latitude.set(31.23136);
        lhyShopFragment.getFragViewModel().longitude.set(121.47004);
        lhyShopFragment.page=1;
        lhyShopFragment.getFragViewModel().page.set(1);
        lhyShopFragment.getFragViewModel().supplierList();
    }
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored entirely, so neither real nor fallback coordinates are
            // loaded for it.
            if ( null != amapLocation ) {
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getAddress();
                    amapLocation.getCity();

                    // Saved so that initView shows this district on the next start.
                    PreferencesUtils.putString(WDApplication.getContext(), "district", amapLocation.getDistrict());
                    binding.tvCity.setText(amapLocation.getDistrict());
                    viewModel.latitude.set(amapLocation.getLatitude());
                    viewModel.longitude.set(amapLocation.getLongitude());
                    // Also kept in static Constant fields, where code outside this fragment can
                    // read the coordinates.
                    Constant.Latitude= (amapLocation.getLatitude());
                    Constant.Longitude= (amapLocation.getLongitude());
                    lhyShopFragment.getFragViewModel().latitude.set(amapLocation.getLatitude());
                    lhyShopFragment.getFragViewModel().longitude.set(amapLocation.getLongitude());
                    // Paging is reset before the reload so the supplier list starts again from
                    // page 1 at the new position.
                    lhyShopFragment.page=1;
                    lhyShopFragment.getFragViewModel().page.set(1);
                    Log.e("Home","latitude=="+String.valueOf(lhyShopFragment.getFragViewModel().latitude.get()));
                    Log.e("Home","longitude=="+String.valueOf(lhyShopFragment.getFragViewModel().longitude.get()));

                    lhyShopFragment.getFragViewModel().supplierList();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo() + ", errorDetail"+amapLocation.getLocationDetail());
                    // Only error code 12 changes the city label; every error still loads the list
                    // at the fallback coordinates.
                    if (amapLocation.getErrorCode() == 12) {
                        binding.tvCity.setText("定位失败");
                    }
                    getErrorList();
                }
            }
        }
    };

    /**
     * A new client is created on every call and set up for a single high-accuracy fix. The
     * listener then receives exactly one result for each request; an earlier client is released
     * first.
     */
    public void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        try {
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }
    /**
     * Each emitted result writes the isShowView flag that the tab listener reads: a grant stores 1
     * and starts a fix, while both kinds of denial store 2 and load the fallback list.
     */
    private void requestPermissions(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result for each permission, so accept may run twice (once for
        // coarse, once for fine). With both granted, getLocation runs twice and the second call
        // releases the first client.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            getLocation();
                            PreferencesUtils.putInt(WDApplication.getContext(),"isShowView",1);
                            Log.e("MainActivity","isShowView--111-"+ PreferencesUtils.getInt(WDApplication.getContext(),"isShowView"));

                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                            PreferencesUtils.putInt(WDApplication.getContext(),"isShowView",2);
                            getErrorList();
                            Log.e("MainActivity","isShowView--222-"+PreferencesUtils.getInt(WDApplication.getContext(),"isShowView"));

                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            PreferencesUtils.putInt(WDApplication.getContext(),"isShowView",2);
                            // Only the never-ask-again path resets the city text to the default
                            // label.
                            viewModel.city.set("获取定位");
                            getErrorList();
                            Log.e("MainActivity","isShowView--333-"+PreferencesUtils.getInt(WDApplication.getContext(),"isShowView"));

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
