package com.belvovio.lehuiyuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/**
 * Base of the screen tests: a fresh stand-in mall server on 127.0.0.1 for every test, the app's
 * server address pointed at it, and helpers to wait for requests and read what the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seed member 13800000001 / 123456 (balances 500 / 100 / 50). */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected MallServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so seeded data and issued tokens never carry over between tests.
        server = new MallServer();
        pointAt(server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server address is a setting (NetworkManager.imgUrl); a new NetworkManager is built on it. */
    public static void pointAt(String base) throws Exception {
        NetworkManager.imgUrl = base;
        // The instance is held in a private static field; clearing it makes the next use build a
        // client on the new base.
        Field instance = NetworkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Stores what a successful log-in stores: phone, password and a token the server knows. */
    protected void logIn(String phone, String password) {
        PreferencesUtils.putString(WDApplication.getContext(), "user", phone);
        PreferencesUtils.putString(WDApplication.getContext(), "psw", password);
        // issueToken registers the token with this server, so requests carrying it are accepted.
        PreferencesUtils.putString(WDApplication.getContext(), "token", server.issueToken(phone));
    }

    protected void logIn() {
        logIn(PHONE, PASSWORD);
    }

    /** Seeds a product of store userId at price 1. */
    protected void addProduct(int id, int type, int categoryId, int userId, String name) {
        MallServer.Product p = new MallServer.Product();
        p.id = id;
        p.type = type;
        p.categoryId = categoryId;
        p.userId = userId;
        p.name = name;
        // price and unitPrice are both 1.
        p.price = p.unitPrice = BigDecimal.ONE;
        server.seed.products.add(p);
    }

    /** n more products of a store, 商品1..n, so its list pages beyond 10. */
    protected void addProducts(int userId, int n) {
        // Ids run 101..100+n, all type 1 in category 11; addProduct ids in that range would clash.
        for (int i = 1; i <= n; i++) addProduct(100 + i, 1, 11, userId, "商品" + i);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and visible; settle then waits for the requests they
        // start.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(WDApplication.getContext(), cls));
    }

    public static void idleUntil(BooleanSupplier done) {
        // Gives up after 250 rounds of about 20 ms, roughly 5 seconds, without failing, so callers
        // must assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until no request is in flight and nothing is left to deliver. */
    public static void settle() {
        int quiet = 0;
        // Needs four quiet rounds in a row so a response that lands just after an idle pass is
        // still delivered; capped at 500 rounds, roughly 10 seconds.
        for (int i = 0; i < 500 && quiet < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
            // The client may not exist before the first request.
            boolean busy = NetworkManager.getOkHttpClient() != null
                    && NetworkManager.getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view the way a user does, then lets the requests it starts finish. */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** A pull-up on the list: the footer loads the next page. */
    protected static void loadMore(SmartRefreshLayout refresh) {
        refresh.autoLoadMore();
        // Moves the clock one second so delayed load-more work runs before settle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
    }

    /** Offline, a pull-up finishes its footer; back online the next pull brings the page after the shown one. */
    protected static SmartRefreshLayout loadMoreOfflineThenOnline(View root, int rows) {
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        setOnline(false);
        loadMore(refresh);
        // Another second lets the footer finish, so its state is back to None.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, refresh.getState());
        setOnline(true);
        loadMore(refresh);
        assertEquals(rows, ((RecyclerView) root.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        return refresh;
    }

    /** Turns off, or back on, the network NetWorkUtil.isNetConnected reads; answers still come from the server. */
    protected static void setOnline(boolean online) {
        // A null active network is what NetWorkUtil.isNetConnected reads as offline.
        shadowOf((ConnectivityManager) WDApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes one started intent off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
