/*
 * Checks the browsing screens against a seeded mall server: the home tab pages, category and
 * product lists, search, hotel and supplier pages, the older commodity screens and the shop
 * mini-cart. Each test launches a screen, sometimes after reshaping the server's seed data first.
 * It then reads the shown texts for a view id in screen order, follows taps to the next started
 * intent and asserts that intent's class and extras. Offline, failing-endpoint and recreation
 * cases check that paging keeps its page number and that list screens keep their type and
 * category. The location tests get no fix and advance the looper clock until the fallback
 * coordinates are used.
 */
package com.belvovio.lehuiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.cart.confirm.ConfirmOrderActivity;
import com.belvovio.lehuiyuan.activity.goods.GoodsDetailActivity;
import com.belvovio.lehuiyuan.activity.goods.GoodsListActivity;
import com.belvovio.lehuiyuan.activity.home.allcategory.AllCategoryActivity;
import com.belvovio.lehuiyuan.activity.home.exchange.ExchangeActivity;
import com.belvovio.lehuiyuan.activity.home.hotel.HotelDetailActivity;
import com.belvovio.lehuiyuan.activity.home.hotel.HotelListActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductDetailActivity;
import com.belvovio.lehuiyuan.activity.home.product.ProductListActivity;
import com.belvovio.lehuiyuan.activity.home.search.SearchListActivity;
import com.belvovio.lehuiyuan.activity.home.supplier.SupplierDetailActivity;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.adapter.ProductListAdapter;
import com.belvovio.lehuiyuan.activity.shop.ShopGoodsListActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.fragment.HJShopFragment;
import com.belvovio.lehuiyuan.fragment.JFShopFragment;
import com.belvovio.lehuiyuan.fragment.LHYShopFragment;
import com.belvovio.lehuiyuan.fragment.WelfareFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/** Home, malls, categories, search, hotels, suppliers and the old commodity screens. */
@Config(qualifiers = "h2000dp")   // tall screen: whole lists are laid out
public class CatalogTest extends AppTest {

    /** Online count, city label, search with the box text; the city tap without permission falls back. */
    @Test
    public void homeShowsOnlineCountAndSearches() {
        MainActivity a = launch(MainActivity.class);
        View root = a.getWindow().getDecorView();
        // next() reads the view right after the label in the same row, so this is the count the
        // server reports.
        assertEquals("128", next(root, "在线："));
        assertEquals("获取定位", text(a, R.id.tv_city));
        type(a, R.id.et_content, "T恤");
        click(a.findViewById(R.id.tv_search));
        // Searching from the first home tab sends the typed text and type 1.
        Intent i = started(a, SearchListActivity.class);
        assertEquals("T恤", i.getStringExtra("productName"));
        assertEquals(1, i.getIntExtra("type", 0));

        click(a.findViewById(R.id.lay_city));   // 定位权限被拒：用固定坐标加载本地商城商家
        assertEquals(Arrays.asList("乐汇自营店", "惠家便利店"), texts(home(a, LHYShopFragment.class), R.id.tv_shopName));
        // Once the permission has been refused, opening the second tab leaves the city label at
        // its no-location text.
        click(tab(a, 1));
        assertEquals("无法定位", text(a, R.id.tv_city));
    }

    /** HJ categories and products from the server; category, 全部分类 and product taps (gated). */
    @Test
    public void hjMallShowsCategoriesAndProducts() {
        MainActivity a = launch(MainActivity.class);
        // texts() returns only shown views, so these lists are the HJ page's grid cells and
        // product rows as laid out on the tall screen.
        View hj = home(a, HJShopFragment.class);
        // The grid adds the 全部分类 cell after the server's categories.
        assertEquals(Arrays.asList("服装专区", "酒店住宿", "生鲜水果", "全部分类"), texts(hj, R.id.text));
        assertEquals(Arrays.asList("纯棉T恤", "碎花连衣裙", "商务大床房", "红富士苹果"), texts(hj, R.id.tv_name));
        assertEquals("¥59.00", texts(hj, R.id.tv_price).get(0));
        assertEquals("3起", texts(hj, R.id.tv_redPacketRate).get(0));
        assertEquals("销量:120", texts(hj, R.id.tv_sell).get(0));

        tap(hj, "服装专区");
        Intent i = started(a, ProductListActivity.class);
        assertEquals("服装专区", i.getStringExtra("name"));
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(1, i.getIntExtra("categoryId", 0));
        tap(hj, "全部分类");
        assertEquals(1, started(a, AllCategoryActivity.class).getIntExtra("type", 0));
        tap(hj, "纯棉T恤");   // 未登录：先去登录，登录后再打开详情
        i = started(a, LoginActivity.class);
        assertEquals(ProductDetailActivity.class.getName(), i.getStringExtra("className"));
        assertEquals(1, i.getIntExtra("id", 0));
    }

    /** Tab 本地商城 asks for location; with no fix the fallback coordinates list the nearest merchants. */
    @Test
    public void lhyListsMerchantsNearTheFallbackPosition() {
        // With the permission granted, the tab first shows its own explanation dialog. Confirming
        // it starts a real location attempt that never gets a fix.
        shadowOf(WDApplication.instance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        server.seed.suppliers.add(server.seed.suppliers.remove(0));   // 101 last: only the distance puts it first
        MainActivity a = launch(MainActivity.class);
        View lhy = home(a, LHYShopFragment.class);
        click(tab(a, 1));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("位置权限使用说明", shadowOf(ask).getTitle().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Advances the clock until merchants appear, which happens only after the location attempt
        // gives up.
        noFix(() -> !texts(lhy, R.id.tv_shopName).isEmpty());
        assertEquals(Arrays.asList("乐汇自营店", "惠家便利店"), texts(lhy, R.id.tv_shopName));
        assertEquals("上海市黄浦区南京东路1号", texts(lhy, R.id.tv_address).get(0));

        tap(lhy, "乐汇自营店");
        assertEquals(101, started(a, SupplierDetailActivity.class).getIntExtra("id", 0));
        click(lhy.findViewById(R.id.lay_navigation));
        // The navigation dialog lists map apps. Choosing one starts an intent addressed to that
        // app's package, with the merchant's coordinates as dlat and dlon.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        Intent nav = nextStarted(a);
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString(), nav.getDataString().contains("dlat=31.2304&dlon=121.4737"));
    }

    /** Points mall: prices without ¥, category and 全部分类 with type 2, product detail with type 2. */
    @Test
    public void jfMallShowsPointsGoods() {
        // Logged in, so the product tap below opens the detail directly rather than going through
        // the login screen.
        logIn();
        MainActivity a = launch(MainActivity.class);
        View jf = home(a, JFShopFragment.class);
        assertEquals(Arrays.asList("积分好物", "全部分类"), texts(jf, R.id.text));
        assertEquals(Arrays.asList("保温杯", "毛巾套装"), texts(jf, R.id.tv_name));
        // Points prices show as bare numbers with no currency sign.
        assertEquals("80", texts(jf, R.id.tv_price).get(0));

        tap(jf, "积分好物");
        Intent i = started(a, ProductListActivity.class);
        assertEquals(2, i.getIntExtra("type", 0));
        assertEquals(4, i.getIntExtra("categoryId", 0));
        tap(jf, "全部分类");
        assertEquals(2, started(a, AllCategoryActivity.class).getIntExtra("type", 0));
        tap(jf, "保温杯");
        i = started(a, ProductDetailActivity.class);
        assertEquals(5, i.getIntExtra("id", 0));
        assertEquals(2, i.getIntExtra("type", 0));
    }

    /** The 公益 tab shows its page; the charity copy is loaded. */
    @Test
    public void welfareTabShowsCharityPage() {
        MainActivity a = launch(MainActivity.class);
        // The fourth tab is index 3 both in the tab layout and in the pager.
        click(tab(a, 3));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(shows(home(a, WelfareFragment.class), "公益"));
        // The page's view model keeps the last response; the test takes code 0 as a successful
        // load of the copy.
        WelfareFragment w = (WelfareFragment) fragment(home(a).getChildFragmentManager(), WelfareFragment.class, 0);
        assertEquals(0, w.getFragViewModel().liveData.getValue().getCode());
    }

    /** All categories of a mall; a tap opens its product list with the mall type. */
    @Test
    public void allCategoriesOpenProductList() {
        // The mall type arrives as an extra and is passed on unchanged to the product list.
        AllCategoryActivity a = launch(AllCategoryActivity.class, intent(AllCategoryActivity.class).putExtra("type", 1));
        View root = a.getWindow().getDecorView();
        // Unlike the home grid, this list has no 全部分类 cell.
        assertEquals(Arrays.asList("服装专区", "酒店住宿", "生鲜水果"), texts(root, R.id.text));
        tap(root, "生鲜水果");
        Intent i = started(a, ProductListActivity.class);
        assertEquals("生鲜水果", i.getStringExtra("name"));
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(3, i.getIntExtra("categoryId", 0));
    }

    /** One tab per sub-category, each listing its products; a tap opens the detail (gated). */
    @Test
    public void productListHasSubCategoryTabs() {
        logIn();
        ProductListActivity a = launch(ProductListActivity.class, intent(ProductListActivity.class)
                .putExtra("name", "服装专区").putExtra("type", 1).putExtra("categoryId", 1));
        assertTrue(shows(a.getWindow().getDecorView(), "服装专区"));
        TabLayout tabs = a.findViewById(R.id.tabs);
        // One tab per sub-category of category 1, in the server's order.
        assertEquals("男装", tabs.getTabAt(0).getText().toString());
        assertEquals("女装", tabs.getTabAt(1).getText().toString());
        View men = page(a, 0);
        assertEquals(Arrays.asList("纯棉T恤"), texts(men, R.id.tv_name));
        // This bar stays hidden on a type 1 list; priceFilterLowAboveHigh shows it on a type 2
        // list.
        assertEquals(View.GONE, men.findViewById(R.id.lay_search).getVisibility());
        assertEquals(Arrays.asList("碎花连衣裙"), texts(page(a, 1), R.id.tv_name));
        tap(men, "纯棉T恤");
        Intent i = started(a, ProductDetailActivity.class);
        assertEquals(1, i.getIntExtra("id", 0));
        assertEquals(1, i.getIntExtra("type", 0));
    }

    /** A page loaded offline is asked for again; the list's category and type survive recreation. */
    @Test
    public void productListOfflinePageAndRecreation() {
        // Category 11 now holds 纯棉T恤 plus 男装1 to 男装20. With pages of 10, page 1 is 纯棉T恤 and 男装1–9
        // and page 2 is 男装10–19. So row 19 is 男装19 only if the offline attempt left the page
        // counter where it was.
        for (int n = 1; n <= 20; n++) addProduct(200 + n, 1, 11, 102, "男装" + n);
        Intent intent = intent(ProductListActivity.class).putExtra("name", "服装专区").putExtra("type", 1).putExtra("categoryId", 1);
        // Built with a controller instead of launch so that the same activity can be recreated
        // later.
        ActivityController<ProductListActivity> c = Robolectric.buildActivity(ProductListActivity.class, intent).setup();
        settle();
        View men = page(c.get(), 0);
        RecyclerView list = men.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = men.findViewById(R.id.refreshLayout);
        // The offline pull-up must end its loading state, with the footer back to None, without
        // adding rows or moving the page counter.
        setOnline(false);
        loadMore(refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, refresh.getState());
        setOnline(true);
        loadMore(refresh);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("男装19", ((ProductListAdapter) list.getAdapter()).getItem(19).getName());

        // Recreation rebuilds the fragments from saved state. The first page must still be
        // category 1's type 1 list, starting with 纯棉T恤.
        c.recreate();
        settle();
        // After recreation the fragment is read from the fragment manager rather than through
        // page().
        View again = c.get().getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("纯棉T恤", ((ProductListAdapter) ((RecyclerView) again.findViewById(R.id.recycleview)).getAdapter()).getItem(0).getName());
    }

    /** Search by the name passed in, search again from the box; a tap opens the detail without the gate. */
    @Test
    public void searchListFindsProducts() {
        SearchListActivity a = launch(SearchListActivity.class, intent(SearchListActivity.class)
                .putExtra("productName", "T恤").putExtra("type", 1));
        View root = a.getWindow().getDecorView();
        // The name passed in is shown in the box and used for the first query.
        assertEquals("T恤", text(a, R.id.et_content));
        assertEquals(Arrays.asList("纯棉T恤"), texts(root, R.id.tv_name));
        type(a, R.id.et_content, "苹果");
        click(a.findViewById(R.id.tv_search));
        assertEquals(Arrays.asList("红富士苹果"), texts(root, R.id.tv_name));
        // Search results open the detail directly, with no login screen, even though nobody is
        // logged in.
        tap(root, "红富士苹果");
        Intent i = started(a, ProductDetailActivity.class);
        assertEquals(4, i.getIntExtra("id", 0));
        assertEquals(1, i.getIntExtra("type", 0));
    }

    /** A pull-up while offline finishes its footer and keeps the page, so the next one brings page 2. */
    @Test
    public void searchListLoadMoreOffline() {
        // The extra seeded products give the search list a second page for the pull-up to fetch.
        addProducts(102, 20);
        SearchListActivity a = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("productName", "").putExtra("type", 1));
        loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 20);
    }

    /** Tabs 酒店/宾馆/景点 list suppliers of type 1/2/3; a row opens the hotel detail; no jw, no navigation. */
    @Test
    public void hotelListByType() {
        // Each tab is its own pager page, and page 0 lists the type 1 suppliers.
        HotelListActivity a = launch(HotelListActivity.class, intent(HotelListActivity.class).putExtra("name", "酒店住宿"));
        assertTrue(shows(a.getWindow().getDecorView(), "酒店住宿"));
        View hotels = page(a, 0);
        assertEquals(Arrays.asList("如意商务酒店"), texts(hotels, R.id.tv_shopName));
        assertEquals(Arrays.asList("杭州市西湖区湖滨路5号"), texts(hotels, R.id.tv_address));
        tap(hotels, "如意商务酒店");
        assertEquals(201, started(a, HotelDetailActivity.class).getIntExtra("id", 0));

        // The third tab is the type 3 list; its supplier has no coordinates, so the navigation tap
        // shows a toast instead of a dialog.
        click(((TabLayout) a.findViewById(R.id.tabs)).getTabAt(2).view);
        View sights = page(a, 2);
        assertEquals(Arrays.asList("西溪景区"), texts(sights, R.id.tv_shopName));
        click(sights.findViewById(R.id.lay_navigation));
        assertEquals("暂无导航", toast());
    }

    /** Offline pull-up on a hotel tab; after the system recreates the screen each tab keeps its type. */
    @Test
    public void hotelTabsLoadMoreOfflineAndKeepTheirType() {
        // Twenty more type 1 suppliers give the hotel tab a second page.
        for (int n = 1; n <= 20; n++) {
            MallServer.Supplier h = new MallServer.Supplier();
            h.userId = 300 + n;
            h.type = 1;
            h.name = "酒店" + n;
            server.seed.suppliers.add(h);
        }
        ActivityController<HotelListActivity> c = Robolectric.buildActivity(HotelListActivity.class,
                intent(HotelListActivity.class).putExtra("name", "酒店住宿")).setup();
        settle();
        loadMoreOfflineThenOnline(page(c.get(), 0), 20);

        c.recreate();
        settle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the restored second tab. It must still list its type 2 supplier.
        View sights = c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_pager + ":1").getView();
        assertEquals(Arrays.asList("山水宾馆"), texts(sights, R.id.tv_shopName));
    }

    /** Hotel detail: address, phone and products; a product opens as a hotel item; 兑换 opens the exchange. */
    @Test
    public void hotelDetailShowsStoreAndProducts() {
        logIn();
        HotelDetailActivity a = launch(HotelDetailActivity.class, intent(HotelDetailActivity.class).putExtra("id", 201));
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "店铺地址：杭州市西湖区湖滨路5号"));
        assertTrue(shows(root, "店铺电话：0571-80000001"));
        View list = a.findViewById(R.id.recycleview);
        assertEquals(Arrays.asList("商务大床房"), texts(list, R.id.tv_name));
        assertEquals(Arrays.asList("¥299.00"), texts(list, R.id.tv_price));
        tap(root, "商务大床房");
        Intent i = started(a, ProductDetailActivity.class);
        assertEquals(3, i.getIntExtra("id", 0));
        // Products opened from a hotel carry isHotel 1.
        assertEquals(1, i.getIntExtra("isHotel", 0));
        // started() fails if anything other than ExchangeActivity opens.
        tap(root, "兑换");
        started(a, ExchangeActivity.class);
    }

    /** An offline pull-up on the hotel's products finishes its footer and keeps the page. */
    @Test
    public void hotelDetailLoadMoreOffline() {
        addProducts(201, 20);
        HotelDetailActivity a = launch(HotelDetailActivity.class, intent(HotelDetailActivity.class).putExtra("id", 201));
        loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 20);
    }

    /** Supplier detail with its map, shop info, ads and products; a product opens its detail (gated). */
    @Test
    public void supplierDetailShowsStoreAndProducts() {
        logIn();
        SupplierDetailActivity a = launch(SupplierDetailActivity.class, intent(SupplierDetailActivity.class).putExtra("id", 101));
        View root = a.getWindow().getDecorView();
        // The map view must have produced a map object once setup finished.
        assertNotNull(((com.amap.api.maps.MapView) a.findViewById(R.id.map)).getMap());
        assertEquals("乐汇自营店", text(a, R.id.tv_name));
        assertEquals("店铺地址：上海市黄浦区南京东路1号", text(a, R.id.tv_address));
        assertEquals("配送电话：021-60000001", text(a, R.id.tv_mobile));
        // One ad view is laid out in the banner list.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recy_banner)).getChildCount());
        assertEquals(Arrays.asList("纯棉T恤", "保温杯", "毛巾套装"), texts(a.findViewById(R.id.recycleview), R.id.tv_name));
        tap(root, "纯棉T恤");
        assertEquals(1, started(a, ProductDetailActivity.class).getIntExtra("id", 0));
    }

    /** An offline pull-up on the supplier's products finishes its footer and keeps the page. */
    @Test
    public void supplierDetailLoadMoreOffline() {
        addProducts(101, 20);
        SupplierDetailActivity a = launch(SupplierDetailActivity.class, intent(SupplierDetailActivity.class).putExtra("id", 101));
        loadMoreOfflineThenOnline(a.getWindow().getDecorView(), 20);
    }

    /** The exchange screen, opened from a store's 兑换, only goes back. */
    @Test
    public void exchangeOnlyGoesBack() {
        // Nobody is logged in, yet 兑换 opens the exchange screen directly, without the login
        // screen.
        SupplierDetailActivity s = launch(SupplierDetailActivity.class, intent(SupplierDetailActivity.class).putExtra("id", 101));
        tap(s.getWindow().getDecorView(), "兑换");
        // Robolectric only records the start, so the recorded intent is launched here as a new
        // activity.
        ExchangeActivity a = launch(ExchangeActivity.class, started(s, ExchangeActivity.class));
        tap(a.getWindow().getDecorView(), "返回");
        assertTrue(a.isFinishing());
    }

    /** The old commodity list loads once the location attempt ends (here with no fix); taps do nothing. */
    @Test
    public void goodsListLoadsAfterLocation() {
        AMapLocationClient.updatePrivacyShow(WDApplication.getContext(), true, true);   // as SplashActivity does
        AMapLocationClient.updatePrivacyAgree(WDApplication.getContext(), true);
        // Granting location lets the screen start a location attempt, which then runs until it
        // times out without a fix.
        shadowOf(WDApplication.instance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        GoodsListActivity a = launch(GoodsListActivity.class);
        View root = a.getWindow().getDecorView();
        noFix(() -> !texts(root, R.id.tv_commodityName).isEmpty());
        assertEquals(Arrays.asList("纯棉T恤", "碎花连衣裙", "商务大床房", "红富士苹果", "保温杯", "毛巾套装"),
                texts(root, R.id.tv_commodityName));
        // The tap reaches a clickable ancestor, yet nothing is started.
        tap(root, "保温杯");
        assertNull(nextStarted(a));
    }

    /** With the location permission refused the list still loads. */
    @Test
    public void goodsListLoadsWithoutLocationPermission() {
        GoodsListActivity a = launch(GoodsListActivity.class);
        // Six is the count of seeded commodities, all loaded without any location.
        assertEquals(6, texts(a.getWindow().getDecorView(), R.id.tv_commodityName).size());
    }

    /** The old commodity detail shows its name and HTML detail. */
    @Test
    public void goodsDetailShowsCommodity() {
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("shopCommodityCode", "1"));
        assertTrue(shows(a.getWindow().getDecorView(), "纯棉T恤"));
        // The detail HTML is handed to the WebView through loadData, and the last payload holds
        // the commodity's description.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_detail)).getLastLoadData().data.contains("纯棉面料"));
    }

    /** A code the server lacks shows the server's message. */
    @Test
    public void goodsDetailForAMissingCodeShowsTheMessage() {
        launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("shopCommodityCode", "999"));
        // The server answers a missing code with an error message, and the screen shows it as a
        // toast.
        assertEquals("商品不存在", toast());
    }

    /** A tapped detail image calls the page's imagelistner bridge, which opens the image preview. */
    @Test
    public void goodsDetailImageOpensThePreview() {
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("shopCommodityCode", "1"));
        // The page registers a JavaScript interface named imagelistner; calling its openImage here
        // does what a tap inside the page would.
        Object bridge = shadowOf((WebView) a.findViewById(R.id.wv_detail)).getJavascriptInterface("imagelistner");
        ((GoodsDetailActivity.JavaScriptInterface) bridge).openImage(NetworkManager.imgUrl + "img/p1.png");
        settle();
        // The preview opens as a dialog with a 1/1 page counter, not as a new activity.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1/1"));
        assertNull(nextStarted(a));
    }

    /** A link in the detail opens outside the page that carries the bridge. */
    @Test
    public void goodsDetailLinksOpenOutside() {
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("shopCommodityCode", "1"));
        WebView page = a.findViewById(R.id.wv_detail);
        String link = "https://other.example/page.html";
        // Returning true tells the WebView not to load the link itself; the activity starts an
        // ACTION_VIEW intent for it instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertNotEquals(link, shadowOf(page).getLastLoadedUrl());
        Intent out = nextStarted(a);
        // Action and data are compared as one string so that a failure shows both.
        assertEquals(Intent.ACTION_VIEW + " " + link, out.getAction() + " " + out.getDataString());
    }

    /** Shop goods with an in-memory cart: totals, the cart sheet, clear; 去结算 opens the order confirmation. */
    @Test
    public void shopGoodsMiniCart() {
        ShopGoodsListActivity a = launch(ShopGoodsListActivity.class, intent(ShopGoodsListActivity.class).putExtra("shopId", 101));
        View root = a.getWindow().getDecorView();
        assertEquals(Arrays.asList("纯棉T恤", "保温杯", "毛巾套装"), texts(root, R.id.tv_commodityName));
        plus(root, "纯棉T恤");
        plus(root, "纯棉T恤");
        plus(root, "毛巾套装");
        // Two T恤 at 59.0 plus one 毛巾套装 give 148.0, which puts the towel set at 30.0. The total
        // uses a full-width ￥ and one decimal place.
        assertEquals("￥148.0", text(a, R.id.tv_totlePrice));
        assertEquals("3", text(a, R.id.tv_totleNum));
        click(a.findViewById(R.id.re_cart));
        assertTrue(shows(root, "已选商品"));
        // Clearing empties the in-memory cart, resets the total to 0.0 and hides the sheet.
        tap(root, "清空购物车");
        assertEquals("￥0.0", text(a, R.id.tv_totlePrice));
        assertFalse(shows(root, "已选商品"));
        // Checkout opens even with an empty cart.
        click(a.findViewById(R.id.lay_confirmOrder));
        started(a, ConfirmOrderActivity.class);
    }

    /** Two quick taps on + each fly their own ball to the cart. */
    @Test
    public void shopGoodsTwoQuickAdds() {
        ShopGoodsListActivity a = launch(ShopGoodsListActivity.class, intent(ShopGoodsListActivity.class).putExtra("shopId", 101));
        View plus = plusButton(a.getWindow().getDecorView(), "纯棉T恤");
        // Two clicks with no settling in between start two fly-in animations, and both must count,
        // giving 2.
        plus.performClick();
        plus.performClick();
        settle();
        assertEquals("2", text(a, R.id.tv_totleNum));
    }

    // ---- rules ----

    /** Home tab position sets the search type 1/3/2/88; the 本地商城 tab asks for location first. */
    @Test
    public void homeTabsSetSearchType() {
        MainActivity a = launch(MainActivity.class);
        // Search type by tab index: 0 gives 1, 1 gives 3, 2 gives 2 and 3 gives 88.
        int[] types = {1, 3, 2, 88};
        // Tab 1 comes last because it raises the location dialog, which is checked after the loop.
        for (int t : new int[]{2, 3, 1}) {
            click(tab(a, t));
            click(a.findViewById(R.id.tv_search));
            assertEquals(types[t], started(a, SearchListActivity.class).getIntExtra("type", 0));
        }
        assertEquals("位置权限使用说明", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    /** Banner links "type=T,id=N": 1 opens a product, other types a supplier, id 0 nothing; HJ/LHY gate, JF does not. */
    @Test
    public void bannerLinks() {
        MainActivity a = launch(MainActivity.class);
        tapBanner(home(a, HJShopFragment.class), 0);   // type=1,id=1
        Intent i = started(a, LoginActivity.class);
        assertEquals(ProductDetailActivity.class.getName(), i.getStringExtra("className"));
        assertEquals(1, i.getIntExtra("id", 0));
        // An id of 0 starts nothing, not even the login screen.
        tapBanner(home(a, LHYShopFragment.class), 1);   // type=1,id=0
        assertNull(nextStarted(a));
        // JF banners skip the gate while logged out.
        tapBanner(home(a, JFShopFragment.class), 0);    // type=1,id=5
        assertEquals(5, started(a, ProductDetailActivity.class).getIntExtra("id", 0));

        // Once logged in, supplier links open SupplierDetailActivity directly.
        logIn();
        tapBanner(home(a, HJShopFragment.class), 1);   // type=2,id=102
        assertEquals(102, started(a, SupplierDetailActivity.class).getIntExtra("id", 0));
        tapBanner(home(a, LHYShopFragment.class), 0);   // type=2,id=101
        assertEquals(101, started(a, SupplierDetailActivity.class).getIntExtra("id", 0));
    }

    /** The HJ grid shows at most 9 categories plus 全部分类; a category holding 酒店 opens the hotel list. */
    @Test
    public void categoryGridRules() {
        // Nine more categories join the three HJ ones, making twelve. The grid keeps nine: the
        // three seeded ones and 分类5 to 分类10, so cell 8 is 分类10 and cell 9 is 全部分类.
        for (int n = 5; n <= 13; n++) {
            MallServer.Category c = new MallServer.Category();
            c.id = n;
            c.level = c.state = 1;
            c.name = "分类" + n;
            server.seed.categories.add(c);
        }
        MainActivity a = launch(MainActivity.class);
        View hj = home(a, HJShopFragment.class);
        List<String> cells = texts(hj, R.id.text);
        assertEquals(10, cells.size());
        assertEquals("分类10", cells.get(8));
        assertEquals("全部分类", cells.get(9));
        // A category whose name holds 酒店 opens the hotel list instead of the product list.
        tap(hj, "酒店住宿");
        Intent i = started(a, HotelListActivity.class);
        assertEquals("酒店住宿", i.getStringExtra("name"));
    }

    /** Low price above high: search and supplier detail refuse it; the category list sends it unchecked. */
    @Test
    public void priceFilterLowAboveHigh() {
        SearchListActivity s = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("productName", "").putExtra("type", 1));
        View root = s.getWindow().getDecorView();
        // A low price of 100 and a high of 10 are refused: the sheet stays open and all four
        // products stay listed.
        Dialog d = filter(root, "", "100", "10");
        assertEquals("最高价不能小于最低价", toast());
        assertTrue(d.isShowing());
        assertEquals(4, texts(root, R.id.tv_name).size());
        // The range 50 to 130 closes the sheet and keeps only the two products priced inside it.
        assertFalse(filter(root, "", "50", "130").isShowing());
        assertEquals(Arrays.asList("纯棉T恤", "碎花连衣裙"), texts(root, R.id.tv_name));

        SupplierDetailActivity sd = launch(SupplierDetailActivity.class, intent(SupplierDetailActivity.class).putExtra("id", 101));
        assertTrue(filter(sd.getWindow().getDecorView(), "", "100", "10").isShowing());
        assertEquals("最高价不能小于最低价", toast());

        ProductListActivity p = launch(ProductListActivity.class, intent(ProductListActivity.class)
                .putExtra("name", "积分好物").putExtra("type", 2).putExtra("categoryId", 4));
        View goods = page(p, 0);   // 排序筛选条只在积分商品(type 2)显示
        assertEquals(2, texts(goods, R.id.tv_name).size());
        // The category list closes the sheet and queries with the inverted range, which matches
        // nothing.
        assertFalse(filter(goods, "", "100", "10").isShowing());
        assertTrue(texts(goods, R.id.tv_name).isEmpty());
    }

    /** A price that is no number (".") in both fields: search and supplier detail keep the sheet open with a toast. */
    @Test
    public void priceFilterNotANumber() {
        SearchListActivity s = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("productName", "").putExtra("type", 1));
        // A lone dot cannot be parsed as a price.
        assertTrue(filter(s.getWindow().getDecorView(), "", ".", ".").isShowing());
        assertEquals("请输入正确的价格", toast());
        SupplierDetailActivity sd = launch(SupplierDetailActivity.class, intent(SupplierDetailActivity.class).putExtra("id", 101));
        assertTrue(filter(sd.getWindow().getDecorView(), "", ".", ".").isShowing());
        assertEquals("请输入正确的价格", toast());
    }

    /** Sort: 价格 ascending then descending, 销量 ascending; each reloads from page 1. */
    @Test
    public void sortByPriceAndSales() {
        // Gives product 4 a known sales figure for the sales ordering below.
        server.product(4).sell = 10;
        SearchListActivity a = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("productName", "").putExtra("type", 1));
        View root = a.getWindow().getDecorView();
        // The first price tap sorts ascending and the second descending; the sales tap sorts by
        // sales ascending and hides the price arrow.
        click(a.findViewById(R.id.lay_price));
        assertEquals(Arrays.asList("红富士苹果", "纯棉T恤", "碎花连衣裙", "商务大床房"), texts(root, R.id.tv_name));
        click(a.findViewById(R.id.lay_price));
        assertEquals(Arrays.asList("商务大床房", "碎花连衣裙", "纯棉T恤", "红富士苹果"), texts(root, R.id.tv_name));
        click(a.findViewById(R.id.lay_sales));
        assertEquals(Arrays.asList("红富士苹果", "商务大床房", "碎花连衣裙", "纯棉T恤"), texts(root, R.id.tv_name));
        assertEquals(View.GONE, a.findViewById(R.id.img_price).getVisibility());
    }

    /** Paging: a full page of 10 allows loading more; a shorter page ends it. */
    @Test
    public void pagingEndsAtShortPage() {
        // With the four seeded type 1 products this makes eleven. Page 1 holds 10 and page 2 holds
        // the eleventh.
        for (int n = 1; n <= 7; n++) {
            MallServer.Product p = new MallServer.Product();
            p.id = 100 + n;
            p.type = 1;
            p.categoryId = 31;
            p.userId = 102;
            p.name = "水果" + n;
            p.price = p.unitPrice = BigDecimal.valueOf(n);
            server.seed.products.add(p);
        }
        MainActivity a = launch(MainActivity.class);
        View hj = home(a, HJShopFragment.class);
        RecyclerView list = hj.findViewById(R.id.recycleview);
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = hj.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true while more pages may follow. The second page is shorter than
        // 10, so after it further loading is refused.
        assertTrue(refresh.autoLoadMore());
        // Two seconds let the load-more animation and its request finish before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }

    /** Malls page on; a load-more the server refuses finishes the footer and shows the message; the next pull asks for that page again. */
    @Test
    public void mallsRetryAPageTheServerRefused() {
        // Thirty more type 1 products, type 2 products and own merchants give each mall at least
        // three pages of 10.
        for (int n = 1; n <= 30; n++) {
            addProduct(300 + n, 1, 31, 102, "水果" + n);
            addProduct(400 + n, 2, 41, 102, "积分" + n);
            MallServer.Supplier x = new MallServer.Supplier();
            x.userId = 500 + n;
            x.isOwn = 1;
            x.name = "商家" + n;
            x.address = x.img = x.jw = "";
            server.seed.suppliers.add(x);
        }
        MainActivity a = launch(MainActivity.class);
        click(a.findViewById(R.id.lay_city));   // 定位权限被拒：本地商城用固定坐标加载第一页
        for (Class<? extends Fragment> mall : Arrays.asList(HJShopFragment.class, JFShopFragment.class, LHYShopFragment.class)) {
            View page = home(a, mall);
            RecyclerView list = page.findViewById(R.id.recycleview);
            SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
            // Page 2 loads, bringing the list to 20 rows.
            loadMore(refresh);
            assertEquals(mall.getSimpleName(), 20, list.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Names the endpoint the server refuses for this mall's list.
            server.failing = mall == LHYShopFragment.class ? "api/listSupplier" : "api/listProduct";
            loadMore(refresh);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The refused page ends the footer with the server's message and adds no rows.
            assertEquals(mall.getSimpleName(), RefreshState.None, refresh.getState());
            assertEquals(mall.getSimpleName(), "系统繁忙", toast());
            server.failing = null;
            // The retry asks for page 3 again and brings 30 rows; a counter that had moved on
            // would skip ten.
            loadMore(refresh);
            assertEquals(mall.getSimpleName(), 30, list.getAdapter().getItemCount());
        }
    }

    // ---- helpers ----

    private static Intent intent(Class<?> c) {
        return new Intent(WDApplication.getContext(), c);
    }

    /** The next started screen, which must be c. */
    private static Intent started(Activity a, Class<?> c) {
        Intent i = nextStarted(a);
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * The home tab's container fragment, whose child fragment manager holds the mall pages.
     */
    private static Fragment home(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The view of a home tab page (HJ, LHY, JF, welfare). */
    private static View home(MainActivity a, Class<? extends Fragment> c) {
        return fragment(home(a).getChildFragmentManager(), c, 0).getView();
    }

    /**
     * Counts n down on each fragment of class c in the manager's order, so n = 0 returns the first
     * match. It throws AssertionError when there are fewer matches.
     */
    private static Fragment fragment(FragmentManager fm, Class<?> c, int n) {
        for (Fragment f : fm.getFragments()) if (c.isInstance(f) && n-- == 0) return f;
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The view of page i of a screen's tabbed pager. */
    private static View page(Activity a, int i) {
        // Reads page i through the pager's adapter. After a recreation the tests read fragments
        // from the fragment manager instead.
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp_pager)).getAdapter()).getItem(i).getView();
    }

    private static View tab(MainActivity a, int i) {
        // Returns the tab's own view, so click() hits it the way a finger would.
        return ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(i).view;
    }

    /** The shown text views under root with this id, in screen order. */
    private static List<String> texts(View root, int id) {
        // Depth-first in child order, which is screen order for these layouts. A match must also
        // be shown, so hidden rows drop out. A matching view that is not a TextView would make the
        // cast throw.
        List<String> l = new ArrayList<>();
        if (root.getId() == id && root.isShown()) l.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return l;
    }

    /**
     * Matches the text exactly, ignores hints and does not require a clickable view, unlike
     * AccountTest's finder; the first shown match wins.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = find(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The text shown right after a label. */
    private static String next(View root, String label) {
        // The label and its value must be siblings in the same row, and the value is the child
        // right after the label.
        ViewGroup row = (ViewGroup) find(root, label).getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(find(root, label)) + 1)).getText().toString();
    }

    /** Taps a text as a finger does: the nearest clickable view holding it gets the click. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** "+" of a shop goods row. */
    private static View plusButton(View root, String name) {
        // Climbs from the name up to its row (lay_all), then takes the third child of the row's
        // add-button group, which is the + control.
        View v = find(root, name);
        while (v.getId() != R.id.lay_all) v = (View) v.getParent();
        return ((ViewGroup) v.findViewById(R.id.animShopButton)).getChildAt(2);
    }

    private static void plus(View root, String name) {
        click(plusButton(root, name));
    }

    /** Swipes a page's banner to page k and taps it. */
    private static void tapBanner(View page, int k) {
        // The banner loops, so its real pages start at getStartPosition() and k is added to that
        // offset. The page's item view is then found in the ViewPager2's inner RecyclerView and
        // clicked.
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        banner.setCurrentItem(banner.getStartPosition() + k, false);
        settle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
    }

    /** Opens the 筛选 sheet under root, fills name and price range, confirms; returns the sheet. */
    private static Dialog filter(View root, String name, String low, String high) {
        tap(root, "筛选");
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_productName)).setText(name);
        ((TextView) d.findViewById(R.id.et_lowprice)).setText(low);
        ((TextView) d.findViewById(R.id.et_highprice)).setText(high);
        click(d.findViewById(R.id.btn_sure));
        return d;
    }

    /** No fix comes here: the real AMap client reports an error once its timeout (~30 s on the looper clock) passes. */
    private static void noFix(BooleanSupplier done) {
        // Advances the clock one second at a time, settling after each step, and stops as soon as
        // done() holds. The 60 steps leave room beyond the client's timeout.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
    }
}
