/*
 * Drives the account screens through their widgets as a user would: fields and buttons are found
 * by their shown text or hint, then filled and clicked. Each outcome is checked against toasts,
 * stored preferences, started or finishing activities and the records kept by the test's mall
 * server. Log in, register and the two password forms each get a happy-path test and a rules test
 * for their validation messages. The login gate, the profile editor with its avatar upload and the
 * settings switch get one test each. Tests that need a token log in first so that the server
 * accepts their calls.
 */
package com.belvovio.lehuiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.activity.mine.changepwd.ChangePwdActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.activity.mine.setting.SettingActivity;
import com.belvovio.lehuiyuan.activity.mine.userinfo.UserInfoActivity;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.activity.register.ForgetPwdActivity;
import com.belvovio.lehuiyuan.activity.register.RegisterActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import mallserver.MallServer;

/** Account: log in (and the login gate), register, reset/change password, profile, settings. */
public class AccountTest extends AppTest {
    /**
     * Not a seeded user: register_rules expects the server to hold no user for it after its
     * refused attempts, and register_withSentCode creates it.
     */
    private static final String NEW_PHONE = "13900000009";

    /** A clickable view (button, field, radio) showing this text or hint, as a user finds it. */
    static TextView on(Activity activity, String textOrHint) {
        // Only the activity's own window is searched, so text inside a dialog or popup window is
        // not found here; the profile test reaches into the popup's content view directly.
        return find(activity.getWindow().getDecorView(), textOrHint);
    }

    /**
     * Depth-first, and the first match wins. A view matches only when it is clickable and shown,
     * so a plain label with the same text as a button is passed over. The hint goes through
     * String.valueOf, which turns a missing hint into the text "null".
     */
    private static TextView find(View v, String s) {
        if (v instanceof TextView && v.isClickable() && v.isShown()
                && (s.equals(((TextView) v).getText().toString()) || s.equals(String.valueOf(((TextView) v).getHint())))) {
            return (TextView) v;
        }
        // The instanceof check sits in the loop condition, so a leaf view ends the loop at once
        // and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), s);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the preferences the app writes; the tests expect null for a key never written and an
     * empty string for one the app has cleared.
     */
    private static String pref(String key) {
        return PreferencesUtils.getString(WDApplication.getContext(), key);
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(WDApplication.getContext(), cls);
    }

    /**
     * Launches the login screen with the caller's intent, fills phone and password through their
     * hints, and taps the login button. The caller then inspects the returned activity for its
     * result or for the next screen it started.
     */
    private static LoginActivity logInOn(Intent intent, String phone, String password) {
        LoginActivity login = launch(LoginActivity.class, intent);
        // Robolectric takes every activity for its task's root; only CLEAR_TASK makes the login one here.
        shadowOf(login).setIsTaskRoot((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        on(login, "请输入手机号").setText(phone);
        on(login, "请输入密码").setText(password);
        click(on(login, "登录"));
        return login;
    }

    /** Started for a result (MainActivity tab), log in stores phone, password and a server token. */
    @Test
    public void logIn_storesTokenAndAnswersCaller() {
        // Extra 2 is sent in so the test can check that it comes back in the result intent; a
        // screen opened this way finishes with RESULT_OK instead of starting another one.
        LoginActivity login = logInOn(intent(LoginActivity.class).putExtra("logout", 2), PHONE, PASSWORD);
        // The server maps each token to a phone, so the stored token must map back to the phone
        // that just logged in.
        assertEquals(PHONE, server.tokens.get(pref("token")));
        assertEquals(PHONE, pref("user"));
        assertEquals(PASSWORD, pref("psw"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(2, shadowOf(login).getResultIntent().getIntExtra("logout", 0));
        assertTrue(login.isFinishing());
        assertNull(nextStarted(login));
    }

    /** The login gate opens the target with a token, else LoginActivity, which then opens the target with its extras. */
    @Test
    public void loginGate_opensTargetAfterLogIn() {
        // With no token stored, the gate does not open the target. It starts LoginActivity with
        // the target's class name in the className extra.
        WDApplication.instance().startActivityAfterLogin(intent(OrderListActivity.class).putExtra("index", 1));
        // Starts made from the application context are recorded on the application's shadow, not
        // on an activity's shadow.
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(OrderListActivity.class.getName(), gate.getStringExtra("className"));

        // The gate's intent is reused unchanged. For the target to come out with index 1, the
        // login screen must carry the gate's extras over to the intent it builds.
        LoginActivity login = logInOn(gate, PHONE, PASSWORD);
        Intent target = nextStarted(login);
        assertEquals(OrderListActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(1, target.getIntExtra("index", 0));
        assertTrue(login.isFinishing());

        // The login above stored a token, so the same gate call now starts the target directly.
        WDApplication.instance().startActivityAfterLogin(intent(OrderListActivity.class));
        Intent direct = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), direct.getComponent().getClassName());
    }

    /** Log-in rules: fields prefilled from prefs, empty phone/password, wrong password, links to register and reset. */
    @Test
    public void logIn_rulesAndLinks() {
        // A stored user and a wrong stored password prefill the form, so the first tap sends the
        // wrong password without any typing.
        PreferencesUtils.putString(WDApplication.getContext(), "user", PHONE);
        PreferencesUtils.putString(WDApplication.getContext(), "psw", "wrong");
        LoginActivity login = launch(LoginActivity.class);
        assertEquals(PHONE, on(login, "请输入手机号").getText().toString());
        click(on(login, "登录"));
        assertEquals("密码错误", toast());
        // A refused login writes no token at all, hence null rather than the empty string that a
        // later reset leaves.
        assertNull(pref("token"));
        assertFalse(login.isFinishing());

        // The phone is still valid here, so the empty password produces the password message.
        on(login, "请输入密码").setText("");
        click(on(login, "登录"));
        assertEquals("请输入密码", toast());
        // Both fields are now empty and the phone message wins, which shows the phone is checked
        // before the password.
        on(login, "请输入手机号").setText("");
        click(on(login, "登录"));
        assertEquals("请输入正确的手机号", toast());

        // Neither link finishes the login screen; each one starts its screen in turn.
        click(on(login, "注册账号"));
        assertEquals(RegisterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        click(on(login, "忘记密码"));
        assertEquals(ForgetPwdActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Register with the code the server sent, then log in with the new account. */
    @Test
    public void register_withSentCode_thenLogIn() {
        RegisterActivity register = launch(RegisterActivity.class);
        on(register, "请输入手机号").setText(NEW_PHONE);
        // A successful code request starts a countdown: the code label changes from its prompt to
        // a number of seconds followed by "s".
        click(on(register, "获取验证码"));
        assertEquals("发送成功", toast());
        assertTrue(text(register, R.id.tv_getCode).matches("\\d+s"));
        on(register, "请输入密码").setText("abc123");
        // The code is the one the server generated for this phone when the request above
        // succeeded.
        on(register, "请输入验证码").setText(server.code(NEW_PHONE));
        click(on(register, "注册"));
        assertEquals("注册成功，请登录", toast());
        assertTrue(register.isFinishing());
        // The server's record holds exactly the password typed at registration.
        assertEquals("abc123", server.user(NEW_PHONE).password);

        // Logging in with the new account proves that the server accepted the registration.
        logInOn(intent(LoginActivity.class), NEW_PHONE, "abc123");
        assertEquals(NEW_PHONE, server.tokens.get(pref("token")));
    }

    /** Register rules: phone length, registered phone, empty password/code, wrong code, the type radios, back. */
    @Test
    public void register_rules() {
        RegisterActivity register = launch(RegisterActivity.class);
        // A seven-digit phone fails the local check before any request is sent. The label keeps
        // its prompt, so no countdown starts.
        on(register, "请输入手机号").setText("1390000");
        click(on(register, "获取验证码"));
        assertEquals("请输入正确的手机号", toast());
        assertEquals("获取验证码", text(register, R.id.tv_getCode));
        // A phone the server already knows is refused when a code is asked for.
        on(register, "请输入手机号").setText(PHONE);
        click(on(register, "获取验证码"));
        assertEquals("该手机号已注册", toast());

        // On submit the checks run in a fixed order: first the password, then the code, then
        // whether the code is correct. None of the refused attempts creates the user or closes the
        // screen.
        on(register, "请输入手机号").setText(NEW_PHONE);
        click(on(register, "注册"));
        assertEquals("请输入密码", toast());
        on(register, "请输入密码").setText("abc123");
        click(on(register, "注册"));
        assertEquals("请输入验证码", toast());
        on(register, "请输入验证码").setText("000000");
        click(on(register, "注册"));
        assertEquals("验证码错误", toast());
        assertNull(server.user(NEW_PHONE));
        assertFalse(register.isFinishing());

        // The two type radios switch the student ID row off for the ordinary type and back on for
        // the student type.
        click(on(register, "普通注册"));
        assertEquals(View.GONE, register.findViewById(R.id.lay_studen_ID).getVisibility());
        click(on(register, "学生注册"));
        assertEquals(View.VISIBLE, register.findViewById(R.id.lay_studen_ID).getVisibility());
        click(on(register, "已有账号，返回登录"));
        assertTrue(register.isFinishing());
    }

    /**
     * Both password forms use the same hints, so this one helper fills the new password, its
     * repeat and the code on either screen.
     */
    private void fillPasswordForm(Activity screen, String password, String again, String code) {
        on(screen, "请输入新密码").setText(password);
        on(screen, "请再次输入新密码").setText(again);
        on(screen, "请输入验证码").setText(code);
    }

    /** Reset a forgotten password with the sent code; the stored password and token are cleared. */
    @Test
    public void forgetPwd_resetsWithSentCode() {
        // Logging in first gives a token, so the test can check that the reset invalidates it both
        // on the server and in the stored preferences.
        logIn();
        String oldToken = pref("token");
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        on(forget, "请输入手机号").setText(PHONE);
        click(on(forget, "获取验证码"));
        assertEquals("发送成功", toast());
        fillPasswordForm(forget, "654321", "654321", server.code(PHONE));
        click(on(forget, "确定"));
        assertEquals("修改成功,请重新登录", toast());
        assertTrue(forget.isFinishing());
        assertEquals("654321", server.user(PHONE).password);
        assertFalse(server.tokens.containsKey(oldToken));
        // The app clears the stored password and token rather than removing them, so they read
        // back as empty strings.
        assertEquals("", pref("psw"));
        assertEquals("", pref("token"));
    }

    /** Reset and change password rules: empty phone, mismatched passwords, empty and wrong code leave the password unchanged. */
    @Test
    public void passwordForms_rules() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        // With no phone entered, the code request stops at the phone check.
        click(on(forget, "获取验证码"));
        assertEquals("请输入正确的手机号", toast());
        on(forget, "请输入手机号").setText(PHONE);
        // The repeat differs and the code is empty, yet the mismatch is reported, so the repeat is
        // checked before the code.
        fillPasswordForm(forget, "654321", "654322", "");
        click(on(forget, "确定"));
        assertEquals("两次密码输入不一致", toast());
        fillPasswordForm(forget, "654321", "654321", "");
        click(on(forget, "确定"));
        assertEquals("请输入验证码", toast());
        fillPasswordForm(forget, "654321", "654321", "000000");
        click(on(forget, "确定"));
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());

        // The change form needs a logged-in user; on this form too the phone is checked before
        // anything else.
        logIn();
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        click(on(change, "确认修改"));
        assertEquals("请输入正确的手机号", toast());
        on(change, "请输入手机号").setText(PHONE);
        // Unlike the reset form, the change form refuses an empty new password with its own
        // message.
        fillPasswordForm(change, "", "", "");
        click(on(change, "确认修改"));
        assertEquals("请输入密码", toast());
        fillPasswordForm(change, "654321", "654321", "000000");
        click(on(change, "确认修改"));
        assertEquals("验证码错误", toast());
        // None of the refused submissions touches the server's stored password, and none of them
        // starts another screen.
        assertEquals(PASSWORD, server.user(PHONE).password);
        assertNull(nextStarted(change));
    }

    /** Change the password (reached through the gate with a token); success sends the user to a fresh login, which lands on MainActivity. */
    @Test
    public void changePwd_thenBackToLogin() {
        logIn();
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        on(change, "请输入手机号").setText(PHONE);
        click(on(change, "获取验证码"));
        assertEquals("发送成功", toast());
        fillPasswordForm(change, "654321", "654321", server.code(PHONE));
        click(on(change, "确认修改"));
        assertEquals("修改成功,请重新登录", toast());
        assertEquals("654321", server.user(PHONE).password);
        // Success clears the stored token and starts login with CLEAR_TASK and NEW_TASK as its
        // only flags, so the old screens are dropped.
        assertEquals("", pref("token"));
        Intent next = nextStarted(change);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        // Handing over this CLEAR_TASK intent makes logInOn mark the login screen as task root.
        // That is the case in which a successful login starts MainActivity instead of returning a
        // result.
        LoginActivity login = logInOn(next, PHONE, "654321");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** The profile shows the server's data; nickname, sex and an uploaded avatar are saved. */
    @Test
    public void userInfo_editAndSave() throws Exception {
        logIn();
        UserInfoActivity info = launch(UserInfoActivity.class);
        // These values come from the server's record for the logged-in phone.
        assertEquals("张三", text(info, R.id.tv_nickname));
        assertEquals("zhangsan@example.com", text(info, R.id.tv_email));
        assertEquals("男", text(info, R.id.tv_sex));

        // The nickname row opens a PopupWindow. Its edit field and confirm button are reached
        // through the latest popup because on() only searches the activity's window.
        click(info.findViewById(R.id.lay_nickname));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) pop.getContentView().findViewById(R.id.etitText)).setText("新昵称");
        click(pop.getContentView().findViewById(R.id.tv_sure));
        assertEquals("新昵称", text(info, R.id.tv_nickname));
        click(info.findViewById(R.id.lay_sex));
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking the second radio closes the popup at once and shows the second sex label; on
        // save this is sent as "2".
        click(pop.getContentView().findViewById(R.id.radioButton2));
        assertFalse(pop.isShowing());
        assertEquals("女", text(info, R.id.tv_sex));

        // The avatar tap starts the picture picker for a result. The test answers that request
        // with one LocalMedia whose compressed path points at a three-byte temp file.
        click(info.findViewById(R.id.img_circle));
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The result is delivered against the exact intent the picker was started with, so
        // Robolectric routes it to the activity's onActivityResult with CHOOSE_REQUEST.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload completes once the main looper settles; afterwards the server must hold
        // exactly one file.
        settle();
        assertEquals(1, server.files.size());

        click(on(info, "保存"));
        assertEquals("修改成功", toast());
        MallServer.User user = server.user(PHONE);
        assertEquals("新昵称", user.nickname);
        assertEquals("2", user.sex);
        // The saved avatar must be the key of that single uploaded file.
        assertEquals(server.files.keySet().iterator().next(), user.headImg);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
    }

    /** Settings link to the agreements and keep the switch across visits. */
    @Test
    public void settings_agreementsAndSwitch() {
        SettingActivity setting = launch(SettingActivity.class);
        // Each agreement row starts AgreementActivity with a URL under the server base and a title
        // extra.
        click(setting.findViewById(R.id.lay_zc));
        Intent privacy = nextStarted(setting);
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(NetworkManager.imgUrl + "common/privacyPolicy", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        click(setting.findViewById(R.id.lay_yh));
        Intent user = nextStarted(setting);
        assertEquals(NetworkManager.imgUrl + "common/userAgreement", user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));

        SwitchButton button = setting.findViewById(R.id.switch_button);
        // The switch starts unchecked when nothing is stored. Toggling it writes the checked
        // preference, and a fresh SettingActivity reads that value back.
        assertFalse(button.isChecked());
        button.toggle();
        settle();
        assertTrue(PreferencesUtils.getBoolean(WDApplication.getContext(), "checked"));
        SettingActivity again = launch(SettingActivity.class);
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button)).isChecked());
    }
}
