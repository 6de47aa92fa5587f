/*
 * Robolectric tests for the wallet screens against the in-process test server: member coins
 * (integral), red packets (point), parenting coins, card recharge, transfers between two members,
 * and the pay-code QR. Most tests edit a member's balances and ledgers on the server, launch a
 * screen, and read what it shows. Balances come from data-binding fields that have no id, and rows
 * come from the RecyclerView's attached children. The reload tests first change server state and
 * then deliver result 88 to the screen, so the new values can only appear if the screen fetches
 * again. The transfer and recharge tests check both the toast and the server's balances and
 * ledgers after the screen answers 88 and finishes.
 */
package com.belvovio.lehuiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.mine.hjwallet.HuiJiaWalletActivity;
import com.belvovio.lehuiyuan.activity.mine.hjwallet.HuiJiaWalletRechargeActivity;
import com.belvovio.lehuiyuan.activity.mine.memberwallet.MemberWalletActivity;
import com.belvovio.lehuiyuan.activity.mine.parent.ParentingActivity;
import com.belvovio.lehuiyuan.activity.mine.parent.ParentingRechargeActivity;
import com.belvovio.lehuiyuan.activity.mine.parent.TransferActivity;
import com.belvovio.lehuiyuan.activity.mine.qrcode.QrcodeActivity;
import com.belvovio.lehuiyuan.activity.mine.recharge.IntegralListActivity;
import com.belvovio.lehuiyuan.activity.mine.recharge.RechargeActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;

import mallserver.MallServer.Entry;
import mallserver.MallServer.User;

/** Member coins, red packets, parenting coins, card recharge, transfers, pay-code QR. */
public class WalletTest extends AppTest {
    /**
     * Second member, the receiver of every transfer; by the assertions below it starts with 20
     * member coins and no red packets or parenting coins.
     */
    private static final String OTHER = "13800000002";

    /** Balance and records; recharge and transfer open for result 88, which reloads both; back returns RESULT_OK. */
    @Test
    public void memberWalletShowsAndReloads() throws Exception {
        logIn();
        User me = server.user(PHONE);
        // Added before launch so the first load already holds one record.
        me.integralLog.add(entry("签到", 5));
        MemberWalletActivity a = launch(MemberWalletActivity.class);
        // Field 1 is the balance text; 500 is the seeded member-coin balance.
        assertEquals("500", bound(a, 1).getText().toString());
        assertEquals("签到 +5", row(a, 0));

        click(a.findViewById(R.id.btn_recharge));
        assertEquals(RechargeActivity.class.getName(), forResult(a, 88).getComponent().getClassName());
        click(a.findViewById(R.id.btn_transfer));
        Intent transfer = forResult(a, 88);
        assertEquals(HuiJiaWalletRechargeActivity.class.getName(), transfer.getComponent().getClassName());
        // The shared transfer screen is told which balance to move by "type": 2 here for member
        // coins, 1 for red packets.
        assertEquals(2, transfer.getIntExtra("type", 0));

        // The server changes before result 88 arrives; seeing 600 and the new top row afterwards
        // proves that result 88 triggers a fresh fetch.
        me.integral = BigDecimal.valueOf(600);
        me.integralLog.add(0, entry("充值", 100));
        shadowOf(a).receiveResult(transfer, 88, new Intent());
        settle();
        assertEquals("600", bound(a, 1).getText().toString());
        assertEquals("充值 +100", row(a, 0));

        // The left title-bar text acts as back and answers RESULT_OK.
        click(titleBar(a, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** A pull for more while offline stops its footer; back online the next pull brings page 2, not 3. */
    @Test
    public void memberWalletOfflineLoadMore() {
        logIn();
        // With 10 records a page, 25 records give pages of 10, 10 and 5, so fetching page 2 and
        // fetching page 3 give different results.
        for (int i = 0; i < 25; i++) server.user(PHONE).integralLog.add(entry("签到" + i, 1));
        loadMoreOfflineThenOnline(launch(MemberWalletActivity.class).getWindow().getDecorView(), 20);
    }

    /** A card number and password recharge the member coins once; the right title opens the records. */
    @Test
    public void rechargeMemberCoinsWithCard() throws Exception {
        logIn();
        RechargeActivity a = launch(RechargeActivity.class);
        // The right title text opens the records with a plain start, not for result.
        click(titleBar(a, 2));
        assertEquals(IntegralListActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        type(a, R.id.et_cardNumber, "C1001");
        type(a, R.id.et_cardPwd, "111111");
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("充值成功", toast());
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Card C1001 adds 100: 500 + 100 = 600, with a ledger line naming the card, and the seeded
        // card is marked used so it cannot be used twice.
        assertEquals(600, server.user(PHONE).integral.intValue());
        assertEquals("充值卡充值C1001", server.user(PHONE).integralLog.get(0).behavior);
        assertTrue(server.seed.cards.get(0).used);
    }

    /** Records come 10 a page; a pull for more appends the next page, and a short page ends paging. */
    @Test
    public void integralRecordsPage() throws Exception {
        logIn();
        // 12 records: page 1 holds 10, page 2 holds 2, and because 2 is fewer than 10 the list
        // stops paging.
        for (int i = 0; i < 12; i++) server.user(PHONE).integralLog.add(entry("签到" + i, 1));
        IntegralListActivity a = launch(IntegralListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycleview);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("签到0 +1", row(a, 0));
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // A full first page leaves the footer able to load more.
        assertFalse(noMoreData(refresh));

        loadMore(refresh);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(noMoreData(refresh));
    }

    /** A pull for more while offline stops its footer; back online the next pull brings page 2, not 3. */
    @Test
    public void integralRecordsOfflineLoadMore() {
        logIn();
        for (int i = 0; i < 25; i++) server.user(PHONE).integralLog.add(entry("签到" + i, 1));
        loadMoreOfflineThenOnline(launch(IntegralListActivity.class).getWindow().getDecorView(), 20);
    }

    /** Red packets (type 1) and member coins (type 2) go to another member; both balances and ledgers change. */
    @Test
    public void transferRedPacketsAndMemberCoins() throws Exception {
        logIn();
        User me = server.user(PHONE), other = server.user(OTHER);
        HuiJiaWalletRechargeActivity a = transferScreen(1);
        assertEquals("惠家红包转赠", titleBar(a, 1).getText().toString());
        assertEquals("100", bound(a, 1).getText().toString());
        transfer(a, OTHER, "30");
        assertEquals("转赠成功", toast());
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Red packets move 30: 100 − 30 = 70 for the sender and 0 + 30 = 30 for the receiver, each
        // with its own ledger wording.
        assertEquals(70, me.point.intValue());
        assertEquals(30, other.point.intValue());
        assertEquals("转给" + OTHER, me.pointLog.get(0).behavior);
        assertEquals("收到" + PHONE + "的转账", other.pointLog.get(0).behavior);

        a = transferScreen(2);
        assertEquals("会员金币转赠", titleBar(a, 1).getText().toString());
        assertEquals("500", bound(a, 1).getText().toString());
        transfer(a, OTHER, "40");
        assertEquals(88, shadowOf(a).getResultCode());
        // Member coins move 40: 500 − 40 = 460 and 20 + 40 = 60. Each ledger gets exactly one
        // line, and the red packets stay at 70, so type 2 touches only member coins.
        assertEquals(460, me.integral.intValue());
        assertEquals(60, other.integral.intValue());
        assertEquals(1, me.integralLog.size());
        assertEquals(1, other.integralLog.size());
        assertEquals(70, me.point.intValue());
    }

    /** The red-packet wallet shows the balance and records; transfer opens type 1 and result 88 reloads. */
    @Test
    public void huiJiaWalletShowsAndReloads() throws Exception {
        logIn();
        User me = server.user(PHONE);
        me.pointLog.add(entry("购物返红包", 8));
        HuiJiaWalletActivity a = launch(HuiJiaWalletActivity.class);
        assertEquals("100", bound(a, 1).getText().toString());
        assertEquals("购物返红包 +8", row(a, 0));

        click(a.findViewById(R.id.btn_transfer));
        Intent transfer = forResult(a, 88);
        assertEquals(HuiJiaWalletRechargeActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(1, transfer.getIntExtra("type", 0));

        // Same reload check as for member coins, here with a negative record that shows as "-10".
        me.point = BigDecimal.valueOf(90);
        me.pointLog.add(0, entry("转给" + OTHER, -10));
        shadowOf(a).receiveResult(transfer, 88, new Intent());
        settle();
        assertEquals("90", bound(a, 1).getText().toString());
        assertEquals("转给" + OTHER + " -10", row(a, 0));
    }

    /** A pull for more while offline stops its footer; back online the next pull brings page 2, not 3. */
    @Test
    public void huiJiaWalletOfflineLoadMore() {
        logIn();
        for (int i = 0; i < 25; i++) server.user(PHONE).pointLog.add(entry("红包" + i, 1));
        loadMoreOfflineThenOnline(launch(HuiJiaWalletActivity.class).getWindow().getDecorView(), 20);
    }

    /** Parenting coins and records; recharge and transfer open for result 88, which reloads. */
    @Test
    public void parentingShowsAndReloads() throws Exception {
        logIn();
        User me = server.user(PHONE);
        me.parentingLog.add(entry("家长奖励", 6));
        ParentingActivity a = launch(ParentingActivity.class);
        assertEquals("50", bound(a, 1).getText().toString());
        assertEquals("家长奖励 +6", row(a, 0));

        // Both buttons start for request 88, and forResult consumes each start in turn.
        click(a.findViewById(R.id.btn_parentingRecharge));
        assertEquals(ParentingRechargeActivity.class.getName(), forResult(a, 88).getComponent().getClassName());
        click(a.findViewById(R.id.btn_transfer));
        Intent transfer = forResult(a, 88);
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());

        me.parenting = BigDecimal.valueOf(40);
        me.parentingLog.add(0, entry("转给" + OTHER, -10));
        shadowOf(a).receiveResult(transfer, 88, new Intent());
        settle();
        assertEquals("转给" + OTHER + " -10", row(a, 0));
        assertEquals("40", bound(a, 1).getText().toString());
    }

    /** A pull for more while offline stops its footer; back online the next pull brings page 2, not 3. */
    @Test
    public void parentingOfflineLoadMore() {
        logIn();
        for (int i = 0; i < 25; i++) server.user(PHONE).parentingLog.add(entry("奖励" + i, 1));
        loadMoreOfflineThenOnline(launch(ParentingActivity.class).getWindow().getDecorView(), 20);
    }

    /** A parenting card recharges the parenting coins. */
    @Test
    public void rechargeParentingCoinsWithCard() throws Exception {
        logIn();
        ParentingRechargeActivity a = launch(ParentingRechargeActivity.class);
        // This screen's inputs have no ids, so they are reached through the binding fields: 1 card
        // number, 2 password, 3 the recharge button.
        bound(a, 1).setText("P1001");
        bound(a, 2).setText("333333");
        click(bound(a, 3));
        assertEquals("充值成功", toast());
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Card P1001 adds 50 parenting coins: 50 + 50 = 100.
        assertEquals(100, server.user(PHONE).parenting.intValue());
        assertEquals("充值卡充值P1001", server.user(PHONE).parentingLog.get(0).behavior);
    }

    /** Parenting coins go to another member's phone. */
    @Test
    public void transferParentingCoins() throws Exception {
        logIn();
        TransferActivity a = launch(TransferActivity.class);
        type(a, R.id.et_toMobile, OTHER);
        type(a, R.id.et_money, "20");
        click(a.findViewById(R.id.tv_transfer));
        assertEquals("转赠成功", toast());
        assertEquals(88, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // 50 − 20 = 30 for the sender and 0 + 20 = 20 for the receiver, with a ledger line on the
        // receiver's side.
        assertEquals(30, server.user(PHONE).parenting.intValue());
        assertEquals(20, server.user(OTHER).parenting.intValue());
        assertEquals("收到" + PHONE + "的转账", server.user(OTHER).parentingLog.get(0).behavior);
    }

    /** The pay code of 乐汇红包 shows first; the sheet switches to 会员金币 and the QR holds that code. */
    @Test
    public void payCodeQr() throws Exception {
        logIn();
        QrcodeActivity a = launch(QrcodeActivity.class);
        assertEquals("乐汇红包支付", text(a, R.id.tv_qrcode));
        // The code starts on type 1; the QR text carries the user name and the type.
        assertEquals("lhy:pay?userName=100001&type=1", qr(a));

        click(a.findViewById(R.id.lay_change));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing the third wallet both closes the sheet and regenerates the QR with type=3.
        click(sheet.findViewById(R.id.tv_wallet3));
        assertFalse(sheet.isShowing());
        assertEquals("会员金币支付", text(a, R.id.tv_qrcode));
        assertEquals("lhy:pay?userName=100001&type=3", qr(a));
    }

    /** Card rules: number then password required; an unknown, used or other-balance card is refused. */
    @Test
    public void cardRechargeRules() throws Exception {
        logIn();
        RechargeActivity a = launch(RechargeActivity.class);
        // The checks run in order: empty number, empty password, wrong password, used card, and a
        // card meant for another balance; each click shows only the first failing message.
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("请输入充值卡卡号", toast());
        type(a, R.id.et_cardNumber, "C1001");
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("请输入充值卡密码", toast());
        type(a, R.id.et_cardPwd, "000000");
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("卡号或密码错误", toast());
        // The card is marked used directly on the server, so the used-card branch is reached
        // without spending it through a successful recharge first.
        server.seed.cards.get(1).used = true;
        type(a, R.id.et_cardNumber, "C1002");
        type(a, R.id.et_cardPwd, "222222");
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("该卡已使用", toast());
        type(a, R.id.et_cardNumber, "P1001");
        type(a, R.id.et_cardPwd, "333333");
        click(a.findViewById(R.id.tv_recharge));
        assertEquals("该卡不能用于此充值", toast());
        assertFalse(a.isFinishing());
        // The balance is still 500, so none of the refused attempts changed the server.
        assertEquals(500, server.user(PHONE).integral.intValue());

        ParentingRechargeActivity p = launch(ParentingRechargeActivity.class);
        click(bound(p, 3));
        assertEquals("请输入充值卡卡号", toast());
        bound(p, 1).setText("P1001");
        click(bound(p, 3));
        assertEquals("请输入充值卡密码", toast());
        assertFalse(p.isFinishing());
        assertEquals(50, server.user(PHONE).parenting.intValue());
    }

    /** Transfer rules: phone then amount required; an unknown member or a too small balance is refused. */
    @Test
    public void transferRules() throws Exception {
        logIn();
        HuiJiaWalletRechargeActivity a = transferScreen(2);
        transfer(a, "", "10");
        assertEquals("请输入所转赠用户的手机号", toast());
        transfer(a, OTHER, "");
        assertEquals("请输入转赠金额", toast());
        transfer(a, "13900000000", "10");
        assertEquals("该会员不存在", toast());
        // 501 is one more than the 500 balance.
        transfer(a, OTHER, "501");
        assertEquals("余额不足", toast());
        assertFalse(a.isFinishing());

        TransferActivity t = launch(TransferActivity.class);
        click(t.findViewById(R.id.tv_transfer));
        assertEquals("请输入所转赠用户的手机号", toast());
        type(t, R.id.et_toMobile, OTHER);
        click(t.findViewById(R.id.tv_transfer));
        assertEquals("请输入转赠金额", toast());
        // 51 is one more than the 50 parenting coins.
        type(t, R.id.et_money, "51");
        click(t.findViewById(R.id.tv_transfer));
        assertEquals("余额不足", toast());
        assertFalse(t.isFinishing());
        // After all the refusals, no balance of either member has moved.
        assertEquals(500, server.user(PHONE).integral.intValue());
        assertEquals(50, server.user(PHONE).parenting.intValue());
        assertEquals(20, server.user(OTHER).integral.intValue());
    }

    /**
     * Builds a ledger Entry through Gson, so every field is set without needing a constructor. The
     * sign of amount picks changeType and type 1 for a gain or 2 for a loss, and the magnitude
     * fills both integralChange and point, so one entry fits any ledger. For example, entry("x",
     * -10) gives type 2 with 10 in both fields, which the list shows as "-10".
     */
    private static Entry entry(String behavior, int amount) {
        long t = System.currentTimeMillis();
        int type = amount >= 0 ? 1 : 2;
        return new Gson().fromJson("{\"behavior\":\"" + behavior + "\",\"changeType\":\"" + type + "\",\"type\":" + type
                + ",\"integralChange\":" + Math.abs(amount) + ",\"point\":" + Math.abs(amount)
                + ",\"obtainTime\":" + t + ",\"useTime\":" + t + ",\"ctime\":" + t + "}", Entry.class);
    }

    /**
     * The type extra selects the balance: 1 red packets, 2 member coins.
     */
    private static HuiJiaWalletRechargeActivity transferScreen(int type) {
        return launch(HuiJiaWalletRechargeActivity.class,
                new Intent(WDApplication.getContext(), HuiJiaWalletRechargeActivity.class).putExtra("type", type));
    }

    /**
     * On the shared transfer screen, field 1 is the balance, 2 the receiver's phone, 3 the amount
     * and 4 the button. An empty string leaves a field blank to test the checks.
     */
    private static void transfer(Activity a, String phone, String num) throws Exception {
        bound(a, 2).setText(phone);
        bound(a, 3).setText(num);
        click(bound(a, 4));
    }

    /** A bound view without id: its binding keeps it as mboundViewN and clears the binding_N tag. */
    private static TextView bound(Activity a, int n) throws Exception {
        // The first child of the content view is the layout inflated through DataBindingUtil, and
        // getBinding returns the binding attached to it. The field name depends on the generated
        // binding class, so reordering the id-less views in a layout changes which N points to
        // which view.
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        Object binding = DataBindingUtil.getBinding(root);
        Field f = binding.getClass().getDeclaredField("mboundView" + n);
        f.setAccessible(true);
        return (TextView) f.get(binding);
    }

    /** The title bar's left (0), title (1) or right (2) text. */
    private static TextView titleBar(Activity a, int i) {
        // Relies on the title bar keeping its children in left, title, right order.
        return (TextView) ((ViewGroup) a.findViewById(R.id.titlebar)).getChildAt(i);
    }

    private static Intent forResult(Activity a, int requestCode) {
        // Each call consumes the next recorded start, so two calls in a row see two different
        // launches; the requestCode check fails the test on a plain start.
        IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    /** Title and amount of the i-th shown record. */
    private static String row(Activity a, int i) {
        // getChildAt counts attached rows, so i is a position among the shown rows, which from the
        // top matches the adapter position only while the list is not scrolled.
        View v = ((RecyclerView) a.findViewById(R.id.recycleview)).getChildAt(i);
        return ((TextView) v.findViewById(R.id.tv_title)).getText() + " " + ((TextView) v.findViewById(R.id.tv_real_price)).getText();
    }

    private static boolean noMoreData(SmartRefreshLayout refresh) throws Exception {
        // Reads SmartRefreshLayout's private flag by reflection, because the test needs to know
        // whether the footer was switched to "no more data".
        Field f = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        f.setAccessible(true);
        return f.getBoolean(refresh);
    }

    /** The text a scanner reads from the shown QR image. */
    private static String qr(Activity a) throws Exception {
        // Same decode as the promotion QR: pixels packed row by row, binarized, then read by
        // QRCodeReader, which throws if no code is found.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }
}
