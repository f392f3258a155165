/*
 * Exercises the contract list reached from the play tab and the three endings it offers: the
 * king's ending, a princess's forced ending and a princess's normal ending. Each ending is priced
 * in points and confirmed in a dialog. Contracts are put straight into the backend store, and the
 * list is waited on until rows are laid out. Each ending starts from a long press on a row and the
 * first button of the popup that opens. Results are read back from the store's contracts and from
 * the users' points and messages.
 */
package com.example.toptan.smlife.mine.Contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Contract;
import backend.Store;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My contracts and the three ways to end one. */
public class ContractActivityTest extends Harness {

    /** A contract in the backend, as accepting it in the official inbox leaves it. */
    public static void contract(Store s, User king, User princess) {
        // Gives the contract a new id and the store's current time and adds it to the shared
        // store, where the list screen finds it.
        Contract c = new Contract();
        c.id = s.newId();
        c.king = king.name;
        c.princess = princess.name;
        c.type = "多重签约";
        c.time = s.now();
        s.contracts.add(c);
    }

    /**
     * Fills birth, height and weight and returns the same user, so it wraps registered() or
     * loggedIn() directly.
     */
    public static User person(User u) {
        u.birth = "1996-04-02";
        u.height = "170";
        u.weight = "55";
        return u;
    }

    /** The rest of a profile as the profile wizard leaves it (the mine tab shows it). */
    public static User profiled(User u, String head) {
        u.tag = "暖男";
        u.findtag = "萌妹子";
        u.area = "北京市";
        u.title = head;
        return u;
    }

    /**
     * Only dialogs still showing count, so a dismissed dialog with the same text does not end a
     * wait.
     */
    public static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && viewWithText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    private ContractActivity open() {
        return shown(launch(ContractActivity.class));
    }

    /** The main screen → the play tab → 签约. */
    private ContractActivity openFromPlayTab() throws Exception {
        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item2);
        return shown(next(ContractActivity.class));
    }

    private ContractActivity shown(ContractActivity a) {
        // The list fills from the backend asynchronously. The wait ends only once the adapter is
        // set and laid-out children exist, so later getChildAt calls have rows to find.
        waitUntil(() -> list(a).getAdapter() != null && list(a).getChildCount() > 0);
        return a;
    }

    private ListView list(ContractActivity a) {
        return (ListView) a.findViewById(R.id.list_item_delete);
    }

    /** Long press on a row opens its swipe menu; its "删除" button starts the ending. */
    private void swipeDelete(ContractActivity a, int row) {
        ListView lv = list(a);
        // Calls the long-click listener directly with the row's view and position, as a long press
        // would.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(row), row, 0);
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertNotNull(menu);
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        // Runs the work the click posted to the main looper before the caller starts waiting on a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when any contract, of any type, has a as king and b as princess.
     */
    private boolean between(User a, User b) {
        for (Contract c : backend.store.contracts) {
            if (c.king.equals(a.name) && c.princess.equals(b.name)) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void listsBothSidesAndEndsContractsEachWay() throws Exception {
        User me = person(loggedIn("皇上"));
        User fei = person(registered("小妃", "13800000001", "pw"));
        User lord = person(registered("大王", "13800000002", "pw"));
        User lord2 = person(registered("二王", "13800000003", "pw"));
        contract(backend.store, me, fei);
        contract(backend.store, lord, me);
        contract(backend.store, lord2, me);
        ContractActivity a = openFromPlayTab();
        String seen = screen(a);
        assertTrue(seen, seen.contains("[小妃]") && seen.contains("[大王]") && seen.contains("[二王]"));

        // I am the king of 小妃: the king's ending, after its points check (contract_09 = 20).
        swipeDelete(a, 0);
        waitUntil(() -> dialogShows("你是皇帝，解约需要20积分"));
        clickInDialog("确定");
        waitUntil(() -> !screen(a).contains("[小妃]"));
        assertFalse(between(me, fei));
        // From 100, the 20-point king's ending leaves 80.
        assertEquals(80, me.integral);

        // 大王 is my king: forced ending (contract_15 = 50) ends it at once.
        swipeDelete(a, 0);
        waitUntil(() -> dialogShows("你是妃子，请选择你要解约的种类"));
        clickInDialog("强制");
        waitUntil(() -> dialogShows("你选择的是强制解约,需要50积分"));
        clickInDialog("确定");
        waitUntil(() -> !screen(a).contains("[大王]"));
        assertFalse(between(lord, me));
        // 80 − 50 = 30, and the contract is gone at once.
        assertEquals(30, me.integral);

        // 二王: the normal ending (contract_16 = 10) asks him; the contract stays until he agrees.
        swipeDelete(a, 0);
        waitUntil(() -> dialogShows("你是妃子，请选择你要解约的种类"));
        clickInDialog("普通");
        waitUntil(() -> dialogShows("你选择的是普通解约,需要10积分"));
        clickInDialog("确定");
        // 30 − 10 = 20 is charged on confirming, and the request reaches 二王 as a contract message.
        waitUntil(() -> me.integral == 20 && !lord2.contractMsgs.isEmpty());
        assertTrue(between(lord2, me));
        assertEquals("contract_14", lord2.contractMsgs.get(lord2.contractMsgs.size() - 1).type_judge);
        // The list is given time to reload before the check that 二王 is still shown.
        settle(300);
        assertTrue(screen(a).contains("[二王]"));
    }

    @Test
    public void anEndingWithoutEnoughPointsIsRefused() {
        User me = person(loggedIn("皇上"));
        User fei = person(registered("小妃", "13800000001", "pw"));
        contract(backend.store, me, fei);
        // 5 points are below the 20 the king's ending needs.
        me.integral = 5;
        ContractActivity a = open();
        swipeDelete(a, 0);
        waitUntil(() -> dialogShows("你是皇帝，解约需要20积分"));
        clickInDialog("确定");
        // The refusal gives nothing to poll for, so the test waits 500 ms. It then checks that the
        // contract, the points and the row are unchanged.
        settle(500);
        assertTrue(between(me, fei));
        assertEquals(5, me.integral);
        assertTrue(screen(a).contains("[小妃]"));
    }
}
