/*
 * Walks the new-user wizard. An account with a = 4 and no nickname opens NewUser, each field is
 * set through its dialog, and posting saves the profile and opens MainActivity. Helpers find views
 * in the newest alert dialog, tap and then drain the main looper, and drag the wheel picker by
 * whole rows. Another helper fills every field but the birthday, so the two tests differ only
 * there. The second test checks that an empty name or a cancelled birthday stops the post.
 */
package com.example.toptan.smlife.NewUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The new-user wizard, each step, saved through android-update1/. */
public class NewUserTest extends Harness {

    private User newAccount() {
        User u = loggedIn("tmp");
        // a = 4 in both the store and the isLogin pref marks the account as not yet set up; after
        // a successful post both are 0.
        u.a = 4;
        u.nick = null;
        prefs("isLogin").edit().putInt("a", 4).commit();
        return u;
    }

    private View dialogView(int id) {
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
    }

    private void tap(View v) {
        // Idling the main looper runs what the click posted, such as the next dialog, before the
        // test goes on.
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the picker of the open dialog up by the given number of rows. */
    private void pick(int rows) {
        View loop = dialogView(R.id.loopView);
        // Rows are taken as 40dp each, converted to pixels at the screen's density; in the first
        // test 40 rows gives weight 70 and 25 rows gives height 175.
        float row = 40 * loop.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All three events share timestamp t; the drag starts at y = 500 and ends rows × row
        // pixels higher, then tv_ok confirms the value.
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
        tap(dialogView(R.id.tv_ok));
    }

    /** Fills every step but the birthday. */
    private void fillAllButTheBirthday(NewUser w) {
        // Waits until alltag holds tags before the first dialog is opened.
        waitUntil(() -> !prefs("isLogin").getString("alltag", "").isEmpty());
        click(w, R.id.username);
        ((EditText) dialogView(R.id.username_et)).setText("小雨");
        tap(dialogView(R.id.ok));
        click(w, R.id.usersex);
        ((RadioButton) ((RadioGroup) dialogView(R.id.rg)).getChildAt(0)).setChecked(true);
        tap(dialogView(R.id.ok));
        click(w, R.id.like);
        // The third child of aaa is the choice later shown as 小清新.
        tap(((ViewGroup) dialogView(R.id.aaa)).getChildAt(2));
        tap(dialogView(R.id.ok));
        click(w, R.id.findlike);
        ((RadioButton) ((RadioGroup) dialogView(R.id.rg_1)).getChildAt(2)).setChecked(true);
        tap(((ViewGroup) dialogView(R.id.aaa)).getChildAt(1));
        tap(dialogView(R.id.ok));
        click(w, R.id.weight1);
        pick(40);
        click(w, R.id.height);
        pick(25);
        click(w, R.id.addr);
        Dialog address = ShadowDialog.getLatestDialog();
        for (int step = 0; step < 3; step++) {
            // The list is looked up anew on each of the three steps; items 0, 0 and 2 give
            // 北京市/北京市/朝阳区/.
            ListView list = findList(address.getWindow().getDecorView());
            list.performItemClick(null, step == 2 ? 2 : 0, 0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachStepIsFilledAndSavedThenTheMainScreenOpens() {
        User u = newAccount();
        NewUser w = launch(NewUser.class);
        fillAllButTheBirthday(w);
        click(w, R.id.bird);
        tap(dialogView(R.id.cancel_5));
        assertEquals("未填写", text(w, R.id.bird_tv));
        assertEquals("(女)御姐", text(w, R.id.findlike_tv));
        click(w, R.id.bird);
        ((DatePicker) dialogView(R.id.datapicker)).updateDate(1995, 2, 21);
        tap(dialogView(R.id.ok_5));

        assertEquals("小雨", text(w, R.id.username_tv));
        assertEquals("男", text(w, R.id.usersex_tv));
        assertEquals("小清新", text(w, R.id.like_tv));
        assertEquals("(女)御姐", text(w, R.id.findlike_tv));
        assertEquals("70", text(w, R.id.weight_tv));
        assertEquals("175", text(w, R.id.height_tv));
        assertEquals("1995/3/21", text(w, R.id.bird_tv));
        assertEquals("北京市/北京市/朝阳区/", text(w, R.id.addr_tv));

        click(w, R.id.newuser_post);
        next(MainActivity.class);
        assertEquals("小雨", u.nick);
        assertEquals("男", u.gender);
        assertEquals("白羊座", u.constellation);
        assertEquals("(女)御姐", u.findtag);
        assertEquals("175", u.height);
        assertEquals("北京市/北京市/朝阳区/", u.area);
        // No photo step is run, so the title is expected to end with the icon path chat_07.png.
        assertTrue(u.title.endsWith("images/Front/icons/chat_07.png"));
        assertEquals(0, u.a);
        assertEquals(0, prefs("isLogin").getInt("a", -1));
        assertTrue(w.isFinishing());
    }

    @Test
    public void anUnfinishedFormIsNotSent() {
        User u = newAccount();
        NewUser w = launch(NewUser.class);
        click(w, R.id.username);
        ((EditText) dialogView(R.id.username_et)).setText("");
        tap(dialogView(R.id.ok));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        tap(dialogView(R.id.cancle));
        click(w, R.id.newuser_post);
        waitUntil(() -> "未填写完成".equals(toast()));
        assertNull(u.nick);

        // every other step filled, the birthday's dialog cancelled: 未填写 is not a birthday
        fillAllButTheBirthday(w);
        click(w, R.id.bird);
        tap(dialogView(R.id.cancel_5));
        // Clears earlier toasts so the wait below can only match one raised by this post.
        ShadowToast.reset();
        click(w, R.id.newuser_post);
        waitUntil(() -> "未填写完成".equals(toast()));
        // The pause gives a late save a chance to happen before the store, a and the next started
        // activity are checked.
        settle(100);
        assertNull(u.nick);
        assertEquals(4, u.a);
        assertNull(nextIntent());
    }

    private static ListView findList(View v) {
        // Depth-first, returns the first ListView found or null.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
