/*
 * Collects a new user's profile in one form activity and submits it. Each row opens its own dialog
 * (text entry, radio choice, tag list, number wheel, date picker or address picker), and that
 * dialog writes its result straight into the row's TextView, so those TextViews hold the whole
 * form state. Submitting reads them back, rejects the form while any field still shows a
 * placeholder, derives a constellation and an avatar URL, and hands everything to
 * HttpUtils.NewUserLoad. The outcome comes back as a NewUserLoadEventBus on the main thread: code
 * 0 connects the chat client and opens MainActivity, 2 reports an unfinished form, anything else a
 * failed registration. The activity registers on EventBus in onCreate and unregisters in
 * onDestroy, and only one dialog at a time is tracked through the shared alert and builder fields.
 */
package com.example.toptan.smlife.NewUser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.example.toptan.smlife.EventbusClass.NewUserLoadEventBus;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mlxy.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is both the form and the EventBus subscriber for the registration result, so it
 * must stay registered until that result arrives.
 */
public class NewUser extends Activity {
    /**
     * Clickable row containers; each one is wired to the shared MyClickListener, which picks a
     * dialog by view id.
     */
    private LinearLayout username;
    private LinearLayout usersex;
    private LinearLayout like;
    private LinearLayout findlike;
    private LinearLayout weight;
    private LinearLayout height;
    private LinearLayout bird;
    private LinearLayout addr;
    /**
     * Submit button; its click validates the form and sends it.
     */
    private TextView newuser_post;
    /**
     * Display views for each field; submission reads their current text, so whatever a dialog last
     * wrote here is what gets sent.
     */
    private TextView username_tv;
    private TextView usersex_tv;
    private TextView like_tv;
    private TextView findlike_tv;
    private TextView weight_tv;
    private TextView height_tv;
    private TextView bird_tv;
    private TextView addr_tv;

    /**
     * The dialog currently shown. Each case replaces it before adding its OK and Cancel handlers,
     * so those handlers always dismiss the most recently opened dialog.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;

    /**
     * Target view and unit suffix for the number wheel; initPopWindow sets both, and its selection
     * listener reads them when the user scrolls.
     */
    private TextView mtextView;
    /**
     * Keeps the last toast built by the event handler.
     */
    private Toast toast;
    private String mDanWei = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.newuser_layout);

        // The subscriber is sticky, so registering here also hands over the latest
        // NewUserLoadEventBus if one was posted with postSticky.
        EventBus.getDefault().register(this);

        findID();
    }

    /**
     * Looks up the rows and their display views and attaches the listener. HttpUtils.getAllTag()
     * runs first, once per creation; the tag dialogs read the "alltag" preference only when they
     * open, so they use whatever value is stored at that moment.
     */
    private void findID() {

        HttpUtils.getAllTag();

        // One listener instance serves every row and the submit button; it tells them apart by
        // view id.
        MyClickListener myClickListener = new MyClickListener();
        username = (LinearLayout) this.findViewById(R.id.username);
        usersex = (LinearLayout) this.findViewById(R.id.usersex);
        like = (LinearLayout) this.findViewById(R.id.like);
        findlike = (LinearLayout) this.findViewById(R.id.findlike);
        weight = (LinearLayout) this.findViewById(R.id.weight1);
        height = (LinearLayout) this.findViewById(R.id.height);
        bird = (LinearLayout) this.findViewById(R.id.bird);
        addr = (LinearLayout) this.findViewById(R.id.addr);
        newuser_post = (TextView) this.findViewById(R.id.newuser_post);

        username_tv = (TextView) this.findViewById(R.id.username_tv);
        usersex_tv = (TextView) this.findViewById(R.id.usersex_tv);
        like_tv = (TextView) this.findViewById(R.id.like_tv);
        findlike_tv = (TextView) this.findViewById(R.id.findlike_tv);
        weight_tv = (TextView) this.findViewById(R.id.weight_tv);
        height_tv = (TextView) this.findViewById(R.id.height_tv);
        bird_tv = (TextView) this.findViewById(R.id.bird_tv);
        addr_tv = (TextView) this.findViewById(R.id.addr_tv);


        username.setOnClickListener(myClickListener);
        usersex.setOnClickListener(myClickListener);
        like.setOnClickListener(myClickListener);
        findlike.setOnClickListener(myClickListener);
        weight.setOnClickListener(myClickListener);
        height.setOnClickListener(myClickListener);
        bird.setOnClickListener(myClickListener);
        addr.setOnClickListener(myClickListener);
        newuser_post.setOnClickListener(myClickListener);
    }


    //连接融云
    public void connect(String token) {

        // Runs only when the current process name equals the package name, which on Android is the
        // app's main process; other processes skip both the connect and the provider setup.
        if (this.getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext()))) {

            // The callback only logs success, a bad token or an error code; nothing in the form
            // reacts to the outcome.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {

                    Log.e("LoginActivity", "--onTokenIncorrect");
                }

                @Override
                public void onSuccess(String userid) {

                    Log.e("LoginActivity", "--onSuccess" + userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.e("LoginActivity", "--onError" + errorCode);
                }
            });

            // The provider answers lookups from HttpUtils.getAgoChatInfoList at call time, so it
            // sees whatever list is loaded when a user id is resolved.
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {

                    // Stays null when the list is missing or no entry's name matches, so an
                    // unknown id returns null.
                    UserInfo userInfo = null;

                    System.out.println("aaa = " +  HttpUtils.getAgoChatInfoList);

                    if(HttpUtils.getAgoChatInfoList !=null) {
                        // The loop does not stop at the first match; if several entries share the
                        // name, the last one wins.
                        for (int i = 0; i < HttpUtils.getAgoChatInfoList.size(); i++) {
                            if (s.equals(HttpUtils.getAgoChatInfoList.get(i).getName())) {
                                // The avatar URI is HttpUtils.my_url with the entry's head picture
                                // path appended directly, and the nick is used as the display
                                // name.
                                userInfo = new UserInfo(s, HttpUtils.getAgoChatInfoList.get(i).getNick(), Uri.parse(HttpUtils.my_url + HttpUtils.getAgoChatInfoList.get(i).getHead_piture()));
                            }
                        }
                    }

                    return userInfo;

                }
            }, true);
        }

    }

    //各填写项的点击处理
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.newuser_post://提交个人信息
                    // The login token is read from the "isLogin" preferences; "---" is sent when
                    // no token is stored.
                    SharedPreferences mySharePreferences = NewUser.this.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                    String one = mySharePreferences.getString("token", "---");

                    String nick = NewUser.this.username_tv.getText().toString();
                    // Both bird and birth read the same birthday view: bird is parsed for the
                    // constellation, birth is sent as is.
                    String bird = NewUser.this.bird_tv.getText().toString();
                    String height = NewUser.this.height_tv.getText().toString();
                    String weight = NewUser.this.weight_tv.getText().toString();
                    String birth = NewUser.this.bird_tv.getText().toString();
                    String area = NewUser.this.addr_tv.getText().toString();
                    String tag = NewUser.this.like_tv.getText().toString();
                    String findtag = NewUser.this.findlike_tv.getText().toString();
                    String gender = NewUser.this.usersex_tv.getText().toString();

                    // Every field starts out showing the placeholder "请填写", so any field still
                    // equal to it means the form is incomplete, as does a birthday that reads
                    // "未填写" after its dialog was cancelled; posting event 2 makes the
                    // subscriber show the "not finished" toast instead of sending the request.
                    if (nick.equals("请填写") || gender.equals("请填写") || findtag.equals("请填写") || tag.equals("请填写") || area.equals("请填写") || birth.equals("请填写") || birth.equals("未填写") || weight.equals("请填写") || height.equals("请填写")) {

                        EventBus.getDefault().post(new NewUserLoadEventBus(2));

                    } else {

                        String constellation= null;
                        // The birthday text has the form year/month/day with a 1-based month, as
                        // the date dialog writes it. For example, "2000/3/15" splits into
                        // ["2000","3","15"], giving m = 3 and d = 15.
                        String[] split = bird.split("/");

                        int m= Integer.valueOf(split[1]).intValue();
                        int d=Integer.valueOf(split[2]).intValue();
                        // Month and day alone decide the constellation; the year part is not used.
                        constellation= Utils.getConstellation(m,d);
                        System.out.println("新作"+constellation);

                        String title = null;

                        // The avatar icon depends only on gender: "女" (female) gets chat_03, any
                        // other value gets chat_07.
                        if(gender.equals("女")){
                             title = HttpUtils.my_url+"images/Front/icons/chat_03.png";
                        }else{
                             title = HttpUtils.my_url+"images/Front/icons/chat_07.png";
                        }


                        // The argument order is token, constellation, nick, gender, tag, findtag,
                        // birthday, weight, height, area, icon URL. The result comes back later as
                        // a NewUserLoadEventBus, not as a return value.
                        HttpUtils.NewUserLoad(NewUser.this, one, constellation, nick, gender, tag, findtag, birth, weight, height, area,title);
                    }
                    break;
                case R.id.username://用户名
                    // Nickname dialog: a custom view with an EditText and OK and Cancel text
                    // buttons.
                    View view = LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_username, null);
                    final EditText editText = (EditText) view.findViewById(R.id.username_et);
                    TextView cancel = (TextView) view.findViewById(R.id.cancle);
                    TextView ok = (TextView) view.findViewById(R.id.ok);

                    builder = new AlertDialog.Builder(NewUser.this).setView(view);
                    NewUser.this.alert = builder.show();
                    Window dialogWindow = NewUser.this.alert.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setAttributes(lp);

                    // The window is sized after show(), at 90% of screen width and 40% of height.
                    // For example, a 1080 by 1920 screen gives 972 by 768 pixels, with the casts
                    // dropping any fraction.
                    NewUser.this.alert.getWindow().setLayout((int) (Utils.getScreenWidth(NewUser.this) * 0.9), (int) (Utils.getScreenHeight(NewUser.this) * 0.4));

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty entry leaves the dialog open and the nickname text
                            // unchanged; only non-empty text is copied and closes the dialog.
                            if (editText.getText().toString().length() != 0) {
                                NewUser.this.username_tv.setText(editText.getText().toString());
                                NewUser.this.alert.dismiss();
                            }

                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewUser.this.alert.dismiss();
                        }
                    });
                    break;
                case R.id.usersex://用户性别
                    // Gender dialog. The radio group's first child is the male option and its
                    // second the female option; both start unchecked every time it opens.
                    View view2 = LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_sex, null);
                    RadioGroup rg = (RadioGroup) view2.findViewById(R.id.rg);
                    final RadioButton radioButton1 = (RadioButton) rg.getChildAt(0);
                    final RadioButton radioButton2 = (RadioButton) rg.getChildAt(1);

                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);

                    TextView cancel1 = (TextView) view2.findViewById(R.id.cancle);
                    TextView ok1 = (TextView) view2.findViewById(R.id.ok);

                    builder = new AlertDialog.Builder(NewUser.this).setView(view2);
                    NewUser.this.alert = builder.show();
                    Window dialogWindow1 = NewUser.this.alert.getWindow();
                    WindowManager.LayoutParams lp1 = dialogWindow1.getAttributes();

                    dialogWindow1.setGravity(Gravity.CENTER);
                    dialogWindow1.setAttributes(lp1);

                    NewUser.this.alert.getWindow().setLayout((int) (Utils.getScreenWidth(NewUser.this) * 0.9), (int) (Utils.getScreenHeight(NewUser.this) * 0.4));
                    ok1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a checked first button records "男" (male). Every other state,
                            // including neither button checked, records "女" (female).
                            if (radioButton1.isChecked()) {
                                NewUser.this.usersex_tv.setText("男");
                                NewUser.this.alert.dismiss();

                            } else {
                                Toast.makeText(NewUser.this, "1", Toast.LENGTH_LONG).show();
                                NewUser.this.usersex_tv.setText("女");
                                NewUser.this.alert.dismiss();
                            }

                        }
                    });
                    cancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewUser.this.alert.dismiss();
                        }
                    });


                    break;
                case R.id.like://偏好
                    // Interest dialog: the tag list comes from the "alltag" preference, split on
                    // "-". For example, "run-swim" gives two rows; an empty or missing value still
                    // gives one row with an empty label, because splitting "" returns a single
                    // empty string.
                    SharedPreferences mySharePreferences1 = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                    String allTag = mySharePreferences1.getString("alltag", "");

                    final String[] fruits = allTag.split("-");


                    View view3 = LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_like, null);

                    LinearLayout aaa = (LinearLayout) view3.findViewById(R.id.aaa);


                    // Each row is inflated from the single-check layout. Its child 0 is a
                    // RelativeLayout whose child 0 is the label TextView and whose child 1 is the
                    // check-mark ImageView; the click handler relies on this structure.
                    for (int i = 0; i < fruits.length; i++) {
                        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_like_singlecheck, null);
                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.getChildAt(0);

                        TextView textView = (TextView) relativeLayout.getChildAt(0);

                        textView.setText(fruits[i]);
                        aaa.addView(linearLayout);

                        // The choice takes effect on tap, not on OK: every row's icon is reset to
                        // unchecked, then the tapped row is checked and its label is copied into
                        // like_tv.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int j = 0; j < fruits.length; j++) {
                                    for (int k = 0; k < fruits.length; k++) {
                                        LinearLayout linearLayout1 = (LinearLayout) aaa.getChildAt(j);
                                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout1.getChildAt(0);
                                        ImageView imageView1 = (ImageView) relativeLayout.getChildAt(1);

                                        imageView1.setImageResource(R.mipmap.singe_unckeck);
                                    }
                                    // The tapped row is found by comparing the clicked view with
                                    // each child of the list container by identity.
                                    if (v == aaa.getChildAt(j)) {
                                        LinearLayout linearLayout1 = (LinearLayout) aaa.getChildAt(j);

                                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout1.getChildAt(0);

                                        ImageView imageView = (ImageView) relativeLayout.getChildAt(1);
                                        TextView textView1 = (TextView) relativeLayout.getChildAt(0);
                                        imageView.setImageResource(R.mipmap.single_check);
                                        NewUser.this.like_tv.setText(textView1.getText().toString());

                                    }
                                }
                            }
                        });

                    }


                    TextView cancel2 = (TextView) view3.findViewById(R.id.cancle);
                    TextView ok2 = (TextView) view3.findViewById(R.id.ok);


                    builder = new AlertDialog.Builder(NewUser.this).setView(view3);
                    NewUser.this.alert = builder.show();
                    // OK only closes the dialog, since like_tv already holds the tapped label.
                    ok2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewUser.this.alert.dismiss();
                        }
                    });
                    cancel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel writes "未填写" rather than restoring the previous value.
                            NewUser.this.like_tv.setText("未填写");
                            NewUser.this.alert.dismiss();
                        }
                    });


                    break;
                // Sought-tag dialog: the same tag list as the interest dialog, plus three radio
                // buttons in the order either, male, female that add a gender prefix.
                case R.id.findlike://找啥
                    Log.e("aaa", "点击");
                    // The field is cleared each time the dialog opens, so the stripping and
                    // prefixing on OK work on an empty string until a row is tapped.
                    NewUser.this.findlike_tv.setText("");
                    SharedPreferences mySharePreferences2 = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                    String allTag2 = mySharePreferences2.getString("alltag", "");

                    final String[] fruits2 = allTag2.split("-");
                    View view4 = LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_findlike, null);
                    RadioGroup rg_1 = (RadioGroup) view4.findViewById(R.id.rg_1);

                    final RadioButton radioButton3 = (RadioButton) rg_1.getChildAt(0);
                    final RadioButton radioButton4 = (RadioButton) rg_1.getChildAt(1);
                    final RadioButton radioButton5 = (RadioButton) rg_1.getChildAt(2);


                    LinearLayout aaa2 = (LinearLayout) view4.findViewById(R.id.aaa);

                    for (int i = 0; i < fruits2.length; i++) {
                        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_like_singlecheck, null);
                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.getChildAt(0);

                        TextView textView = (TextView) relativeLayout.getChildAt(0);

                        textView.setText(fruits2[i]);
                        aaa2.addView(linearLayout);

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int j = 0; j < fruits2.length; j++) {
                                    for (int k = 0; k < fruits2.length; k++) {
                                        LinearLayout linearLayout1 = (LinearLayout) aaa2.getChildAt(j);
                                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout1.getChildAt(0);
                                        ImageView imageView1 = (ImageView) relativeLayout.getChildAt(1);

                                        imageView1.setImageResource(R.mipmap.singe_unckeck);

                                    }


                                    if (v == aaa2.getChildAt(j)) {
                                        LinearLayout linearLayout1 = (LinearLayout) aaa2.getChildAt(j);

                                        RelativeLayout relativeLayout = (RelativeLayout) linearLayout1.getChildAt(0);

                                        ImageView imageView1 = (ImageView) relativeLayout.getChildAt(1);
                                        imageView1.setImageResource(R.mipmap.single_check);

                                        TextView textView1 = (TextView) relativeLayout.getChildAt(0);


                                        // A tap with no gender chosen stores the bare tag.
                                        // Otherwise the checked button's prefix goes in front,
                                        // e.g. male checked and tag "run" gives "(男)run".
                                        if (!radioButton3.isChecked() && !radioButton4.isChecked() && !radioButton5.isChecked()) {


                                            NewUser.this.findlike_tv.setText("未填写");
                                            NewUser.this.findlike_tv.setText(textView1.getText().toString());
                                        } else {


                                            // A RadioGroup keeps at most one direct RadioButton
                                            // child checked, so at most one of these three
                                            // branches writes the text.
                                            if (radioButton3.isChecked()) {
                                                NewUser.this.findlike_tv.setText("(均可)" + textView1.getText().toString());


                                            }

                                            if (radioButton4.isChecked()) {
                                                NewUser.this.findlike_tv.setText("(男)" + textView1.getText().toString());


                                            }
                                            if (radioButton5.isChecked()) {
                                                NewUser.this.findlike_tv.setText("(女)" + textView1.getText().toString());

                                            }

                                        }


                                    }

                                }
                            }
                        });
                    }

                    TextView cancel3 = (TextView) view4.findViewById(R.id.cancle);
                    TextView ok3 = (TextView) view4.findViewById(R.id.ok);


                    builder = new AlertDialog.Builder(NewUser.this).setView(view4);
                    NewUser.this.alert = builder.show();
                    ok3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // OK first strips any of the three known prefixes by cutting after the
                            // first ")". For example, "(均可)run" has ")" at index 3, so the
                            // substring from 4 is "run"; "(男)run" has it at 2 and also yields
                            // "run".
                            String findlike_str = NewUser.this.findlike_tv.getText().toString();
                            if (findlike_str.startsWith("(男)") || findlike_str.startsWith("(女)") || findlike_str.startsWith("(均可)")) {
                                findlike_str = findlike_str.substring(findlike_str.indexOf(")") + 1);
                                NewUser.this.findlike_tv.setText(findlike_str);
                            }

                            // When no gender button is checked, none of the three branches below
                            // run, so OK leaves the dialog open; choosing a gender is needed
                            // before OK closes it.
                            if (radioButton3.isChecked()) {

                                // A known gender prefix is removed above, so the prefix is added in
                                // front of the bare tag, which is empty when no tag was picked.
                                // Other text that starts with "(" but does not end with ")" is kept.
                                if (NewUser.this.findlike_tv.getText().toString().startsWith("(") && !NewUser.this.findlike_tv.getText().toString().endsWith(")")) {
                                    NewUser.this.alert.dismiss();

                                } else {

                                    NewUser.this.findlike_tv.setText("(均可)" + findlike_str);
                                    NewUser.this.alert.dismiss();
                                }
                            }
                            // Same rule as the branch above, using the male prefix.
                            if (radioButton4.isChecked()) {
                                if (NewUser.this.findlike_tv.getText().toString().startsWith("(") && !NewUser.this.findlike_tv.getText().toString().endsWith(")")) {
                                    NewUser.this.alert.dismiss();
                                } else {
                                    NewUser.this.findlike_tv.setText("(男)" + findlike_str);
                                    NewUser.this.alert.dismiss();
                                }
                            }
                            // Same rule as the branch above, using the female prefix.
                            if (radioButton5.isChecked()) {
                                if (NewUser.this.findlike_tv.getText().toString().startsWith("(") && !NewUser.this.findlike_tv.getText().toString().endsWith(")")) {
                                    NewUser.this.alert.dismiss();
                                } else {
                                    NewUser.this.findlike_tv.setText("(女)" + findlike_str);
                                    NewUser.this.alert.dismiss();
                                }
                            }

                        }
                    });
                    cancel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel writes "未填写" to the sought-tag field.
                            NewUser.this.findlike_tv.setText("未填写");
                            NewUser.this.alert.dismiss();
                        }
                    });
                    break;
                case R.id.weight1://体重KG按
                    // Weight wheel: values run from 30 to 200 kg, since the upper bound 201 is
                    // exclusive.
                    initPopWindow(NewUser.this, NewUser.this.weight_tv, 30, 201, "kg");
                    break;

                case R.id.height://身高
                    // Height wheel: values run from 150 to 249 cm, since 250 is exclusive.
                    initPopWindow(NewUser.this, NewUser.this.height_tv, 150, 250, "cm");

                    break;
                case R.id.bird:
                    Log.e("aaa", "点击");
                    // Birthday dialog, built from a layout holding a DatePicker and OK and Cancel
                    // text buttons.
                    final View view5 = LayoutInflater.from(NewUser.this).inflate(R.layout.newuser_item_birsd, null);
                    DatePicker datePicker = (DatePicker) view5.findViewById(R.id.datapicker);
                    TextView cancel4 = (TextView) view5.findViewById(R.id.cancel_5);
                    TextView ok4 = (TextView) view5.findViewById(R.id.ok_5);



                    Calendar calendar = Calendar.getInstance();
                    int  year= calendar.get(Calendar.YEAR);//获取年
                    int  month= calendar.get(Calendar.MONTH);//获取月
                    int day = calendar.get(Calendar.DAY_OF_MONTH);//获取当前日期

                    // Calendar.MONTH is zero-based, so 1 is added; March gives 2 and is shown as
                    // 3. Writing today's date at once means the field counts as filled even if the
                    // date is never changed.
                    NewUser.this.bird_tv.setText(year+"/"+(month+1)+"/"+day);

                    // Today is the latest selectable date, so no future birthday can be picked.
                    datePicker.setMaxDate(calendar.getTime().getTime());
                    // The picker starts at today; each change rewrites the birthday text in the
                    // same year/month/day format that submission splits on "/".
                    datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            NewUser.this.bird_tv.setText(year+"/"+(monthOfYear+1)+"/"+dayOfMonth);
                        }
                    });

                    NewUser.this.builder = new AlertDialog.Builder(NewUser.this).setView(view5);
                    NewUser.this.alert = builder.show();
                    ok4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK keeps whatever the picker last wrote.
                            NewUser.this.alert.dismiss();
                        }
                    });

                    cancel4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel sets "未填写", which the submit check rejects, so a cancelled
                            // birthday blocks submission until it is picked again.
                            NewUser.this.bird_tv.setText("未填写");
                            NewUser.this.alert.dismiss();
                        }
                    });


                    break;
                case R.id.addr:

                    Log.e("aaa", "点击");
                    // Address picker shown as a bottom sheet; the listener builds the area text
                    // once the user finishes choosing.
                    final BottomDialog dialog = new BottomDialog(NewUser.this);
                    dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(Province province, City city, County county, Street street) {
                            // Each present level is joined with "/", and a missing level adds
                            // nothing. For example, province P, city C, county D and no street
                            // give "P/C/D/", with a trailing slash.
                            String s =
                                    (province == null ? "" : (province.name + "/")) +
                                            (city == null ? "" : (city.name ) + "/") +
                                            (county == null ? "" : (county.name + "/")) +
                                            (street == null ? "" : street.name)
                                    ;
                            NewUser.this.addr_tv.setText(s);
                            T.showShort(NewUser.this, s);
                            // The sheet closes only once an address is reported.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the registration outcome on the main thread. It is sticky, so a result posted sticky
     * before registration is delivered on register. Code 0 means success, 2 means an unfinished
     * form (posted by the submit check), and any other value means failure.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewUserLoadEventBus event) {
        Toast toast1 = new Toast(this);
        Log.e("aaa", "返回结果是" + event.getA());

        if (event.getA() == 0) {

            // The "a" flag is set to 0 and saved with commit(), which writes synchronously, so the
            // value is stored before the next activity starts.
            SharedPreferences mySharePreferences = getSharedPreferences("isLogin", MODE_PRIVATE);
            SharedPreferences.Editor localEditor = mySharePreferences.edit();
            localEditor.putInt("a", 0);
            localEditor.commit();

            // The chat token is read from the same preferences file; null is passed on when none
            // is stored.
            String token_1 = mySharePreferences.getString("rongtoken", null);

            // Connects the chat client first, then opens MainActivity and finishes, so the form
            // cannot be returned to with the back button.
            connect(token_1);
            startActivity(new Intent(NewUser.this, MainActivity.class));
            finish();
        } else if (event.getA() == 2) {

            // Code 2 shows a short "not finished" toast and keeps the form open for editing.
            toast = Toast.makeText(this, "未填写完成", Toast.LENGTH_SHORT);
            toast.show();

        } else {

            // Any code other than 0 or 2 shows a "registration failed" toast and leaves the form
            // as filled in.
            toast = Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    //体重和身高时光滑的选择器
    private void initPopWindow(Context mContext,
                               final TextView textView, int mine, int max, String danwei) {
        // Both shared dialog fields are cleared before this dialog replaces them.
        alert = null;
        builder = null;
        // Captured before any scrolling so that Cancel can restore the original text.
        final String s = textView.getText().toString();
        mtextView = textView;
        // The unit goes into a field so that the selection listener can strip it again later.
        mDanWei = danwei;
        View view7 = LayoutInflater.from(this).inflate(R.layout.layout_numberpic,null);
        TextView cancel7 = (TextView) view7.findViewById(R.id.tv_cancel);
        TextView ok7 = (TextView) view7.findViewById(R.id.tv_ok);
        LoopView loopView = (LoopView) view7.findViewById(R.id.loopView);
        final List<String> item = new ArrayList<>();
        // For example, mine 30, max 201 and unit "kg" give "30kg" through "200kg", 171 items in
        // all.
        for (int i = mine; i < max; i++) {
            item.add(i + mDanWei);
        }
        //设置不循环滚动
        loopView.setNotLoop();
        //滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Removes the unit from the chosen item, so index 0 of the weight list writes
                // "30".
                mtextView.setText(item.get(index).replace(mDanWei, ""));
            }
        });
        //设置原始数据
        loopView.setItems(item);

        ok7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        cancel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mtextView.setText(s);
                alert.dismiss();
            }
        });

        // The dialog is created and then shown in two steps, and it keeps the default window size.
        builder = new AlertDialog.Builder(mContext).setView(view7);
        alert = builder.create();
        alert.show();

    }



    @Override
    protected void onDestroy() {
        // Unregisters, matching the registration in onCreate, so a destroyed activity no longer
        // receives registration results.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
