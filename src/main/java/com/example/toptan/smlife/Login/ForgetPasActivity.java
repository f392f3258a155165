/*
 * Runs a three-step password reset screen whose panels are swapped by results arriving over
 * EventBus. The user first enters an account, which is sent to HttpUtils.CheckID. A reply tagged
 * "检验" picks phone or email recovery, stored in phoneOrEmail, and reveals the code panel. A reply
 * tagged "核对" to the code check reveals the new-password panel, and a reply tagged "修改" with code
 * 0 ends the activity. Requesting a code starts a one-second Timer whose "时间" events drive a
 * 60-second countdown on the request button, sharing the time counter between the timer thread and
 * the main thread.
 */
package com.example.toptan.smlife.Login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.toptan.smlife.EventbusClass.CheckPasResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasActivity extends Activity {

    /**
     * Created anew on each code request and cancelled when the countdown reaches 60 or the
     * activity is destroyed.
     */
    private Timer timer;
    /**
     * Seconds elapsed since the current code request; incremented on the timer thread and reset to
     * 0 on the main thread when the countdown ends.
     */
    private int time = 0;
    private Button login_forgetpas_newpas_sbumit;
    private Button mine_setting_changephone_codebt;
    private Button mine_setting_changephone_bt2;
    private Button mine_setting_changephone_bt1;
    private EditText mine_setting_changephone_oldems;
    private EditText mine_setting_changephone_code;
    private EditText mine_setting_changephone_newphone;
    private LinearLayout mine_setting_changephone1;
    private LinearLayout mine_setting_changephone2;
    private LinearLayout mine_setting_changephone3;
    private ImageView mine_setting_changephone_back;
    private Toast toast;
    private EditText login_forgetpas_newpas1;
    private EditText login_forgetpas_newpas2;
    /**
     * Empty until a "检验" result arrives; any value other than "邮箱找回", including this initial empty
     * string, sends the code check down the phone branch.
     */
    private String phoneOrEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the translucent status flag and tint are applied to the
        // window before the layout is attached.
        CancelLoaderTitle();
        setContentView(R.layout.item_setting_forgetpas);
        // Registration must happen before any request is made, or the HttpUtils results posted as
        // CheckPasResult events would have no receiver here.
        EventBus.getDefault().register(this);
        getID();
    }

    private void getID() {
        login_forgetpas_newpas_sbumit = (Button) findViewById(R.id.login_forgetpas_newpas_sbumit);
        mine_setting_changephone_codebt = (Button) findViewById(R.id.mine_setting_changephone_codebt);
        mine_setting_changephone_bt2 = (Button) findViewById(R.id.mine_setting_changephone_bt2);
        mine_setting_changephone_bt1 = (Button) findViewById(R.id.mine_setting_changephone_bt1);
        mine_setting_changephone_oldems = (EditText) findViewById(R.id.mine_setting_changephone_oldems);
        mine_setting_changephone_code = (EditText) findViewById(R.id.mine_setting_changephone_code);
        mine_setting_changephone_newphone = (EditText) findViewById(R.id.mine_setting_changephone_newphone);
        mine_setting_changephone1 = (LinearLayout) findViewById(R.id.mine_setting_changephone1);
        mine_setting_changephone2 = (LinearLayout) findViewById(R.id.mine_setting_changephone2);
        mine_setting_changephone3 = (LinearLayout) findViewById(R.id.mine_setting_changephone3);
        mine_setting_changephone_back = (ImageView) findViewById(R.id.mine_setting_changephone_back);
        login_forgetpas_newpas1 = (EditText) findViewById(R.id.login_forgetpas_newpas1);
        login_forgetpas_newpas2 = (EditText) findViewById(R.id.login_forgetpas_newpas2);
        //完成修改
        login_forgetpas_newpas_sbumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields need at least 6 characters, for example "12345" fails with the
                // format toast before the two entries are ever compared.
                if (login_forgetpas_newpas1.getText().toString().length()>5&&login_forgetpas_newpas2.getText().toString().length()>5) {
                    if (login_forgetpas_newpas1.getText().toString().equals(login_forgetpas_newpas2.getText().toString())) {
                        // Only the first field is sent, since the check above has already required
                        // it to equal the second; the outcome comes back as a "修改" event.
                        HttpUtils.ChangePas(login_forgetpas_newpas1.getText().toString(),ForgetPasActivity.this);
                    }else{
                        toast = new Toast(ForgetPasActivity.this);
                        toast = Toast.makeText(ForgetPasActivity.this, "两次密码不一样", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else{
                    toast = new Toast(ForgetPasActivity.this);
                    toast = Toast.makeText(ForgetPasActivity.this, "密码格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
        //核对
        mine_setting_changephone_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accounts shorter than 6 characters are rejected locally without a request;
                // otherwise the reply arrives as a "检验" event.
                if (mine_setting_changephone_oldems.getText().toString().length() > 5) {
                    HttpUtils.CheckID(mine_setting_changephone_oldems.getText().toString(),ForgetPasActivity.this);
                } else {
                    toast = new Toast(ForgetPasActivity.this);
                    toast = Toast.makeText(ForgetPasActivity.this, "账号格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
        //校验验证码
        mine_setting_changephone_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch depends on the mode stored by the last "检验" result, so both paths
                // send the same two fields to different HttpUtils checks.
                if(phoneOrEmail.equals("邮箱找回")){
                    //邮箱找回
                    if (mine_setting_changephone_code.getText().toString().length() ==6){
                        // The newphone field holds the account copied in by the "检验" handler, so
                        // the email path sends that account with the code.
                        HttpUtils.ForgetPasFromPhoneCheckEmail(mine_setting_changephone_newphone.getText().toString(),mine_setting_changephone_code.getText().toString(),ForgetPasActivity.this);
                    }else{
                        toast = new Toast(ForgetPasActivity.this);
                        toast = Toast.makeText(ForgetPasActivity.this, "验证码格式错误", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else{
                    if (mine_setting_changephone_code.getText().toString().length() ==6){
                        HttpUtils.ForgetPasFromPhoneCheckPhoneNUmber(mine_setting_changephone_newphone.getText().toString(),mine_setting_changephone_code.getText().toString(),ForgetPasActivity.this);
                    }else{
                        toast = new Toast(ForgetPasActivity.this);
                        toast = Toast.makeText(ForgetPasActivity.this, "验证码格式错误", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }

            }
        });
        //请求验证码
        mine_setting_changephone_codebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked: exactly 11 characters start the countdown and the
                // request.
                if (mine_setting_changephone_newphone.getText().toString().length() == 11) {
                    // The button stays disabled until the 60th tick re-enables it, so a second
                    // timer is not started while one runs.
                    mine_setting_changephone_codebt.setEnabled(false);
                    timer = new Timer();
                    // With a 0 initial delay the first tick fires at once, so the button shows "59
                    // s" almost immediately. The timer thread only posts events, and the handler
                    // applies them on the main thread.
                    timer.scheduleAtFixedRate(new TimerTask() {

                        @Override
                        public void run() {
                            time++;
                            EventBus.getDefault().post(new CheckPasResult(time, "时间"));
                        }
                    }, 0, 1000);
                    HttpUtils.UserRegistPhoneCode(mine_setting_changephone_newphone.getText().toString(), getApplicationContext());
                } else {
                    toast = new Toast(ForgetPasActivity.this);
                    toast = Toast.makeText(ForgetPasActivity.this, "手机格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
        //退出
        mine_setting_changephone_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * MAIN delivery lets the handler touch views even for events posted from the Timer thread.
     * Sticky means a CheckPasResult posted with postSticky before registration is handed over when
     * register runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckPasResult event) {
        // Each result is dispatched on its tag string and then on the numeric code from getA.
        if (event.getString().equals("检验")) {
            if (event.getA() == 0) {//手机找回
                phoneOrEmail = "手机找回";
                // Copies the checked account into the field used by the code request and code
                // check, so the user does not type it again.
                mine_setting_changephone_newphone.setText(mine_setting_changephone_oldems.getText().toString());
                mine_setting_changephone1.setVisibility(View.GONE);
                mine_setting_changephone2.setVisibility(View.VISIBLE);
                // In phone mode the code request button is shown, since the code has to be
                // requested by SMS.
                mine_setting_changephone_codebt.setVisibility(View.VISIBLE);
                mine_setting_changephone3.setVisibility(View.GONE);
            }
            if (event.getA() == 2) {//用户不存在
                toast = new Toast(ForgetPasActivity.this);
                toast = Toast.makeText(ForgetPasActivity.this, "用户不存在", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() ==1) {//邮箱未激活
                toast = new Toast(ForgetPasActivity.this);
                toast = Toast.makeText(ForgetPasActivity.this, "邮箱未激活", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() ==3) {//邮箱找回
                phoneOrEmail ="邮箱找回";
                mine_setting_changephone_newphone.setText(mine_setting_changephone_oldems.getText().toString());
                mine_setting_changephone1.setVisibility(View.GONE);
                mine_setting_changephone2.setVisibility(View.VISIBLE);
                mine_setting_changephone3.setVisibility(View.GONE);
                // INVISIBLE rather than GONE hides the request button in email mode but keeps its
                // space in the layout.
                mine_setting_changephone_codebt.setVisibility(View.INVISIBLE);
            }
        }

        // Code 0 means the password change succeeded, so the toast is shown and the activity
        // closes.
        if (event.getString().equals("修改")) {
            if (event.getA() == 0) {
                toast = new Toast(ForgetPasActivity.this);
                toast = Toast.makeText(ForgetPasActivity.this, "修改成功", Toast.LENGTH_SHORT);
                toast.show();
                finish();
            }
            if (event.getA() == 2) {
                toast = new Toast(ForgetPasActivity.this);
                toast = Toast.makeText(ForgetPasActivity.this, "修改失败", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
        if (event.getString().equals("时间")) {
            System.out.println("-------设定要指定任务--------" + event.getA());
            // At the 60th tick the timer is stopped and time is reset, so the next request counts
            // down from 60 again; for example, tick 45 shows "15 s".
            if (event.getA() == 60) {
                timer.cancel();
                mine_setting_changephone_codebt.setEnabled(true);
                mine_setting_changephone_codebt.setText("获取验证码");
                time = 0;
            } else {
                mine_setting_changephone_codebt.setText(60-event.getA() + " s");
            }
        }
        // Result of the code check; code 0 moves to the new-password panel by hiding panels 1 and
        // 2.
        if (event.getString().equals("核对")) {
            if (event.getA() == 0) {
                mine_setting_changephone1.setVisibility(View.GONE);
                mine_setting_changephone2.setVisibility(View.GONE);
                mine_setting_changephone3.setVisibility(View.VISIBLE);
            }
            if (event.getA() == 1) {
                toast = new Toast(ForgetPasActivity.this);
                toast = Toast.makeText(ForgetPasActivity.this, "修改失败", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == 2) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops results from reaching views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        // The timer exists only if a code was requested; cancelling it stops tick events once the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Only called on API 19 or higher, where FLAG_TRANSLUCENT_STATUS is available.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent status bit and leaves the other window flags
            // unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void CancelLoaderTitle() {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        // Tints both the status bar and the navigation bar black, drawn behind the translucent bar
        // set above.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(android.graphics.Color.parseColor("#000000"));
    }
}
