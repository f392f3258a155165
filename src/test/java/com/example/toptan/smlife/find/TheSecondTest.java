/*
 * Exercises the main screen's find tab end to end. Users are registered in the backend at set
 * distances north of the device, the app is opened through the splash screen, and the tab's nearby
 * list is read through its adapter, searched, paged, tapped and filtered. Screens started for a
 * result are built by hand with Robolectric from the recorded intent, and returnResult passes each
 * finished screen's result back to its caller. rows renders the list's names into one string, so
 * each test can compare a whole order at once.
 */
package com.example.toptan.smlife.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.User;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.example.toptan.smlife.find.ShaiXuan.FatherInterestActivity;
import com.example.toptan.smlife.find.ShaiXuan.ShaiXuanActivity;
import com.example.toptan.smlife.find.ShaiXuan.SonInterestActivity;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The find tab of the main screen, and its scan. */
public class TheSecondTest extends Harness {
    /**
     * Set by findTab; rows, search, more and tapList read these, so findTab must run first.
     */
    private MainActivity main;
    private ListView list;

    /** A set-up user standing d hundredths of a degree north of the simulated device (Beijing). */
    private User person(String nick, String gender, double d) {
        // A random phone suffix keeps each registered user's number apart from the others.
        User u = registered(nick, "139" + (10000000 + backend.store.rnd(89999999)), "pw");
        u.gender = gender;
        // Each unit of d moves the user 0.01 degree north: d = 1 gives 39.925119 and d = 12 gives
        // 40.035119, so the nearest-first order follows d.
        u.lat = 39.915119 + d / 100;
        u.lng = 116.403963;
        u.birth = "1995-06-15";
        u.height = "170";
        u.weight = "60";
        return u;
    }

    /** Logged in: the splash routes to the main screen, whose find tab is tapped. */
    private void findTab() throws Exception {
        grantAll();
        // The stored first-use flag is cleared so that the splash goes on to the main screen.
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        loggedIn("我");
        launch(FlashMain.class);
        main = next(MainActivity.class);
        settle(100);
        synchronized (backend.store) { // the reply comes after the tab is shown, as over a real network
            click(main, R.id.image_find);
        }
        list = (ListView) main.findViewById(R.id.listview);
        // Waits only for an adapter; the rows may still be filling, hence the settle.
        waitUntil(() -> list.getAdapter() != null);
        settle(50);
    }

    private String rows() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.find_item_username);
            // Header and footer items have no username view and are skipped, so for one user the
            // result is "小红," with its trailing comma.
            if (name != null) out.append(name.getText()).append(',');
        }
        return out.toString();
    }

    /** Types into the search box on screen and presses the keyboard's action key. */
    private void search(String text) {
        EditText box = (EditText) main.findViewById(R.id.find_serch);
        // The box must be shown and laid out, so a search field hidden on this screen fails here
        // rather than being typed into unseen.
        assertTrue(box.isShown() && box.getHeight() > 0);
        type(main, R.id.find_serch, text);
        EditorInfo keyboard = new EditorInfo();
        // Sends the action declared by the box's own imeOptions, masked to the action bits, as the
        // soft keyboard would.
        box.onCreateInputConnection(keyboard).performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    /** Scrolls to the list's end and lets it settle, which asks for the next page. */
    private void more() {
        int n = list.getAdapter().getCount();
        ((AbsListView.OnScrollListener) list).onScroll(list, 0, n, n);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** A finger put down on the list at this height within it and lifted at once. */
    private void tapList(float y) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() / 2f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, list.getWidth() / 2f, y, 0));
        // Idling the main looper for half a second lets the list's posted tap and click callbacks
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The host's part: hands a finished screen's result back to the one that asked for it. */
    private void returnResult(Activity from, Activity to, Intent request) {
        // Asserting that from is finishing checks that the screen ended itself after setting its
        // result.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle(50);
    }

    @Test
    public void nearbyPeopleNearestFirstAndMoreAtTheListsEnd() throws Exception {
        // Users are registered farthest first, so the list order can only come from distance, not
        // from storage order; the first page holds ten.
        for (int i = 12; i >= 1; i--) person("人" + i, "男", i);
        findTab();
        assertEquals("人1,人2,人3,人4,人5,人6,人7,人8,人9,人10,", rows());
        assertTrue(screen(main).contains("[人1]"));

        more();
        // The static list reaching twelve shows that the second page was appended to the first.
        waitUntil(() -> TheSecond.list.size() == 12);
        settle(50);
        assertTrue(rows().endsWith("人10,人11,人12,"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the row and the band below it on screen
    public void aTapAboveTheFirstRowOrBelowTheLastDoesNothingATapOnARowOpensIt() throws Exception {
        person("小红", "女", 1);
        findTab();
        assertEquals(3, list.getChildCount()); // the band above, 小红, the band below
        View header = list.getChildAt(0), row = list.getChildAt(1), footer = list.getChildAt(2);
        // Taps the middle of the bands above and below the row; neither tap may start any screen.
        tapList(header.getTop() + header.getHeight() / 2f);
        tapList(footer.getTop() + footer.getHeight() / 2f);
        settle(200);
        assertNull(nextIntent());

        tapList(row.getTop() + row.getHeight() / 2f);
        assertEquals("小红", text(next(OneOtherUserInfoActivity.class), R.id.oneOtherInfo_addr_nick));
    }

    @Test
    public void aSecondSearchPagesFromItsOwnStart() throws Exception {
        for (int i = 12; i >= 1; i--) {
            // The 红 users sit 21 to 32 hundredths north and the 明 users 1 to 12, so each name's
            // nearest-first order runs from 1 to 12.
            person("红" + i, "女", 20 + i);
            person("明" + i, "男", i);
        }
        findTab();
        search("红");
        waitUntil(() -> rows().startsWith("红1,"));
        search("明");
        waitUntil(() -> rows().startsWith("明1,"));
        // Paging after the second search must continue the 明 query from its own second page; a
        // page from the 红 search would not end with 明10,明11,明12.
        more();
        waitUntil(() -> TheSecond.list.size() == 12);
        settle(50);
        assertTrue(rows().endsWith("明10,明11,明12,"));
    }

    @Test
    public void searchShowsTheHitAndSaysSoOnAMiss() throws Exception {
        person("小红", "女", 1);
        person("阿明", "男", 2);
        findTab();
        search("红");
        waitUntil(() -> rows().equals("小红,"));
        search("张三");
        // A miss is reported by toast and empties the shared list, and it must leave no old row on
        // screen.
        waitUntil(() -> "没有更多数据".equals(toast()));
        assertTrue(TheSecond.list.isEmpty());
        settle(50);
        assertNull(viewWithText(list, "小红"));
    }

    @Test
    public void noOldRowIsLeftToTapOnComingBackOrAfterAFilterMiss() throws Exception {
        person("小红", "女", 1);
        findTab();
        click(main, R.id.image_market);
        synchronized (backend.store) { // the tab's new list is still empty
            click(main, R.id.image_find);
            settle(50);
            // While the reply is held back, the old 小红 row must already be gone.
            assertNull(viewWithText(list, "小红"));
        }
        waitUntil(() -> viewWithText(list, "小红") != null);

        click(main, R.id.saixuan);
        ShaiXuanActivity filter = Robolectric.buildActivity(ShaiXuanActivity.class, nextIntent()).setup().get();
        click(filter, R.id.item_1);
        click(filter, R.id.shaixuan_ok); // 性别 with nothing ticked
        click(filter, R.id.item_2);
        ((CheckBox) ((LinearLayout) filter.findViewById(R.id.shaixuan_item_2)).getChildAt(1)).setChecked(true);
        click(filter, R.id.shaixuan_ok); // 18岁以下: nobody
        // This third OK applies the chosen filters; since the age choice matches nobody, the
        // no-more-data toast follows.
        click(filter, R.id.shaixuan_ok);
        waitUntil(() -> "没有更多数据".equals(toast()));
        click(filter, R.id.shaixuan_back);
        settle(50);
        // After leaving the filter screen, no row from before the miss may remain in the list.
        assertNull(viewWithText(list, "小红"));
    }

    @Test
    public void filterByGenderAndInterestKeepsOnlyThoseWhoMatch() throws Exception {
        person("小红", "女", 1).interests.put("运动", Arrays.asList("篮球"));
        person("小兰", "女", 2).interests.put("音乐", Arrays.asList("流行"));
        person("阿明", "男", 3).interests.put("运动", Arrays.asList("篮球"));
        findTab();
        assertEquals("小红,小兰,阿明,", rows());

        click(main, R.id.saixuan);
        Intent toFilter = nextIntent();
        ShaiXuanActivity filter = Robolectric.buildActivity(ShaiXuanActivity.class, toFilter).setup().get();
        click(filter, R.id.item_1);
        ((CheckBox) ((LinearLayout) filter.findViewById(R.id.shaixuan_item_1)).getChildAt(2)).setChecked(true);
        click(filter, R.id.shaixuan_ok);
        click(filter, R.id.item_2);
        click(filter, R.id.shaixuan_ok); // 年龄 with nothing ticked
        click(filter, R.id.item_7);
        click(filter, R.id.shaixuan_ok); // 属性 with nothing ticked

        // Waits for the interest list before opening the interest screen, whose grid is then read
        // at once.
        waitUntil(() -> HttpUtils.interest_list != null);
        click(filter, R.id.item_6);
        Intent toFather = nextIntent();
        FatherInterestActivity father = Robolectric.buildActivity(FatherInterestActivity.class, toFather).setup().get();
        GridView parents = (GridView) father.findViewById(R.id.gl_father_interest);
        assertEquals("运动", ((TextView) parents.getChildAt(0).findViewById(R.id.text)).getText().toString());
        parents.performItemClick(parents.getChildAt(0), 0, 0);
        Intent toSon = nextIntent();
        SonInterestActivity son = Robolectric.buildActivity(SonInterestActivity.class, toSon).setup().get();
        CheckBox basketball = (CheckBox) ((GridView) son.findViewById(R.id.gl_son_interest)).getChildAt(0).findViewById(R.id.cb_choice);
        assertEquals("篮球", basketball.getText().toString());
        basketball.setChecked(true);
        click(son, R.id.back);
        // Each child screen's result is passed back by hand, in order: interest detail to interest
        // groups, groups to filter, and filter to main.
        returnResult(son, father, toSon);
        parents.performItemClick(parents.getChildAt(1), 1, 0); // 音乐, left with nothing ticked
        toSon = nextIntent();
        son = Robolectric.buildActivity(SonInterestActivity.class, toSon).setup().get();
        click(son, R.id.back);
        returnResult(son, father, toSon);
        click(father, R.id.ok);
        returnResult(father, filter, toFather);

        click(filter, R.id.shaixuan_ok);
        // Waiting for the filter screen to finish comes before returnResult, which asserts it.
        waitUntil(filter::isFinishing);
        returnResult(filter, main, toFilter);
        assertEquals("小红,", rows());
        assertTrue(screen(main).contains("[小红]"));
    }

    @Test
    public void aScannedNameOpensThatProfile() throws Exception {
        User her = person("小红", "女", 1);
        her.birth = "1996-03-25";
        findTab();
        click(main, R.id.find_scan);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_scan).performClick();
        Intent toCamera = nextIntent();
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, toCamera).setup().get();
        // The capture screen's content holds a field and, beside it at index 1, a button whose
        // press finishes the screen with the typed name as its result.
        EditText field = (EditText) ((LinearLayout) ((android.view.ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        field.setText(her.name);
        ((LinearLayout) field.getParent()).getChildAt(1).performClick();
        returnResult(camera, main, toCamera);

        OneOtherUserInfoActivity profile = next(OneOtherUserInfoActivity.class);
        assertEquals("小红", text(profile, R.id.oneOtherInfo_addr_nick));
        // The star sign checks that her changed birth date reached the profile.
        assertEquals("白羊座", text(profile, R.id.oneOtherInfo_xinzuo));
    }
}
