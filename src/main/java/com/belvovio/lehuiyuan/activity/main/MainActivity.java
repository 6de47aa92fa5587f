/*
 * Hosts the app's five bottom-tab screens in one container and switches between them by hiding and
 * showing fragments rather than replacing them, so each keeps its state. Tab clicks arrive through
 * the view model's cId LiveData. Three tabs need a stored token; without one they go through
 * LoginActivity, whose result comes back in onActivityResult to pick the tab. On start it asks the
 * view model for version data and shows an update popup when the remote Android version compares
 * newer than the installed one. It also holds one-shot location handling that feeds the home
 * fragment's view model and static Constant fields, a coupon popup, window dimming used by both
 * popups, and a press-back-twice exit.
 */
package com.belvovio.lehuiyuan.activity.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.adapter.CouponListAdapter;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.databinding.ActivityMainBinding;
import com.belvovio.lehuiyuan.entity.CouponListEntity;
import com.belvovio.lehuiyuan.entity.LocationEvent;
import com.belvovio.lehuiyuan.entity.RefreshStatusEvent;
import com.belvovio.lehuiyuan.entity.UpVersionEntity;
import com.belvovio.lehuiyuan.fragment.CartFragment;
import com.belvovio.lehuiyuan.fragment.HomeFragment;
import com.belvovio.lehuiyuan.fragment.MineFragment;
import com.belvovio.lehuiyuan.fragment.NewsFragment;
import com.belvovio.lehuiyuan.fragment.ShopFragment;
import com.belvovio.lehuiyuan.utils.AppManager;
import com.belvovio.lehuiyuan.utils.MyDialog;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.HomeViewModel;
import com.belvovio.lehuiyuan.vm.MainViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends WDActivity<MainViewModel, ActivityMainBinding> {
    /**
     * The fragment currently visible in R.id.container. showFragment hides this one before showing
     * the next, so it must always point at an added fragment; it starts as homeFragment.
     */
    private Fragment currentFragment;
    //五个Fragment
    private HomeFragment homeFragment;
    private ShopFragment shopFragment;
    private MineFragment mineFragment;
    private NewsFragment newsFragment;
    private CartFragment cartFragment;
    public AMapLocationClient mLocationClient = null;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is 0 until the
     * first press, so the first press always shows the toast.
     */
    private long mExitTime;
    MyDialog mMyDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
    /**
     * popupWindow holds the coupon dialog and upPopupWindow holds the update dialog; they are
     * tracked separately, so dismissing one leaves the other alone.
     */
    PopupWindow popupWindow,upPopupWindow;
    /**
     * Permission outcome stored by requestPermissions: 1 after location was granted, 2 after it
     * was refused. It is read once at startup and only logged.
     */
    int isShowView;
    String localVersion;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The AMap privacy show and agree flags are set first, before any AMapLocationClient is
        // constructed in getLocation.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.  updatePrivacyAgree(this,true);
        isShowView = PreferencesUtils.getInt(WDApplication.getContext(), "isShowView");
        localVersion = MyUtils.getLocalVersionName(this);
        // Starts the version request. The answer arrives through upVersionData, observed further
        // down, and LiveData hands its latest value to that observer once it is active.
        viewModel.getUpVersion();
        //添加到Stack中
        AppManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // All five fragments are created up front so their view models can be registered with
        // MainViewModel. Only homeFragment is added to the container now; each of the others is
        // added the first time showFragment reaches it.
        homeFragment = new HomeFragment();
        shopFragment = new ShopFragment();
        newsFragment = new NewsFragment();
        cartFragment = new CartFragment();
        mineFragment = new MineFragment();
        viewModel.addFragViewModel(homeFragment.getFragViewModel());
        viewModel.addFragViewModel(shopFragment.getFragViewModel());
        viewModel.addFragViewModel(newsFragment.getFragViewModel());
        viewModel.addFragViewModel(cartFragment.getFragViewModel());
        viewModel.addFragViewModel(mineFragment.getFragViewModel());
        currentFragment = homeFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, homeFragment)
                .show(homeFragment)
                .commit();
        // Maps the checked tab id to a fragment and a status bar style. Without a token, the shop,
        // news and ticket tabs open LoginActivity with request code 88 and a logout extra of 1, 2
        // or 3 naming the tab to open after login. The mine tab skips the token check.
        viewModel.cId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                    if(integer == R.id.home_btn){
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.white)
                                .init();
                        showFragment(homeFragment);
                    }else if(integer == R.id.shop_btn){
                        // 未登录时先跳转登录，登录结果在onActivityResult中切换页面
                        if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
                            startActivityForResult(new Intent(MainActivity.this, LoginActivity.class).putExtra("logout",1),88);
                        }else {
                            ImmersionBar.with(MainActivity.this)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(true)
                                    .statusBarColor(R.color.white)
                                    .init();
                            showFragment(shopFragment);
                        }

                    }else if(integer == R.id.news_btn){
                        if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
                            startActivityForResult(new Intent(MainActivity.this, LoginActivity.class).putExtra("logout",2),88);
                        }else {
                            ImmersionBar.with(MainActivity.this)
                                    .statusBarDarkFont(false)
                                    .fitsSystemWindows(true)
                                    .statusBarColor(R.color.red)
                                    .init();
                            showFragment(newsFragment);
                        }
                    }else if(integer == R.id.ticket_btn){
                        if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
                            startActivityForResult(new Intent(MainActivity.this, LoginActivity.class).putExtra("logout",3),88);
                        }else {
                            ImmersionBar.with(MainActivity.this)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(true)
                                    .statusBarColor(R.color.white)
                                    .init();
                            showFragment(cartFragment);
                        }
                    }else if(integer == R.id.mine_btn){
                        // Each time this tab is chosen a RefreshStatusEvent is posted so
                        // subscribers can refresh, and the status bar switches to light icons on
                        // orange.
                        showFragment(mineFragment);
                        EventBus.getDefault().post(new RefreshStatusEvent(""));
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(false)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.colorOrange)
                                .init();
                    }
            }
        });
        viewModel.couponList.observe(this, new Observer<CouponListEntity>() {
            @Override
            public void onChanged(CouponListEntity data) {

            }
        });

        // When a coupon is created successfully the coupon popup closes; dismissPopWindow does
        // nothing if that popup is not showing.
        viewModel.createCouponSuccsee.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                dismissPopWindow();
            }
        });

        Log.e("MianActivity","isShowView==="+isShowView);

        viewModel.upVersionData.observe(this, new Observer<UpVersionEntity>() {
            @Override
            public void onChanged(UpVersionEntity data) {

                // The dot-separated parts are compared as numbers, so "1.10" is newer than "1.9".
                // A null getAndroid() or a null localVersion would throw here.
                if(isNewer(data.getAndroid(), localVersion)){
                    // Shows at most one update popup at a time, because upPopupWindow returns
                    // early while one is already showing.
                    upPopupWindow();
                }

            }
        });

    }

    /** 版本号按点分段逐段比较数字，缺的段按 0 算 */
    private static boolean isNewer(String version, String local) {
        // Walks as many segments as the longer string has and returns at the first difference. For
        // "1.10" against "1.9", 1 equals 1 and then 10 > 9 gives true. For "2.0" against "2" every
        // segment matches, so the result is false. Each segment must be a plain integer, or
        // Integer.parseInt throws NumberFormatException.
        String[] v = version.split("\\."), l = local.split("\\.");
        for (int i = 0; i < Math.max(v.length, l.length); i++) {
            int a = i < v.length ? Integer.parseInt(v[i]) : 0;
            int b = i < l.length ? Integer.parseInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    /**
     * Hides the current fragment and shows the target in one transaction, adding the target first
     * if it has never been added. Asking for the fragment already shown does nothing. Fragments
     * are never removed, so each keeps its views and state between switches.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The hide must use the old currentFragment, so it runs before the field is
            // reassigned.
            fragmentTransaction.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                fragmentTransaction
                        .add(R.id.container, fragment)
                        .show(fragment)
                        .commit();
            } else {
                fragmentTransaction
                        .show(fragment)
                        .commit();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 100 only the home button is set checked; this branch makes no showFragment
        // call.
        if (requestCode == 100&&resultCode == RESULT_OK) {
            binding.homeBtn.setChecked(true);
        }else if (requestCode == 88&&resultCode == RESULT_OK) {
            // Reads the logout extra from the result intent: 1 selects shop, 2 news and 3 the
            // ticket tab's cartFragment. Any other value, including the default 0 when the extra
            // is absent, falls back to home.
            int tab = data.getIntExtra("logout", 0);
            Log.e("onActivityResult","data=="+data.getIntExtra("logout", 0));
            if(tab == 1){
                showFragment(shopFragment);
                binding.shopBtn.setChecked(true);
            }else if(tab == 2){
                showFragment(newsFragment);
                binding.newsBtn.setChecked(true);
            } else if(tab == 3){
                showFragment(cartFragment);
                binding.ticketBtn.setChecked(true);
            }else {
                showFragment(homeFragment);
                binding.homeBtn.setChecked(true);
            }
        }
    }


    /**
     * 开始定位。
     */
    public void getLocation() {
        // The client is built inside try because its constructor is declared to throw; on failure
        // the stack trace is printed.
        try {
            mLocationClient = new AMapLocationClient(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Receives the one-shot location fix, and a null location is ignored. Error code 0 means
     * success: the district, longitude and latitude go into the home fragment's view model and the
     * static Constant fields, and a LocationEvent with flag 1 is posted on the default EventBus.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    String address = amapLocation.getAddress();
                    String city = amapLocation.getCity();
                    homeFragment.getFragViewModel().city.set(amapLocation.getDistrict());
                    homeFragment.getFragViewModel().longitude.set(amapLocation.getLongitude());
                    homeFragment.getFragViewModel().latitude.set( amapLocation.getLatitude());
                    Constant.Latitude = amapLocation.getLatitude();
                    Constant.Longitude = amapLocation.getLongitude();
                    EventBus.getDefault().post(new LocationEvent(amapLocation.getLongitude(),amapLocation.getLatitude(),1));
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo() +", errorDetail"+ amapLocation.getLocationDetail());
                    // Error code 12 gets one failure label and every other code gets another. In
                    // both cases the home view model receives the fixed coordinates below, while
                    // Constant and the event bus are left unchanged.
                    if(amapLocation.getErrorCode() == 12){
                        homeFragment.getFragViewModel().city.set("定位失败");
                    }else {
                        homeFragment.getFragViewModel().city.set("无法定位");
                    }
                    homeFragment.getFragViewModel().latitude.set(31.23136);
                    homeFragment.getFragViewModel().longitude.set(121.47004);

                }
            }
        }
    };
    String district;
    /**
     * Requests coarse and fine location together. requestEach emits one Permission per entry, so
     * accept runs once for each and getLocation runs once per granted permission.
     */
    private void requestPermissions() {
        RxPermissions permission = new RxPermissions(this);
        permission.requestEach(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
            @Override
            public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                if (permission.granted) {
                    getLocation();
                    PreferencesUtils.putInt(WDApplication.getContext(), "isShowView", 1);
                    Log.e("MainActivity","isShowView--111-"+PreferencesUtils.getInt(WDApplication.getContext(), "isShowView"));
                }else if (permission.shouldShowRequestPermissionRationale) {
                    PreferencesUtils.putInt(WDApplication.getContext(), "isShowView", 2);
                    Log.e("MainActivity","isShowView--222-"+PreferencesUtils.getInt(WDApplication.getContext(), "isShowView"));
                } else {
                    PreferencesUtils.putInt(WDApplication.getContext(), "isShowView", 2);
                    homeFragment.getFragViewModel().city.set("无法定位");

                    Log.e("MainActivity","isShowView--333-"+PreferencesUtils.getInt(WDApplication.getContext(), "isShowView"));
                }
            }
        });
    }

    private void upPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_update_dialog_custom, null);
        // Keeps a second update popup from opening while one is showing; the layout is already
        // inflated, so the early return just discards that view.
        if(upPopupWindow!=null&&upPopupWindow.isShowing()) return;
        upPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView close = contentView.findViewById(R.id.img_close);
        TextView tvUpdate = contentView.findViewById(R.id.btn_update_sure);
        close.setOnClickListener(v -> {
            if(upPopupWindow!=null&&upPopupWindow.isShowing()){
                upPopupWindow.dismiss();
            }
        });
        // Opens the store page for this package through a market URI; the popup itself stays open.
        tvUpdate.setOnClickListener(v -> {
            Uri uri = Uri.parse("market://details?id=" + "com.belvovio.lehuiyuan");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // Being focusable and outside-touchable, with a background drawable set, lets an outside
        // tap or the back key dismiss the popup, which then runs the dismiss listener.
        upPopupWindow.setFocusable(true);
        upPopupWindow.setOutsideTouchable(true);
        // The window is dimmed to half alpha before the popup shows; the dismiss listener restores
        // it to 1.0.
        backgroundAlpha(0.5f);
        upPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        upPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        upPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                if(upPopupWindow!=null&&upPopupWindow.isShowing()){
                    upPopupWindow.dismiss();
                }
            }
        });
    }

    CouponListAdapter couponListAdapter;
    /**
     * Builds a full-screen coupon popup whose vertical list is spaced by dip_6. The receive button
     * asks the view model to create a coupon, and the createCouponSuccsee observer closes the
     * popup on success. Each call creates a new popup and adapter and replaces both fields.
     */
    private void getDialogDetails() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ticket, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView rvList = view.findViewById(R.id.recycleview);
        couponListAdapter = new CouponListAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        rvList.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        rvList.setAdapter(couponListAdapter);
        couponListAdapter.notifyDataSetChanged();
        ImageView close = view.findViewById(R.id.img_close);
        Button receive = view.findViewById(R.id.btn_receive);
        close.setOnClickListener(v -> {
            dismissPopWindow();
        });
        receive.setOnClickListener(v -> {
            viewModel.createCoupon();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Unlike the update popup, this one dims the window after showing; the dismiss listener
        // restores full alpha.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }
    /**
     * Does nothing when no coupon popup has been built or it is already closed.
     */
    private void dismissPopWindow() {
        if(popupWindow!=null&&popupWindow.isShowing()) popupWindow.dismiss();

    }

    /**
     * Changes the alpha of the whole activity window rather than a separate overlay, and adds
     * FLAG_DIM_BEHIND. Callers pass 0.5 to dim behind a popup and 1.0 to restore it.
     */
    public void backgroundAlpha(float f) {
       //设置窗口背景透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
       //0.0-1.0
        attributes.alpha = f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A back press more than 1000 ms after the last toast shows the toast and records
                // the time, and a second press inside that window ends the process. Starting from
                // mExitTime 0, a press at 5000 shows the toast; a press at 5600 gives 600, which
                // exits.
                if ((System.currentTimeMillis() - mExitTime) > 1000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    // System.exit ends the whole process at once instead of finishing the
                    // activity.
                    System.exit(0);
                }
                // Returning true consumes the back key so default back handling never runs; other
                // keys fall through to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
