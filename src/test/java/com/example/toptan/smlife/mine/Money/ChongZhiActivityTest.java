/*
 * Exercises recharge from the price grid, through the channel popup and the payment screen, and
 * back, against the backend's MoneyRoutes orders and the app's PayResultDB journal. order taps a
 * price and a channel and, for Alipay only, captures the PaymentActivity intent. payScreen runs
 * that screen under Robolectric and passes its result to ChongZhiActivity the way the system
 * would. Pingpp's test result is static, so each payment sets it first and the @After method
 * clears it. From the asserted balances, grid item 1 adds 300 points and item 2 adds 1000.
 */
package com.example.toptan.smlife.mine.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import backend.MoneyRoutes;
import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.MineTab;
import com.example.toptan.smlife.db.PayResultDB;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Recharge through the Ping++ stand-in, the pending-payment journal and the paid-order report. */
public class ChongZhiActivityTest extends MineTab {

    @After
    public void noPaymentResultLeft() {
        // Clearing it stops a "success" set here from paying orders in a later test.
        Pingpp.setTestResult(null);
    }

    private ChongZhiActivity prices() {
        return prices(launch(ChongZhiActivity.class));
    }

    private ChongZhiActivity prices(ChongZhiActivity pay) {
        // The grid gets its adapter only after the prices load, so once it is set the items can be
        // clicked.
        waitUntil(() -> ((GridView) pay.findViewById(R.id.gv_price)).getAdapter() != null);
        return pay;
    }

    /** Picks price i and a channel in the popup; gives back the payment screen that the app starts, if any. */
    private Intent order(ChongZhiActivity pay, int i, int channel) {
        GridView grid = (GridView) pay.findViewById(R.id.gv_price);
        // performItemClick needs a view, so the adapter builds one; the position and the id are
        // both i.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(channel).performClick();
        // Other channels start no payment screen, so there is no intent to wait for.
        if (channel != R.id.ll_alipay) return null;
        final Intent[] started = new Intent[1];
        // Polls the queue of started activities and keeps the first intent it finds.
        waitUntil(() -> (started[0] = nextIntent()) != null);
        assertEquals(PaymentActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The host's part: runs the payment screen and hands its result back to the recharge screen. */
    private void payScreen(ChongZhiActivity pay, Intent intent) {
        Activity screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // receiveResult stands in for onActivityResult and reuses the original intent as the
        // request.
        shadowOf(pay).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void anUnpaidOrderCreditsNothingAPaidOneCreditsThePriceAndIsListed() {
        User u = me;
        openMineTab();
        click(main, R.id.mine_itme_money);
        MoneyActivity money = next(MoneyActivity.class);
        click(money, R.id.ll_chongzhi);
        ChongZhiActivity pay = prices(next(ChongZhiActivity.class));
        assertTrue(screen(pay).contains("[60金][原价 6元][售价 6元]"));

        // ordered, the payment screen not answered yet: a pending entry, nothing credited
        order(pay, 0, R.id.ll_alipay);
        // The payment screen was started but has not answered, yet the app has already journalled
        // the order as not done ("no"), with price id "1" for the first grid item.
        List<PayResultDB> journal = DataSupport.findAll(PayResultDB.class);
        assertEquals(1, journal.size());
        assertEquals("no", journal.get(0).getIfDo());
        assertEquals("1", journal.get(0).getPriceId());
        assertEquals("支付宝", journal.get(0).getChannel());
        MoneyRoutes.Order unpaid = MoneyRoutes.of(backend).orders.values().iterator().next();
        // The journal's order id contains the backend's id, which ties the two records together.
        assertTrue(journal.get(0).getOrderId().contains(unpaid.id));
        assertFalse(unpaid.credited);
        assertEquals(100, u.integral);

        // paid (the test's own call): the price's points are credited and the entry is done
        Pingpp.setTestResult("success");
        payScreen(pay, order(pay, 1, R.id.ll_alipay));
        // 100 plus the 300 of grid item 1 gives 400; once the paid order is handled, the journal
        // empties.
        waitUntil(() -> u.integral == 400);
        waitUntil(() -> DataSupport.findAll(PayResultDB.class).isEmpty());
        assertTrue(dialogText().contains("success"));
        // Paying a later order must not credit the earlier unpaid one.
        assertFalse(unpaid.credited);

        click(money, R.id.ll_chongzhijilu);
        ChongZhiJiLuActivity history = next(ChongZhiJiLuActivity.class);
        waitUntil(() -> screen(history).contains("充值300金"));
        assertTrue(screen(history).contains("[28元]"));
        assertTrue(screen(history).contains("[支付宝]"));
        // Only paid orders are listed, so the unpaid 60-point order never shows.
        assertFalse(screen(history).contains("充值60金"));

        // opened again, it lists the order once
        history.finish();
        click(money, R.id.ll_chongzhijilu);
        ChongZhiJiLuActivity again = next(ChongZhiJiLuActivity.class);
        waitUntil(() -> screen(again).contains("充值300金"));
        // When the first and last index match, the text appears exactly once, so reopening the
        // list does not duplicate entries.
        assertEquals(screen(again).indexOf("充值300金"), screen(again).lastIndexOf("充值300金"));

        // eleven more: the first page holds the ten newest, the end of the list brings the other two, then no more
        again.finish();
        for (int i = 1; i <= 11; i++) {
            // Each pass adds 1000 points: pass 1 expects 1400 and pass 11 expects 11400, which
            // makes twelve paid orders in all.
            final int paid = 400 + 1000 * i;
            Pingpp.setTestResult("success");
            payScreen(pay, order(pay, 2, R.id.ll_alipay));
            waitUntil(() -> u.integral == paid);
        }
        click(money, R.id.ll_chongzhijilu);
        ChongZhiJiLuActivity twelve = next(ChongZhiJiLuActivity.class);
        // The first page holds the newest orders, so the oldest one, the 300-point order, is not
        // on it yet.
        waitUntil(() -> screen(twelve).contains("充值1000金"));
        assertFalse(screen(twelve).contains("充值300金"));
        // A long upward drag reaches the end of the list and loads the next page; hadPayOrder then
        // holds all twelve orders.
        drag(twelve.findViewById(R.id.xr_list), -3000);
        waitUntil(() -> MineHttpUtils.hadPayOrder.size() == 12);
        drag(twelve.findViewById(R.id.xr_list), -3000);
        assertTrue(screen(twelve).contains("充值300金"));
        // A second drag past the end finds no more orders and shows the no-more-data toast.
        waitUntil(() -> "没有更多数据".equals(toast()));
    }

    @Test
    public void aCancelledPaymentCreditsNothingAndWeChatOrdersNothing() {
        User u = me;
        ChongZhiActivity pay = prices();
        // No test result is set, so the payment screen answers cancel: nothing is journalled and
        // no points arrive.
        payScreen(pay, order(pay, 0, R.id.ll_alipay));
        assertTrue(dialogText().contains("cancel"));
        assertTrue(DataSupport.findAll(PayResultDB.class).isEmpty());
        settle(300);
        assertEquals(100, u.integral);

        order(pay, 0, R.id.ll_wx);
        assertEquals("占未开通", toast());
        settle(300);
        // The WeChat channel only shows a not-open toast: no screen starts, and the backend still
        // holds only the cancelled Alipay order.
        assertEquals(null, nextIntent());
        assertEquals(1, MoneyRoutes.of(backend).orders.size());
    }
}
