/*
 * Drives the shopping screens under Robolectric against an in-process MallServer: product detail,
 * its spec sheet, reviews, the store page, both checkout screens and the payment screens. Helpers
 * seed server state (addresses, cart lines, orders, reviews) and build the intents each screen
 * expects. Each test then clicks through the UI and asserts both the views and the records left on
 * the server. Views are reached by id, or by reflection into bound fields when they have none. A
 * @Before step clears the app's static click guard so each test's first click is accepted; one
 * test relies on the guard dropping a quick second click.
 */
package com.belvovio.lehuiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.confirm.ConfirmOrderActivity;
import com.belvovio.lehuiyuan.activity.cart.pay.IntegralPayActivity;
import com.belvovio.lehuiyuan.activity.cart.pay.PayActivity;
import com.belvovio.lehuiyuan.activity.home.appraise.AppraiseListActivity;
import com.belvovio.lehuiyuan.activity.home.buynow.ShopBuyNowActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.home.store.StoreListActivity;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.activity.mine.address.AddressListActivity;
import com.belvovio.lehuiyuan.activity.mine.order.OrderListActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.entity.MyCartEntity.ListBean.ChildDataBean;
import com.belvovio.lehuiyuan.entity.ProductListEntity;
import com.belvovio.lehuiyuan.entity.ShopBuyNowEntity;
import com.belvovio.lehuiyuan.utils.MyUtils;
import com.belvovio.lehuiyuan.vm.PayViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mallserver.MallServer;

/** Product page, spec sheet, cart, buy-now, reviews, store, checkout and pay. */
public class ProductOrderTest extends AppTest {
    /**
     * A second account, used where the coin balance must fall short of the order price (20 against
     * 59 or 80) until a test raises it.
     */
    static final String PHONE2 = "13800000002";   // 20 coins

    // ---- helpers ----

    static Intent intent(Class<?> cls) {
        // Builds an explicit intent for a screen class on the application context; callers add the
        // extras each screen reads.
        return new Intent(WDApplication.getContext(), cls);
    }

    /** The click guard (MyUtils.isFastClick) runs on the real clock: forget the last click. */
    @Before
    public void noRecentClick() throws Exception {
        // Setting the static to 0 makes the guard treat the last click as long past, so a click
        // from an earlier test within the guard's window cannot swallow this test's first click.
        Field f = MyUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }

    /** A field of an object or its superclasses: bound views without id or tag, library state. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        // Walks from the runtime class up the hierarchy until the name is declared; lookup
        // failures are swallowed and the next superclass is tried, so a name declared nowhere ends
        // in a NullPointerException once getSuperclass returns null above Object.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The unchecked cast trusts the caller's target type; a wrong type fails with
                // ClassCastException where the result is used, not here.
                return (T) f.get(o);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }
    }

    static String bound(Activity a, String view) {
        // Reads a TextView held by the activity's data-binding object in its "binding" field, for
        // views the tests cannot find by id.
        return ((TextView) field(field(a, "binding"), view)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the target class name, so extras and flags must be checked separately.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    static ProductDetailActivity product(int id, int type, int isHotel) {
        // As the tests show, type 1 is a normal purchase, type 2 an exchange paid with coins, and
        // isHotel 1 switches to the hotel layout.
        return launch(ProductDetailActivity.class, intent(ProductDetailActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("isHotel", isHotel));
    }

    /** Opens the spec sheet with a bottom-bar button and returns it. */
    static View sheet(Activity a, int button) {
        click(a.findViewById(button));
        // The latest dialog after the click is the sheet; its content view is returned so ids
        // inside the sheet resolve against it.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    static void tag(View sheet, int flowLayout, int position) {
        // Positions index the tag children of the flow layout; for product 1, colour 0 with size 1
        // is the spec with 50 in stock, and colour 1 shows out of stock.
        click(((ViewGroup) sheet.findViewById(flowLayout)).getChildAt(position));
    }

    static View row(Activity a, int position) {
        // getChildAt counts attached child views, so a position means an on-screen row, which
        // matches the adapter position while the list sits at the top.
        return ((RecyclerView) a.findViewById(R.id.recycleview)).getChildAt(position);
    }

    static List<String> products(Activity a) {
        ProductListAdapter adapter = (ProductListAdapter) ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter();
        // Names come straight from the adapter's backing list, so the asserted order is the
        // adapter's order after sorting or filtering.
        return adapter.getList().stream().map(ProductListEntity.DataBean::getName).collect(Collectors.toList());
    }

    static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so "118" matches 118.00; the message shows both values when
        // they differ.
        assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    static void positive() {
        // Clicks the positive button of the most recent AlertDialog, which must already be
        // showing.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static void later() {
        // Runs main-looper tasks due within the next two seconds, for work the screens post with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void address(String phone) {
        MallServer.Address a = new MallServer.Address();
        // Id 7 is the id the address-picker results below hand back, so the picked and stored
        // address agree.
        a.id = 7;
        a.state = 2;
        a.contacts = "张三";
        a.phone = phone;
        a.pcasName = "上海市黄浦区";
        a.address = "南京东路1号";
        server.user(phone).addresses.add(a);
    }

    /** A cart line on the server, as CartFragment passes it on (checked or not). */
    ChildDataBean line(int cartId, int sku, int number, boolean checked) {
        // The line is written twice: to the server cart, and as the bean the checkout receives,
        // priced from the server sku so screen totals match the server's; unchecked lines stay on
        // the server cart after an order.
        MallServer.CartLine l = new MallServer.CartLine();
        l.cartId = cartId;
        l.propertyId = sku;
        l.number = number;
        server.user(PHONE).cart.add(l);
        ChildDataBean c = new ChildDataBean();
        c.setCartId(cartId);
        c.setNumber(number);
        c.setPrice(server.sku(sku).price);
        c.setChecked(checked);
        return c;
    }

    MyCartEntity.ListBean store(int supplierId, ChildDataBean... lines) {
        MyCartEntity.ListBean b = new MyCartEntity.ListBean();
        b.setSupplierId(supplierId);
        b.setSupplierName(server.supplier(supplierId).name);
        // Lines are copied into an ArrayList because Arrays.asList is fixed-size and the checkout
        // may change the list.
        b.setChildDataBeans(new ArrayList<>(Arrays.asList(lines)));
        return b;
    }

    /** ConfirmOrderActivity on a cart of T恤 x2 (store 101) and 连衣裙 x1 checked, 苹果 x3 not (store 102). */
    ConfirmOrderActivity confirmCart(boolean withAddress) {
        logIn();
        if (withAddress) address(PHONE);
        MyCartEntity cart = new MyCartEntity();
        // Only checked lines count: 2 + 1 items, and 2 × 59 = 118 for the first store, giving 247
        // with the second store's checked line; the unchecked sku 401 x3 is left out.
        cart.setListBean(new ArrayList<>(Arrays.asList(store(101, line(1, 101, 2, true)),
                store(102, line(2, 201, 1, true), line(3, 401, 3, false)))));
        return launch(ConfirmOrderActivity.class, intent(ConfirmOrderActivity.class).putExtra("data", cart));
    }

    /** What ProductDetailActivity passes for buy-now of a sku. */
    Intent buyNow(int sku, int number) {
        MallServer.Sku k = server.sku(sku);
        MallServer.Product p = server.product(k.productId);
        ShopBuyNowEntity e = new ShopBuyNowEntity();
        e.setNumber(number);
        e.setPrice(k.price);
        // The total is price × number, e.g. sku 101 at 59 for 2 gives 118.
        e.setTotalPrice(k.price.multiply(BigDecimal.valueOf(number)));
        e.setProductName(p.name);
        e.setProductImg(p.img1);
        e.setPropertyId(sku);
        e.setSupplierId(p.userId);
        e.setShopInfo(k.name1 + ":" + k.value1);
        // shopInfo is the sku's "name1:value1"; type 1 and an empty timeData match a normal,
        // non-hotel purchase.
        return intent(ShopBuyNowActivity.class).putExtra("data", e).putExtra("type", 1).putExtra("timeData", "");
    }

    String order(String phone, String pay) {
        MallServer.Order o = new MallServer.Order();
        // The number is "T", the phone and the count of the user's orders before the insert, so
        // numbers stay unique while orders are only added; inserting at index 0 keeps the newest
        // first.
        o.orderNumber = "T" + phone + server.user(phone).orders.size();
        o.realPay = o.productPay = new BigDecimal(pay);
        server.user(phone).orders.add(0, o);
        return o.orderNumber;
    }

    /** n more reviews of product 1, 买家0.. 不错0.. */
    void addAppraisals(int n) {
        // Each review is for product 1 with a numbered nickname and text, appended after the
        // reviews the server already has.
        for (int i = 0; i < n; i++) {
            MallServer.Appraisal r = new MallServer.Appraisal();
            r.productId = 1;
            r.nickName = "买家" + i;
            r.headImg = "";
            r.appraiseContent = "不错" + i;
            server.appraisals.add(r);
        }
    }

    static Intent pay(Class<?> cls, String orderNumber, String price, int orderType) {
        // orderType is an int extra; both 1 and 0 are used below.
        return intent(cls).putExtra("orderNumber", orderNumber).putExtra("price", price).putExtra("orderType", orderType);
    }

    // ---- product and goods ----

    /** The product page shows the product, two reviews and the HTML detail, and links on. */
    @Test
    public void productPageShowsTheProductAndLinksOn() {
        // Product 1 opens as a normal, non-hotel purchase, so the hotel label and the coin row are
        // hidden.
        ProductDetailActivity a = product(1, 1, 0);
        assertEquals("纯棉T恤", text(a, R.id.tv_name));
        assertEquals("¥59.00", text(a, R.id.tv_salePrice));
        assertEquals("原价：79.00", text(a, R.id.tv_price));
        assertEquals("3起", text(a, R.id.tv_redPacketRate));
        assertEquals("已售:120 产地:浙江 品牌:乐汇", text(a, R.id.tv_sell) + " " + text(a, R.id.tv_origin) + " " + text(a, R.id.tv_brand));
        assertEquals("商品评价(1)", text(a, R.id.tv_shopAppraise));
        assertEquals("质量很好，穿着舒服", text(a, R.id.tv_appraise_content));
        assertEquals(View.GONE, visibility(a, R.id.tv_hx));
        assertEquals(View.GONE, visibility(a, R.id.lay_integral));
        // The HTML detail is loaded with the image host as base URL, so relative image paths
        // inside it resolve there.
        ShadowWebView.LoadDataWithBaseURL detail = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertTrue(detail.baseUrl.equals(NetworkManager.imgUrl) && detail.data.contains("纯棉面料"));

        click(a.findViewById(R.id.tv_more));
        Intent next = nextStarted(a);
        assertOpens(AppraiseListActivity.class, next);
        assertEquals(1, next.getIntExtra("id", 0));
        click(a.findViewById(R.id.lay_shop));
        next = nextStarted(a);
        assertOpens(StoreListActivity.class, next);
        assertEquals(101, next.getIntExtra("userid", 0));
        assertEquals(1, next.getIntExtra("type", 0));

        // Chat needs a login: the login screen is started for result with request code 88, and a
        // cancelled result leaves the user logged out with a toast.
        click(a.findViewById(R.id.lay_chat));
        IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertOpens(LoginActivity.class, login.intent);
        assertEquals(88, login.requestCode);
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("请先登录", toast());
        logIn();
        click(a.findViewById(R.id.lay_chat));
        next = nextStarted(a);
        assertOpens(WebActivity.class, next);
        // After login the chat page URL carries supplier id 101 and the first token key the server
        // holds.
        assertTrue(next.getStringExtra("url").endsWith("/common/websocketWe?id=101&token=" + server.tokens.keySet().iterator().next()));
    }

    /** A product without a current price shows 暂无 and its original price and details. */
    @Test
    public void productWithoutPriceStillShowsItsDetails() {
        // Nulling the price on the server makes the page fall back to the placeholder while the
        // other fields still fill.
        server.product(1).price = null;
        ProductDetailActivity a = product(1, 1, 0);
        assertEquals("暂无", text(a, R.id.tv_salePrice));
        assertEquals("原价：79.00", text(a, R.id.tv_price));
        assertEquals("已售:120", text(a, R.id.tv_sell));
    }

    /** The spec sheet prices the chosen spec and count, with its red packet. */
    @Test
    public void specSheetPricesTheChosenSpecAndCount() {
        // The sheet from the add-cart button opens with no spec chosen, showing only the level
        // names and the product stock.
        View s = sheet(product(1, 1, 0), R.id.lay_addCart);
        assertEquals("颜色 尺码 库存：50", text(s, R.id.tv_vaule) + " " + text(s, R.id.tv_vaule1) + " " + text(s, R.id.tv_inventory));
        tag(s, R.id.flowlayout, 0);
        tag(s, R.id.flowlayout1, 1);
        assertEquals("已选白色 L", text(s, R.id.tv_select));
        // One item at 59 gives a red packet of 2.95, 5% of the price; at count 2 both double to
        // 118.00 and 5.90.
        assertEquals("¥59.00 送2.95", text(s, R.id.tv_price) + " " + text(s, R.id.tv_redPacketRate));
        click(s.findViewById(R.id.img_add));
        assertEquals("2 ¥118.00 送5.90", text(s, R.id.tv_num) + " " + text(s, R.id.tv_price) + " " + text(s, R.id.tv_redPacketRate));
        // Two reduce clicks from 2 stop at 1: the count does not go below one.
        click(s.findViewById(R.id.img_reduce));
        click(s.findViewById(R.id.img_reduce));
        assertEquals("1 ¥59.00", text(s, R.id.tv_num) + " " + text(s, R.id.tv_price));
    }

    /** A product without a red packet rate: the sheet hides that row and prices the chosen spec and count. */
    @Test
    public void specSheetWithoutRedPacketRate() {
        server.product(1).redPacketRate = null;
        View s = sheet(product(1, 1, 0), R.id.lay_addCart);
        assertEquals(View.GONE, s.findViewById(R.id.lay_redPacketRate).getVisibility());
        tag(s, R.id.flowlayout, 0);
        tag(s, R.id.flowlayout1, 1);
        click(s.findViewById(R.id.img_add));
        // The total still follows count × price, 2 × 59 = 118.00, with only the red-packet row
        // gone.
        assertEquals("2 ¥118.00", text(s, R.id.tv_num) + " " + text(s, R.id.tv_price));
    }

    /** Spec sheet rules: a spec must be chosen at each level, out of stock, count limits (stock, 999). */
    @Test
    public void specSheetRules() {
        View s = sheet(product(1, 1, 0), R.id.lay_addCart);
        // Saving with nothing chosen asks for the first level, then for the second.
        click(s.findViewById(R.id.tv_sava));
        assertEquals("请选择颜色", toast());
        tag(s, R.id.flowlayout, 0);
        click(s.findViewById(R.id.tv_sava));
        assertEquals("请选择尺码", toast());
        // Colour 1 has no stock: the save button turns to the out-of-stock label, is not
        // clickable, and adding is refused.
        tag(s, R.id.flowlayout, 1);
        assertEquals("缺货", text(s, R.id.tv_sava));
        assertFalse(s.findViewById(R.id.tv_sava).isClickable());
        click(s.findViewById(R.id.img_add));
        assertEquals("暂无库存", toast());
        tag(s, R.id.flowlayout, 0);
        tag(s, R.id.flowlayout1, 1);
        assertEquals("加入购物车", text(s, R.id.tv_sava));
        // From count 1, 49 clicks reach the stock of 50 and the fiftieth is refused with the stock
        // toast.
        for (int i = 0; i < 50; i++) s.findViewById(R.id.img_add).performClick();
        assertEquals("50", text(s, R.id.tv_num));
        assertEquals("数量不可大于库存", toast());

        // Stock is raised above 999 so the fixed cap, not stock, stops the count: 998 clicks reach
        // 999 and the last is refused.
        server.sku(401).inventory = 5000;
        s = sheet(product(4, 1, 0), R.id.lay_add);
        tag(s, R.id.flowlayout, 0);
        for (int i = 0; i < 999; i++) s.findViewById(R.id.img_add).performClick();
        assertEquals("999", text(s, R.id.tv_num));
        assertEquals("最多购买999件", toast());

        // With its skus removed, product 2 has no spec levels, so saving asks for a spec in
        // general.
        server.seed.skus.removeIf(k -> k.productId == 2);   // 没有规格的商品
        s = sheet(product(2, 1, 0), R.id.lay_add);
        click(s.findViewById(R.id.tv_sava));
        assertEquals("请选择规格", toast());
    }

    /** Add to cart puts the chosen spec and count in the server cart and closes the sheet. */
    @Test
    public void addToCartPutsTheSpecInTheCart() {
        // Logged in first, since the server cart belongs to a user.
        logIn();
        View s = sheet(product(1, 1, 0), R.id.lay_addCart);
        tag(s, R.id.flowlayout, 0);
        tag(s, R.id.flowlayout1, 1);
        click(s.findViewById(R.id.img_add));
        click(s.findViewById(R.id.tv_sava));
        assertEquals("加入成功", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MallServer.CartLine l = server.user(PHONE).cart.get(0);
        // Colour 0 with size 1 is sku 102, added at count 2; the sheet closes on success.
        assertEquals(102, l.propertyId);
        assertEquals(2, l.number);
    }

    /** Buy now and exchange now open the checkout with the chosen spec, count and totals. */
    @Test
    public void buyAndExchangeNowOpenTheCheckout() {
        // Buy now from the sheet: colour 0 with size 0 is sku 101, and count 2 at 59 totals 118.
        ProductDetailActivity a = product(1, 1, 0);
        View s = sheet(a, R.id.lay_add);
        tag(s, R.id.flowlayout, 0);
        tag(s, R.id.flowlayout1, 0);
        click(s.findViewById(R.id.img_add));
        click(s.findViewById(R.id.tv_sava));
        Intent next = nextStarted(a);
        assertOpens(ShopBuyNowActivity.class, next);
        ShopBuyNowEntity e = (ShopBuyNowEntity) next.getSerializableExtra("data");
        assertEquals("纯棉T恤 img/p1.png 颜色:白色 尺码:M", e.getProductName() + " " + e.getProductImg() + " " + e.getShopInfo());
        assertEquals("101 x2", e.getPropertyId() + " x" + e.getNumber());
        assertAmount("118", e.getTotalPrice());
        assertEquals(1, next.getIntExtra("type", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Product 5 opened with type 2 is an exchange: the price is a bare coin amount, there is
        // no buy button or red-packet row, the sheet opens from the coin button and type 2 is
        // passed on to checkout.
        a = product(5, 2, 0);
        assertEquals("80", text(a, R.id.tv_salePrice));
        assertEquals(View.VISIBLE, visibility(a, R.id.img_integral));
        assertEquals(View.GONE, visibility(a, R.id.lay_add));
        assertEquals(View.GONE, visibility(a, R.id.lay_redPacketRate));
        s = sheet(a, R.id.lay_integral);
        assertEquals("立即兑换", text(s, R.id.tv_sava));
        tag(s, R.id.flowlayout, 0);
        click(s.findViewById(R.id.tv_sava));
        next = nextStarted(a);
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("颜色:蓝色", ((ShopBuyNowEntity) next.getSerializableExtra("data")).getShopInfo());
    }

    /** Buy-now rules for hotels: no add-to-cart, and buying needs a stay date, which is passed on. */
    @Test
    public void hotelBuyNeedsADate() {
        ProductDetailActivity a = product(3, 1, 1);
        // Hotel mode hides add-to-cart as INVISIBLE, keeping its space, and shows the hotel label.
        assertEquals(View.INVISIBLE, visibility(a, R.id.lay_addCart));
        assertEquals(View.VISIBLE, visibility(a, R.id.tv_hx));
        View s = sheet(a, R.id.lay_add);
        tag(s, R.id.flowlayout, 0);
        click(s.findViewById(R.id.tv_sava));
        assertEquals("请选择日期", toast());
        // Confirming the date picker with its defaults fills the date text, which ends in the
        // morning marker and is passed on unchanged as timeData.
        click(s.findViewById(R.id.lay_date));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        String date = text(s, R.id.tv_timeData);
        assertTrue(date, date.endsWith(" 上午"));
        click(s.findViewById(R.id.tv_sava));
        assertEquals(date, nextStarted(a).getStringExtra("timeData"));
    }

    /** All reviews, ten a page; paging stops while fewer than ten are loaded; a photo opens a preview. */
    @Test
    public void reviewsPageByTenAndPreviewPhotos() {
        // Ten added reviews plus the one already on product 1 make eleven, so the first page is
        // full and more may load.
        addAppraisals(10);
        AppraiseListActivity a = launch(AppraiseListActivity.class, intent(AppraiseListActivity.class).putExtra("id", 1));
        RecyclerView rv = a.findViewById(R.id.recycleview);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("李四 质量很好，穿着舒服 感谢支持", text(row(a, 0), R.id.tv_nick_name) + " "
                + text(row(a, 0), R.id.tv_appraise_content) + " " + text(row(a, 0), R.id.tv_reply_content));
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        assertFalse(field(refresh, "mFooterNoMoreData"));
        // autoLoadMore starts the next page; after the delayed work runs and settles, the one
        // remaining review is appended.
        assertTrue(refresh.autoLoadMore());
        later();
        settle();
        assertEquals(11, rv.getAdapter().getItemCount());
        // Tapping a review photo opens a preview dialog.
        click(row(a, 0).findViewById(R.id.img1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Product 2 has fewer than ten reviews, so its first page already marks the footer as
        // having no more data.
        a = launch(AppraiseListActivity.class, intent(AppraiseListActivity.class).putExtra("id", 2));
        later();
        assertTrue(field(a.findViewById(R.id.refreshLayout), "mFooterNoMoreData"));
    }

    /** An offline pull-up on the reviews finishes its footer and keeps the page. */
    @Test
    public void reviewsLoadMoreOffline() {
        // Twenty extra reviews make more than one page, so a pull-up has something to load once
        // back online.
        addAppraisals(20);
        AppraiseListActivity a = launch(AppraiseListActivity.class, intent(AppraiseListActivity.class).putExtra("id", 1));
        loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 20);
    }

    /** The store page shows the supplier and its products; sort, filter and open a product. */
    @Test
    public void storePageListsTheSuppliersProducts() {
        StoreListActivity a = launch(StoreListActivity.class, intent(StoreListActivity.class).putExtra("userid", 101).putExtra("type", 1));
        // The supplier's name, scope and address come from bound fields without an id; the phone
        // has one.
        assertEquals("乐汇自营店", bound(a, "textName"));
        assertEquals("经营范围：服装、日用品", bound(a, "textIntro"));
        assertEquals("021-60000001", text(a, R.id.tv_mobile));
        assertEquals("上海市黄浦区南京东路1号", bound(a, "textAddress"));
        assertEquals(Arrays.asList("纯棉T恤", "保温杯", "毛巾套装"), products(a));
        // The first price click orders by ascending price (product 1 at 59 before product 5 at
        // 80), the second reverses it.
        click(a.findViewById(R.id.lay_price));
        assertEquals(Arrays.asList("毛巾套装", "纯棉T恤", "保温杯"), products(a));
        click(a.findViewById(R.id.lay_price));
        assertEquals(Arrays.asList("保温杯", "纯棉T恤", "毛巾套装"), products(a));
        // The filter dialog narrows by product name; the one match opens as product 5 with type 1.
        click(a.findViewById(R.id.lay_screen));
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.et_productName)).setText("杯");
        click(filter.findViewById(R.id.btn_sure));
        assertEquals(Arrays.asList("保温杯"), products(a));
        click(row(a, 0).findViewById(R.id.lay_all));
        Intent next = nextStarted(a);
        assertOpens(ProductDetailActivity.class, next);
        assertEquals(5, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /** An offline pull-up on the store's products finishes its footer and keeps the page. */
    @Test
    public void storeLoadMoreOffline() {
        // Twenty more products for supplier 101 give a second page to load.
        addProducts(101, 20);
        StoreListActivity a = launch(StoreListActivity.class, intent(StoreListActivity.class).putExtra("userid", 101).putExtra("type", 1));
        loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 20);
    }

    /** Calling the store asks for the permission first; navigation hands the store's place to a map app. */
    @Test
    public void storeCallsAndNavigates() {
        StoreListActivity a = launch(StoreListActivity.class, intent(StoreListActivity.class).putExtra("userid", 101));
        // Calling asks for confirmation, then for CALL_PHONE; while it is not granted no call
        // intent is started.
        click(a.findViewById(R.id.tv_mobile));
        positive();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(nextStarted(a).getAction()));
        // Once granted, the same steps start ACTION_CALL with the store's number as a tel: URI.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a.findViewById(R.id.tv_mobile));
        positive();
        Intent call = nextStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-60000001", call.getDataString());

        // The map option in the chooser hands the store's latitude and longitude as destination to
        // a map app package.
        click(a.findViewById(R.id.lay_navigation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode));
        Intent map = nextStarted(a);
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().contains("dlat=31.2304&dlon=121.4737"));

        // Supplier 203 shows no navigation row.
        a = launch(StoreListActivity.class, intent(StoreListActivity.class).putExtra("userid", 203));
        assertEquals(View.GONE, visibility(a, R.id.lay_navigation));
    }

    // ---- checkout ----

    /** A cart order keeps the checked lines, makes one order per store and opens the payment. */
    @Test
    public void cartOrderMakesOneOrderPerStoreAndOpensPay() {
        // With a saved address the checkout shows it and totals only checked lines: 3 items,
        // 247.00.
        ConfirmOrderActivity a = confirmCart(true);
        assertEquals("张三 13800000001", text(a, R.id.tv_userinfo));
        assertEquals("上海市黄浦区 南京东路1号", text(a, R.id.tv_address));
        assertEquals("共3件 247.00", bound(a, "tvTotalNum") + " " + bound(a, "tvTotalPrice"));
        ((TextView) row(a, 0).findViewById(R.id.et_remark)).setText("请尽快发货");
        click(a.findViewById(R.id.btn_confirm));

        // The server keeps newest first, so get(1) is store 101's order, made first, and get(0)
        // store 102's.
        List<MallServer.Order> orders = server.user(PHONE).orders;
        assertEquals(2, orders.size());
        assertEquals("请尽快发货 纯棉T恤 x2", orders.get(1).remark + " " + orders.get(1).listOrderDetail.get(0).productName
                + " x" + orders.get(1).listOrderDetail.get(0).buyNumber);
        assertEquals("碎花连衣裙", orders.get(0).listOrderDetail.get(0).productName);
        // Ordered lines leave the server cart; only the unchecked sku 401 stays.
        assertEquals(1, server.user(PHONE).cart.size());
        assertEquals(401, server.user(PHONE).cart.get(0).propertyId);
        Intent next = nextStarted(a);
        assertOpens(PayActivity.class, next);
        // All order numbers reach pay as one comma-joined string in creation order, with the
        // combined price.
        assertEquals(orders.get(1).orderNumber + "," + orders.get(0).orderNumber, next.getStringExtra("orderNumber"));
        assertEquals("247.00", next.getStringExtra("price"));
        assertTrue(a.isFinishing());
    }

    /** Cart order rules: no address chosen, the picked address, out of stock. */
    @Test
    public void cartOrderNeedsAnAddressAndStock() {
        // Without a saved address the placeholder row shows and confirming makes no order.
        ConfirmOrderActivity a = confirmCart(false);
        assertEquals(View.VISIBLE, visibility(a, R.id.lay_nodefaultAddress));
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("请选择地址", toast());
        assertTrue(server.user(PHONE).orders.isEmpty());

        address(PHONE);
        // The placeholder opens the address list for result with type 1; the returned extras fill
        // the address fields.
        click(a.findViewById(R.id.lay_nodefaultAddress));
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertOpens(AddressListActivity.class, pick.intent);
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("addressId", 7).putExtra("name", "张三")
                .putExtra("phone", PHONE).putExtra("pcasName", "上海市黄浦区").putExtra("address", "南京东路1号"));
        assertEquals("张三 13800000001", text(a, R.id.tv_userinfo));
        // With the second store's sku out of stock the server refuses, and no order is kept for
        // either store.
        server.sku(201).inventory = 0;
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("库存不足", toast());
        assertTrue(server.user(PHONE).orders.isEmpty());
        // Restocking lets the same screen order, with the picked contact as receiver.
        server.sku(201).inventory = 5;
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("张三", server.user(PHONE).orders.get(0).receipter);
    }

    /** Buy-now shows the pay options; the chosen red-packet deduction and remark go into the order. */
    @Test
    public void buyNowOrdersWithTheChosenDeduction() {
        logIn();
        address(PHONE);
        ShopBuyNowActivity a = launch(ShopBuyNowActivity.class, buyNow(101, 2));
        assertEquals("纯棉T恤 颜色:白色 x2 共2件", text(a, R.id.tv_productName) + " " + text(a, R.id.tv_propertyName)
                + " " + text(a, R.id.tv_num) + " " + text(a, R.id.tv_totalNum));
        assertEquals("张三 13800000001", text(a, R.id.tv_userinfo));
        assertEquals("¥118.00", bound(a, "mboundView9"));
        // Three pay options are listed; each row shows the red-packet gift or deduction and what
        // remains to pay.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertEquals("赠送惠家红包：5.90 支付：118.00", text(row(a, 0), R.id.tv_data));
        assertEquals("惠家红包抵扣：-100 支付：18.00", text(row(a, 1), R.id.tv_data));
        // Choosing the deduction row takes 100 off 118, leaving 18.00.
        click(row(a, 1).findViewById(R.id.lay_all));
        assertEquals("¥18.00", bound(a, "mboundView9"));
        type(a, R.id.et_remark, "放门口");
        click(a.findViewById(R.id.btn_confirm));

        // The order records status 1, the remark, 100 deducted and 18 to pay; the user's points
        // are then expected at 0.
        MallServer.Order o = server.user(PHONE).orders.get(0);
        assertEquals("1 放门口", o.status + " " + o.remark);
        assertAmount("100", o.point);
        assertAmount("18", o.realPay);
        assertAmount("0", server.user(PHONE).point);
        Intent next = nextStarted(a);
        assertOpens(PayActivity.class, next);
        assertEquals(o.orderNumber, next.getStringExtra("orderNumber"));
        assertEquals("18.00", next.getStringExtra("price"));
        assertTrue(a.isFinishing());
    }

    /** Buy-now rules: no address, a double tap, and an order the red packets pay in full going to the order list. */
    @Test
    public void buyNowRules() throws Exception {
        logIn();
        // Buy-now of one sku 401 for a user without a saved address.
        ShopBuyNowActivity a = launch(ShopBuyNowActivity.class, buyNow(401, 1));
        assertEquals(View.VISIBLE, visibility(a, R.id.lay_nodefaultAddress));
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("请选择地址", toast());

        address(PHONE);
        click(a.findViewById(R.id.lay_nodefaultAddress));
        // This result carries no pcasName; the screen still shows name, phone and street.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("addressId", 7).putExtra("name", "张三").putExtra("phone", PHONE).putExtra("address", "南京东路1号"));
        assertEquals("张三 13800000001 南京东路1号", text(a, R.id.tv_userinfo) + " " + text(a, R.id.tv_address));
        // The row click sets the guard's time, so the confirm right after it is dropped and no
        // order is made.
        click(row(a, 1).findViewById(R.id.lay_all));
        click(a.findViewById(R.id.btn_confirm));
        assertTrue(server.user(PHONE).orders.isEmpty());
        noRecentClick();   // a second later
        // With the guard cleared the confirm goes through; the deduction covers the whole price,
        // so the order is made already paid (status 2) and the order list opens instead of pay.
        click(a.findViewById(R.id.btn_confirm));
        assertEquals(1, server.user(PHONE).orders.size());
        assertEquals("2", server.user(PHONE).orders.get(0).status);
        Intent next = nextStarted(a);
        assertOpens(OrderListActivity.class, next);
        assertEquals(1, next.getIntExtra("type", 0));
    }

    // ---- payment ----

    /** Paying the cart orders with member coins marks them paid, lowers the coins and opens the order list. */
    @Test
    public void walletPaysTheCartOrders() {
        ConfirmOrderActivity c = confirmCart(true);
        click(c.findViewById(R.id.btn_confirm));
        // The pay screen is launched with the intent checkout started, so it gets both order
        // numbers and 247.00.
        PayActivity a = launch(PayActivity.class, nextStarted(c));
        assertEquals("247.00", bound(a, "mboundView1"));
        click(a.findViewById(R.id.rb_wallet));
        // Wallet payment asks for confirmation before charging.
        click(a.findViewById(R.id.tv_pay));
        assertEquals("确定会员金币支付？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        positive();
        assertEquals("兑换成功", toast());
        // Every cart order becomes status 2 with pay type 3, and 253 coins are expected left once
        // 247 is taken.
        for (MallServer.Order o : server.user(PHONE).orders) assertEquals("2 3", o.status + " " + o.payType);
        assertAmount("253", server.user(PHONE).integral);
        Intent next = nextStarted(a);
        assertOpens(OrderListActivity.class, next);
        assertEquals(1, next.getIntExtra("type", 0));
        assertTrue(a.isFinishing());
    }

    /** Pay rules: WeChat and Alipay answering unpaid or failing, too few coins, and result 88 set before the page closes. */
    @Test
    public void payRules() {
        // PHONE2 has 20 coins against a 59 order.
        logIn(PHONE2, PASSWORD);
        String no = order(PHONE2, "59");
        PayActivity a = launch(PayActivity.class, pay(PayActivity.class, no, "59", 1));
        // With no option chosen the pay goes to the default method, WeChat as the next step shows,
        // and its answer here gives the cancel toast.
        click(a.findViewById(R.id.tv_pay));
        assertEquals("支付取消", toast());
        // nextResult sets what the next WeChat call answers; 1 gives the not-installed toast.
        WXPay.nextResult = 1;
        click(a.findViewById(R.id.tv_pay));
        assertEquals("未安装微信或微信版本过低", toast());
        click(a.findViewById(R.id.rb_zfb));
        click(a.findViewById(R.id.tv_pay));
        assertEquals("支付取消", toast());
        // Coins: 20 is below 59, so after confirming the order stays status 1, the balance stays
        // 20 and the page stays open.
        click(a.findViewById(R.id.rb_wallet));
        click(a.findViewById(R.id.tv_pay));
        positive();
        assertEquals("会员金币不足", toast());
        assertEquals("1", server.order(no).status);
        assertAmount("20", server.user(PHONE2).integral);
        assertFalse(a.isFinishing());

        int[] resultAtClose = {0};
        PayViewModel vm = field(a, "viewModel");
        // The observer runs when the view model posts finish and records the result code at that
        // moment, proving 88 is set before the page closes.
        vm.finish.observeForever(v -> resultAtClose[0] = shadowOf(a).getResultCode());
        // With 100 coins the 59 order is paid.
        server.user(PHONE2).integral = new BigDecimal(100);
        click(a.findViewById(R.id.tv_pay));
        positive();
        assertEquals("2", server.order(no).status);
        assertEquals(88, resultAtClose[0]);

        // A second order of 10 with orderType 0, paid through Alipay with a success answer, goes
        // to the order list and closes.
        PayActivity b = launch(PayActivity.class, pay(PayActivity.class, order(PHONE2, "10"), "10", 0));
        click(b.findViewById(R.id.rb_zfb));
        Alipay.nextResult = Alipay.SUCCESS;
        click(b.findViewById(R.id.tv_pay));
        assertOpens(OrderListActivity.class, nextStarted(b));
        assertTrue(b.isFinishing());
    }

    /** A points order is paid with coins (type 4); too few coins leave it unpaid. */
    @Test
    public void integralPayPaysAPointsOrder() {
        logIn(PHONE2, PASSWORD);
        // An 80-coin order against PHONE2's 20 coins.
        String no = order(PHONE2, "80");
        IntegralPayActivity a = launch(IntegralPayActivity.class, pay(IntegralPayActivity.class, no, "80", 1));
        assertEquals("80", bound(a, "mboundView1"));
        // Coin pay here has no confirm dialog; the shortfall leaves status 1 and the page open.
        click(a.findViewById(R.id.tv_pay));
        assertEquals("会员金币不足", toast());
        assertEquals("1", server.order(no).status);
        assertFalse(a.isFinishing());
        // With 100 coins the order is paid with type 4 and 100 − 80 = 20 coins remain.
        server.user(PHONE2).integral = new BigDecimal(100);
        click(a.findViewById(R.id.tv_pay));
        assertEquals("兑换成功", toast());
        assertEquals("2 4", server.order(no).status + " " + server.order(no).payType);
        assertAmount("20", server.user(PHONE2).integral);
        assertTrue(a.isFinishing());
    }
}
