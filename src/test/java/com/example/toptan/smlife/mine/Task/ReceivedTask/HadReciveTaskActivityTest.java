/*
 * Drives the received-task screens end to end against the backend. seed registers two people,
 * joins them by contract and has one post a task to the other. The openTask helpers then walk from
 * the task hub, reached directly or through the main screen's mine tab, into
 * HadReciveTaskActivity's person list, its task list, and finally a HadRecOneTaskInfo screen. The
 * list activity is kept in a field so later steps can send it a result or reopen the task from it.
 * One test answers the task with text and a gallery picture and checks the stored answer and the
 * refreshed view. The other changes the task behind an open screen, checks that a second answer is
 * refused, and checks that the done view offers only playback.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask;

import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.contract;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.dialogShows;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.person;
import static com.example.toptan.smlife.mine.Contract.ContractActivityTest.profiled;
import static com.example.toptan.smlife.mine.Task.HadPostTask.HadCreateTaskActivityTest.clickRow;
import static com.example.toptan.smlife.mine.Task.HadPostTask.HadCreateTaskActivityTest.task;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import backend.Store;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Microphone;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.ALYFileUp;
import com.example.toptan.smlife.main.MainActivity;
import com.example.toptan.smlife.mine.Task.TaskActivity;
import com.yancy.gallerypick.activity.GalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Tasks I received, per person and per task, and answering one. */
@Config(shadows = Microphone.class)
public class HadReciveTaskActivityTest extends Harness {

    /**
     * king posts the task and me receives it. After submitting, the test reads king.taskMsgs to
     * find the completion message.
     */
    private User king, me;
    /**
     * The task seed creates. Tests read its answer fields after submitting.
     * aTaskIsAnsweredOnlyOnce also writes them, to make it look as if the task was answered
     * elsewhere.
     */
    private Store.Task t;
    /**
     * Set by openTask(hub) and reused by openFirstTask, so openFirstTask works only after an
     * openTask call. The first test sends this list a result and reopens the task from it. The
     * second finishes it before opening a fresh one.
     */
    private HadReciveTaskActivity list;

    /**
     * Must run first in every test: each helper below expects king, me and t to exist and be
     * linked.
     */
    private void seed() throws Exception {
        grantAll();
        king = person(registered("皇上", "13800000001", "pw"));
        me = person(loggedIn("小妃"));
        contract(backend.store, king, me);
        t = task(backend.store, king, me, "去买一束花", 3);
    }

    /** TaskActivity → tasks I received → the king → his first task. */
    private HadRecOneTaskInfo openTask() {
        return openTask(launch(TaskActivity.class));
    }

    /** The main screen → the mine tab's 任务 row → the task hub, on to the task. */
    private HadRecOneTaskInfo openTaskFromMineTab() {
        profiled(me, backend.url() + "images/Front/icons/chat_03.png");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_mine);
        // Waiting for me's nickname shows the mine tab has loaded the profile before its task row
        // is tapped.
        waitUntil(() -> text(main, R.id.mine_nick).equals(me.nick));
        click(main, R.id.mine_itme_task);
        return openTask(next(TaskActivity.class));
    }

    private HadRecOneTaskInfo openTask(TaskActivity hub) {
        click(hub, R.id.mine_item_task_activity_item2);
        list = next(HadReciveTaskActivity.class);
        // King's entry must be listed before row 0 is clicked, or the click would land on an empty
        // list.
        waitUntil(() -> screen(list).contains("[皇上]"));
        clickRow((RecyclerView) list.findViewById(R.id.had_receive_task_user_list), 0);
        return openFirstTask();
    }

    private HadRecOneTaskInfo openFirstTask() {
        ListView tasks = (ListView) list.findViewById(R.id.had_receive_task_task_list);
        // seed posts only one task, so once its title is shown, position 0 is that task.
        waitUntil(() -> screen(list).contains("[去买一束花]"));
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        return next(HadRecOneTaskInfo.class);
    }

    /**
     * The dialog names a cost of 0 points, and confirming it starts the answer. Callers check for
     * themselves whether the screen then finished or stayed.
     */
    private void submit(HadRecOneTaskInfo info) {
        click(info, R.id.mine_task_hadrecttask_one_info_activity_submit);
        waitUntil(() -> dialogShows("完成任务,需要0积分"));
        clickInDialog("确定");
    }

    @Test
    public void answersATaskWithTextAndAPicture() throws Exception {
        seed();
        // An 8x8 JPEG is written into DCIM on external storage before the app opens. This gives
        // the gallery a picture to list, and its bytes can later be compared with the upload.
        File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/hua.jpg");
        pic.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        HadRecOneTaskInfo info = openTaskFromMineTab();
        assertEquals("去买一束花", text(info, R.id.mine_task_hadrecttask_one_info_activity_text));
        // An unanswered task shows "请你完成任务" in the finish-time field. Once answered, the same
        // field shows "任务已完成", as checked further down.
        assertEquals("请你完成任务", text(info, R.id.mine_task_hadrecttask_one_info_activity_finishtime));

        type(info, R.id.mine_task_hadrecttask_one_info_activity_contexttext, "买好了");
        // The add button opens a dialog whose xiangce button leads into the gallery picker.
        click(info, R.id.add);
        ShadowDialog.getLatestDialog().findViewById(R.id.xiangce).performClick();
        GalleryActivity gallery = next(GalleryActivity.class);
        // The gallery grid is not looked up by id here; grid() finds the first GridView under the
        // decor view.
        GridView grid = grid(gallery.getWindow().getDecorView());
        waitUntil(() -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(clickText(gallery.getWindow().getDecorView(), "完成"));
        // One chosen picture must give exactly one item in the result photo list before
        // submitting.
        waitUntil(() -> ((RecyclerView) info.findViewById(R.id.rvResultPhoto)).getAdapter().getItemCount() == 1);

        submit(info);
        // A successful answer closes the screen and shows the toast "完成". It stores the text, an
        // empty voice string and one picture URL on the task, and adds a message for king.
        waitUntil(info::isFinishing);
        assertEquals("完成", toast());
        assertTrue(t.answered);
        assertEquals("买好了", t.answerText);
        assertEquals("", t.answerVoice);
        assertEquals(1, t.answerPic.size());
        // The stored picture URL must serve the same bytes as the JPEG written above, which checks
        // the upload from file to server.
        try (InputStream in = new URL(t.answerPic.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(pic.toPath()), in.readAllBytes());
        }
        assertTrue(king.taskMsgs.get(king.taskMsgs.size() - 1).chat_content.contains("完成了你的任务"));

        // Back in the list, which reads the person's tasks again: the task now shows as done.
        shadowOf(list).receiveResult(info.getIntent(), 1, null);
        // Result code 1 from the details screen makes the list read king's tasks again, so the
        // reopened task is the answered one.
        HadRecOneTaskInfo done = openFirstTask();
        assertEquals("任务已完成", text(done, R.id.mine_task_hadrecttask_one_info_activity_finishtime));
        assertEquals("买好了", text(done, R.id.mine_task_hadrecttask_one_info_activity_contexttext));
        // A done task shows the saved answer in the input field and hides the submit button.
        assertEquals(View.GONE, done.findViewById(R.id.mine_task_hadrecttask_one_info_activity_submit).getVisibility());
    }

    @Test
    public void aTaskIsAnsweredOnlyOnce() throws Exception {
        seed();
        // Opened while the task is still open, so this screen still offers answering after the
        // task changes below.
        HadRecOneTaskInfo stale = openTask();
        // The task gets answered from elsewhere (another device) while this screen is open.
        t.answered = true;
        t.answerText = "早就买好了";
        t.answerVoice = backend.url() + "media-bucket/anzhuo/voice/hua.amr";
        t.answerPic = null;
        t.state = "已完成";

        // Answering it here with text and a recorded voice is refused; the screen stays.
        type(stale, R.id.mine_task_hadrecttask_one_info_activity_contexttext, "买好了");
        // The button is held for 1400 ms of settled time between the DOWN and UP events. The voice
        // view becoming visible after the looper idles shows that a recording was kept.
        View record = stale.findViewById(R.id.recordbt);
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle(1400);
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 1400, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, stale.findViewById(R.id.mine_task_hadrecttask_one_info_activity_voice).getVisibility());
        // Cleared so the wait below sees only the path set by this submit's voice upload, not a
        // value left from an earlier test.
        ALYFileUp.taskVoicepath = null;
        submit(stale);
        waitUntil(() -> ALYFileUp.taskVoicepath != null);
        // The uploaded voice file must hold exactly Microphone.HEARD, the bytes expected from the
        // shadowed microphone.
        try (InputStream in = new URL(ALYFileUp.taskVoicepath).openStream()) {
            assertArrayEquals(Microphone.HEARD, in.readAllBytes());
        }
        // The voice upload happened, yet the answer is refused. A second later the screen has not
        // finished, and the task keeps the earlier answer text.
        settle(1000);
        assertFalse(stale.isFinishing());
        assertEquals("早就买好了", t.answerText);

        // Opened again, the done task offers no answering, and its voice plays back.
        list.finish();
        // Registers the answer's voice URL with ShadowMediaPlayer as a 3000 ms clip with no
        // preparation delay, so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(t.answerVoice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        HadRecOneTaskInfo done = openTask();
        assertEquals("任务已完成", text(done, R.id.mine_task_hadrecttask_one_info_activity_finishtime));
        // Submit, add picture and record are all hidden once the task is done.
        for (int id : Arrays.asList(R.id.mine_task_hadrecttask_one_info_activity_submit, R.id.add, R.id.recordbt)) {
            assertEquals(View.GONE, done.findViewById(id).getVisibility());
        }
        click(done, R.id.mine_task_hadrecttask_one_info_activity_voice);
        // Playback is detected by the sound icon's AnimationDrawable starting to run.
        AnimationDrawable sound = (AnimationDrawable) done.findViewById(R.id.iv_sounds).getBackground();
        waitUntil(sound::isRunning);
    }

    /**
     * Depth-first search that returns the first GridView at or below v, trying children in index
     * order. It returns null if there is none.
     */
    private static GridView grid(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = grid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }
}
