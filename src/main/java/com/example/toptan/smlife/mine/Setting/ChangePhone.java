/*
 * Two-step screen for changing the phone number: the first panel sends the text of its first field
 * to HttpUtils.JiaoYanPas, and the second takes an 11-character number plus a 6-character code and
 * submits both through HttpUtils.ChangePhone. The code button asks HttpUtils.UserRegistPhoneCode
 * to send a code and starts a java.util.Timer that posts a "时间" CheckPasResult each second with
 * the tick count kept in time. One main-thread subscriber handles those ticks, showing the
 * countdown and stopping the timer at 60, and also handles the server replies tagged "检验" and
 * "修改". onDestroy unregisters from the bus and cancels any running timer.
 */
package com.example.toptan.smlife.mine.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.CheckPasResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhone extends BasedActivity {

    private Toast toast;
    private Button mine_setting_changephone_bt1, mine_setting_changephone_bt2;
    private EditText mine_setting_changephone_oldems, mine_setting_changephone_newphone;
    private ImageView mine_setting_changephone_back;
    private LinearLayout mine_setting_changephone1, mine_setting_changephone2;
    private Button mine_setting_changephone_codebt;
    private EditText mine_setting_changephone_code;
    /**
     * Seconds elapsed in the current code-button cooldown; it is incremented on the timer's thread
     * and set back to 0 when a tick carries the count 60.
     */
    private int time = 0;
    /**
     * Created anew for each code request and left null until the first one, which is why onDestroy
     * checks it before cancelling.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_setting_changephone);
        EventBus.getDefault().register(this);

        getID();
    }

    private void getID() {

        mine_setting_changephone_codebt = (Button) findViewById(R.id.mine_setting_changephone_codebt);
        mine_setting_changephone_bt2 = (Button) findViewById(R.id.mine_setting_changephone_bt2);
        mine_setting_changephone_bt1 = (Button) findViewById(R.id.mine_setting_changephone_bt1);
        mine_setting_changephone_oldems = (EditText) findViewById(R.id.mine_setting_changephone_oldems);
        mine_setting_changephone_code = (EditText) findViewById(R.id.mine_setting_changephone_code);
        mine_setting_changephone_newphone = (EditText) findViewById(R.id.mine_setting_changephone_newphone);
        mine_setting_changephone1 = (LinearLayout) findViewById(R.id.mine_setting_changephone1);
        mine_setting_changephone2 = (LinearLayout) findViewById(R.id.mine_setting_changephone2);
        mine_setting_changephone_back = (ImageView) findViewById(R.id.mine_setting_changephone_back);


        mine_setting_changephone_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than five characters is the only local condition before the check request
                // is sent.
                if (mine_setting_changephone_oldems.getText().toString().length() > 5) {
                    HttpUtils.JiaoYanPas(mine_setting_changephone_oldems.getText().toString(), ChangePhone.this);
                } else {
                    toast = new Toast(ChangePhone.this);
                    toast = Toast.makeText(ChangePhone.this, "邮箱格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        mine_setting_changephone_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact lengths are required: the number must be 11 characters and the code 6;
                // content is not checked here, so "12345678901" with "abcdef" would be sent.
                if (mine_setting_changephone_newphone.getText().toString().length() == 11) {
                    if (mine_setting_changephone_code.getText().toString().length() == 6) {
                        HttpUtils.ChangePhone(mine_setting_changephone_newphone.getText().toString(), mine_setting_changephone_code.getText().toString(), ChangePhone.this);
                    } else {
                        toast = new Toast(ChangePhone.this);
                        toast = Toast.makeText(ChangePhone.this, "验证码格式错误", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    toast = new Toast(ChangePhone.this);
                    toast = Toast.makeText(ChangePhone.this, "手机格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });


        mine_setting_changephone_codebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the timer starts so another tap cannot start a
                // second timer while a countdown runs; it is only re-enabled by the tick whose
                // count is 60.
                if (mine_setting_changephone_newphone.getText().toString().length() == 11) {
                    mine_setting_changephone_codebt.setEnabled(false);
                    // Ticks once per second; the countdown is shown via the "时间" event
                    timer = new Timer();
                    // Delay 0 makes the first tick fire at once, so time becomes 1 and the button
                    // shows "59 s". The task runs on the Timer's own thread, which is why it posts
                    // an event instead of updating the button directly.
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            time++;
                            // This is a plain post, not sticky, and ThreadMode.MAIN moves delivery
                            // to the main thread; every registered CheckPasResult subscriber on
                            // the default bus receives the tick.
                            EventBus.getDefault().post(new CheckPasResult(time, "时间"));
                        }
                    }, 0, 1000);
                    // The code request is sent after the countdown starts, and nothing in this
                    // screen stops the countdown based on the request's outcome.
                    HttpUtils.UserRegistPhoneCode(mine_setting_changephone_newphone.getText().toString(), ChangePhone.this);
                } else {
                    toast = new Toast(ChangePhone.this);
                    toast = Toast.makeText(ChangePhone.this, "手机格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });


        mine_setting_changephone_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 1 visible means the user is on the first step, so back closes the screen;
                // otherwise it returns to the first step.
                if (mine_setting_changephone1.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    mine_setting_changephone1.setVisibility(View.VISIBLE);
                    mine_setting_changephone2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * ThreadMode.MAIN lets this handler change views even for ticks posted from the timer thread;
     * sticky means registering also delivers the last CheckPasResult posted with postSticky, if
     * any.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckPasResult event) {
        // Tag "检验" answers the first-step check: code 0 moves to the phone panel, code 2 shows a
        // toast and stays on the first panel.
        if (event.getString().equals("检验")) {
            if (event.getA() == 0) {
                mine_setting_changephone1.setVisibility(View.GONE);
                mine_setting_changephone2.setVisibility(View.VISIBLE);
            }
            if (event.getA() == 2) {
                toast = new Toast(ChangePhone.this);
                toast = Toast.makeText(ChangePhone.this, "密码不正确", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
        // Tag "修改" answers the phone change: code 0 shows a toast and closes the screen, code 2
        // shows a toast and stays for another try.
        if (event.getString().equals("修改")) {
            if (event.getA() == 0) {
                toast = new Toast(ChangePhone.this);
                toast = Toast.makeText(ChangePhone.this, "修改成功", Toast.LENGTH_SHORT);
                toast.show();
                finish();

            }
            if (event.getA() == 2) {
                toast = new Toast(ChangePhone.this);
                toast = Toast.makeText(ChangePhone.this, "修改失败", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
        // Countdown ticks: a count of 1 shows "59 s" and 59 shows "1 s". At 60 the timer is
        // cancelled, the button is re-enabled with its label restored, and time is reset so the
        // next request counts from 1 again.
        if (event.getString().equals("时间")) {
            System.out.println("-------设定要指定任务--------" + event.getA());
            if (event.getA() == 60) {
                timer.cancel();
                mine_setting_changephone_codebt.setEnabled(true);
                mine_setting_changephone_codebt.setText("获取验证码");
                time = 0;
            } else {
                mine_setting_changephone_codebt.setText((60 - event.getA()) + " s");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a screen closed before any code was requested; cancelling stops
        // further ticks from being posted after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

}
