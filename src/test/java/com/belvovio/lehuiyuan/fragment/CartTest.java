/*
 * Robolectric tests of the cart tab in MainActivity, run against the MallServer held by AppTest.
 * Each test seeds cart lines for PHONE, opens the tab, taps views, and checks the rendered rows,
 * footer totals, toasts, started intents and the server's stored cart. Rows are looked up by id in
 * the live view tree on each use rather than kept, because the list is rebound after every change.
 * The totals below imply ¥59 per piece for properties 101 and 102 and ¥129 for property 201.
 */
package com.belvovio.lehuiyuan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.MainTest;
import com.belvovio.lehuiyuan.activity.cart.confirm.ConfirmOrderActivity;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.entity.MyCartEntity;
import com.belvovio.lehuiyuan.entity.RefreshCartEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** The cart tab of MainActivity. */
public class CartTest extends AppTest {
    /**
     * main and cart are set by open(); cart is the root view of the fragment that MainTest.tab
     * returns for ticket_btn, and every lookup starts from it.
     */
    private MainActivity main;
    private View cart;

    /**
     * Writes straight into PHONE's server-side cart. A line added after the tab is open only shows
     * once a RefreshCartEvent is posted, as the third test does.
     */
    private void line(int cartId, int propertyId, int number) {
        MallServer.CartLine l = new MallServer.CartLine();
        l.cartId = cartId;
        l.propertyId = propertyId;
        l.number = number;
        server.user(PHONE).cart.add(l);
    }

    /**
     * logIn must come first, so the launched MainActivity loads PHONE's cart.
     */
    private void open() {
        logIn();
        main = launch(MainActivity.class);
        cart = MainTest.tab(main, R.id.ticket_btn).getView();
    }

    private List<View> all(int id) {
        List<View> out = new ArrayList<>();
        collect(cart, id, out);
        return out;
    }

    /**
     * Walks the tree depth-first, parent before children; row(i) relies on this order matching the
     * order of lines on screen.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The views of cart line i as shown now (rows are rebound after each change). */
    private View row(int i) {
        // i counts lay_all views across all shops, e.g. row(1) is the line under the second shop
        // header when each shop has one line.
        return all(R.id.lay_all).get(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lines grouped by shop; checking a line and a shop totals the footer; + saves the count; 结算 opens ConfirmOrderActivity. */
    @Test
    public void manageAndSettleTheCart() {
        // cartId 1 holds two of property 101 and cartId 2 holds one of property 201; the asserts
        // below show they sit in different shops.
        line(1, 101, 2);
        line(2, 201, 1);
        open();
        assertEquals(2, all(R.id.lay_all).size());
        assertEquals("乐汇自营店", ((TextView) all(R.id.tv_supplier_name).get(0)).getText().toString());
        assertEquals("纯棉T恤", text(row(0), R.id.tv_product_name));
        assertEquals("白色 M", text(row(0), R.id.tv_property_name));
        assertEquals("2", text(row(0), R.id.tv_num));
        assertEquals("碎花连衣裙", text(row(1), R.id.tv_product_name));

        // Checking row 0 alone gives 2 × ¥59 = ¥118.00; 结算 counts pieces, not lines, hence (2).
        click(row(0).findViewById(R.id.single_check_box));
        assertEquals("¥118.00", text(cart, R.id.tv_totalPrice));
        assertEquals("结算(2)", text(cart, R.id.tv_goPay));
        // + raises the count to 3 both on screen and in the server cart, and the total follows: 3
        // × 59 = 177.
        click(row(0).findViewById(R.id.img_add));
        assertEquals("3", text(row(0), R.id.tv_num));
        assertEquals(3, server.user(PHONE).cart.get(0).number);
        assertEquals("¥177.00", text(cart, R.id.tv_totalPrice));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());

        // The same single_check_box id is used for shop headers and lines; findViewById on the
        // header's parent finds the shop-level box.
        View shop2 = (View) all(R.id.tv_supplier_name).get(1).getParent();
        assertEquals("惠家便利店", text(shop2, R.id.tv_supplier_name));
        // Checking the shop checks its only line and, with every line now checked, select-all too:
        // 177 + 129 = 306 and 3 + 1 = 4 pieces.
        click(shop2.findViewById(R.id.single_check_box));
        assertTrue(((CheckBox) row(1).findViewById(R.id.single_check_box)).isChecked());
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_all)).isChecked());
        assertEquals("¥306.00", text(cart, R.id.tv_totalPrice));
        assertEquals("结算(4)", text(cart, R.id.tv_goPay));

        click(cart.findViewById(R.id.tv_goPay));
        // The confirm screen receives the whole cart model, both shops included, as the
        // serializable data extra, carrying each line's check state and current count.
        Intent confirm = nextStarted(main);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        MyCartEntity data = (MyCartEntity) confirm.getSerializableExtra("data");
        assertEquals(2, data.getListBean().size());
        MyCartEntity.ListBean.ChildDataBean tee = data.getListBean().get(0).getChildDataBeans().get(0);
        assertTrue(tee.isChecked());
        assertEquals(1, tee.getCartId());
        assertEquals(3, tee.getNumber());
    }

    /** Tapping the spec opens the spec sheet; another size and count are saved on the server; 编辑 then deletes the checked line. */
    @Test
    public void changeSpecAndDelete() {
        line(1, 101, 2);
        line(2, 201, 1);
        open();
        // Tapping the spec area opens a dialog; ShadowDialog returns the latest one shown.
        click(row(0).findViewById(R.id.lay_propertyName));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View spec = sheet.getWindow().getDecorView();
        assertEquals("已选白色 M", text(spec, R.id.tv_select));
        // Child 1 of flowlayout1 is the second spec option, L according to the tv_select text.
        click(((ViewGroup) sheet.findViewById(R.id.flowlayout1)).getChildAt(1));
        assertEquals("已选白色 L", text(spec, R.id.tv_select));
        // The count goes from 2 to 3 inside the sheet and is priced 3 × 59 = 177, so size L costs
        // the same as M.
        click(sheet.findViewById(R.id.img_add));
        assertEquals("¥177.00", text(spec, R.id.tv_price));
        // Saving dismisses the sheet and stores property 102 with count 3 on the server in place
        // of 101 with count 2.
        click(sheet.findViewById(R.id.tv_sava));
        assertFalse(sheet.isShowing());
        assertEquals(102, server.user(PHONE).cart.get(0).propertyId);
        assertEquals(3, server.user(PHONE).cart.get(0).number);
        assertEquals("白色L", text(row(0), R.id.tv_property_name));
        assertEquals("3", text(row(0), R.id.tv_num));
        click(row(0).findViewById(R.id.img_add));   // the count edit keeps the new spec
        assertEquals(102, server.user(PHONE).cart.get(0).propertyId);
        assertEquals(4, server.user(PHONE).cart.get(0).number);

        // 编辑 swaps the order footer for the delete footer and relabels itself 完成.
        click(cart.findViewById(R.id.tv_edit));
        assertEquals("完成", text(cart, R.id.tv_edit));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_order).getVisibility());
        // Only row 1 is checked; row 0 was never checked in this test, so only cartId 2 is
        // deleted.
        click(row(1).findViewById(R.id.single_check_box));
        click(cart.findViewById(R.id.ll_delete));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除商品？", shadowOf(ask).getMessage().toString());
        // Confirming deletes on the server and rebinds, leaving cartId 1 and no 惠家便利店 header.
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, server.user(PHONE).cart.size());
        assertEquals(1, server.user(PHONE).cart.get(0).cartId);
        assertEquals(1, all(R.id.lay_all).size());
        assertFalse(MainTest.shows(cart, "惠家便利店"));
    }

    /** Select-all on an empty and a full cart, nothing chosen to settle or delete, and the count limits 1 and 999. */
    @Test
    public void selectAllNothingChosenAndCountLimits() {
        open();
        CheckBox all = cart.findViewById(R.id.cb_all);
        // On an empty cart, select-all shows a toast and unchecks itself.
        click(all);
        assertEquals("购物车为空", toast());
        assertFalse(all.isChecked());
        // With nothing checked, 结算 shows a toast and starts nothing, so nextStarted returns null.
        click(cart.findViewById(R.id.tv_goPay));
        assertEquals("请选择要结算的商品", toast());
        assertNull(nextStarted(main));

        // 999 is the upper count limit and 1 the lower. The lines are added after the tab is open,
        // so the event below makes it reload.
        line(1, 101, 999);
        line(2, 201, 1);
        EventBus.getDefault().post(new RefreshCartEvent(""));
        settle();
        // + at 999 shows 限购999件 and leaves the count unchanged.
        click(row(0).findViewById(R.id.img_add));
        assertEquals("限购999件", toast());
        assertEquals("999", text(row(0), R.id.tv_num));
        // − at 1 shows a toast, and the server count stays 1.
        click(row(1).findViewById(R.id.img_reduce));
        assertEquals("已到达最小值", toast());
        assertEquals(1, server.user(PHONE).cart.get(1).number);

        // Select-all checks both lines: 999 × 59 + 129 = 59070 and 999 + 1 = 1000 pieces.
        click(all);
        assertTrue(((CheckBox) row(1).findViewById(R.id.single_check_box)).isChecked());
        assertEquals("¥59070.00", text(cart, R.id.tv_totalPrice));
        assertEquals("结算(1000)", text(cart, R.id.tv_goPay));
        // A second tap clears every line, so the piece count falls to 0.
        click(all);
        assertFalse(((CheckBox) row(0).findViewById(R.id.single_check_box)).isChecked());
        assertEquals("结算(0)", text(cart, R.id.tv_goPay));

        // In edit mode with nothing checked, delete shows a toast and the server cart keeps both
        // lines.
        click(cart.findViewById(R.id.tv_edit));
        click(cart.findViewById(R.id.ll_delete));
        assertEquals("请选择要删除的商品", toast());
        assertEquals(2, server.user(PHONE).cart.size());
    }
}
