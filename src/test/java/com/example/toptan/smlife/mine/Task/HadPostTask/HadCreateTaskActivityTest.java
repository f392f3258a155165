/*
 * Follows a posted task from the play tab through to its rating. The path runs from the list of
 * people given tasks, to one person's tasks, to one task's answer with text, picture and voice,
 * and ends with a rating submitted for a points price. task() and the imported contract() put
 * tasks and contracts into the backend store. The voice URL is registered with Robolectric's media
 * player so that playback can start. After rating, the test checks the stored task, the rater's
 * points and the princess's messages, and a pull-down on the people list picks up a person added
 * later.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.contract;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.dialogShows;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import backend.Store;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;
import com.example.toptan.smlife.mine.Task.TaskActivity;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Tasks I posted, per person, one task's answer (voice played back), and rating it. */
public class HadCreateTaskActivityTest extends Harness {

    /** A task from king to princess, open until days from now, as androidTask-addTask/ stores it. */
    public static Store.Task task(Store s, User king, User princess, String content, int days) {
        // release and over1 are both now and over2 is now plus days, so the task stays open for
        // that many days.
        Calendar c = Calendar.getInstance();
        Store.Task t = new Store.Task();
        t.id = s.newId();
        t.send = king.name;
        t.rec = princess.name;
        t.release = s.stamp(c.getTimeInMillis());
        t.over1 = s.stamp(c.getTimeInMillis());
        c.add(Calendar.DAY_OF_MONTH, days);
        t.over2 = s.stamp(c.getTimeInMillis());
        t.content = content;
        s.tasks.add(t);
        return t;
    }

    /** Clicks the data row at index (the XRecyclerView's header is position 0). */
    public static void clickRow(RecyclerView rv, int index) {
        // findViewByPosition returns null for rows that are not laid out, so the row must be on
        // screen.
        View row = rv.getLayoutManager().findViewByPosition(index + 1);
        row.performClick();
    }

    @Test
    public void ratesTheAnswerOfAPostedTask() throws Exception {
        User me = person(loggedIn("皇上"));
        User fei = person(registered("小妃", "13800000001", "pw"));
        contract(backend.store, me, fei);
        task(backend.store, me, fei, "早点睡觉", 3);
        // Only this second task is marked answered; the first stays plain, so the list holds both
        // kinds.
        Store.Task t = task(backend.store, me, fei, "去买一束花", 3);
        t.answered = true;
        t.state = "已完成";
        t.answerText = "买好了";
        t.answerVoice = backend.url() + "media-bucket/anzhuo/voice/hua.amr";
        t.answerPic = Arrays.asList(backend.url() + "media-bucket/anzhuo/image/hua.jpg");
        // The rating is priced at 5 points, and 100 − 5 gives the 95 checked later.
        backend.store.prices.put("task_03", 5);
        // Gives the voice URL a 3000 ms duration and no prepare delay, so the shadow media player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(t.answerVoice), new ShadowMediaPlayer.MediaInfo(3000, 0));

        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item3);
        TaskActivity hub = next(TaskActivity.class);
        click(hub, R.id.mine_item_task_activity_item1);
        HadCreateTaskActivity people = next(HadCreateTaskActivity.class);
        RecyclerView rv = (RecyclerView) people.findViewById(R.id.xrv_list);
        waitUntil(() -> screen(people).contains("[小妃]"));
        clickRow(rv, 0);

        HadPostOneUserAllTaskListActivity tasks = next(HadPostOneUserAllTaskListActivity.class);
        RecyclerView trv = (RecyclerView) tasks.findViewById(R.id.xrv_list);
        waitUntil(() -> screen(tasks).contains("[去买一束花]") && screen(tasks).contains("[早点睡觉]"));
        // The first data row is the answered task, as the checks on the next screen show.
        clickRow(trv, 0);

        HadPostOneTaskInfo info = next(HadPostOneTaskInfo.class);
        assertEquals("去买一束花", text(info, R.id.mine_task_hadposttask_one_info_activity_text));
        assertEquals("任务已完成", text(info, R.id.mine_task_hadposttask_one_info_activity_finishtime));
        assertEquals("买好了", text(info, R.id.mine_task_hadposttask_one_info_activity_contexttext));
        assertEquals(View.VISIBLE, info.findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie1).getVisibility());
        click(info, R.id.mine_task_hadposttask_one_info_activity_voice);
        AnimationDrawable sound = (AnimationDrawable) info.findViewById(R.id.iv_sound).getBackground();
        // The sound icon's frame animation runs while the voice plays.
        waitUntil(sound::isRunning);

        ((RatingBar) info.findViewById(R.id.mine_task_hadposttask_one_info_activity_ratingbar)).setRating(4);
        type(info, R.id.mine_task_hadposttask_one_info_activity_pinggu_text, "很好");
        click(info, R.id.mine_task_hadposttask_one_info_activity_submit);
        waitUntil(() -> dialogShows("提交任务评价,需要5积分"));
        clickInDialog("确定");
        waitUntil(() -> "评价成功".equals(toast()));

        // The rating is stored on the task, the task moves to the rated state, and the princess
        // gets a task message.
        assertEquals("很好", t.comment);
        assertEquals(4f, t.star, 0f);
        assertEquals("已评价", t.state);
        assertEquals(95, me.integral);
        // After rating, submit is hidden and the bar becomes indicator-only, so the task cannot be
        // rated again from this screen.
        assertEquals(View.GONE, info.findViewById(R.id.mine_task_hadposttask_one_info_activity_submit).getVisibility());
        assertTrue(((RatingBar) info.findViewById(R.id.mine_task_hadposttask_one_info_activity_ratingbar)).isIndicator());
        assertFalse(fei.taskMsgs.isEmpty());

        // a person given a task since shows once the list is pulled down
        User mei = person(registered("小美", "13800000002", "pw"));
        contract(backend.store, me, mei);
        task(backend.store, me, mei, "浇花", 3);
        // Dragging down on the people list refreshes it from the backend.
        drag(rv, 300);
        waitUntil(() -> screen(people).contains("[小美]"));
    }
}
