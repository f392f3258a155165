/*
 * Tests for the monologue screen, opened from the mine tab: text with a voice recording, text
 * alone, and a recording whose upload fails. Recording holds the record button down with synthetic
 * touch events and lets time pass in between. The first test runs with the Microphone shadow and
 * requires the uploaded file to contain its HEARD bytes. It also requires the mine tab to play
 * that file back through TheThird's media player. The second test records without that shadow and
 * expects the upload-failure toast and no saved monologue.
 */
package com.example.toptan.smlife.mine.DuBai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.toptan.smlife.Microphone;
import com.example.toptan.smlife.MyUtils.PlayMusicHttp;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;
import com.example.toptan.smlife.mine.TheThird;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** My monologue, a text and a recorded voice, saved and played back on the mine tab. */
public class DuBaiActivityTest extends MineTab {

    /**
     * Dispatches one touch event at (10,10), with its down time and event time both set to now and
     * meta state 0.
     */
    private void press(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    private void record(DuBaiActivity dubai) {
        View record = dubai.findViewById(R.id.mine_dubai_activity_record);
        press(record, MotionEvent.ACTION_DOWN);
        // A hold of 1300 ms shows on the screen as "已录音 1秒".
        settle(1300);
        press(record, MotionEvent.ACTION_UP);
    }

    @Test
    @Config(shadows = Microphone.class)
    public void monologueWithVoiceSavedAndPlayed() throws Exception {
        openMineTab();
        assertEquals("未发表", text(main, R.id.mine_dubai_send));
        click(main, R.id.mine_dubai_send);
        DuBaiActivity dubai = next(DuBaiActivity.class);
        type(dubai, R.id.mine_dubai_activity_text, "你好，我是小林");

        record(dubai);
        assertEquals("已录音 1秒", text(dubai, R.id.mine_dubai_activity_voice));

        click(dubai, R.id.mine_dubai_activity_send);
        waitUntil(() -> me.monologueVoice != null);
        assertEquals("你好，我是小林", me.monologue);
        assertTrue(me.monologueVoice.startsWith(backend.url() + "media-bucket/anzhuo/voice/"));
        // The bytes fetched from the uploaded URL must equal what the microphone shadow supplied.
        assertArrayEquals(Microphone.HEARD, http(me.monologueVoice));
        waitUntil(dubai::isFinishing);
        assertEquals("发表成功", toast());

        waitUntil(() -> text(main, R.id.mine_dubai_send).equals("你好，我是小林"));
        // ShadowMediaPlayer can prepare a data source only after media info is registered for it;
        // here that is a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(me.monologueVoice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(main, R.id.mine_dubai_voice);
        settle(100);
        // A running background animation on the voice button shows that playback began.
        assertTrue(((AnimationDrawable) main.findViewById(R.id.mine_dubai_voice).getBackground()).isRunning());
        // The player sits in TheThird's private field playMusicHttp, so it is read by reflection.
        Field f = TheThird.class.getDeclaredField("playMusicHttp");
        f.setAccessible(true);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.ly_content);
        // The fragment in ly_content is used unless a TheThird fragment is found in the manager;
        // if several are, the last one wins.
        for (Fragment g : main.getSupportFragmentManager().getFragments()) if (g instanceof TheThird) tab = g;
        ShadowMediaPlayer player = shadowOf(((PlayMusicHttp) f.get(tab)).mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(me.monologueVoice), player.getDataSource());
    }

    @Test
    public void aRecordingTheMicrophoneGaveNothingForIsNotSent() throws Exception {
        openMineTab();
        click(main, R.id.mine_dubai_send);
        DuBaiActivity dubai = next(DuBaiActivity.class);
        type(dubai, R.id.mine_dubai_activity_text, "你好，我是小林");
        record(dubai);
        click(dubai, R.id.mine_dubai_activity_send);
        waitUntil(() -> "语音上传失败".equals(toast()));
        assertNull(me.monologue);
    }

    @Test
    public void monologueNeedsContentAndMayGoWithoutVoice() throws Exception {
        openMineTab();
        click(main, R.id.mine_dubai_send);
        DuBaiActivity dubai = next(DuBaiActivity.class);
        click(dubai, R.id.mine_dubai_activity_send);
        // An empty text is refused with a toast before anything is sent.
        assertEquals("请输入内容", toast());
        // The wait gives a late save time to show up, so the null check below is meaningful.
        settle(300);
        assertNull(me.monologue);

        type(dubai, R.id.mine_dubai_activity_text, "只有文字");
        click(dubai, R.id.mine_dubai_activity_send);
        waitUntil(() -> text(main, R.id.mine_dubai_send).equals("只有文字"));
        // A monologue saved without a recording stores the voice as an empty string, and the voice
        // button gets no background.
        assertEquals("", me.monologueVoice);
        assertNull(main.findViewById(R.id.mine_dubai_voice).getBackground());
    }
}
