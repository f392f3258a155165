/*
 * Tests creating a task for contracted people, using ContractActivityTest's helpers to make users
 * and contracts. open creates the caller and two contracted users, then reaches CreateTask either
 * through the mine tab or by launching the task hub directly. pick and pickAndLeave toggle rows in
 * the people dialog and then close it; day sets a date through the DatePickerDialog and returns it
 * as yyyyMMdd. A submit stores one backend task per chosen person, with the start time ending
 * 000000 and the end time ending 235959. When the caller has too few points for the task price,
 * nothing is stored.
 */
package com.example.toptan.smlife.mine.Task.PostTask;

import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.contract;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.person;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.profiled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;
import com.example.toptan.smlife.mine.Task.TaskActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A task for people contracted to me. */
public class CreateTaskTest extends Harness {

    /**
     * Set by open: the caller, then the two people contracted to them, in that order.
     */
    private User me, fei, fei2;

    /** The task hub as the mine tab's 任务 row opens it, or (for the rule tests) launched itself. */
    private CreateTask open(boolean fromMineTab) throws Exception {
        me = person(loggedIn("皇上"));
        fei = person(registered("小妃", "13800000001", "pw"));
        fei2 = person(registered("二妃", "13800000002", "pw"));
        contract(backend.store, me, fei);
        contract(backend.store, me, fei2);
        TaskActivity hub;
        if (fromMineTab) {
            grantAll();
            // Only the mine-tab route calls profiled before the main screen opens; the direct
            // launch skips it.
            profiled(me, backend.url() + "images/Front/icons/chat_03.png");
            MainActivity main = launch(MainActivity.class);
            click(main, R.id.image_mine);
            waitUntil(() -> text(main, R.id.mine_nick).equals(me.nick));
            click(main, R.id.mine_itme_task);
            hub = next(TaskActivity.class);
        } else {
            hub = launch(TaskActivity.class);
        }
        click(hub, R.id.mine_item_task_activity_item3);
        return next(CreateTask.class);
    }

    /** Taps the boxes at these rows of the picker dialog in turn (a second tap unticks) and confirms. */
    private void pick(CreateTask a, int... rows) {
        pickAndLeave(a, R.id.y_test, rows);
    }

    /** As pick, leaving the picker by the given view: its confirm (y_test) or its back arrow. */
    private void pickAndLeave(CreateTask a, int leave, int... rows) {
        AlertDialog d = openPicker(a);
        ListView lv = (ListView) d.findViewById(R.id.create_task_listview_people);
        // toggle flips a box each time, so a row listed twice ends up unticked.
        for (int row : rows) ((CheckBox) lv.getChildAt(row).findViewById(R.id.create_task_ischeck)).toggle();
        d.findViewById(leave).performClick();
        // Runs the main thread's pending work so the chosen names are on screen before the caller
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the people picker dialog and waits for its list. */
    private AlertDialog openPicker(CreateTask a) {
        click(a, R.id.create_task_people);
        // The latest dialog may still be an earlier one, so the wait holds until it is an
        // AlertDialog that contains the people list.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.create_task_listview_people) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String day(int id, CreateTask a, int plusDays) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        // Calendar months start at 0, as updateDate also takes them; the returned string adds 1,
        // so month index 2 is written as 03.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void givesATaskToTheChosenPeople() throws Exception {
        CreateTask a = open(true);
        pick(a, 0, 1);
        // The chosen names are joined with 、 in row order.
        assertEquals("小妃、二妃", text(a, R.id.create_task_people));
        String start = day(R.id.create_task_starttime, a, 1);
        String end = day(R.id.create_task_endtime, a, 3);
        type(a, R.id.create_task_content, "去买一束花");
        click(a, R.id.create_task_submit);
        waitUntil(a::isFinishing);
        assertEquals("发布任务成功", toast());

        // Two people were chosen, so there are two tasks, stored in the order the people were
        // picked.
        assertEquals(2, backend.store.tasks.size());
        Store.Task t = backend.store.tasks.get(0);
        assertEquals(me.name, t.send);
        assertEquals(fei.name, t.rec);
        assertEquals(fei2.name, backend.store.tasks.get(1).rec);
        assertEquals(start + "000000", t.over1);
        assertEquals(end + "235959", t.over2);
        assertEquals("去买一束花", t.content);
        // Each recipient also gets a task message that contains the task text.
        assertTrue(fei.taskMsgs.get(0).chat_content.contains("去买一束花"));
    }

    @Test
    public void aTaskNeedsPeopleAndEnoughPoints() throws Exception {
        CreateTask a = open(false);
        click(a, R.id.create_task_submit);
        // Submitting with nobody chosen fails at once, with no request.
        assertEquals("请选择执行任务的人", toast());

        backend.store.prices.put("task_01", 10);
        me.integral = 5;
        // Row 0 is toggled twice and row 1 once, which leaves only 二妃.
        pick(a, 0, 1, 0);
        assertEquals("二妃", text(a, R.id.create_task_people));
        day(R.id.create_task_starttime, a, 0);
        day(R.id.create_task_endtime, a, 2);
        type(a, R.id.create_task_content, "去买一束花");
        click(a, R.id.create_task_submit);
        // The task costs 10 and the caller has 5, so the server refuses: no task is stored and the
        // balance is unchanged.
        waitUntil(() -> "发布任务失败".equals(toast()));
        assertTrue(backend.store.tasks.isEmpty());
        assertEquals(5, me.integral);

        // 小妃 ticked in the reopened picker, left by the back arrow: the task goes to 二妃, as shown
        me.integral = 10;
        // The back arrow discards the new tick, so the names stay the same; with 10 points the
        // task now goes through.
        pickAndLeave(a, R.id.mine_item_task_activity_back, 0);
        assertEquals("二妃", text(a, R.id.create_task_people));
        click(a, R.id.create_task_submit);
        waitUntil(a::isFinishing);
        assertEquals(1, backend.store.tasks.size());
        assertEquals(fei2.name, backend.store.tasks.get(0).rec);
    }

    @Test
    public void aPersonTickedAfterScrollingIsTheOneChosen() throws Exception {
        CreateTask a = open(false);
        // Adds 18 more contracts, making 20 people in all, enough for the list to scroll.
        for (int i = 3; i <= 20; i++) contract(backend.store, me, person(registered("妃" + i, "138000001" + (10 + i), "pw")));
        AlertDialog d = openPicker(a);
        ListView lv = (ListView) d.findViewById(R.id.create_task_listview_people);
        // scrolled as by a finger, so rows leaving at the top are reused for the rows coming in below
        lv.scrollListBy(lv.getChildAt(0).getHeight() * 8);
        // A first visible position above 0 means rows have scrolled off the top, so the bottom row
        // may be a reused view.
        assertTrue(lv.getFirstVisiblePosition() > 0);
        View row = lv.getChildAt(lv.getChildCount() - 1);
        String nick = ((TextView) row.findViewById(R.id.create_task_nick)).getText().toString();
        ((CheckBox) row.findViewById(R.id.create_task_ischeck)).toggle();
        d.findViewById(R.id.y_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the ticked person's name may appear, so a tick must follow the person and not the
        // reused row.
        assertEquals(nick, text(a, R.id.create_task_people));
    }
}
