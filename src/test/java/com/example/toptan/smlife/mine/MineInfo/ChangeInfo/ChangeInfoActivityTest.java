/*
 * Drives the profile editor, reached from the mine tab through MyInfoActivity, and checks that
 * each paid edit reaches the backend's User and the screens. openEditor walks the real navigation,
 * and rename fills in and confirms the name dialog. The tests then wait for the points dialog,
 * confirm it, and read me, the backend record that MineTab filled in before each test. The dialogs
 * ask 10 points per edit, so the balance is checked after every change. A balance below that price
 * must leave both the name and the points unchanged.
 */
package com.example.toptan.smlife.mine.MineInfo.ChangeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineInfo.MyInfoActivity;
import com.example.toptan.smlife.mine.MineTab;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Profile fields edited, each after the points check. */
public class ChangeInfoActivityTest extends MineTab {

    private ChangeInfoActivity openEditor() {
        openMineTab();
        click(main, R.id.mine_info);
        click(next(MyInfoActivity.class), R.id.mine_info_change);
        return next(ChangeInfoActivity.class);
    }

    private void rename(ChangeInfoActivity edit, String nick) {
        click(edit, R.id.username);
        // The name dialog is a plain Dialog, so its views are reached through the latest dialog's
        // window, not through the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.username_et)).setText(nick);
        dialog.findViewById(R.id.ok).performClick();
        // Lets the work that follows the confirm run before the caller looks for the points
        // dialog.
        settle(300);
    }

    @Test
    public void nickAndHeightChangedForPoints() throws Exception {
        ChangeInfoActivity edit = openEditor();
        assertEquals("175", text(edit, R.id.height_tv));
        rename(edit, "林林");
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请求修改,姓名需要10积分") != null);
        clickInDialog("确定");
        waitUntil(() -> "林林".equals(me.nick));
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("林林", text(edit, R.id.username_tv));
        assertEquals(90, me.integral);

        click(edit, R.id.height);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View wheel = picker.findViewById(R.id.loopView);
        // One wheel row is taken as 40dp and turned into pixels with the display density, so the
        // gesture covers the same number of rows at any density.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A press at row 10 is dragged up to row 5 and released, all with one timestamp; the test
        // then expects the height to read 155.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 5 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 5 * row, 0));
        picker.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请求修改,身高需要10积分") != null);
        clickInDialog("确定");
        waitUntil(() -> "155".equals(me.height));
        assertEquals("155", text(edit, R.id.height_tv));
        assertEquals(80, me.integral);

        // Going back must refresh the mine tab, which shows the height with a cm suffix.
        click(edit, R.id.change_info_mine_back);
        waitUntil(() -> text(main, R.id.mine_nick).equals("林林") && text(main, R.id.mine_height).equals("155cm"));
    }

    @Test
    public void saveSendsTheProfile() throws Exception {
        ChangeInfoActivity edit = openEditor();
        click(edit, R.id.newuser_post);
        waitUntil(() -> "金牛座".equals(me.constellation));
        waitUntil(() -> "修改成功".equals(toast()));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editRefusedForWantOfPoints() throws Exception {
        // This is below the 10 points an edit asks, so the flow must end with the dialog closed
        // and nothing changed.
        me.integral = 5;
        ChangeInfoActivity edit = openEditor();
        rename(edit, "林林");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("小林", me.nick);
        assertEquals(5, me.integral);
    }
}
