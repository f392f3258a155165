/*
 * Collects a text and an optional voice recording and submits them. After a successful submit it
 * reloads the user's own profile, and it closes once that reload reports completion. The record
 * button's callback stores the newest file path, and the send button picks its route based on
 * whether that path is set. Results arrive on the main thread through three bus subscriptions:
 * upload failure, submit result and profile load finished.
 */
package com.example.toptan.smlife.mine.DuBai;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.EventbusClass.SendDuBaiResult;
import com.example.toptan.smlife.MyUtils.Voice.AudioRecorder;
import com.example.toptan.smlife.MyUtils.Voice.RecordButton;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.UpDubaiVoiceResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的独白：文字加一段录音。有录音时先传阿里云（ALYFileUp.FileUpOne），
 * 传完后提交独白（HttpUtils.UpMineDuBai）；没有录音时直接提交文字。
 */
public class DuBaiActivity extends BasedActivity {

    private ImageView mine_dubai_activity_back;
    private TextView mine_dubai_activity_send;
    private EditText mine_dubai_activity_text;
    private TextView mine_dubai_activity_voice;
    private RecordButton mine_dubai_activity_record;
    /**
     * 本次录音文件的本地路径，没有录音时为 null
     */
    private String voicePath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dubai_activity);
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        mine_dubai_activity_back = (ImageView) findViewById(R.id.mine_dubai_activity_back);
        mine_dubai_activity_send = (TextView) findViewById(R.id.mine_dubai_activity_send);
        mine_dubai_activity_text = (EditText) findViewById(R.id.mine_dubai_activity_text);
        mine_dubai_activity_voice = (TextView) findViewById(R.id.mine_dubai_activity_voice);
        mine_dubai_activity_record = (RecordButton) findViewById(R.id.mine_dubai_activity_record);

        mine_dubai_activity_record.setAudioRecord(new AudioRecorder());
        mine_dubai_activity_record.setRecordListener(new RecordButton.RecordListener() {
            @Override
            public void recordEnd(String filePath, float recordTime) {
                // 再录一次会替换上一次的录音
                voicePath = filePath;
                // The cast truncates, so a recording of 4.8 seconds is shown as 4 seconds.
                mine_dubai_activity_voice.setText("已录音 " + (int) recordTime + "秒");
            }
        });

        mine_dubai_activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mine_dubai_activity_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mine_dubai_activity_text.getText().toString();
                // A recording takes priority and is sent even when the text is empty; text on its
                // own must be non-empty.
                if (voicePath != null) {
                    // The text is handed to the upload call rather than submitted here; on this
                    // route the page itself never calls UpMineDuBai.
                    HttpUtils.GetALiYunTokenOneFile(voicePath, text, DuBaiActivity.this);
                } else if (text.length() > 0) {
                    // The first argument is empty because no recording exists on this route.
                    HttpUtils.UpMineDuBai("", text, DuBaiActivity.this);
                } else {
                    Toast.makeText(DuBaiActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //语音上传阿里云失败
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpDubaiVoiceResult event) {
        // Only the -1 code shows a message; every other code is ignored.
        if (event.getA() == -1) {
            Toast.makeText(this, "语音上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    //提交独白的返回值
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendDuBaiResult event) {
        // Any code other than 0 counts as failure, so the page stays open and the user can send
        // again.
        if (event.getA() == 0) {
            Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
            // 重新加载个人信息，"我的"页面随之显示新的独白
            HttpUtils.getMineInfo(this);
        } else {
            Toast.makeText(this, "发表失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Not sticky, so the page closes only on a load that finishes while it is registered, not on
     * an earlier event left on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadArroudPeople event) {
        // Exact string match; a result with any other text leaves the page open.
        if (event.getResult().equals("自己信息加载完成")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus registration so results stop reaching this page once it is gone.
        EventBus.getDefault().unregister(this);
    }
}
