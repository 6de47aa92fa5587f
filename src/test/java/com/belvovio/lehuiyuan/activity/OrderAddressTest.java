/*
 * Robolectric tests for the order list, the points-order list, order detail, reviews and the
 * address screens, run against the `server` object that each test reads and changes directly.
 * Tests call logIn() first, then build data with api(), which posts form pairs with the stored
 * token and asserts an envelope code of 0. order() builds on api() to place a one-item order and
 * move it through paying, shipping and receipt. After launching a screen, tests inspect it through
 * row() and rows(), which lay out the list tall enough that every row exists, and press buttons or
 * answer dialogs through the helpers below.
 */
package com.belvovio.lehuiyuan.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.pay.IntegralPayActivity;
import com.belvovio.lehuiyuan.activity.cart.pay.PayActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddAddressActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddressListActivity;
import com.belvovio.lehuiyuan.activity.mine.comment.EditCommentActivity;
import com.belvovio.lehuiyuan.activity.mine.integralOrder.IntegralOrderListActivity;
import com.belvovio.lehuiyuan.activity.mine.order.LogisticsDetailsActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderDetailActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import mallserver.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Orders and addresses; orders are made through the server's own order paths. */
public class OrderAddressTest extends AppTest {

    /** A request as the app sends it, with the stored token; returns the envelope's data. */
    private JsonElement api(String path, Object... kv) throws IOException {
        // Arguments alternate key and value, so kv must have even length, or kv[i + 1] throws.
        // Each value goes through String.valueOf, so ("state", 2) is sent as "state=2".
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add((String) kv[i], String.valueOf(kv[i + 1]));
        // The URL is NetworkManager.imgUrl plus a relative path such as "api/saveAddress". The
        // token header is whatever preferences hold when the call is made, which is why every test
        // logs in before its first api() call.
        Request req = new Request.Builder().url(NetworkManager.imgUrl + path).post(form.build())
                .header("token", PreferencesUtils.getString(WDApplication.getContext(), "token")).build();
        // A fresh OkHttpClient serves each call, and try-with-resources closes the response once
        // the body has been read.
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // The whole envelope is the failure message, so a rejected request shows the server's
            // reply instead of only a mismatched code.
            assertEquals(o.toString(), 0, o.get("code").getAsInt());
            // Returns the "data" member as is. Callers such as order() call getAsJsonObject() on
            // it, so it must be an object there.
            return o.get("data");
        }
    }

    /**
     * An empty id saves a new address; the tests see the address count grow after each call. State
     * 2 is shown as "默认地址" and state 1 as "设置为默认".
     */
    private void address(String contacts, int state) throws IOException {
        api("api/saveAddress", "id", "", "contacts", contacts, "phone", "13900000000", "pcasCode", "110101",
                "pcasName", "北京市 北京市 东城区", "address", "长安街1号", "state", state);
    }

    /** Buys one of a SKU now, then pays ("2"), ships ("3") and receives ("4") it as far as state asks. */
    private String order(int sku, int state) throws IOException {
        // An address is added only when the user has none, and index 0 is used below, so orders
        // placed in a test without its own address go to "张三".
        if (server.user(PHONE).addresses.isEmpty()) address("张三", 2);
        // The points balance is reset to 5000 before every order, so tests that place fifteen
        // orders never run it down.
        server.user(PHONE).integral = BigDecimal.valueOf(5000);
        // data.orderNumber identifies the order in every later call and in server.order(no).
        String no = api("api/productOrderOne", "addressId", server.user(PHONE).addresses.get(0).id, "propertyId", sku,
                "number", 1).getAsJsonObject().get("orderNumber").getAsString();
        // Each threshold covers every higher state. For example, order(101, 3) pays and ships but
        // skips confirmReceipt, leaving the order at "待收货". Pay type 3 is what the detail screen
        // later shows as "钱包支付".
        if (state > 1) api("api/productPay", "orderNumbers", no, "type", 3);
        // Shipping goes straight to the server object, not through an api() path. It gives the
        // order the logistics company SF and ship number "SF" plus the order number, as asserted
        // later.
        if (state > 2) server.ship(no);
        if (state > 3) api("api/confirmReceipt", "orderNumber", no);
        return no;
    }

    /**
     * Uses the application context, so the intent can be built without an activity and passed to
     * launch().
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(WDApplication.getContext(), cls);
    }

    /** Row i of the screen's list, laid out as a tall screen shows it (null past the end). */
    private static View row(Activity a, int i) {
        // Each call re-measures the list at 1080 by 10000 exact pixels and lays it out. All short
        // test lists fit, so findViewByPosition finds every row, and returns null only past the
        // last item. Re-measuring each time also picks up adapter changes made after settle().
        RecyclerView rv = a.findViewById(R.id.recycleview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each order row as its state label followed by the action buttons it shows. */
    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        // row() is called twice per index, once to test for the end and once to read the row. The
        // loop stops at the first missing position.
        for (int i = 0; row(a, i) != null; i++) {
            View row = row(a, i);
            // Positions without a state label are skipped, but the loop keeps going past them.
            if (row.findViewById(R.id.tv_state) == null) continue;
            StringBuilder sb = new StringBuilder(text(row, R.id.tv_state));
            ViewGroup bottom = row.findViewById(R.id.lay_bottom);
            // Buttons count only while the whole bottom bar is visible, and then only the visible
            // children. For example, an unpaid row yields "待支付 取消订单 立即支付".
            for (int j = 0; j < bottom.getChildCount() && bottom.getVisibility() == View.VISIBLE; j++)
                if (bottom.getChildAt(j).getVisibility() == View.VISIBLE) sb.append(' ').append(((TextView) bottom.getChildAt(j)).getText());
            out.add(sb.toString());
        }
        return out;
    }

    /** n small compressed PNGs in the cache, as the picker hands them back. */
    private static List<LocalMedia> photos(Activity a, int n) throws IOException {
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(a.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Writes a 16 by 16 bitmap as PNG; PNG ignores the quality value. Files are named
                // photo0, photo1 and so on, so a later call overwrites files from an earlier one.
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // The path and compress path are the same file, and the item is marked compressed, so
            // either path leads to a real image when it is uploaded.
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            photos.add(m);
        }
        return photos;
    }

    /** Of 15 orders: offline paging keeps its page, then a cancel and a result 88 each reload page 1 only. */
    private static void reloadsFromFirstPage(Activity a) {
        // With 15 orders, an offline pull for more keeps the current page. Each reload below must
        // leave 10 items, fewer than the 15 orders, which shows the list was replaced by page 1
        // and not appended to.
        SmartRefreshLayout refresh = loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 15);
        click(row(a, 0).findViewById(R.id.btn_cancel));
        answer("确定取消订单？", BUTTON_POSITIVE);
        assertEquals(10, count(a));
        loadMore(refresh);
        click(row(a, 1).findViewById(R.id.btn_pay));
        // Delivers result 88 for the exact intent the pay button started, as the pay screen would
        // on return.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 88, new Intent());
        settle();
        assertEquals(10, count(a));
    }

    /**
     * Reads the adapter count, which does not depend on how many rows are laid out.
     */
    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter().getItemCount();
    }

    /** Checks the open confirmation's question and presses one of its buttons. */
    private static void answer(String question, int button) {
        // Only the most recent AlertDialog is checked. Its message must match exactly before the
        // button is pressed, so a wrong dialog fails here instead of being dismissed.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(d).getMessage().toString());
        click(d.getButton(button));
    }

    /** The verification-code popup: its QR must be drawn; returns the code it shows, then closes it. */
    private static String popupCode() {
        // The popup is found through the application shadow. A non-null drawable on img_code shows
        // that the QR image was drawn, and tv_order holds the code as text.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(((ImageView) p.getContentView().findViewById(R.id.img_code)).getDrawable());
        String code = text(p.getContentView(), R.id.tv_order);
        p.getContentView().findViewById(R.id.img_close).performClick();
        return code;
    }

    private static View titleRight(Activity a) {
        // Child 2 of the title bar is its right-hand view: the code button on order detail and the
        // submit button on the review screen. Child 0 is back.
        return ((ViewGroup) a.findViewById(R.id.titlebar)).getChildAt(2);
    }

    /** Order list rules: each row shows state, time and the actions its state allows; refund ends 7 days after receipt; tabs filter. */
    @Test
    public void orderListShowsActionsByState() throws Exception {
        logIn();
        String cancelled = order(101, 1);
        api("api/orderCancel", "orderNumber", cancelled);
        // Received orders are pushed back 691,200,000 ms, eight days, past the seven-day refund
        // window, so the row for that order loses "退款".
        server.order(order(101, 4)).receivingTime -= 8 * 24 * 3600 * 1000L;
        order(101, 4);
        order(101, 3);
        order(301, 2);
        order(101, 2);
        String unpaid = order(101, 1);
        OrderListActivity a = launch(OrderListActivity.class);
        // Rows come newest first. Reading up the creation list: unpaid, paid 101 (待发货), paid 301
        // pick-up (待核销 with 核销码), shipped, received within 7 days (with 退款), received 8 days ago
        // (without 退款), then the cancelled order.
        assertEquals(Arrays.asList("待支付 取消订单 立即支付", "待发货 退款", "待核销 核销码 退款", "待收货 确认收货 查看物流",
                "交易完成 删除订单 评价 确认收货 查看物流 退款", "交易完成 删除订单 评价 确认收货 查看物流", "已取消"), rows(a));
        View first = row(a, 0);
        assertEquals(unpaid, text(first, R.id.tv_order_number));
        // Creation time is bargainTime formatted in the default time zone with the same pattern
        // the row uses.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(server.order(unpaid).bargainTime)),
                text(first, R.id.tv_create_time));
        assertEquals("共1件商品  合计：", text(first, R.id.tv_shop_info));
        assertEquals("纯棉T恤", text(first, R.id.tv_product_name));

        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(3).select();
        settle();
        assertEquals(Collections.singletonList("待收货 确认收货 查看物流"), rows(a));
    }

    /** An order without a ship number, shown in a row an unpaid order used before, shows no actions of that order. */
    @Test
    public void recycledOrderRowShowsOnlyItsOwnActions() throws Exception {
        logIn();
        // Clearing shipNumber on the received and shipped orders removes their logistics-related
        // actions. In the tab 3 result below, the shipped row shows its label only.
        server.order(order(101, 4)).shipNumber = "";
        server.order(order(101, 3)).shipNumber = "";
        order(101, 1);
        OrderListActivity a = launch(OrderListActivity.class);
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(3).select();
        settle();
        assertEquals(Collections.singletonList("待收货"), rows(a));
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        settle();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(4).select();
        settle();
        assertEquals(Collections.singletonList("交易完成"), rows(a));
    }

    /** From Mine's 积分订单 (type 2): the list holds only points orders. */
    @Test
    public void pointsOrderListHoldsOnlyPointsOrders() throws Exception {
        logIn();
        order(101, 2);
        String points = order(601, 2);
        // The type 2 extra limits the list to points orders. SKU 601 is one; the paid SKU 101
        // order must be left out.
        OrderListActivity a = launch(OrderListActivity.class, intent(OrderListActivity.class).putExtra("type", 2));
        assertEquals(1, rows(a).size());
        assertEquals(points, text(row(a, 0), R.id.tv_order_number));
    }

    /** An unpaid order goes to the pay screen, or is cancelled once the question is confirmed. */
    @Test
    public void unpaidOrderPaysOrCancels() throws Exception {
        logIn();
        String no = order(101, 1);
        // Opening on tab 1 limits the list to unpaid orders, which is why the cancelled order
        // disappears below.
        OrderListActivity a = launch(OrderListActivity.class, intent(OrderListActivity.class).putExtra("index", 1));
        click(row(a, 0).findViewById(R.id.btn_pay));
        ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(88, pay.requestCode);
        assertEquals(no, pay.intent.getStringExtra("orderNumber"));
        // The pay screen receives realPay as its string form, request code 88 and orderType 1.
        assertEquals(server.order(no).realPay.toString(), pay.intent.getStringExtra("price"));
        assertEquals(1, pay.intent.getIntExtra("orderType", 0));

        click(row(a, 0).findViewById(R.id.btn_cancel));
        // A negative answer leaves status "1". The positive answer below sets "5", after which tab
        // 1 has no rows.
        answer("确定取消订单？", BUTTON_NEGATIVE);
        assertEquals("1", server.order(no).status);
        click(row(a, 0).findViewById(R.id.btn_cancel));
        answer("确定取消订单？", BUTTON_POSITIVE);
        assertEquals("5", server.order(no).status);
        assertEquals(Collections.emptyList(), rows(a));
    }

    /** A shipped order shows its logistics, is received after the question, then deleted. */
    @Test
    public void shippedOrderLogisticsReceiptAndDelete() throws Exception {
        logIn();
        String no = order(101, 3);
        OrderListActivity a = launch(OrderListActivity.class);
        click(row(a, 0).findViewById(R.id.btn_logistics));
        // The logistics screen is launched with the intent the list started, so it reads the same
        // order number.
        LogisticsDetailsActivity l = launch(LogisticsDetailsActivity.class, nextStarted(a));
        assertEquals("订单编号：" + no, text(l, R.id.tv_order_number));
        assertEquals("物流公司：SF", text(l, R.id.tv_logistics_service_code));
        assertEquals("物流单号：SF" + no, text(l, R.id.tv_ship_number));

        click(row(a, 0).findViewById(R.id.btn_confirm));
        answer("确定收货？", BUTTON_POSITIVE);
        assertEquals("4", server.order(no).status);
        // Receipt today keeps the order inside the refund window, so "退款" is still offered.
        assertEquals(Collections.singletonList("交易完成 删除订单 评价 确认收货 查看物流 退款"), rows(a));

        click(row(a, 0).findViewById(R.id.btn_del));
        answer("确定删除订单？", BUTTON_POSITIVE);
        // server.order(no) returning null shows the order is gone from the server, not just
        // hidden.
        assertNull(server.order(no));
        assertEquals(Collections.emptyList(), rows(a));
    }

    /** A paid pick-up order shows its verification code and QR; refund opens the refund page for result. */
    @Test
    public void paidOrderVerificationCodeAndRefund() throws Exception {
        logIn();
        String no = order(301, 2);
        OrderListActivity a = launch(OrderListActivity.class);
        click(row(a, 0).findViewById(R.id.btn_hx));
        // The popup's code must equal the order's hxCode on the server.
        assertEquals(server.order(no).hxCode, popupCode());

        click(row(a, 0).findViewById(R.id.btn_refund));
        ShadowActivity.IntentForResult refund = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), refund.intent.getComponent().getClassName());
        assertEquals(88, refund.requestCode);
        // The refund page URL carries the order number and the stored token as query parameters.
        assertEquals(NetworkManager.imgUrl + "api/refund/index?orderNumber=" + no + "&token="
                + PreferencesUtils.getString(WDApplication.getContext(), "token"), refund.intent.getStringExtra("url"));
    }

    /** Offline, a pull for more stops and keeps its page; a cancel or a result 88 reloads from page 1, not appending. */
    @Test
    public void orderListPagesAndReloadsFromFirstPage() throws Exception {
        logIn();
        for (int i = 0; i < 15; i++) order(101, 1);
        reloadsFromFirstPage(launch(OrderListActivity.class));
    }

    /** Tapping a row opens the order; a pick-up order fetches its code there; back answers 88. */
    @Test
    public void orderDetail() throws Exception {
        logIn();
        String no = order(301, 2);
        OrderListActivity list = launch(OrderListActivity.class);
        // Taps the whole row, not a button inside it, to open the detail screen.
        click(row(list, 0));
        OrderDetailActivity a = launch(OrderDetailActivity.class, nextStarted(list));
        MallServer.Order o = server.order(no);
        assertEquals("待核销", text(a, R.id.tv_state));
        assertEquals(no, text(a, R.id.tv_order_number));
        assertEquals("¥" + o.realPay, text(a, R.id.tv_real_pay));
        assertEquals("钱包支付", text(a, R.id.tv_pay_type));
        assertEquals(o.tradeNumber, text(a, R.id.tv_trade_number));
        assertEquals("张三", text(a, R.id.tv_contacts));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.paymentTime)), text(a, R.id.tv_payment_time));
        // A pick-up order labels its delivery row "核销时间".
        assertEquals("核销时间", text(a, R.id.tv_delivery));

        click(titleRight(a));
        assertEquals(o.hxCode, popupCode());
        // The detail screen lists its goods in a view with the same id, so row() works there too.
        // SKU 301 opens product id 3.
        click(row(a, 0));
        Intent product = nextStarted(a);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(3, product.getIntExtra("id", 0));
        // Back finishes with result 88, so the list that started the detail screen can reload.
        click(((ViewGroup) a.findViewById(R.id.titlebar)).getChildAt(0));
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** Points-mall orders: pay opens the points pay screen with the goods total, cancel asks first, paid rows have no actions. */
    @Test
    public void integralOrderList() throws Exception {
        logIn();
        String unpaid = order(501, 1);
        order(601, 2);
        IntegralOrderListActivity a = launch(IntegralOrderListActivity.class);
        // Newest first: paid 601 shows only "待发货" with no actions, and unpaid 501 comes second.
        assertEquals(Arrays.asList("待发货", "待支付 取消订单 立即支付"), rows(a));
        click(row(a, 1).findViewById(R.id.btn_pay));
        ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(IntegralPayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(unpaid, pay.intent.getStringExtra("orderNumber"));
        // The price extra is productPay here, where the normal list sends realPay.
        assertEquals(server.order(unpaid).productPay.toString(), pay.intent.getStringExtra("price"));
        assertEquals(1, pay.intent.getIntExtra("orderType", 0));

        click(row(a, 1).findViewById(R.id.btn_cancel));
        answer("确定取消订单？", BUTTON_POSITIVE);
        assertEquals("5", server.order(unpaid).status);
        // On the all-orders list a cancelled order stays, now labelled "已取消".
        assertEquals(Arrays.asList("待发货", "已取消"), rows(a));
    }

    /** Offline, a pull for more stops and keeps its page; a cancel or a result 88 reloads from page 1, not appending. */
    @Test
    public void integralOrderListPagesAndReloadsFromFirstPage() throws Exception {
        logIn();
        for (int i = 0; i < 15; i++) order(501, 1);
        reloadsFromFirstPage(launch(IntegralOrderListActivity.class));
    }

    /** A received order is reviewed from the list with stars, text and three photos uploaded one by one. */
    @Test
    public void reviewWithPhotos() throws Exception {
        logIn();
        String no = order(101, 4);
        OrderListActivity list = launch(OrderListActivity.class);
        click(row(list, 0).findViewById(R.id.btn_appraise));
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        EditCommentActivity a = launch(EditCommentActivity.class, start.intent);
        assertEquals("纯棉T恤", text(row(a, 0), R.id.tv_name));
        // Child 3 of the rating bar is the fourth star, which is saved as starLevel 4.
        click(((ViewGroup) row(a, 0).findViewById(R.id.simple_rating_bar)).getChildAt(3));
        ((TextView) row(a, 0).findViewById(R.id.et_remark)).setText("很合身");

        RecyclerView grid = row(a, 0).findViewById(R.id.recycler_view);
        // The first cell of the photo grid opens the picker. The picker's static listener is then
        // fed the files directly.
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        PictureSelectionConfig.listener.onResult(photos(a, 3));
        settle();
        click(titleRight(a));

        MallServer.Appraisal r = server.appraisals.get(0);
        assertEquals("很合身 4", r.appraiseContent + " " + r.starLevel);
        // Comparing as sets shows that the three image fields hold three distinct names and that
        // every stored file is one of them.
        assertEquals(server.files.keySet(), new HashSet<>(Arrays.asList(r.img1, r.img2, r.img3)));
        assertEquals(2, server.order(no).isAppraise);
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        // Once the review result reaches the list, that row no longer offers "评价".
        shadowOf(list).receiveResult(start.intent, 88, shadowOf(a).getResultIntent());
        settle();
        assertEquals(Collections.singletonList("交易完成 删除订单 确认收货 查看物流 退款"), rows(list));
    }

    /** A photo deleted before its upload returns leaves the screen working, and the review still saves. */
    @Test
    public void reviewPhotoDeletedBeforeUpload() throws Exception {
        logIn();
        String no = order(101, 4);
        OrderListActivity list = launch(OrderListActivity.class);
        click(row(list, 0).findViewById(R.id.btn_appraise));
        EditCommentActivity a = launch(EditCommentActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        RecyclerView grid = row(a, 0).findViewById(R.id.recycler_view);
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        PictureSelectionConfig.listener.onResult(photos(a, 2));
        // row() is called only to re-lay the screen, so the grid shows both photos before its
        // first cell's child 1 is tapped. No settle() runs in between, so the uploads are still
        // pending.
        row(a, 0);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        settle();
        click(titleRight(a));
        assertEquals(2, server.order(no).isAppraise);
        assertEquals(88, shadowOf(a).getResultCode());
    }

    /** On a long order: photos go to the row tapped, and rows reused while scrolling show their own remark and spacing. */
    @Test
    public void reviewRowsKeepTheirOwnInput() throws Exception {
        logIn();
        String no = order(101, 4);
        // Adds the first detail object nine more times, giving ten review rows that share one
        // object.
        for (int i = 0; i < 9; i++) server.order(no).listOrderDetail.add(server.order(no).listOrderDetail.get(0));
        OrderListActivity list = launch(OrderListActivity.class);
        click(row(list, 0).findViewById(R.id.btn_appraise));
        EditCommentActivity a = launch(EditCommentActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        RecyclerView first = row(a, 0).findViewById(R.id.recycler_view);
        click(((ViewGroup) first.getChildAt(0)).getChildAt(0));
        PictureSelectionConfig.listener.onResult(photos(a, 1));
        settle();
        // Only the tapped row's grid grew from one item to two. The tenth row still has one.
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(a, 9).findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        ((TextView) row(a, 0).findViewById(R.id.et_remark)).setText("很合身");
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // The list is shrunk to one row's height, so scrolling must recycle row views between
        // positions.
        int h = row(a, 0).getHeight();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, h);
        // Nine scrolls down and nine back up. At each step, every shown row must carry the remark
        // only at position 0, and its grid must have exactly one item decoration, so rebinding
        // never adds spacing twice.
        for (int i = 0; i < 18; i++) {
            rv.scrollBy(0, i < 9 ? h : -h);
            for (int j = 0; j < rv.getChildCount(); j++) {
                View shown = rv.getChildAt(j);
                assertEquals(rv.getChildAdapterPosition(shown) == 0 ? "很合身" : "", text(shown, R.id.et_remark));
                assertEquals(1, ((RecyclerView) shown.findViewById(R.id.recycler_view)).getItemDecorationCount());
            }
        }
    }

    /** Rows show each address and which is default; a tap returns the address only in pick mode. */
    @Test
    public void addressListPicksAnAddress() throws Exception {
        logIn();
        address("张三", 2);
        address("李四", 1);
        AddressListActivity plain = launch(AddressListActivity.class);
        // Without the type extra, tapping a row does not finish the screen.
        click(row(plain, 1));
        assertFalse(plain.isFinishing());

        AddressListActivity a = launch(AddressListActivity.class, intent(AddressListActivity.class).putExtra("type", 1));
        assertEquals("默认地址", text(row(a, 0), R.id.tv_selected));
        View second = row(a, 1);
        assertEquals("李四 13900000000 北京市 北京市 东城区 长安街1号 设置为默认", text(second, R.id.tv_name) + " " + text(second, R.id.tv_phone)
                + " " + text(second, R.id.tv_global_region) + " " + text(second, R.id.tv_address) + " " + text(second, R.id.tv_selected));
        click(second);
        // Pick mode returns result code 1 with the id, contact fields and region name of the
        // tapped address.
        assertEquals(1, shadowOf(a).getResultCode());
        Intent picked = shadowOf(a).getResultIntent();
        assertEquals(server.user(PHONE).addresses.get(1).id, picked.getIntExtra("addressId", 0));
        assertEquals("李四 13900000000 长安街1号 北京市 北京市 东城区", picked.getStringExtra("name") + " " + picked.getStringExtra("phone")
                + " " + picked.getStringExtra("address") + " " + picked.getStringExtra("pcasName"));
        assertTrue(a.isFinishing());
    }

    /** Making another address the default relabels the rows and moves the default on the server. */
    @Test
    public void setDefaultAddress() throws Exception {
        logIn();
        address("张三", 2);
        address("李四", 1);
        AddressListActivity a = launch(AddressListActivity.class);
        // Tapping the second row's state icon makes it the default. The server states swap to 1
        // and 2.
        click(row(a, 1).findViewById(R.id.img_state));
        assertEquals("设置为默认 默认地址", text(row(a, 0), R.id.tv_selected) + " " + text(row(a, 1), R.id.tv_selected));
        assertEquals(1, server.user(PHONE).addresses.get(0).state);
        assertEquals(2, server.user(PHONE).addresses.get(1).state);
    }

    /** Deleting asks first; once confirmed the address is gone from the server and the list. */
    @Test
    public void deleteAddress() throws Exception {
        logIn();
        address("张三", 2);
        address("李四", 1);
        AddressListActivity a = launch(AddressListActivity.class);
        click(row(a, 0).findViewById(R.id.lay_del));
        // A negative answer keeps both addresses on the server.
        answer("确定删除该地址？", BUTTON_NEGATIVE);
        assertEquals(2, server.user(PHONE).addresses.size());
        click(row(a, 0).findViewById(R.id.lay_del));
        answer("确定删除该地址？", BUTTON_POSITIVE);
        assertEquals(1, server.user(PHONE).addresses.size());
        assertEquals("李四", text(row(a, 0), R.id.tv_name));
        // After deletion only one row remains, so position 1 is past the end.
        assertNull(row(a, 1));
    }

    /** The form's i-th view (binding views carry neither id nor tag once bound). */
    private static TextView field(Activity a, int i) {
        // Takes the i-th child of the layout's root. Index 1 is the contact name, index 2 the
        // phone and index 6 the save button.
        return (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    /** Taps the row of the picker's list that shows this name. */
    private static void pick(Dialog d, int list, String name) {
        ListView lv = d.findViewById(list);
        for (int i = 0; i < lv.getCount(); i++) {
            // Each row is built fresh with a null convertView. Every row whose name matches is
            // clicked, not just the first.
            View row = lv.getAdapter().getView(i, null, lv);
            if (name.equals(text(row, R.id.continent_text))) row.performClick();
        }
    }

    /** A new address needs every field in turn, takes its region from the picker, and saves with result 88. */
    @Test
    public void addAddressWithRegionPicker() throws Exception {
        logIn();
        AddressListActivity list = launch(AddressListActivity.class);
        click(list.findViewById(R.id.tv_address));
        Intent started = nextStarted(list);
        AddAddressActivity a = launch(AddAddressActivity.class, started);
        TextView save = field(a, 6);
        click(save);
        // The save button checks fields in a fixed order: contact, phone, region, then detailed
        // address. Each check stops the save with its own toast.
        assertEquals("请输入联系人", toast());
        field(a, 1).setText("王五");
        click(save);
        assertEquals("请输入联系人电话", toast());
        field(a, 2).setText("13700000000");
        click(save);
        assertEquals("请选择省市区", toast());

        click(a.findViewById(R.id.lay_address));
        Dialog d = ShadowDialog.getLatestDialog();
        pick(d, R.id.lv_province, "四川省");
        pick(d, R.id.lv_city, "成都市");
        pick(d, R.id.lv_area, "武侯区");
        click(d.findViewById(R.id.tv_sure));
        assertFalse(d.isShowing());
        // The picked names are joined with spaces into the label next to lay_address.
        assertEquals("四川省 成都市 武侯区", ((TextView) ((ViewGroup) a.findViewById(R.id.lay_address)).getChildAt(1)).getText().toString());
        click(save);
        assertEquals("请输入详细地址", toast());

        type(a, R.id.tv_address, "科技园1号");
        // Ticking the check box marks the new address default, saved as state 2.
        click(a.findViewById(R.id.check));
        click(save);
        assertEquals("成功", toast());
        assertEquals(88, shadowOf(a).getResultCode());
        MallServer.Address s = server.user(PHONE).addresses.get(0);
        // The region code 510107 comes from the picker's choice, not from any typed text.
        assertEquals("王五 13700000000 510107 四川省 成都市 武侯区 科技园1号 2",
                s.contacts + " " + s.phone + " " + s.pcasCode + " " + s.pcasName + " " + s.address + " " + s.state);
        shadowOf(list).receiveResult(started, 88, shadowOf(a).getResultIntent());
        settle();
        assertEquals("王五", text(row(list, 0), R.id.tv_name));
    }

    /** Editing from the list fills the form under "编辑地址"; saving changes the same address and the list reloads. */
    @Test
    public void editAddressFromList() throws Exception {
        logIn();
        address("张三", 2);
        // The id is kept to show that the edit updates this address instead of adding another.
        int id = server.user(PHONE).addresses.get(0).id;
        AddressListActivity list = launch(AddressListActivity.class);
        click(row(list, 0).findViewById(R.id.lay_edit));
        Intent started = nextStarted(list);
        AddAddressActivity a = launch(AddAddressActivity.class, started);
        assertEquals("编辑地址", ((TextView) ((ViewGroup) a.findViewById(R.id.titlebar)).getChildAt(1)).getText().toString());
        assertEquals("张三 13900000000 北京市 北京市 东城区 长安街1号", field(a, 1).getText() + " " + field(a, 2).getText() + " "
                + ((TextView) ((ViewGroup) a.findViewById(R.id.lay_address)).getChildAt(1)).getText() + " " + text(a, R.id.tv_address));
        // The box starts checked because the address was saved with state 2.
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.check)).isChecked());

        field(a, 1).setText("张三丰");
        click(field(a, 6));
        MallServer.Address s = server.user(PHONE).addresses.get(0);
        assertEquals(1, server.user(PHONE).addresses.size());
        // Same id, new contact name, and the default state is kept after saving.
        assertEquals(id + " 张三丰 2", s.id + " " + s.contacts + " " + s.state);
        shadowOf(list).receiveResult(started, 88, shadowOf(a).getResultIntent());
        settle();
        assertEquals("张三丰", text(row(list, 0), R.id.tv_name));
    }
}
