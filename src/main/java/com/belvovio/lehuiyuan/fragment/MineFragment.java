/*
 * Builds the account tab, which shows either a logged-out or a logged-in layout depending on
 * whether the saved "token" preference is empty. When logged in, it asks MineViewModel for user
 * info, balances, order counts and a support chat id. LiveData observers registered in initView
 * copy those results into the avatar, the share QR code, three order badges and the cached callId.
 * A single onClick sends each tappable row to its screen, with most rows behind a login check, and
 * screens launched through requestDataLauncher trigger getData again when they return RESULT_OK. A
 * RefreshStatusEvent on the EventBus reruns setStatus.
 */
package com.belvovio.lehuiyuan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddressListActivity;
import com.belvovio.lehuiyuan.activity.mine.changepwd.ChangePwdActivity;
import com.belvovio.lehuiyuan.activity.mine.extension.ExtensionActivity;
import com.belvovio.lehuiyuan.activity.mine.hjwallet.HuiJiaWalletActivity;
import com.belvovio.lehuiyuan.activity.mine.memberwallet.MemberWalletActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.activity.mine.parent.ParentingActivity;
import com.belvovio.lehuiyuan.activity.mine.parent.ParentingRechargeActivity;
import com.belvovio.lehuiyuan.activity.mine.recharge.RechargeActivity;
import com.belvovio.lehuiyuan.activity.mine.setting.SettingActivity;
import com.belvovio.lehuiyuan.activity.mine.userinfo.UserInfoActivity;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.FragmentMineBinding;
import com.belvovio.lehuiyuan.entity.NumberEntity;
import com.belvovio.lehuiyuan.entity.RefreshStatusEvent;
import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.EncodingUtils;
import com.belvovio.lehuiyuan.utils.GlideEngine;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;
import com.belvovio.lehuiyuan.vm.MineViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The generic parameters tie this fragment to the MineViewModel built in initFragViewModel and to
 * FragmentMineBinding for fragment_mine. Implementing OnClickListener lets this one instance act
 * as the listener for every row wired in initView.
 */
public class MineFragment extends WDFragment<MineViewModel, FragmentMineBinding>implements View.OnClickListener {

    /**
     * Badges on the three order entries. They must exist before setStatus runs, because its
     * logged-out branch hides all three. The countMyOrder, countMyOrder2 and countMyOrder3
     * observers update them in that order.
     */
    Badge badgeView,badgeView1,badgeView2;
    String userName;
    String phone;
    /**
     * Chat id set by the callId observer. Until that response arrives it keeps the int default of
     * 0, and 0 is then the id sent in the customer-service URL.
     */
    int callId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineViewModel initFragViewModel() {
        return new MineViewModel();
    }

    /**
     * Its callback reloads all account data through getData only when the launched screen finishes
     * with RESULT_OK. Any other result leaves the shown data as it was.
     */
    ActivityResultLauncher requestDataLauncher;
    /**
     * Used only when the customer-service row is tapped without a token. On RESULT_OK it asks the
     * view model for a user signature instead of reloading data.
     */
    ActivityResultLauncher chatRequestDataLauncher;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both launchers are registered once, up front, so the click handlers only need to call
        // launch on them.
        requestDataLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Log.d("FirstActivity", "result======" + result);
            if (result.getResultCode() == Activity.RESULT_OK) {
                getData();
            }
        });
        chatRequestDataLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Log.d("chatRequestDataLauncher", "result======" + result);
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 请求成功
                viewModel.genUserSig();
            }
        });
        // Pairs with the unregister in onDestroy. Without it, onEvent would never receive
        // RefreshStatusEvent posts, including the one this fragment posts itself after logout.
        EventBus.getDefault().register(this);
        Log.e("MineFragment","initView====");
        // This is the number call() dials. The lay_call dialog shows the same literal separately,
        // so both must be changed together.
        phone = "400-0000-000";

        //订单数量角标
        badgeView  = new QBadgeView(getContext()).bindTarget(binding.layOrder11).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView1 = new QBadgeView(getContext()).bindTarget(binding.layOrder22).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView2 = new QBadgeView(getContext()).bindTarget(binding.layOrder33).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP);

        Log.e("MineFragment","hasToken--" + !TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token")));

        // Must run after the three badges are created, since the logged-out branch calls hide on
        // each of them.
        setStatus();

        // Each new UserInfoEntity rebuilds the avatar and the QR code. The head image path is
        // appended to NetworkManager.imgUrl, and that full URL is also stored under "headImg". The
        // QR text is the share page URL with userCode set to the fixed prefix plus the user name.
        // For example, user "abc" gives ...index.html?userCode=leihuiyuan-abc, which is rendered
        // at 400 by 400 pixels with the logo bitmap passed last.
        viewModel.userInfo.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity entity) {
                //这里传入的是完整的图片地址
                GlideEngine.loadImgByPicassoWithRound(getContext(), NetworkManager.imgUrl + entity.getData().getHeadImg(), R.mipmap.img_head, binding.imgCircle);
                //存到本地
                PreferencesUtils.putString(WDApplication.getContext(),"headImg",NetworkManager.imgUrl + entity.getData().getHeadImg());
                userName = entity.getData().getUserName();
                //生成二维码，最后一个是logo
                String text = NetworkManager.imgUrl+"/html/share/index.html?userCode=leihuiyuan-" + userName;
                Bitmap qrCodeBitmap = EncodingUtils.createImage(text, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                binding.imgCode.setImageBitmap(qrCodeBitmap);
                // This observer is the only place imgCode's visibility is set; setStatus leaves it
                // alone in both branches.
                binding.imgCode.setVisibility(View.VISIBLE);

            }
        });

        binding.layAddress.setOnClickListener(this);

        // After logout, the posted RefreshStatusEvent reaches this fragment's onEvent, which
        // reruns setStatus, and then the login screen is opened.
        viewModel.logoutSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new RefreshStatusEvent(""));
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
        });

        viewModel.userSigSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e("Pre","ssssssssss");
            }
        });

        // Each NumberEntity's getData() is the count for one badge: countMyOrder feeds layOrder11,
        // countMyOrder2 feeds layOrder22 and countMyOrder3 feeds layOrder33.
        viewModel.countMyOrder.observe(this, new Observer<NumberEntity>() {
            @Override
            public void onChanged(NumberEntity entity) {
                badgeView.setBadgeNumber(entity.getData());
            }
        });

        viewModel.countMyOrder2.observe(this, new Observer<NumberEntity>() {
            @Override
            public void onChanged(NumberEntity entity) {
                badgeView1.setBadgeNumber(entity.getData());
            }
        });

        viewModel.countMyOrder3.observe(this, new Observer<NumberEntity>() {
            @Override
            public void onChanged(NumberEntity entity) {
                badgeView2.setBadgeNumber(entity.getData());
            }
        });

        viewModel.callId.observe(this, new Observer<NumberEntity>() {
            @Override
            public void onChanged(NumberEntity numberEntity) {
                callId = numberEntity.getData();
            }
        });

        // Every id wired here needs a matching case in onClick. lay_address is wired earlier. An
        // id with no case falls to default and does nothing.
        binding.layParent.setOnClickListener(this);
        binding.layAllOrder.setOnClickListener(this);
        binding.layUerInfo.setOnClickListener(this);
        binding.layRecharge.setOnClickListener(this);
        binding.tvIntegral.setOnClickListener(this);
        binding.layPoint.setOnClickListener(this);
        binding.layRecharge1.setOnClickListener(this);
        binding.layQrcode.setOnClickListener(this);
        binding.layIntegralOrder.setOnClickListener(this);
        binding.layParentingRecharge.setOnClickListener(this);
        binding.layCall.setOnClickListener(this);
        binding.layChangePwd.setOnClickListener(this);
        binding.imgCode.setOnClickListener(this);
        binding.layYh.setOnClickListener(this);
        binding.layZc.setOnClickListener(this);
        binding.layKf.setOnClickListener(this);
        binding.layOrder1.setOnClickListener(this);
        binding.layOrder2.setOnClickListener(this);
        binding.layOrder3.setOnClickListener(this);
        binding.layOrder5.setOnClickListener(this);
        binding.imgQuery.setOnClickListener(this);
        binding.laySetting.setOnClickListener(this);
    }

    /**
     * Chooses the layout from the saved token alone. With an empty or null token it shows
     * layNoToken, resets the avatar to the placeholder, and hides the balance texts and badges.
     * With any non-empty token it shows the logged-in views and fetches data. Runs once from
     * initView and again on every RefreshStatusEvent.
     */
    private void setStatus() {
        //是否登录
        if(TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(),"token"))){
            //头像为空
            GlideEngine.loadImgByPicassoWithRound(getContext(), "", R.mipmap.img_head, binding.imgCircle);
            //布局切换
            binding.layNoToken.setVisibility(View.VISIBLE);
            binding.layHasToken.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
            binding.tvIntegral1.setVisibility(View.GONE);
            binding.tvPoint.setVisibility(View.GONE);
            binding.tvParent.setVisibility(View.GONE);
            //关闭角标
            badgeView.hide(false);
            badgeView1.hide(false);
            badgeView2.hide(false);

        } else {
            //布局切换
            binding.layNoToken.setVisibility(View.GONE);
            binding.layHasToken.setVisibility(View.VISIBLE);
            binding.tvLogout.setVisibility(View.VISIBLE);
            binding.tvIntegral1.setVisibility(View.VISIBLE);
            binding.tvPoint.setVisibility(View.VISIBLE);
            binding.tvParent.setVisibility(View.VISIBLE);
            //获取会员信息
            getData();
        }
    }

    /**
     * Fires eight separate view-model requests without waiting on any of them. The results of
     * getUser, the three order counts and getCallId come back through the observers in initView,
     * so the order in which they finish does not matter here.
     */
    private void getData() {
        viewModel.getUser();
        viewModel.getIntegral();
        viewModel.point();
        viewModel.parenting();
        viewModel.countMyOrder();
        viewModel.countMyOrder2();
        viewModel.countMyOrder3();
        viewModel.getCallId();
    }


    @Override
    public void onClick(View view) {

        // The rows are guarded in three ways. Rows using needLogin() return early after opening
        // login; their targets launch through requestDataLauncher, so a RESULT_OK reloads data.
        // Other rows hand the intent to WDApplication.startActivityAfterLogin. Agreement, rules
        // and settings pages open directly with no check. The order rows pass an index extra from
        // 1 to 4 to OrderListActivity, while lay_integralOrder passes a type extra of 2 instead.
        switch (view.getId()) {
            case R.id.tv_integral:
                if (needLogin()){
                    return;
                }
                Intent intent1 = new Intent(getContext(), MemberWalletActivity.class);
                requestDataLauncher.launch(intent1);
                break;
            case R.id.lay_uerInfo:
                if (needLogin()){
                    return;
                }
                Intent intent2 = new Intent(getContext(), UserInfoActivity.class);
                requestDataLauncher.launch(intent2);
                break;
            case R.id.lay_address://地址
                Intent intent = new Intent(getContext(), AddressListActivity.class);
                WDApplication.instance().startActivityAfterLogin(intent);
                break;
            case R.id.lay_allOrder://查看全部订单
                Intent intent3 = new Intent(getContext(), OrderListActivity.class);
                WDApplication.instance().startActivityAfterLogin(intent3);
                break;
            case R.id.lay_order1://待付款
                Intent intent4 = new Intent(getContext(), OrderListActivity.class);
                intent4.putExtra("index",1);
                WDApplication.instance().startActivityAfterLogin(intent4);
                break;
            case R.id.lay_order2://待收货
                Intent intent5 = new Intent(getContext(), OrderListActivity.class);
                intent5.putExtra("index",2);
                WDApplication.instance().startActivityAfterLogin(intent5);
                break;
            case R.id.lay_order3://待使用
                Intent intent6 = new Intent(getContext(), OrderListActivity.class);
                intent6.putExtra("index",3);
                WDApplication.instance().startActivityAfterLogin(intent6);
                break;
            case R.id.lay_order5://退款
                Intent intent7 = new Intent(getContext(), OrderListActivity.class);
                intent7.putExtra("index",4);
                WDApplication.instance().startActivityAfterLogin(intent7);
                break;
            case R.id.img_query://红包规则
                Intent intent8 = new Intent(getContext(), AgreementActivity.class);
                // Web pages open through AgreementActivity with url and title extras, and each url
                // is NetworkManager.imgUrl followed by a relative path.
                intent8.putExtra("url",NetworkManager.imgUrl+"js/appVersion/hongbao.html");
                intent8.putExtra("title","红包规则说明");
                startActivity(intent8);
                break;
            case R.id.img_code://分享二维码
                Intent intent9 = new Intent(getContext(), ExtensionActivity.class);
                // There is no login check here because imgCode only becomes visible once the
                // userInfo observer has run.
                requestDataLauncher.launch(intent9);
                break;
            case R.id.lay_changePwd:
                Intent intent10 = new Intent(getContext(), ChangePwdActivity.class);
                WDApplication.instance().startActivityAfterLogin(intent10);
                break;
            case R.id.lay_call:
                // The listener skips position -1, which AlertView uses for its cancel button, so
                // only the single dial button continues. Without CALL_PHONE granted, the request
                // uses code 1, which onRequestPermissionsResult matches before calling call().
                new AlertView("拨打", "400-0000-000", "取消", new String[]{"拨打"}, null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position != -1) {
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                            } else {
                                call();
                            }
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.lay_parentingRecharge:
                if (needLogin()){
                    return;
                }
                Intent intent19 = new Intent(getContext(), ParentingRechargeActivity.class);
                requestDataLauncher.launch(intent19);
                break;
            case R.id.lay_parent:
                if (needLogin()){
                    return;
                }
                Intent intent18 = new Intent(getContext(), ParentingActivity.class);
                requestDataLauncher.launch(intent18);
                break;
            case R.id.lay_integralOrder:
                Intent intent17 = new Intent(getContext(), OrderListActivity.class);
                intent17.putExtra("type",2);
                WDApplication.instance().startActivityAfterLogin(intent17);
                break;
            case R.id.lay_qrcode:
                Intent intent15 = new Intent(getContext(), ExtensionActivity.class);
                WDApplication.instance().startActivityAfterLogin(intent15);
                break;
            case R.id.lay_kf://客服消息
                // Without a token, the login screen opens with type 1 through
                // chatRequestDataLauncher, so a successful login leads to genUserSig rather than
                // into chat. With a token, the chat URL carries callId and the raw token as query
                // parameters. For example, callId 12 gives ...websocketWe?id=12&token= followed by
                // the stored token.
                if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
                    Intent intent16 = new Intent(getContext(), LoginActivity.class);
                    intent16.putExtra("type", 1);
                    chatRequestDataLauncher.launch(intent16);
                } else {
                    Intent intent20 = new Intent(getContext(), WebActivity.class);
                    intent20.putExtra("url", NetworkManager.imgUrl + "common/websocketWe?id=" + callId + "&token=" + PreferencesUtils.getString(WDApplication.getContext(), "token") );
                    startActivity(intent20);

                }
                break;
            case R.id.lay_recharge://充值会费
                if (needLogin()){
                    return;
                }
                Intent intent11 = new Intent(getContext(), RechargeActivity.class);
                requestDataLauncher.launch(intent11);
                break;
            case R.id.lay_recharge1://会员钱包
                if (needLogin()){
                    return;
                }
                Intent intent12 = new Intent(getContext(), MemberWalletActivity.class);
                requestDataLauncher.launch(intent12);
                break;
            case R.id.lay_point://汇嘉钱包
                Intent intent13 = new Intent(getContext(), HuiJiaWalletActivity.class);
                WDApplication.instance().startActivityAfterLogin(intent13);
                break;
            case R.id.lay_yh:
                Intent intent14 = new Intent(getContext(), AgreementActivity.class);
                intent14.putExtra("url",NetworkManager.imgUrl+"common/userAgreement");
                intent14.putExtra("title","用户协议");
                startActivity(intent14);
                break;
            case R.id.lay_zc:
                Intent intent0 = new Intent(getContext(), AgreementActivity.class);
                intent0.putExtra("url",NetworkManager.imgUrl+"common/privacyPolicy");
                intent0.putExtra("title","隐私政策");
                startActivity(intent0);
                break;
            case R.id.lay_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * ACTION_CALL dials immediately and needs CALL_PHONE. If a SecurityException is thrown anyway,
     * it is caught and only printed, so the user sees no message.
     */
    private void call() {
        //具体拨打电话的实现
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }

    /**
     * The intent is changed in place and relaunched through requestDataLauncher, so a RESULT_OK
     * reloads data in both branches. getComponent() must be non-null, which means the caller has
     * to build the intent with an explicit target class; otherwise the no-token branch fails on
     * getClassName().
     */
    public void startActivityLogin(Intent intent) {
        if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
            // 未登录时改为打开登录页，并带上原目标页的类名
            ComponentName componentName = new ComponentName(getContext(), LoginActivity.class);
            intent.putExtra("className", intent.getComponent().getClassName());
            intent.setComponent(componentName);
            requestDataLauncher.launch(intent);
        } else {
            requestDataLauncher.launch(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent from the lay_call dialog, is handled. An empty grantResults,
        // which Android delivers when the request is interrupted, is treated as denied and shows
        // the toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtil.showLongToast("你没有权限，需要申请权限");
            }
        }
    }

    /**
     * Returns true when there is NO token, after opening the login screen, so callers return
     * early on true and continue only when a token exists.
     */
    private boolean needLogin() {
        if (TextUtils.isEmpty(PreferencesUtils.getString(WDApplication.getContext(), "token"))) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStatusEvent event) {
        setStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; once this runs, no RefreshStatusEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
