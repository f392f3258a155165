/*
 * Drives the official request inbox end to end. Helpers file follow, contract and end-of-contract
 * requests over HTTP, each in its asker's own session. The inbox is then opened and each request's
 * row is tapped to bring up its dialog. open finds a row by nickname in the RecyclerView and
 * returns the dialog holding dialog_message_content, and answer taps one of that dialog's buttons.
 * Answer prices are put in the store before the requests are made, and the tests check the store's
 * follows, contracts, message states and points.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.User;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Message.GuanFangMessage.GunanFang;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.mylhyl.superdialog.SuperDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The official inbox of follow and contract requests, reached from the main screen. */
public class GuanFangQiMessageTest extends Harness {

    /**
     * Registers a user with a phone starting 137 and gives them a fresh token so ask can post as
     * them; adding 10000000 keeps the suffix at eight digits for any rnd result from 0 to
     * 89999999.
     */
    private User asker(String nick) {
        User u = registered(nick, "137" + (10000000 + backend.store.rnd(89999999)), "pw");
        u.token = backend.store.newId();
        return u;
    }

    /** A request made in the asker's session (OneOtherUserInfoActivity posts the same). */
    private void ask(User from, String path, User to, String... more) throws Exception {
        // Every request carries the asker's token and the target's name; more holds extra fields
        // as name, value pairs, so {"contract_name", x} adds one field and an odd last element is
        // dropped by the i + 1 bound.
        FormBody.Builder form = new FormBody.Builder().add("token", from.token).add("name", to.name);
        for (int i = 0; i + 1 < more.length; i += 2) form.add(more[i], more[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path).post(form.build()).build()).execute()) {
            assertEquals("{\"a\":0}", r.body().string());
        }
    }

    private static View withText(View v, String text) {
        // Depth-first search for the first visible TextView whose text contains the string; a
        // hidden or gone view hides its whole subtree, so text under a collapsed parent is never
        // matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog requestDialog() {
        // getShownDialogs also keeps dialogs that were dismissed, so isShowing narrows it to the
        // request dialog that is up now.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_message_content) != null) return d;
        }
        return null;
    }

    /** Taps the inbox row of a request from nick; the request's dialog once it is up. */
    private Dialog open(GuanFangQiMessage inbox, String nick) {
        // Rows can only be looked up once message_qi has entries.
        waitUntil(() -> HttpUtils.message_qi != null && !HttpUtils.message_qi.isEmpty());
        // Scrolls to the matching entry's index plus one; the loop has no break, so a nickname
        // listed twice scrolls to its last entry.
        for (int i = 0; i < HttpUtils.message_qi.size(); i++) {
            if (nick.equals(HttpUtils.message_qi.get(i).getNick())) ((RecyclerView) inbox.findViewById(R.id.xrv_list)).scrollToPosition(i + 1);
        }
        waitUntil(() -> withText(inbox.findViewById(R.id.xrv_list), nick) != null);
        View row = withText(inbox.findViewById(R.id.xrv_list), nick);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        waitUntil(() -> requestDialog() != null);
        return requestDialog();
    }

    private void answer(Dialog d, int button) {
        d.findViewById(button).performClick();
        settle(0);
    }

    private GuanFangQiMessage inboxFromMainScreen() throws Exception {
        grantAll();
        // Marks first use as done so FlashMain leads on to MainActivity, which next then expects.
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        launch(FlashMain.class);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.llguanzhu);
        settle(300);
        click(main, R.id.message_follows_guanfang);
        GunanFang hub = next(GunanFang.class);
        click(hub, R.id.message_guanfang_qi);
        return next(GuanFangQiMessage.class);
    }

    @Test
    public void followAndContractRequestsAreAcceptedAndRefusedFromTheInbox() throws Exception {
        User me = loggedIn("小林");
        User fan = asker("阿美"), king = asker("大王"), pest = asker("路人");
        ask(fan, "androidContract-requestFollows/", me);
        ask(king, "androidContract-requestContract/", me, "contract_name", "唯一签约");
        ask(pest, "androidContract-requestFollows/", me);
        User mine = asker("小妾");
        // An existing contract between the logged-in user and mine, added straight to the store so
        // the termKing request below has a contract to end.
        backend.Contract held = new backend.Contract();
        held.king = me.name;
        held.princess = mine.name;
        held.type = "多重签约";
        backend.store.contracts.add(held);
        ask(mine, "androidContract-termKing/", me, "contractPeople", me.name);
        GuanFangQiMessage inbox = inboxFromMainScreen();

        Dialog d = open(inbox, "阿美");
        // The requests' order of posting is the order of me.contractMsgs, which the get(0) and
        // get(2) checks rely on.
        assertEquals("阿美请求你关注TA", ((TextView) d.findViewById(R.id.dialog_message_content)).getText().toString());
        assertEquals("yes", me.contractMsgs.get(0).if_see);
        answer(d, R.id.alog_qi_message_ok8);
        waitUntil(() -> me.follows.contains(fan.name));
        waitUntil(() -> "成功".equals(toast()));

        answer(open(inbox, "大王"), R.id.alog_qi_message_ok8);
        // The accepted contract is added after held, at index 1, with the asker as king and the
        // logged-in user as princess.
        waitUntil(() -> backend.store.contracts.size() == 2);
        assertEquals(king.name, backend.store.contracts.get(1).king);
        assertEquals(me.name, backend.store.contracts.get(1).princess);

        // my concubine's request to end our contract, accepted
        answer(open(inbox, "小妾"), R.id.alog_qi_message_ok8);
        waitUntil(() -> !backend.store.contracts.contains(held));

        answer(open(inbox, "路人"), R.id.alog_qi_message_cancel8);
        waitUntil(() -> !pest.contractMsgs.isEmpty());
        // The refused follow is the third request posted, so its message is at index 2.
        assertEquals("已处理", me.contractMsgs.get(2).state);
        assertFalse(me.follows.contains(pest.name));
        assertEquals("小林拒绝了你的关注请求", pest.contractMsgs.get(0).msg);
        assertEquals("小林接受了你的签约请求", king.contractMsgs.get(0).msg);
    }

    @Test
    public void pricedAnswersNeedPointsAndAReadRequestOpensAtOnce() throws Exception {
        User me = loggedIn("小林");
        // With 10 points the 5-point follow accept is affordable and leaves 5, while the 50-point
        // contract answer is not.
        me.integral = 10;
        backend.store.prices.put("follows_03", 5);
        backend.store.prices.put("contract_08", 50);
        User fan = asker("阿美"), king = asker("大王");
        ask(fan, "androidContract-requestFollows/", me);
        ask(king, "androidContract-requestContract/", me, "contract_name", "多重签约");
        GuanFangQiMessage inbox = launch(GuanFangQiMessage.class);

        // a refusal that costs more points than I have goes no further
        answer(open(inbox, "大王"), R.id.alog_qi_message_cancel8);
        settle(500);
        assertEquals("未接受", me.contractMsgs.get(1).state);
        assertEquals(10, me.integral);

        // an accept that costs points asks first, then spends them
        answer(open(inbox, "阿美"), R.id.alog_qi_message_ok8);
        // The points prompt is a SuperDialog fragment found by its tag, not a dialog in
        // ShadowDialog's list.
        waitUntil(() -> inbox.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        SuperDialog confirm = (SuperDialog) inbox.getSupportFragmentManager().findFragmentByTag("superDialog");
        View ok = withText(confirm.getDialog().getWindow().getDecorView(), "确定");
        assertNotNull(withText(confirm.getDialog().getWindow().getDecorView(), "接受关注需要5积分"));
        ok.performClick();
        waitUntil(() -> me.follows.contains(fan.name));
        assertEquals(5, me.integral);

        // read and answered: it opens without a new read mark, with only "知道了"
        ShadowDialog.reset();
        Dialog again = open(inbox, "阿美");
        assertFalse(again.findViewById(R.id.alog_qi_message_ok8).isShown());
        assertTrue(again.findViewById(R.id.alog_qi_message_zhidao).isShown());
        answer(again, R.id.alog_qi_message_zhidao);
        assertNull(requestDialog());
    }
}
