/*
 * Robolectric tests that drive the app's screens against the fake mall server: the splash consent
 * dialog and countdown, MainActivity's five tabs with their login gate and update popup, the Mine,
 * news and shop tabs, and the member, ticket, coupon and record screens. Each test sets up
 * preferences or server seed data, launches an activity, acts through clicks, key events or the
 * main-looper clock, and then reads started intents, toasts, dialogs and view text. The private
 * helpers find views by visible label and read the popups and dialogs Robolectric records. Stored
 * preferences such as "isSure" and "token", and the static Constant location, carry state from the
 * test into the app.
 */
package com.belvovio.lehuiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.activity.mine.member.AddChildActivity;
import com.belvovio.lehuiyuan.activity.mine.member.AddMemberActivity;
import com.belvovio.lehuiyuan.activity.mine.member.MemberActivity;
import com.belvovio.lehuiyuan.activity.record.PaymentrecordActivity;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.activity.shop.ShopGoodsListActivity;
import com.belvovio.lehuiyuan.activity.splash.SplashActivity;
import com.belvovio.lehuiyuan.activity.ticket.TicketDetailActivity;
import com.belvovio.lehuiyuan.activity.ticket.TicketListActivity;
import com.belvovio.lehuiyuan.base.Constant;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.fragment.CartFragment;
import com.belvovio.lehuiyuan.fragment.HomeFragment;
import com.belvovio.lehuiyuan.fragment.MineFragment;
import com.belvovio.lehuiyuan.fragment.NewsFragment;
import com.belvovio.lehuiyuan.fragment.ShopFragment;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.vm.MainViewModel;
import com.belvovio.lehuiyuan.vm.TicketViewModel;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** The start (splash, main tabs) and the Mine, news and shop tabs, plus the member, ticket and record screens. */
public class MainTest extends AppTest {
    /**
     * Application context for the same PreferencesUtils store the app reads, so keys written here
     * ("isSure", "token", "accessToken") change what the screens do.
     */
    private final Context ctx = WDApplication.getContext();

    /**
     * Constant.Latitude and Constant.Longitude are static, so a location set by one test would
     * still be there for the next. Both are put back to 0 after every test, whether or not the
     * test changed them.
     */
    @After
    public void noFix() {
        Constant.Latitude = 0;
        Constant.Longitude = 0;
    }

    /**
     * Advances the paused main looper's clock by ms and runs every posted task that falls due in
     * that window. The splash timers depend on this: 1500 ms brings up the consent dialog, and
     * 1000 ms ticks the countdown once.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The tab fragment the user sees. */
    private static Fragment shown(MainActivity main) {
        // Returns the first WDFragment in the manager's list whose isHidden() is false, or null if
        // every one is hidden or none was added.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WDFragment && !f.isHidden()) return f;
        return null;
    }

    /**
     * Clicks a bottom tab button and reports which fragment is then visible. For a gated tab with
     * no token, this stays HomeFragment, as loginGateOnShopNewsAndCart asserts.
     */
    public static Fragment tab(MainActivity main, int button) {
        click(main.findViewById(button));
        return shown(main);
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the
     * fragment has no view yet.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Activity starts tracking the back key on ACTION_DOWN and acts on it at ACTION_UP, so both
     * events are needed for the back press to be handled.
     */
    private static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The last view showing this text, hint or description (bound views without an id lose their tag). */
    private static View find(View v, String label) {
        // Walks the tree depth-first and overwrites found at every match, so the last match in
        // tree order wins. A child's match replaces its parent's, and a later sibling's replaces
        // an earlier one's. For example, with a title "登录" followed by a button "登录", the button
        // is returned.
        View found = null;
        // A TextView matches on its text or its hint. Any view matches on its content description,
        // which is how icon-only views such as a "返回" back arrow can be found.
        if (v instanceof TextView && (label.equals(((TextView) v).getText().toString()) || label.equals(String.valueOf(((TextView) v).getHint())))
                || label.equals(String.valueOf(v.getContentDescription()))) found = v;
        // A match deeper in the tree replaces one found at this level, because every child is
        // searched after v itself.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View in = find(((ViewGroup) v).getChildAt(i), label);
                if (in != null) found = in;
            }
        return found;
    }

    /**
     * True when any view under v shows the text, hint or description exactly. A partial match is
     * not enough.
     */
    public static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Starting at the decor view takes in the title bar and the content alike.
     */
    private static View find(Activity a, String label) {
        return find(a.getWindow().getDecorView(), label);
    }

    /**
     * The latest PopupWindow Robolectric recorded for the application, or null if none was shown.
     * updateOnlyForAGreaterVersion relies on that null.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void assertStarted(Class<?> cls, Intent intent) {
        // Compares the explicit component's class name. An implicit intent has no component, and a
        // null intent makes this throw.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Clicks the link that covers this word of the text. */
    private static void link(TextView tv, String word) {
        // indexOf finds the word's first occurrence. getSpans(at, at) returns the clickable spans
        // covering that offset, and the first is clicked directly, with no touch events.
        int at = tv.getText().toString().indexOf(word);
        ((Spanned) tv.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(tv);
    }

    /** First run: after 1.5 s the consent dialog, its two links, and agreeing opens MainActivity. */
    @Test
    public void firstRunAsksConsentThenOpensMain() {
        // isSure has not been stored yet, so this is the first-run path.
        SplashActivity splash = launch(SplashActivity.class);
        // Nothing is shown before the splash delay has passed.
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user must choose.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView content = dialog.findViewById(R.id.tv_content);
        link(content, "用户协议");
        // Each link opens AgreementActivity, with the page URL under "url" and the link text under
        // "title".
        Intent agreement = nextStarted(splash);
        assertStarted(AgreementActivity.class, agreement);
        assertEquals(NetworkManager.imgUrl + "common/userAgreement", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        link(content, "隐私政策");
        agreement = nextStarted(splash);
        assertEquals(NetworkManager.imgUrl + "common/privacyPolicy", agreement.getStringExtra("url"));
        assertEquals("隐私政策", agreement.getStringExtra("title"));

        // Agreeing opens MainActivity, finishes the splash, and stores isSure = true, which the
        // later-run test presets.
        click(dialog.findViewById(R.id.btn_sure));
        assertStarted(MainActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
        assertTrue(PreferencesUtils.getBoolean(ctx, "isSure"));
    }

    /** Later runs: no dialog, a countdown on the skip button, skip or the end of the countdown opens MainActivity once, and the countdown stops. */
    @Test
    public void laterRunsCountDownAndSkip() {
        // With consent already stored, the splash skips the dialog and runs its countdown.
        PreferencesUtils.putBoolean(ctx, "isSure", true);
        SplashActivity splash = launch(SplashActivity.class);
        TextView skip = splash.findViewById(R.id.btn_skip);
        assertEquals(View.GONE, skip.getVisibility());
        // After 1000 ms the skip button appears reading "跳过 (2)". A further second shows 1, and
        // the third second opens MainActivity.
        idleFor(1000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("跳过 (2)", skip.getText().toString());
        // Back is ignored while the splash is up: it does not finish.
        back(splash);
        assertFalse(splash.isFinishing());
        click(skip);
        assertStarted(MainActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
        // Running 3 s past the skip shows that the countdown's end does not start a second
        // MainActivity.
        idleFor(3000);
        assertNull(nextStarted(splash));
        assertNull(ShadowDialog.getLatestDialog());

        // A fresh splash left alone until the countdown ends by itself.
        SplashActivity waiting = launch(SplashActivity.class);
        idleFor(2000);
        // At 2000 ms the counter reads 1 and MainActivity has not started. At 3000 ms it starts.
        assertEquals("跳过 (1)", ((TextView) waiting.findViewById(R.id.btn_skip)).getText().toString());
        assertNull(nextStarted(waiting));
        idleFor(1000);
        assertStarted(MainActivity.class, nextStarted(waiting));
        assertTrue(waiting.isFinishing());
        idleFor(2000);   // 倒计时到 0 就停
        // After two more seconds the text rests at 0 instead of going negative.
        assertEquals("跳过 (0)", ((TextView) waiting.findViewById(R.id.btn_skip)).getText().toString());
    }

    /** Reached from the splash: the update popup for a newer server version, the five tabs, and back asking for a second press. */
    @Test
    public void mainSwitchesTabsOffersUpdateAndAsksBeforeLeaving() {
        logIn();
        // "1.2.5" is above "1.2.4", which the next test treats as the same version, so the update
        // popup should appear.
        server.seed.version = "1.2.5";
        PreferencesUtils.putBoolean(ctx, "isSure", true);
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(1000);
        click(splash.findViewById(R.id.btn_skip));
        // MainActivity is launched with the very intent the splash started, so it sees whatever
        // extras the splash set.
        MainActivity main = launch(MainActivity.class, nextStarted(splash));
        PopupWindow update = popup();
        assertTrue(update.isShowing());
        click(update.getContentView().findViewById(R.id.btn_update_sure));
        // Updating opens the store page for the app's package through a market: URI.
        assertEquals("market://details?id=com.belvovio.lehuiyuan", nextStarted(main).getDataString());
        // The close icon dismisses the popup without starting anything.
        click(update.getContentView().findViewById(R.id.img_close));
        assertFalse(update.isShowing());

        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(tab(main, R.id.shop_btn) instanceof ShopFragment);
        assertTrue(tab(main, R.id.news_btn) instanceof NewsFragment);
        assertTrue(tab(main, R.id.ticket_btn) instanceof CartFragment);
        assertTrue(tab(main, R.id.mine_btn) instanceof MineFragment);
        assertTrue(tab(main, R.id.home_btn) instanceof HomeFragment);
        // Logged in, no tab switch opens an activity.
        assertNull(nextStarted(main));

        // The first back press only toasts a warning and leaves MainActivity running.
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    /** The update check compares the version parts as numbers: the same version shows nothing, "1.10.0" is newer than "1.2.4". */
    @Test
    public void updateOnlyForAGreaterVersion() {
        // The same version as the app shows no popup.
        server.seed.version = "1.2.4";
        launch(MainActivity.class);
        assertNull(popup());
        // Compared as strings, "1.10.0" would sort below "1.2.4" because '1' < '2'. Compared part
        // by part as numbers, 10 > 2 in the second part, so the popup shows.
        server.seed.version = "1.10.0";
        launch(MainActivity.class);
        assertTrue(popup().isShowing());
    }

    /** Shop, news and cart need a token: without one each opens LoginActivity; logging in there lands on that tab. */
    @Test
    public void loginGateOnShopNewsAndCart() {
        // No logIn() here, so there is no token.
        MainActivity main = launch(MainActivity.class);
        int[] gated = {R.id.shop_btn, R.id.news_btn, R.id.ticket_btn};
        ShadowActivity.IntentForResult login = null;
        for (int i = 0; i < gated.length; i++) {
            click(main.findViewById(gated[i]));
            // The gate starts LoginActivity for a result, so the request record and the plain
            // started intent are both read.
            login = shadowOf(main).getNextStartedActivityForResult();
            assertStarted(LoginActivity.class, nextStarted(main));
            // Every gate uses request code 88.
            assertEquals(88, login.requestCode);
            // The "logout" extra names the tab: 1 for shop, 2 for news and 3 for cart, following
            // the button order in gated.
            assertEquals(i + 1, login.intent.getIntExtra("logout", 0));
            // A refused tab leaves Home showing.
            assertTrue(shown(main) instanceof HomeFragment);
        }
        // login.intent is from the last pass, the cart gate with logout = 3.
        LoginActivity loginScreen = launch(LoginActivity.class, login.intent);
        // Marks the login screen as not the task root, as when it is opened over MainActivity.
        shadowOf(loginScreen).setIsTaskRoot(false);
        ((TextView) find(loginScreen, "请输入手机号")).setText(PHONE);
        ((TextView) find(loginScreen, "请输入密码")).setText(PASSWORD);
        click(find(loginScreen, "登录"));
        // Robolectric does not carry a result between activities, so the login screen's result
        // code and intent are handed to MainActivity by hand.
        shadowOf(main).receiveResult(login.intent, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());
        settle();
        // logout = 3 brings the user to the cart tab, and its radio button is checked to match.
        assertTrue(shown(main) instanceof CartFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.ticket_btn)).isChecked());

        // With a token stored, the gated tabs open without starting LoginActivity.
        assertTrue(tab(main, R.id.shop_btn) instanceof ShopFragment);
        assertTrue(tab(main, R.id.news_btn) instanceof NewsFragment);
        assertNull(nextStarted(main));
    }

    /** The news tab shows the refund messages page for the stored token, reloaded when the tab comes back. */
    @Test
    public void newsTabShowsMessagesForTheToken() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment news = tab(main, R.id.news_btn);
        // The page's WebView is taken as the last child of lay_all.
        ViewGroup page = news.getView().findViewById(R.id.lay_all);
        WebView web = (WebView) page.getChildAt(page.getChildCount() - 1);
        String token = PreferencesUtils.getString(ctx, "token");
        // The URL carries the stored token as a query parameter.
        assertEquals(NetworkManager.imgUrl + "api/refund/message?token=" + token, shadowOf(web).getLastLoadedUrl());

        // Logging in as a second account and returning to the tab reloads the page with the new
        // token.
        tab(main, R.id.home_btn);
        logIn("13800000002", PASSWORD);
        tab(main, R.id.news_btn);
        assertEquals(NetworkManager.imgUrl + "api/refund/message?token=" + PreferencesUtils.getString(ctx, "token"),
                shadowOf(web).getLastLoadedUrl());
    }

    /** The page's image chooser is answered once; a picker result with none pending (a recreated tab) is dropped. */
    @Test
    public void newsChooserIsAnsweredOnce() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        NewsFragment news = (NewsFragment) tab(main, R.id.news_btn);
        // A picker result that arrives while no chooser is pending must not throw.
        news.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_CANCELED, null);
        ViewGroup page = news.getView().findViewById(R.id.lay_all);
        WebView web = (WebView) page.getChildAt(page.getChildCount() - 1);
        List<Uri[]> answers = new ArrayList<>();
        // The collecting callback stands in for the page's file-input callback, and each answer is
        // added to the list.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        news.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent());
        // A second OK result finds no pending callback, so answers stays at one entry.
        news.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent());
        assertEquals(1, answers.size());
    }

    /** The Mine tab shows the member, the three balances, the share code and the order badges. */
    @Test
    public void mineTabShowsTheAccount() {
        // Seeds one unpaid order, N1, so the unpaid badge reads 1.
        MallServer.Order unpaid = new MallServer.Order();
        unpaid.orderNumber = "N1";
        server.user(PHONE).orders.add(unpaid);
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment mine = tab(main, R.id.mine_btn);
        assertEquals("张三", text(mine, R.id.tv_nickname));
        // The member's coin balance appears twice: once with its label and once as a bare number.
        assertEquals("会员金币:500", text(mine, R.id.tv_integral));
        assertEquals("500", text(mine, R.id.tv_integral1));
        assertEquals("100", text(mine, R.id.tv_point));
        assertEquals("50", text(mine, R.id.tv_parent));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.img_code).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.lay_no_token).getVisibility());
        // Each order badge is the second child of the parent of its order entry.
        TextView unpaidBadge = (TextView) ((ViewGroup) mine.getView().findViewById(R.id.lay_order11).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, unpaidBadge.getVisibility());
        assertEquals("1", unpaidBadge.getText().toString());
        TextView sendBadge = (TextView) ((ViewGroup) mine.getView().findViewById(R.id.lay_order22).getParent()).getChildAt(1);
        // No order is waiting to ship, so that badge is hidden instead of showing 0.
        assertEquals(View.GONE, sendBadge.getVisibility());
    }

    /** Log-in from Mine: a gated entry opens LoginActivity over MainActivity; logging in shows the member on Mine at once. */
    @Test
    public void logInFromMineShowsTheMember() {
        MainActivity main = launch(MainActivity.class);
        Fragment mine = tab(main, R.id.mine_btn);
        // The user-info area is gated without a token.
        click(mine.getView().findViewById(R.id.lay_uerInfo));
        Intent gate = nextStarted(main);
        assertStarted(LoginActivity.class, gate);
        LoginActivity login = launch(LoginActivity.class, gate);
        shadowOf(login).setIsTaskRoot(false);
        ((TextView) find(login, "请输入手机号")).setText(PHONE);
        ((TextView) find(login, "请输入密码")).setText(PASSWORD);
        click(find(login, "登录"));
        // The login finishes without starting another activity, and Mine updates in place without
        // being reopened.
        assertTrue(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals("张三", text(mine, R.id.tv_nickname));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.lay_no_token).getVisibility());
    }

    /** Log out clears the stored account, switches Mine to the logged-out layout and opens LoginActivity. */
    @Test
    public void logOut() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment mine = tab(main, R.id.mine_btn);
        click(mine.getView().findViewById(R.id.tv_logout));
        assertEquals("退出成功", toast());
        // Logging out clears token, psw and user to empty strings instead of removing them.
        assertEquals("", PreferencesUtils.getString(ctx, "token"));
        assertEquals("", PreferencesUtils.getString(ctx, "psw"));
        assertEquals("", PreferencesUtils.getString(ctx, "user"));
        assertStarted(LoginActivity.class, nextStarted(main));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.lay_no_token).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_logout).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_point).getVisibility());
    }

    /** The service number is dialled after confirming (asking for the permission first), and the chat opens with callId and token. */
    @Test
    public void customerServiceCallAndChat() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment mine = tab(main, R.id.mine_btn);
        View call = mine.getView().findViewById(R.id.lay_call);

        // The first attempt is made before CALL_PHONE is granted, so confirming the dialog asks
        // for the permission.
        click(call);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("400-0000-000", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Robolectric records a permission request as a started intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(main).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // A denial gives a toast and no call intent.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("你没有权限，需要申请权限", toast());
        assertNull(nextStarted(main));

        // Once the permission is granted, confirming dials straight away with ACTION_CALL and a
        // tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(call);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());

        click(mine.getView().findViewById(R.id.lay_kf));
        Intent chat = nextStarted(main);
        assertStarted(WebActivity.class, chat);
        // The chat page URL carries id=8 and the stored token.
        assertEquals(NetworkManager.imgUrl + "common/websocketWe?id=8&token=" + PreferencesUtils.getString(ctx, "token"),
                chat.getStringExtra("url"));
    }

    /** Customer-service chat without a token goes to LoginActivity (type 1) first. */
    @Test
    public void chatWithoutTokenLogsInFirst() {
        MainActivity main = launch(MainActivity.class);
        Fragment mine = tab(main, R.id.mine_btn);
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.lay_no_token).getVisibility());
        click(mine.getView().findViewById(R.id.lay_kf));
        Intent login = nextStarted(main);
        assertStarted(LoginActivity.class, login);
        // This gate marks the login intent with type = 1.
        assertEquals(1, login.getIntExtra("type", 0));
    }

    /** The shop tab lists shops nearest first with their distance, searches by name and opens a shop's goods. */
    @Test
    public void shopTabListsNearbyShops() {
        // These are the same coordinates as 惠家便利店's, so its distance is 0.0 and it sorts first.
        Constant.Longitude = 121.4365;
        Constant.Latitude = 31.1880;
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment shop = tab(main, R.id.shop_btn);
        assertEquals("惠家便利店", text(shop, R.id.tv_shopName));
        assertEquals("0.0", text(shop, R.id.tv_distance));
        assertTrue(shows(shop.getView(), "乐汇自营店"));

        ((TextView) shop.getView().findViewById(R.id.et_shopName)).setText("酒店");
        click(shop.getView().findViewById(R.id.tv_search));
        assertEquals("如意商务酒店", text(shop, R.id.tv_shopName));
        assertFalse(shows(shop.getView(), "惠家便利店"));
        click(shop.getView().findViewById(R.id.lay_all));
        Intent goods = nextStarted(main);
        assertStarted(ShopGoodsListActivity.class, goods);
        // Clicking the row opens that shop's goods, passing shopId 201.
        assertEquals(201, goods.getIntExtra("shopId", 0));
    }

    /** 导航 on a shop row offers the map apps for its coordinates; a shop without them says 暂无导航. */
    @Test
    public void shopTabNavigation() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        Fragment shop = tab(main, R.id.shop_btn);
        ((TextView) shop.getView().findViewById(R.id.et_shopName)).setText("惠家");
        click(shop.getView().findViewById(R.id.tv_search));
        click(shop.getView().findViewById(R.id.lay_go));
        // The navigation dialog offers map apps, and this entry targets one app's package.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode));
        Intent map = nextStarted(main);
        assertEquals("com.autonavi.minimap", map.getPackage());
        // 31.1880 is printed as 31.188 because a double's text form drops the trailing zero.
        assertTrue(map.getDataString(), map.getDataString().contains("dlat=31.188&dlon=121.4365"));

        ((TextView) shop.getView().findViewById(R.id.et_shopName)).setText("西溪");
        click(shop.getView().findViewById(R.id.tv_search));
        click(shop.getView().findViewById(R.id.lay_go));
        assertEquals("暂无导航", toast());
    }

    /** Lets the drawer's slide finish; it moves on while the window is drawn. */
    private static void slide(DrawerLayout drawer) {
        idleFor(1000);
        View root = drawer.getRootView();
        // Drawing the whole window onto an off-screen bitmap runs a draw pass, which moves the
        // drawer's slide forward. settle() then runs whatever that posted.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        settle();
    }

    /** The member screen reports a refused family lookup; the drawer's entries open the two add screens. */
    @Test
    public void membersOpenTheAddScreens() {
        // An "expired" accessToken makes the family lookup come back refused, which the screen
        // reports with "请先登录".
        PreferencesUtils.putString(ctx, "accessToken", "expired");
        PreferencesUtils.putString(ctx, "familyCode", "F1");
        MemberActivity members = launch(MemberActivity.class);
        assertEquals("请先登录", toast());
        DrawerLayout drawer = members.findViewById(R.id.lay_drawer);
        View right = members.findViewById(R.id.lay_right_drawer);
        // tv_add opens the drawer here and closes it again at the end of the test.
        click(members.findViewById(R.id.tv_add));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(right));
        // Both drawer entries start their add screens for a result with request code 88.
        click(members.findViewById(R.id.lay_add));
        ShadowActivity.IntentForResult add = shadowOf(members).getNextStartedActivityForResult();
        assertStarted(AddChildActivity.class, add.intent);
        assertEquals(88, add.requestCode);
        click(members.findViewById(R.id.tv_addmember));
        add = shadowOf(members).getNextStartedActivityForResult();
        assertStarted(AddMemberActivity.class, add.intent);
        assertEquals(88, add.requestCode);
        click(members.findViewById(R.id.tv_add));
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(right));
    }

    /** The add-child and add-member screens open with their titles and close from the back arrow. */
    @Test
    public void addChildAndAddMemberOpenAndClose() {
        AddChildActivity child = launch(AddChildActivity.class);
        assertEquals("添加子女", text(child, R.id.tv_mainTitle));
        // The back arrow is found by its label, then clicked.
        click(find(child, "返回"));
        assertTrue(child.isFinishing());
        AddMemberActivity member = launch(AddMemberActivity.class);
        assertEquals("添加成员", text(member, R.id.tv_mainTitle));
        click(find(member, "返回"));
        assertTrue(member.isFinishing());
    }

    /** The ticket list and ticket detail screens open. */
    @Test
    public void ticketScreensOpen() {
        assertFalse(launch(TicketListActivity.class).isFinishing());
        TicketDetailActivity detail = launch(TicketDetailActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "优惠券详情"));
        assertFalse(detail.isFinishing());
    }

    /** A coupon is claimed for, and listed to, the signed-in account. */
    @Test
    public void couponsAreClaimedForTheSignedInAccount() {
        logIn();
        // The coupon is created while logged in, so the server ties it to PHONE.
        new MainViewModel().createCoupon();
        settle();
        TicketViewModel tickets = new TicketViewModel();
        // status is set to 0 before the list is fetched.
        tickets.status.set(0);
        tickets.getTicketList();
        settle();
        assertEquals("满100减10", tickets.ticketList.getValue().getData().get(0).getCouponName());
        // The server holds the coupon under the signed-in phone number.
        assertTrue(server.heldCoupons.containsKey(PHONE));
    }

    /** The payment records screen opens. */
    @Test
    public void paymentRecordsOpen() {
        PaymentrecordActivity records = launch(PaymentrecordActivity.class);
        // The screen's title text shows once it has opened.
        assertTrue(shows(records.getWindow().getDecorView(), "支付记录"));
        assertFalse(records.isFinishing());
    }
}
