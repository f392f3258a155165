/*
 * Checks that tasks a contracted king sends show in the official task list, newest first. Two
 * tasks are posted over HTTP in the king's session. The list is then reached from the main screen
 * through the official message hub, and its text is compared by position.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.Task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Contract;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Message.GuanFangMessage.GunanFang;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/** Official task messages, from the official message hub. */
public class TaskActivityTest extends Harness {

    @Test
    public void taskMessagesFromMyKingAreListedNewestFirst() throws Exception {
        User me = loggedIn("小林");
        User king = registered("大王", "13700000001", "pw");
        king.token = backend.store.newId();
        // A contract links the king and the logged-in user before any task is sent, so the tasks
        // come from the user's king.
        Contract c = new Contract();
        c.king = king.name;
        c.princess = me.name;
        c.type = "唯一签约";
        backend.store.contracts.add(c);
        for (String task : new String[]{"打扫房间", "买早餐"}) {
            // Deadlines are written as yyyyMMddHHmmss, here noon on two days of 2030.
            FormBody form = new FormBody.Builder().add("token", king.token).add("rec_user", me.name)
                    .add("over_time_1", "20300101120000").add("over_time_2", "20300102120000").add("task_content", task).build();
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "androidTask-addTask/").post(form).build()).execute()) {
                assertEquals("{\"a\":0}", r.body().string());
            }
        }

        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llguanzhu);
        settle(300);
        click(main, R.id.message_follows_guanfang);
        GunanFang hub = next(GunanFang.class);
        click(hub, R.id.message_guanfang_task);
        TaskActivity tasks = next(TaskActivity.class);
        // Waits for the later-posted task, which must then appear before the earlier one.
        waitUntil(() -> screen(tasks).contains("买早餐"));
        String shown = screen(tasks);
        assertTrue(shown.contains("大王"));
        assertTrue(shown.indexOf("买早餐") < shown.indexOf("打扫房间"));
    }
}
