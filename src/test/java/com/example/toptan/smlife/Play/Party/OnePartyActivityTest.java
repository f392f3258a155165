/*
 * Exercises a party's detail screen, reached from the play tab's party list, with parties seeded
 * through PartyActivityTest helpers. A guest opens the map and the share chooser, joins with a
 * phone and a message, comments and reports. The organiser, switched in by writing their token
 * into the isLogin prefs, then approves the join. Other tests check that an unfinished party
 * blocks comments and reports, that a bad phone or too few points stops a join, and that four
 * pictures can be expanded and collapsed.
 */
package com.example.toptan.smlife.Play.Party;

import static com.example.toptan.smlife.Play.Party.PartyActivityTest.post;
import static com.example.toptan.smlife.Play.Party.PartyActivityTest.seed;
import static com.example.toptan.smlife.Play.Party.PartyActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import backend.PartyRoutes;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A party's details; join, comments, report, address, share, and the organiser's approval. */
@Config(qualifiers = "h1600dp")
public class OnePartyActivityTest extends Harness {

    private OnePartyActivity open(String name) throws Exception {
        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item5);
        PartyActivity party = next(PartyActivity.class);
        // Waits for the list to show the party before tapping it, and for the detail title before
        // returning, so callers see loaded data.
        waitUntil(() -> screen(party).contains("[" + name + "]"));
        tap(party, name);
        OnePartyActivity one = next(OnePartyActivity.class);
        waitUntil(() -> text(one, R.id.tv_title).equals(name));
        return one;
    }

    private void tapMap(View map) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same spot 50ms apart, delivered straight to the map view as a
        // tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    @Test
    public void aGuestJoinsCommentsAndReportsAndTheOrganiserApproves() throws Exception {
        User org = loggedIn("组织者");
        // The area text is address@longitude,latitude; the times lie in 2020, so this party is
        // over and comments and reports are open.
        String id = seed(backend, org, "老友聚餐", "北京市东城区东长安街@116.41,39.91", "聚餐", "2020-01-01 18:00",
                "2020-01-01 21:00", "yes", "0");
        // Logging in as a second user switches the session to the guest, and birth is set on that
        // account.
        loggedIn("小林").birth = "1998-05-06";
        OnePartyActivity one = open("老友聚餐");
        // The date is reformatted, the address is shown without the part from @ on, and a guest
        // does not see the join count.
        assertEquals("2020年01月01日  18:00", text(one, R.id.tv_time));
        assertEquals("北京市东城区东长安街", text(one, R.id.tv_address));
        assertEquals(View.GONE, one.findViewById(R.id.ll_peoplecount).getVisibility());

        tapMap(one.findViewById(R.id.mv_ditu));
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent puts latitude first, the reverse of the order stored after @.
        assertTrue(map.getDataString().contains("geocoder?location=39.91,116.41"));
        click(one, R.id.tv_share);
        Intent share = shadowOf(app).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped intent's text ends with the party id returned by
        // seed.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(id));

        click(one, R.id.tv_baoming);
        JoinPartyPhone join = next(JoinPartyPhone.class);
        type(join, R.id.et_phone, "13800001111");
        type(join, R.id.pary_mine_jieshao, "我会带饮料");
        click(join, R.id.bt_join);
        waitUntil(join::isFinishing);
        PartyRoutes.Joiner j = PartyRoutes.of(backend).parties.get(0).people.get(0);
        // A new joiner is stored with state 0; the organiser's approval later sets it to 1 on this
        // same object.
        assertEquals("13800001111|我会带饮料|0", j.partyPhone + "|" + j.message + "|" + j.state);

        click(one, R.id.ll_pingluncount);
        AllPingLunActivity all = next(AllPingLunActivity.class);
        waitUntil(() -> JX.allPartyPingLunInfo != null); // the empty list's answer comes before the comment's
        click(all, R.id.send);
        SendPingLun send = next(SendPingLun.class);
        type(send, R.id.editText, "很好玩");
        click(send, R.id.send);
        waitUntil(send::isFinishing);
        assertEquals("评论成功", toast());
        // Comments are opened twice more after posting; the new comment must appear each time and
        // only once, so reopening does not add it again.
        click(one, R.id.ll_pingluncount);
        AllPingLunActivity all2 = next(AllPingLunActivity.class);
        waitUntil(() -> screen(all2).contains("[很好玩]"));
        all2.finish();
        click(one, R.id.ll_pingluncount);
        AllPingLunActivity all3 = next(AllPingLunActivity.class);
        waitUntil(() -> screen(all3).contains("[很好玩]"));
        assertEquals(screen(all3).indexOf("[很好玩]"), screen(all3).lastIndexOf("[很好玩]"));

        click(one, R.id.tv_jubao);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.username_et)).setText("虚假信息");
        report.findViewById(R.id.ok).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        assertEquals("虚假信息", PartyRoutes.of(backend).reports.get(0).message);

        // Swaps the session to the organiser by token, so the same party now shows the join count
        // and the people list.
        prefs("isLogin").edit().putString("token", org.token).commit();
        OnePartyActivity mine = open("老友聚餐");
        assertEquals("1", text(mine, R.id.tv_peoplecount));
        click(mine, R.id.ll_peoplecount);
        HadJoinPartyPeopleActivity people = next(HadJoinPartyPeopleActivity.class);
        waitUntil(() -> screen(people).contains("[小林]"));
        tap(people, "小林");
        AgressOrRefuseJoinPartyActivity answer = next(AgressOrRefuseJoinPartyActivity.class);
        assertEquals("13800001111", text(answer, R.id.phone));
        click(answer, R.id.ok);
        waitUntil(() -> text(answer, R.id.know).equals("已同意"));
        assertEquals("1", j.state);
    }

    @Test
    public void joiningNeedsAWellFormedPhoneAndEnoughPointsAndCommentsWaitForTheEnd() throws Exception {
        User org = loggedIn("组织者");
        // Times in 2099 leave the party unfinished, so viewing comments and reporting only raise
        // toasts.
        seed(backend, org, "跨年夜游", "北京市东城区前门@116.40,39.90", "户外", "2099-12-31 20:00", "2099-12-31 23:59",
                "yes", "200");
        loggedIn("小林");
        OnePartyActivity one = open("跨年夜游");
        click(one, R.id.ll_pingluncount);
        assertEquals("活动没有结束还不能查看", toast());
        click(one, R.id.tv_jubao);
        assertEquals("活动没有结束还不能举报", toast());

        click(one, R.id.tv_baoming);
        JoinPartyPhone join = next(JoinPartyPhone.class);
        // A 7-digit phone is rejected at once with a toast; the 11-digit one is then refused for
        // points, and no joiner is stored.
        type(join, R.id.et_phone, "1380000");
        type(join, R.id.pary_mine_jieshao, "我会带饮料");
        click(join, R.id.bt_join);
        assertEquals("手机格式有误", toast());
        type(join, R.id.et_phone, "13800001111");
        click(join, R.id.bt_join);
        waitUntil(() -> "积分不足".equals(toast()));
        assertTrue(PartyRoutes.of(backend).parties.get(0).people.isEmpty());
        // The detail screen is still open after the failed join.
        assertEquals("跨年夜游", text(one, R.id.tv_title));
    }

    @Test
    public void aPartyWithFourPicturesShowsThreeAndOpensAndCloses() throws Exception {
        User org = loggedIn("组织者");
        // Four picture URLs joined with @, posted directly rather than through seed.
        String pics = HttpUtils.demo_url + "1.png@" + HttpUtils.demo_url + "2.png@" + HttpUtils.demo_url + "3.png@"
                + HttpUtils.demo_url + "4.png";
        post(backend, "android_partyAdd/", "token", org.token, "party_name", "西山看图", "area", "北京市海淀区@116.20,39.99",
                "type", "户外", "startTime", "2020-01-01 08:00", "endTime", "2020-01-01 18:00", "themePic", "", "pic", pics,
                "text", "四张配图", "ifPhone", "no", "onlinePrice", "0", "downlinePrice", "30");
        loggedIn("小林");
        OnePartyActivity one = open("西山看图");
        for (int id : new int[] {R.id.iv_1, R.id.iv_2, R.id.iv_3}) assertEquals(View.VISIBLE, one.findViewById(id).getVisibility());
        // Expanding shows tv_close; collapsing hides iv_3 and brings tv_open back.
        click(one, R.id.tv_open);
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_close).getVisibility());
        click(one, R.id.tv_close);
        assertEquals(View.GONE, one.findViewById(R.id.iv_3).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_open).getVisibility());
    }
}
