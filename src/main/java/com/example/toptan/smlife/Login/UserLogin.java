/*
 * Runs the sign-in and sign-up screen: one activity holds both forms, swapped by two tabs, and
 * each form can switch between a phone and an email identifier. Every click goes through onClick,
 * which checks the fields locally, holds back the request until the fine-location permission is
 * granted on Android M and later, and then hands the request to HttpUtils. Results come back as
 * EventBus events (captcha image, SMS countdown tick, registration result, login result), and the
 * onEventMainThread overloads apply them on the main thread. Registration in onCreate must
 * therefore come before any request, and unregistering in onDestroy ends delivery. A successful
 * login connects to the RongIM chat service with a token read from shared preferences and opens
 * MainActivity. The permission dialogs cycle through the runtime request and the app settings page
 * until the permission is granted or the user cancels, which finishes the activity.
 */
package com.example.toptan.smlife.Login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.canyinghao.caneffect.CanShadowDrawable;
import com.example.toptan.smlife.EventbusClass.CheckPasResult;
import com.example.toptan.smlife.EventbusClass.LoginStateRebackCode;
import com.example.toptan.smlife.EventbusClass.RegistCodeResult;
import com.example.toptan.smlife.EventbusClass.UserLoginRespons;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.NewUser.NewUser;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLogin extends BasedActivity implements View.OnClickListener {

    private static final String TAG = "UserLogin";
    private EditText login_userid_phone_et, login_userpas_phone_et;
    private TextView login_or_regist_login, login_or_regist_regist, login_loginstyle,
                        login_forgetpas;
    private EditText login_usercode_phone_et;
    private ImageView login_usercode_phone_iv , login_phone_em_iv;
    private Button login_login;
    /**
     * Identifier mode of the login form, where true means phone. The captcha-refresh and
     * login-submit branches read it, and only the login_loginstyle click flips it.
     */
    private boolean is_phone_login = true;
    /**
     * Identifier mode of the registration form: true means phone registration with an SMS code,
     * false means email registration with a repeated password.
     */
    private boolean is_phone_regist = true;
    /**
     * Containers of the two forms; the tab clicks keep exactly one of them VISIBLE and the other
     * GONE.
     */
    private LinearLayout login_item, regist_item;
    private EditText login_regist_userid_phone_et, login_regist_userpas_phone_et, login_regist_usercode_phone_et;
    private TextView login_usercode_phone_tv;
    private Button login_regist;
    private TextView login_regist_style;
    private EditText login_regist_reuserpas_phone_et;
    /**
     * Rows that depend on the registration mode: the SMS-code row is shown in phone mode and the
     * repeat-password row in email mode.
     */
    private LinearLayout login_regist_phoneCode_ly, login_regist_repas;
    /**
     * Drives the SMS-code countdown; it is created on a code request and cancelled when the count
     * reaches zero or the activity is destroyed.
     */
    private Timer timer;
    /**
     * Seconds left in the SMS countdown. The Timer thread decrements it before posting, so the
     * first tick shows 59. The main thread resets it to 60 once a tick carries 0.
     */
    private int time = 60;
    private LinearLayout ll1,ll2,ll3,ll4,ll5,ll7,ll9;
    private ImageView login_regist_phone_em_iv;
    /**
     * Keeps the go-to-settings dialog so that onActivityResult can dismiss the copy still on
     * screen before showing a new one.
     */
    private AlertDialog dialog;

    /**
     * Permissions that must be granted before any login or registration request goes out; index 0
     * is the one every check reads.
     */
    private String[] permissions=new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Static application context, set in onCreate for other classes to read; being the application
     * context rather than this activity, it does not hold the screen itself.
     */
    public static Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = getApplicationContext();
        // Registered before getViewID, because getViewID immediately requests a captcha image
        // whose answer arrives as a UserLoginRespons event. With sticky subscribers, any sticky
        // event of a subscribed type already posted is delivered during this call.
        EventBus.getDefault().register(this);

        getViewID();
    }


    /**
     * Connects to RongIM with the given token and installs the user-info provider that the chat UI
     * asks for names and avatars. The login-success handler calls it with the token stored under
     * "rongtoken".
     */
    public void connect(String token){

        // The connect call runs only when the current process name equals the package name, that
        // is, in the app's main process; the provider below is set in every process.
        if (getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // Failures are only logged; no retry or token refresh happens in these
                    // callbacks.
                    Log.e("aaa", "--onTokenIncorrect");
                }

                // The user id is ignored, and the login handler opens MainActivity right after
                // calling connect without waiting for this callback.
                @Override
                public void onSuccess(String userid) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    Log.e("aaa", "--onError"+e);
                }
            });
        }

        /**
         * 设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息，并由 IMKit 缓存用户信息。
         */
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String userId) {
                // Answers from the static chat list in HttpUtils. It returns null while that list
                // is null; otherwise it scans the list in order and builds a UserInfo from the
                // first entry whose name equals userId.
                if(!(HttpUtils.getAgoChatInfoList == null)) {
                    Log.d("bbb", "" + HttpUtils.getAgoChatInfoList.size() + "");
                    for (int i = 0; i < HttpUtils.getAgoChatInfoList.size(); i++) {
                        // Example: for userId "u1" and a list whose second entry has name "u1",
                        // the loop returns at i = 1 with that entry's nick and its head-picture
                        // string parsed as a Uri.
                        if (userId.equals(HttpUtils.getAgoChatInfoList.get(i).getName())) {
                            UserInfo uf = new UserInfo(userId, HttpUtils.getAgoChatInfoList.get(i).getNick(), Uri.parse(HttpUtils.getAgoChatInfoList.get(i).getHead_piture()));
                            Log.d("bbb", "" + Uri.parse(HttpUtils.getAgoChatInfoList.get(i).getHead_piture()));
                            return uf;
                        }
                    }

                }
                // Reached when the list is null or no entry's name matches the requested id.
                return null;
            }

        },true);
    }

    /**
     * Binds every view of both forms, starts the first captcha-image request, points all clickable
     * views at onClick and gives the card layouts their shadows. It runs from onCreate and again
     * after the location permission is granted, and each run repeats the captcha request and the
     * shadow setup.
     */
    private void getViewID() {
        //登陆

        login_userid_phone_et = (EditText) findViewById(R.id.login_userid_phone_et);
        login_userpas_phone_et = (EditText) findViewById(R.id.login_userpas_phone_et);
        login_or_regist_login = (TextView) findViewById(R.id.login_or_regist_login);
        login_or_regist_regist = (TextView) findViewById(R.id.login_or_regist_regist);
        login_usercode_phone_et = (EditText) findViewById(R.id.login_usercode_phone_et);
        login_usercode_phone_iv = (ImageView) findViewById(R.id.login_usercode_phone_iv);
        login_loginstyle = (TextView) findViewById(R.id.login_loginstyle);
        login_forgetpas = (TextView) findViewById(R.id.login_forgetpas);
        login_phone_em_iv = (ImageView) findViewById(R.id.login_phone_em_iv);
        login_login = (Button) findViewById(R.id.login_login);

        login_item = (LinearLayout) findViewById(R.id.login_item);
        regist_item = (LinearLayout) findViewById(R.id.regist_item);

        //注册
        login_regist_userid_phone_et = (EditText) findViewById(R.id.login_regist_userid_phone_et);
        login_regist_userpas_phone_et = (EditText) findViewById(R.id.login_regist_userpas_phone_et);
        login_regist_usercode_phone_et = (EditText) findViewById(R.id.login_regist_usercode_phone_et);
        login_usercode_phone_tv = (TextView) findViewById(R.id.login_usercode_phone_tv);
        login_regist = (Button) findViewById(R.id.login_regist);
        login_regist_style = (TextView) findViewById(R.id.login_regist_style);
        login_regist_reuserpas_phone_et = (EditText) findViewById(R.id.login_regist_reuserpas_phone_et);
        login_regist_phoneCode_ly = (LinearLayout) findViewById(R.id.login_regist_phoneCode_ly);
        login_regist_repas = (LinearLayout) findViewById(R.id.login_regist_repas);
        login_regist_phone_em_iv = (ImageView) findViewById(R.id.login_regist_phone_em_iv);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll9 = (LinearLayout) findViewById(R.id.ll9);
        ll7 = (LinearLayout) findViewById(R.id.ll7);

        //联网请求验证码图片
        HttpUtils.UserLoginCodeImage(UserLogin.this);
        //登陆按钮监听
        login_login.setOnClickListener(this);
        //验证码图片监听
        login_usercode_phone_iv.setOnClickListener(this);
        //选择登陆方式
        login_loginstyle.setOnClickListener(this);

        //登陆
        login_or_regist_login.setOnClickListener(this);
        //注册
        login_or_regist_regist.setOnClickListener(this);

        //注册按钮
        login_regist.setOnClickListener(this);
        //获取验证码
        login_usercode_phone_tv.setOnClickListener(this);
        //选择注册方式
        login_regist_style.setOnClickListener(this);
        //忘记密码
        login_forgetpas.setOnClickListener(this);

        // Every shadow is square-cornered and black with 13 dp offsets on all sides; only ll1 gets
        // a 15 dp shadow range, and the other eight layouts get 13 dp.
        CanShadowDrawable.Builder.on(ll1)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(15))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll2)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll3)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll4)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll5)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll7)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(ll9)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(login_regist_repas)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();
        CanShadowDrawable.Builder.on(login_regist_phoneCode_ly)
                .radius(dp2px(0))
                .shadowColor(Color.parseColor("#ff000000"))
                .shadowRange(dp2px(13))
                .offsetTop(dp2px(13))
                .offsetBottom(dp2px(13))
                .offsetLeft(dp2px(13))
                .offsetRight(dp2px(13))
                .create();

    }

    //点击事件处理
    @Override
    public void onClick(View view) {
        // A single handler for every clickable view, dispatched on the view id; ids not listed
        // reach default and do nothing.
        switch (view.getId()) {
            // Tabs show the chosen form, hide the other, and colour the chosen tab gold
            // (0xFFDBA364) and the other grey (0xFFA9A9A9).
            case R.id.login_or_regist_login:
                login_item.setVisibility(View.VISIBLE);
                regist_item.setVisibility(View.GONE);
                login_or_regist_login.setTextColor(0xFFDBA364);
                login_or_regist_regist.setTextColor(0xFFA9A9A9);
                break;
            case R.id.login_or_regist_regist:
                login_item.setVisibility(View.GONE);
                regist_item.setVisibility(View.VISIBLE);
                login_or_regist_login.setTextColor(0xFFA9A9A9);
                login_or_regist_regist.setTextColor(0xFFDBA364);
                break;
            // Tapping the captcha image fetches a new one, but only after the identifier field
            // passes the check for the current login mode.
            case R.id.login_usercode_phone_iv:

                System.out.println("呵呵呵呵");
                //更换验证码
                //判断内容里的邮箱 还是 手机操作
                if (is_phone_login){
                    // Phone mode only checks that the trimmed text has exactly 11 characters. The
                    // empty if-branch falls through to the request, while the else shows a toast
                    // and breaks out of the switch, so no request is made.
                    if(login_userid_phone_et.getText().toString().trim().length() == 11){
                    }else {
                        Toast.makeText(getApplicationContext(),"手机格式有误", Toast.LENGTH_LONG).show();
                        break;
                    }

                    HttpUtils.UserLoginCodeImage(UserLogin.this);
                }else {
                    // Email mode runs CheckLoginEditTextStyle.isEmail on the trimmed text, with
                    // the same break-on-failure pattern.
                    if(CheckLoginEditTextStyle.isEmail(login_userid_phone_et.getText().toString().trim())){
                    }else {
                        Toast.makeText(getApplicationContext(),"邮箱格式有误", Toast.LENGTH_LONG).show();
                        break;
                    }

                    HttpUtils.UserLoginCodeImage(UserLogin.this);
                }


                break;
            // Flips the login identifier mode and updates the icon, hint, input type and label;
            // the label names the mode that the next tap would switch to.
            case R.id.login_loginstyle:
                if (is_phone_login){
                    login_phone_em_iv.setImageResource(R.mipmap.reg12_03);
                    login_userid_phone_et.setHint("请输入邮箱");
                    login_userid_phone_et.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                    login_loginstyle.setText("手机登录  ");
                    is_phone_login = false;
                }else {
                    login_phone_em_iv.setImageResource(R.mipmap.reg_03);
                    login_userid_phone_et.setHint("请输入手机");
                    login_userid_phone_et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    login_loginstyle.setText("邮箱登录  ");
                    is_phone_login = true;
                }
                break;
            case R.id.login_forgetpas:
                // Opens ForgetPasActivity without finishing this one, so Back returns to this
                // screen.
                startActivity(new Intent(this,ForgetPasActivity.class));
                break;
            case R.id.login_login:
            {
                // Counts passed checks in login_is_ok and submits only when all three pass. Each
                // failed check shows its own toast, so several toasts can queue after one tap.
                if (is_phone_login){ //手机状态 登录
                    int login_is_ok = 0;
                    //手机格式
                    if (1 == CheckLoginEditTextStyle.CheckPhoneNumber(login_userid_phone_et.getText().toString())){
                        Toast.makeText(getApplicationContext(),"手机号不能为空", Toast.LENGTH_SHORT).show();
                    }else if (2 == CheckLoginEditTextStyle.CheckPhoneNumber(login_userid_phone_et.getText().toString())){
                        Toast.makeText(getApplicationContext(),"手机格式有误", Toast.LENGTH_SHORT).show();
                    }else if (3 == CheckLoginEditTextStyle.CheckPhoneNumber(login_userid_phone_et.getText().toString())){
                        Toast.makeText(getApplicationContext(),"手机格式有误", Toast.LENGTH_SHORT).show();
                    }else {
                        login_is_ok++;
                    }

                    // The password must be longer than 5 characters and the captcha exactly 4.
                    // Example: a valid phone, the password "abc12" (5 characters) and the captcha
                    // "ab3d" leave login_is_ok at 2, so nothing is sent.
                    if (login_userpas_phone_et.getText().toString().length() > 5){
                        login_is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"密码格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (login_usercode_phone_et.getText().toString().length() == 4){
                        login_is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"验证码格式有误", Toast.LENGTH_SHORT).show();
                    }

                    if (3 == login_is_ok){

                        // On M and later the request goes out only if fine location is already
                        // granted. Otherwise the explanation dialog appears and the tap ends
                        // there, so after granting the user has to tap login again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            int result = ContextCompat.checkSelfPermission(this, permissions[0]);
                            if (result != PackageManager.PERMISSION_GRANTED){
                                showDialogTipUserRequestPermission();
                            }else {
                                HttpUtils.UserLogin(login_userid_phone_et.getText().toString(),login_userpas_phone_et.getText().toString(),login_usercode_phone_et.getText().toString(),UserLogin.this);
                            }
                        }else {
                            HttpUtils.UserLogin(login_userid_phone_et.getText().toString(),login_userpas_phone_et.getText().toString(),login_usercode_phone_et.getText().toString(),UserLogin.this);
                        }

                    }
                }else { //邮箱状态登录
                    // Same three-check count as the phone branch, with isEmail in place of the
                    // phone-number check; the text is passed untrimmed here, unlike in the captcha
                    // refresh.
                    int login_is_ok = 0;

                    //邮箱
                    if (CheckLoginEditTextStyle.isEmail(login_userid_phone_et.getText().toString())){
                        login_is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"邮箱格式有误", Toast.LENGTH_SHORT).show();
                    }

                    if (login_userpas_phone_et.getText().toString().length() > 5){
                        login_is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"密码格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (login_usercode_phone_et.getText().toString().length() == 4){
                        login_is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"验证码格式有误", Toast.LENGTH_SHORT).show();
                    }

                    if (3 == login_is_ok){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            int result = ContextCompat.checkSelfPermission(this, permissions[0]);
                            if (result != PackageManager.PERMISSION_GRANTED){
                                showDialogTipUserRequestPermission();
                            }else {
                                HttpUtils.UserLogin(login_userid_phone_et.getText().toString(),login_userpas_phone_et.getText().toString(),login_usercode_phone_et.getText().toString(),UserLogin.this);
                            }
                        }else {
                            HttpUtils.UserLogin(login_userid_phone_et.getText().toString(),login_userpas_phone_et.getText().toString(),login_usercode_phone_et.getText().toString(),UserLogin.this);
                        }


                    }
                }

            }
                break;
            // SMS code request for phone registration. The field must hold exactly 11 characters;
            // then the countdown starts and the code request is sent.
            case R.id.login_usercode_phone_tv:
                //获取验证码
                if (11 == login_regist_userid_phone_et.getText().length()){
                    //每秒倒计时一次
                    timer = new Timer();
                    // Fires immediately and then every 1000 ms on the Timer's own thread. It only
                    // decrements and posts, and the MAIN-thread subscriber makes all view changes;
                    // after 60 ticks the posted value is 0 and the subscriber stops the timer.
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            time--;
                            EventBus.getDefault().post(new CheckPasResult(time,"验证码时间"));
                        }
                    },0,1000);
                    HttpUtils.UserRegistPhoneCode(login_regist_userid_phone_et.getText().toString(),this);
                }else {
                    Toast.makeText(getApplicationContext(),"手机号格式不对", Toast.LENGTH_SHORT).show();
                }
                break;
            // Email mode shows the repeat-password row and hides the SMS-code row, and phone mode
            // does the reverse; the label names the other mode.
            case R.id.login_regist_style:
                if (!is_phone_regist){
                    login_regist_repas.setVisibility(View.GONE);
                    login_regist_phoneCode_ly.setVisibility(View.VISIBLE);
                    login_regist_phone_em_iv.setImageResource(R.mipmap.reg_03);
                    login_regist_userid_phone_et.setHint("请输入手机");
                    login_regist_userid_phone_et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    login_regist_style.setText("邮箱注册");
                    is_phone_regist = true;
                }else {
                    login_regist_repas.setVisibility(View.VISIBLE);
                    login_regist_phoneCode_ly.setVisibility(View.GONE);
                    login_regist_phone_em_iv.setImageResource(R.mipmap.reg_06);
                    login_regist_userid_phone_et.setHint("请输入邮箱");
                    login_regist_userid_phone_et.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                    login_regist_style.setText("手机注册");
                    is_phone_regist = false;
                }
                break;
            case R.id.login_regist:
            {
                // Email registration needs four passes: TwicePasIsSame returns 0 for the two
                // passwords, the email is valid, and both passwords are longer than 5 characters.
                if (!is_phone_regist){ //邮件注册
                    int is_ok = 0;
                    if(0 == CheckLoginEditTextStyle.TwicePasIsSame(login_regist_reuserpas_phone_et
                            .getText().toString(),login_regist_userpas_phone_et.getText().toString())){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"两次密码不一样", Toast.LENGTH_SHORT).show();
                    }
                    if (CheckLoginEditTextStyle.isEmail(login_regist_userid_phone_et.getText().toString())){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"邮箱格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (login_regist_userpas_phone_et.getText().toString().length() > 5){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"第一次密码格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (login_regist_reuserpas_phone_et.getText().toString().length() > 5){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"第二次密码格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (4 == is_ok){

                        // Same location-permission gate as login: without the grant, the dialog
                        // replaces the request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            int result = ContextCompat.checkSelfPermission(this, permissions[0]);
                            if (result != PackageManager.PERMISSION_GRANTED){
                                showDialogTipUserRequestPermission();
                            }else {
                                HttpUtils.UserRegistEml(login_regist_userid_phone_et.getText().toString(),login_regist_userpas_phone_et
                                        .getText().toString(),UserLogin.this);
                            }
                        }else {
                            HttpUtils.UserRegistEml(login_regist_userid_phone_et.getText().toString(),login_regist_userpas_phone_et
                                    .getText().toString(),UserLogin.this);
                        }

                    }
                }else { //手机注册
                    // Phone registration needs three passes: CheckPhoneNumber returns exactly 0,
                    // the SMS code has exactly 6 characters and the password is longer than 5. The
                    // repeat-password field is hidden in this mode and is not checked.
                    int is_ok = 0;
                    //检查手机号
                    if(0 == CheckLoginEditTextStyle.CheckPhoneNumber(login_regist_userid_phone_et.getText().toString())){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"手机格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if(6 == login_regist_usercode_phone_et.getText().toString().length()){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"验证码格式有误", Toast.LENGTH_SHORT).show();
                    }
                    if (login_regist_userpas_phone_et.getText().toString().length() > 5){
                        is_ok++;
                    }else {
                        Toast.makeText(getApplicationContext(),"密码格式有误", Toast.LENGTH_SHORT).show();
                    }

                    if (3 == is_ok){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            int result = ContextCompat.checkSelfPermission(this, permissions[0]);
                            if (result != PackageManager.PERMISSION_GRANTED){
                                showDialogTipUserRequestPermission();
                            }else {
                                HttpUtils.UserRegistResult(login_regist_userid_phone_et.getText().toString(),login_regist_userpas_phone_et.getText().toString(),login_regist_usercode_phone_et
                                        .getText().toString(),UserLogin.this);
                            }
                        }else {
                            HttpUtils.UserRegistResult(login_regist_userid_phone_et.getText().toString(),login_regist_userpas_phone_et.getText().toString(),login_regist_usercode_phone_et
                                    .getText().toString(),UserLogin.this);
                        }

                    }

                }
            }
                break;
            default:
                break;
        }

    }


    /**
     * Only events tagged with the countdown string are handled. A value above 0 shows "N S" and
     * disables the code button, so no further code request can start until the count ends.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckPasResult event) {
        if(event.getString().equals("验证码时间")){
            // At 0 the counter goes back to 60 for the next request, and the label and the enabled
            // state of the button are restored.
            if (0 == event.getA()){
                time = 60;
                login_usercode_phone_tv.setText("获取验证码");
                login_usercode_phone_tv.setEnabled(true);
                // Cancelling here and in onDestroy are the only places the countdown stops. Each
                // click on the code button creates a new Timer and overwrites the field. An
                // earlier timer that is still running is never cancelled, and both timers then
                // decrement the shared counter.
                if (timer != null) {
                    timer.cancel();
                }
            }else {
                login_usercode_phone_tv.setText(event.getA() + " S");
                login_usercode_phone_tv.setEnabled(false);

            }
        }
    }
    /**
     * Dismisses the shared loading dialog on every UserLoginRespons. The new captcha is shown only
     * when the return code marks the captcha request as complete, and the bitmap is read from the
     * static HttpUtils.bimap_code.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLoginRespons event) {
        //验证码
        HttpAlertDialog.DismissAlertDialog();
        if (event.getReturnCode().equals("验证码请求完成")){//验证码返回成功
            login_usercode_phone_iv.setImageBitmap(HttpUtils.bimap_code);
        }

    }

    /**
     * Only events tagged as registration results are handled. Code 0 toasts success, opens NewUser
     * and finishes this screen; 1 reports a wrong verification code and 2 an existing user; any
     * other code changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegistCodeResult event) {
        new Toast(UserLogin.this);
        if (event.getStr().equals("注册")){//注册返回
            if (event.getA() == 0){
                Toast.makeText(this,"注册成功",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this,NewUser.class));
                finish();
            }
            if (event.getA() == 1){
                Toast.makeText(this,"验证码错误",Toast.LENGTH_SHORT).show();
            }
            if (event.getA() == 2){
                Toast.makeText(this,"用户存在2",Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Code 0 reads the chat token under "rongtoken" from the "isLogin" preferences, connects,
     * opens MainActivity and finishes; getString yields null if no token is stored. Codes 1 and 2
     * report a wrong captcha or password, 3 only shows a toast, and 4 opens NewUser and finishes;
     * other codes do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateRebackCode event){
        new Toast(UserLogin.this);
        if (event.getCode() == 0){
            SharedPreferences mySharePreferences = getSharedPreferences("isLogin", MODE_PRIVATE);
            Toast.makeText(this,"登录成功",Toast.LENGTH_SHORT).show();
            connect(mySharePreferences.getString("rongtoken", null));
            startActivity(new Intent(UserLogin.this, MainActivity.class));
            finish();
        }else if (event.getCode() == 1) {
            Toast.makeText(this,"验证码错误",Toast.LENGTH_SHORT).show();
        }else if (event.getCode() == 2) {
            Toast.makeText(this,"密码不对",Toast.LENGTH_SHORT).show();
        }else if (event.getCode() == 3) {
            Toast.makeText(this,"新手引导",Toast.LENGTH_SHORT).show();
        }else if (event.getCode() == 4) {
            startActivity(new Intent(this, NewUser.class));
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to the destroyed activity, and cancelling the timer
        // stops its thread from posting further ticks.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }



    /**
     * 提示用户请求定位权限
     */
    private void showDialogTipUserRequestPermission() {

        // The dialog cannot be cancelled, so the user must choose: the positive button starts the
        // system permission request and the negative button finishes the activity.
        new AlertDialog.Builder(UserLogin.this)
                .setTitle("定位权限不可用")
                .setMessage("契约生活需要开启定位权限；\n否则，您将无法正常使用契约生活")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRequestPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    private void startRequestPermission() {
        // onRequestPermissionsResult reacts only to request code 321.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Inside this method, permissions is the parameter, which shadows the field of the same
        // name. On a denial, if shouldShowRequestPermissionRationale returns false the settings
        // dialog is shown, and if it returns true the activity finishes.
        if (requestCode == 321){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    boolean b = shouldShowRequestPermissionRationale(permissions[0]);
                    if (!b){
                        showDialogTipUserGoToAppSettting();
                    }else {
                        finish();
                    }
                }else {
                    // On a grant, getViewID runs again: it rebinds the views, resets the
                    // listeners, requests a fresh captcha image and rebuilds the shadows.
                    Toast.makeText(this,"权限获取成功",Toast.LENGTH_SHORT).show();
                    //onCreate 中已注册过
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    getViewID();
                }
            }

        }


    }

    /**
     * 提示用户到设置中去打开权限
     */
    private void showDialogTipUserGoToAppSettting() {

         // Kept in the field so onActivityResult can dismiss it if it is still showing. The
         // positive button opens the app settings page and the negative one finishes the activity.
         dialog = new AlertDialog.Builder(UserLogin.this)
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许契约生活使用点位服务")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * 跳转到应用设置界面
     */
    private void goToAppSetting() {
        // Opens this app's details page in system settings; request code 123 links the return to
        // onActivityResult.
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);

        startActivityForResult(intent, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the permission is checked again. If it is still denied, any
        // showing settings dialog is dismissed and a new one shown, so the user loops until
        // granting or cancelling; if it is granted, only a toast appears and the form action is
        // not retried.
        if (requestCode == 123){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //判断是否打开了定位权限开关
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(UserLogin.this, permissions[0]);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    if (dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    showDialogTipUserGoToAppSettting();
                } else {
                    if (dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
