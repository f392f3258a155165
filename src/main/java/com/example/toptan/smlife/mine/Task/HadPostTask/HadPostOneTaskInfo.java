/*
 * Shows one task from the shared HttpUtils.hadPostTaskOneUserAllTaskList, picked by the "position"
 * extra, and lets the poster rate a submitted task. onCreate binds views, registers on EventBus
 * and calls getID, which finds the views and calls Init; Init fills the screen from the list entry
 * and ends in InitImageView. Rating is a two-step event round trip: the submit button calls
 * HttpUtils.judgeIntegralHave, whose judgeIntegralHaveJieYueResult opens the submit dialog, and
 * the later SubmitTaskPJResult writes the star and comment back into the shared entry and re-runs
 * Init. Voice playback state lives in playMusicHttp and animationDrawable and is stopped in
 * onDestroy.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.SubmitTaskPJResult;
import com.example.toptan.smlife.EventbusClass.judgeIntegralHaveJieYueResult;
import com.example.toptan.smlife.MyUtils.PlayMusicHttp;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HadPostOneTaskInfo extends BasedActivity {

    /**
     * Filled by ButterKnife.bind through HadPostOneTaskInfo_ViewBinding, so it stays null until
     * onCreate binds it; Init uses its background as the playback animation.
     */
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    /**
     * Created on the first tap of the voice row and replaced on every later tap; null means
     * nothing has played yet, which onDestroy checks before stopping.
     */
    private PlayMusicHttp playMusicHttp;
    private ImageView mine_task_hadposttask_one_info_activity_back;
    private TextView mine_task_hadposttask_one_info_activity_time, mine_task_hadposttask_one_info_activity_text,
            mine_task_hadposttask_one_info_activity_contexttext, mine_task_hadposttask_one_info_activity_submit,
            mine_task_hadposttask_one_info_activity_finishtime;
    private ImageView mine_task_hadposttask_one_info_activity_imagevie1, mine_task_hadposttask_one_info_activity_imagevie2,
            mine_task_hadposttask_one_info_activity_imagevie3, mine_task_hadposttask_one_info_activity_imagevie4,
            mine_task_hadposttask_one_info_activity_imagevie5, mine_task_hadposttask_one_info_activity_imagevie6,
            mine_task_hadposttask_one_info_activity_imagevie7, mine_task_hadposttask_one_info_activity_imagevie8,
            mine_task_hadposttask_one_info_activity_imagevie9;
    /**
     * The nine image views in order 1 to 9, built in getID and handed to
     * Utils.setImageViewShowStyle together with the submitted picture value.
     */
    private List<ImageView> list;
    private LinearLayout mine_task_hadposttask_one_info_activity_imagevie,
            mine_task_hadposttask_one_info_activity_voice;
    private RatingBar mine_task_hadposttask_one_info_activity_ratingbar;
    private Intent intent;
    /**
     * Index into HttpUtils.hadPostTaskOneUserAllTaskList read from the "position" extra; every
     * read, the judgeIntegralHave request and the write-back after a successful rating all use
     * this same index.
     */
    private int position = -1;
    private EditText mine_task_hadposttask_one_info_activity_pinggu_text;
    /**
     * Star value sent with the rating; it stays at 1.0 unless the user moves the rating bar, so an
     * untouched bar submits one star.
     */
    private float mStar = 1.0f;
    /**
     * The background of ivSound, cast to an animation when playback first starts and kept so a
     * later tap can stop it before restarting.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_task_hadposttask_one_info_activity);
        // Must run before getID, because Init reads ivSound, which only this binding fills.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; both subscriptions below are sticky, so
        // EventBus also delivers the latest posted event of each type as soon as registration
        // happens.
        EventBus.getDefault().register(this);
        getID();

    }


    /**
     * Fills the screen from the entry at position and picks one of three states: with no submitted
     * picture, text or voice the task is in progress or expired, decided by the end time;
     * otherwise it is done and shows the submission plus either the saved rating or an editable
     * one. Called from getID and again after a successful rating.
     */
    private void Init() {
        intent = getIntent();
        position = intent.getIntExtra("position", -1);
        String startime = HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getStartTime();
        String finsishtime = HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getEndTime();
        // Takes the first eight characters as year, month and day, so a string starting yyyyMMdd
        // becomes "yyyy年MM月dd日"; both time strings need at least eight characters.
        String str1 = startime.substring(0, 4) + "年" + startime.substring(4, 6) + "月" + startime.substring(6, 8) + "日";
        String str2 = finsishtime.substring(0, 4) + "年" + finsishtime.substring(4, 6) + "月" + finsishtime.substring(6, 8) + "日";
        mine_task_hadposttask_one_info_activity_time.setText(str1 + " - " + str2);
        mine_task_hadposttask_one_info_activity_text.setText(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_content());
        // The task counts as unsubmitted only when all three submission fields are null; an empty
        // but non-null field already counts as submitted.
        if (HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic() == null && HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text() == null
                && HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice() == null) {
            Date day = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            // Subtracts the end time from the current time, both read as yyyyMMddHHmmss numbers
            // whose digits run from year down to second; for example, on the same day a now ending
            // in 100000 and an end ending in 120000 give -20000, meaning the end is still ahead.
            // This holds when the end string also has fourteen digits.
            long reuslt = Long.valueOf(df.format(day)) - Long.valueOf(finsishtime);
            System.out.println(reuslt + "---" + Long.valueOf(df.format(day)) + "----" + Long.valueOf(finsishtime));
            // A negative difference means still running: submission views, rating bar and submit
            // button are hidden and the comment box shows a not-yet message; the else branch hides
            // the same views with an expired message.
            if (reuslt < 0) {
                mine_task_hadposttask_one_info_activity_finishtime.setText("任务进行中");
                mine_task_hadposttask_one_info_activity_contexttext.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_imagevie.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_voice.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_pinggu_text.setVisibility(View.VISIBLE);
                mine_task_hadposttask_one_info_activity_pinggu_text.setText("你的仆人还没有完成，不能评价");
                mine_task_hadposttask_one_info_activity_ratingbar.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_submit.setVisibility(View.GONE);

            } else {
                mine_task_hadposttask_one_info_activity_finishtime.setText("任务已过期");
                mine_task_hadposttask_one_info_activity_contexttext.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_imagevie.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_voice.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_pinggu_text.setVisibility(View.VISIBLE);
                mine_task_hadposttask_one_info_activity_pinggu_text.setText("任务已经过期，不能评价");
                mine_task_hadposttask_one_info_activity_ratingbar.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_submit.setVisibility(View.GONE);
            }
        } else {
            // Reached when at least one submission field is set; voice, text and pictures below
            // are each shown or hidden on their own.
            mine_task_hadposttask_one_info_activity_finishtime.setText("任务已完成");
            String voice = HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice();
            System.out.println("任务语音 =  " + (voice == null ? 0 : voice.length()));
            // An empty voice string also hides the voice row, so no click listener is attached to
            // it.
            if (voice == null || voice.length() == 0) {
                mine_task_hadposttask_one_info_activity_voice.setVisibility(View.GONE);
            } else {
                ivSound.setBackgroundResource(com.example.toptan.smlife.R.drawable.play_voice_list);
                // Each tap re-reads the voice URL from the list and plays it from the start,
                // passing the ivSound animation to PlayMusicHttp.
                mine_task_hadposttask_one_info_activity_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // URLs of three characters or fewer are ignored, so a tap on them does
                        // nothing.
                        if (HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice() != null &&
                                HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice().length() > 3) {
                            if (playMusicHttp == null) {
                                animationDrawable = (AnimationDrawable) ivSound.getBackground();
                                playMusicHttp = new PlayMusicHttp();
                                playMusicHttp.playUrl(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            } else {
                                playMusicHttp.stop();
                                animationDrawable.stop();
                                playMusicHttp = new PlayMusicHttp();
                                playMusicHttp.playUrl(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_voice(), animationDrawable);
                            }
                        }
                    }
                });
            }
            if (HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text() != null) {
                mine_task_hadposttask_one_info_activity_contexttext.setText(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_text());
            } else {
                mine_task_hadposttask_one_info_activity_contexttext.setVisibility(View.GONE);
            }
            if (HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic() != null) {
                Utils.setImageViewShowStyle(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_task_submit_content_pic(),
                        list,
                        HadPostOneTaskInfo.this);
            } else {
                mine_task_hadposttask_one_info_activity_imagevie.setVisibility(View.GONE);
            }
            // A stored comment means the task was already rated: the submit button is hidden, the
            // bar becomes display-only with the stored star, and the disabled box shows the
            // comment.
            if (HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_comment() != null) {
                mine_task_hadposttask_one_info_activity_submit.setVisibility(View.GONE);
                mine_task_hadposttask_one_info_activity_ratingbar.setIsIndicator(true);
                mine_task_hadposttask_one_info_activity_ratingbar.setRating(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_star());
                mine_task_hadposttask_one_info_activity_pinggu_text.setEnabled(false);
                mine_task_hadposttask_one_info_activity_pinggu_text.setText(HttpUtils.hadPostTaskOneUserAllTaskList.get(position).getTask_comment());
            } else {
                mine_task_hadposttask_one_info_activity_pinggu_text.setEnabled(true);
                // Only the unrated case copies bar changes into mStar; in the rated case the bar
                // is an indicator and mStar is left as is.
                mine_task_hadposttask_one_info_activity_ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        mStar = rating;
                    }
                });
            }
            // Attached in both the rated and unrated cases, though the button is hidden once a
            // comment exists.
            mine_task_hadposttask_one_info_activity_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does not submit directly: the dialog opens only when the judgeIntegralHave
                    // result event comes back carrying the "提交任务评价" style, which the handler below
                    // matches.
                    if (mine_task_hadposttask_one_info_activity_pinggu_text.getText() != null) {
                        HttpUtils.judgeIntegralHave("task_03", "HadPostOneTaskInfo", "提交任务评价", position, HadPostOneTaskInfo.this);
                    }
                }
            });

        }
        // Runs in every branch, sizing all nine image views even when the picture row is hidden.
        InitImageView();

    }

    /**
     * Finds the views, builds list in display order and wires the back button to finish before
     * calling Init, since Init uses every one of these views.
     */
    private void getID() {
        mine_task_hadposttask_one_info_activity_contexttext = (TextView) findViewById(R.id.mine_task_hadposttask_one_info_activity_contexttext);
        mine_task_hadposttask_one_info_activity_voice = (LinearLayout) findViewById(R.id.mine_task_hadposttask_one_info_activity_voice);
        mine_task_hadposttask_one_info_activity_pinggu_text = (EditText) findViewById(R.id.mine_task_hadposttask_one_info_activity_pinggu_text);
        mine_task_hadposttask_one_info_activity_finishtime = (TextView) findViewById(R.id.mine_task_hadposttask_one_info_activity_finishtime);
        mine_task_hadposttask_one_info_activity_time = (TextView) findViewById(R.id.mine_task_hadposttask_one_info_activity_time);
        mine_task_hadposttask_one_info_activity_text = (TextView) findViewById(R.id.mine_task_hadposttask_one_info_activity_text);

        mine_task_hadposttask_one_info_activity_imagevie1 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie1);
        mine_task_hadposttask_one_info_activity_imagevie2 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie2);
        mine_task_hadposttask_one_info_activity_imagevie3 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie3);
        mine_task_hadposttask_one_info_activity_imagevie4 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie4);
        mine_task_hadposttask_one_info_activity_imagevie5 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie5);
        mine_task_hadposttask_one_info_activity_imagevie6 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie6);
        mine_task_hadposttask_one_info_activity_imagevie7 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie7);
        mine_task_hadposttask_one_info_activity_imagevie8 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie8);
        mine_task_hadposttask_one_info_activity_imagevie9 = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie9);
        list = new ArrayList<>();
        list.add(mine_task_hadposttask_one_info_activity_imagevie1);
        list.add(mine_task_hadposttask_one_info_activity_imagevie2);
        list.add(mine_task_hadposttask_one_info_activity_imagevie3);
        list.add(mine_task_hadposttask_one_info_activity_imagevie4);
        list.add(mine_task_hadposttask_one_info_activity_imagevie5);
        list.add(mine_task_hadposttask_one_info_activity_imagevie6);
        list.add(mine_task_hadposttask_one_info_activity_imagevie7);
        list.add(mine_task_hadposttask_one_info_activity_imagevie8);
        list.add(mine_task_hadposttask_one_info_activity_imagevie9);
        mine_task_hadposttask_one_info_activity_back = (ImageView) findViewById(R.id.mine_task_hadposttask_one_info_activity_back);
        mine_task_hadposttask_one_info_activity_ratingbar = (RatingBar) findViewById(R.id.mine_task_hadposttask_one_info_activity_ratingbar);
        mine_task_hadposttask_one_info_activity_imagevie = (LinearLayout) findViewById(R.id.mine_task_hadposttask_one_info_activity_imagevie);
        mine_task_hadposttask_one_info_activity_submit = (TextView) findViewById(R.id.mine_task_hadposttask_one_info_activity_submit);
        mine_task_hadposttask_one_info_activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Init();
    }

    /**
     * Sizes each image view from the screen width through Utils.setWidthHeight; the width is read
     * again for each of the nine calls.
     */
    private void InitImageView() {
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie1, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie2, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie3, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie4, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie5, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie6, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie7, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie8, Utils.getScreenWidth(this));
        Utils.setWidthHeight(mine_task_hadposttask_one_info_activity_imagevie9, Utils.getScreenWidth(this));
    }

    //    积分是否有服务
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(judgeIntegralHaveJieYueResult event) {
        // Only A equal to 0 together with the style string this screen sent opens the dialog,
        // which receives the current comment text and mStar; other results are ignored here.
        if (event.getA() == 0) {
            if (event.getStyle().equals("提交任务评价")) {
                TaskDialog.SubmitTaskPJDialog(HadPostOneTaskInfo.this, event, mine_task_hadposttask_one_info_activity_pinggu_text.getText().toString(), mStar);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitTaskPJResult event) {
        // On A 0 the star and comment are copied into the shared entry before Init runs again, so
        // Init now finds a non-null comment and locks the rating; A 1 shows a network error and
        // other values do nothing.
        if (event.getA() == 0) {
            Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show();
            HttpUtils.hadPostTaskOneUserAllTaskList.get(position).setTask_star(mStar);
            HttpUtils.hadPostTaskOneUserAllTaskList.get(position).setTask_comment(mine_task_hadposttask_one_info_activity_pinggu_text.getText().toString());
            Init();
        } else if (event.getA() == 1) {
            Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback if a player was ever created, so sound does not continue after the screen
        // closes.
        EventBus.getDefault().unregister(this);
        if (playMusicHttp != null) {
            playMusicHttp.stop();
        }
    }
}
