/*
 * Drives ExtensionViewModel and MineViewModel against a local MockWebServer and checks what
 * reaches the server and what reaches the view model. setUp starts a fresh server, hands its base
 * URL to pointAt, and stores a phone, password and stale token in preferences. Each test then
 * enqueues canned responses in the order its calls will consume them and waits with idleUntil,
 * because results arrive asynchronously. It then asserts on recorded requests, LiveData values,
 * log entries or toasts.
 */
package com.belvovio.lehuiyuan.base;

import static com.belvovio.lehuiyuan.AppTest.idleUntil;
import static com.belvovio.lehuiyuan.AppTest.pointAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvovio.lehuiyuan.entity.UserInfoEntity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.vm.ExtensionViewModel;
import com.belvovio.lehuiyuan.vm.MineViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** NetworkManager, TokenInterceptor and WDViewModel.request as a view model uses them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * A new server for each test, so enqueued responses and recorded requests never carry over
     * from one test to the next.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // This runs before any view model is built, so every request made in the tests below goes
        // to this server.
        pointAt(server.url("/").toString());
        // The login test expects these two values, unchanged, as the re-login form body; the stale
        // token is what the first request must carry.
        PreferencesUtils.putString(WDApplication.getContext(), "user", "13800000001");
        PreferencesUtils.putString(WDApplication.getContext(), "psw", "123456");
        PreferencesUtils.putString(WDApplication.getContext(), "token", "old");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Only starts the call; callers must poll with idleUntil before reading userInfo.
     */
    static ExtensionViewModel loadUser() {
        ExtensionViewModel vm = new ExtensionViewModel();
        vm.getUser();
        return vm;
    }

    @Test
    public void expiredTokenLogsInAgainAndReplaysTheRequest() throws Exception {
        // The three responses are consumed in order: the first getUser gets code 3, the login call
        // gets "fresh" as its data, and the replayed getUser gets the user record.
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"msg\":\"token失效\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"fresh\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickname\":\"小明\"}}"));

        ExtensionViewModel vm = loadUser();
        idleUntil(() -> vm.userInfo.getValue() != null);

        assertEquals("小明", vm.userInfo.getValue().getData().getNickname());
        // takeRequest returns requests in arrival order, so first, login and replay line up with
        // the three enqueued responses; after a one-second timeout it gives null and the test
        // errors.
        RecordedRequest first = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("old", first.getHeader("token"));
        RecordedRequest login = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/loginByPhone", login.getPath());
        // The login is a form-encoded body built from the user and psw preferences set in setUp.
        assertEquals("phone=13800000001&password=123456", login.getBody().readUtf8());
        RecordedRequest replay = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/getUser", replay.getPath());
        assertEquals("fresh", replay.getHeader("token"));
        // The new token must also be written back to preferences, not only put on the replayed
        // request.
        assertEquals("fresh", PreferencesUtils.getString(WDApplication.getContext(), "token"));
    }

    @Test
    public void responseReachesTheViewModelOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"userName\":\"13800000001\"}}"));
        ExtensionViewModel vm = new ExtensionViewModel();
        // A one-slot array lets the lambda record the delivering thread; the observer is attached
        // before getUser so the first delivery is not missed.
        Thread[] thread = new Thread[1];
        vm.userInfo.observeForever(u -> thread[0] = Thread.currentThread());
        vm.getUser();
        idleUntil(() -> thread[0] != null);

        assertEquals(Looper.getMainLooper().getThread(), thread[0]);
        UserInfoEntity user = vm.userInfo.getValue();
        assertEquals("13800000001", user.getData().getUserName());
    }

    @Test
    public void failedCallNeitherCrashesNorReachesSuccess() throws Exception {
        // One malformed body and one dropped connection. Which view model gets which is not fixed,
        // so both are checked to stay null.
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START));
        ExtensionViewModel vm = loadUser();
        ExtensionViewModel vm2 = loadUser();
        // Both requests have arrived, but failure handling may still be running; the short sleep
        // and a final main-looper idle let any late callback post before the null checks.
        idleUntil(() -> server.getRequestCount() >= 2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // At least two, so any extra request passes; only the absence of a userInfo value matters
        // here.
        assertTrue(server.getRequestCount() >= 2);
        assertNull(vm.userInfo.getValue());
        assertNull(vm2.userInfo.getValue());
    }

    @Test
    public void unreachableServerFailsAsANetworkError() throws Exception {
        // With the server shut down, nothing listens at the URL, so the call fails to connect.
        server.shutdown();
        loadUser();
        // ShadowLog records each Log call, so the failure shows up as an entry under the
        // WDViewModel tag whose throwable must be an IOException.
        idleUntil(() -> !ShadowLog.getLogsForTag("WDViewModel").isEmpty());

        assertTrue(ShadowLog.getLogsForTag("WDViewModel").get(0).throwable instanceof IOException);
    }

    @Test
    public void userInfoErrorShowsTheServerMessage() {
        // Only this one reply is queued: code 1 with a msg, which is expected verbatim as the
        // latest toast.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"用户不存在\"}"));
        new MineViewModel().getUser();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
