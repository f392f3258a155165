/*
 * Runs the app's main screen: four bottom image buttons and a two-way message/follow switch swap
 * five lazily created fragments inside one container. EventBus handlers open detail screens or
 * update the unread badge. Startup waits for the camera permission: onCreate, the permission
 * result and the return from app settings all lead to InTo once it is granted. InTo is the only
 * place that sets the layout, starts Baidu location updates and binds the views. Each click on a
 * tab runs one fragment transaction that hides every existing fragment and then adds or shows the
 * chosen one.
 */
package com.example.toptan.smlife.main;

import android.Manifest;
import android.app.AlertDialog;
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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.toptan.smlife.BDMapUtils.MyLocationListener;
import com.example.toptan.smlife.EventbusClass.FollowUserInfo;
import com.example.toptan.smlife.EventbusClass.LoadArroudPeople;
import com.example.toptan.smlife.Message.GetUnreadMessageService;
import com.example.toptan.smlife.Message.GuanFangMessage.GunanFang;
import com.example.toptan.smlife.Message.MyConversationListBehaviorListener;
import com.example.toptan.smlife.Message.MyReceiveMessageListener;
import com.example.toptan.smlife.Message.TheFirst;
import com.example.toptan.smlife.MyView.MyFragmentActivity;
import com.example.toptan.smlife.Play.PlayFragment;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.MainMessageUnread;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.ShortClickHeadPic;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ShortClickHeaimageLookMineInfoResult;
import com.example.toptan.smlife.mine.MineInfo.MyInfoActivity;
import com.example.toptan.smlife.mine.Setting.VersionUpdate.NewVersion;
import com.example.toptan.smlife.mine.TheThird;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public class MainActivity extends MyFragmentActivity implements View.OnClickListener {
    /**
     * Read through the application-wide context when the activity object is constructed, so it is
     * available before onCreate. The token is read once here, falls back to the literal default
     * when none is stored, and is the value later sent with the find-tab request.
     */
    final SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", MODE_PRIVATE);
    final String token = mySharePreferences.getString("token", "不存在");

    /**
     * Each of the five tab fragments starts null, is created on the first click of its button, and
     * afterwards is only hidden and shown.
     */
    private ConversationListFragment fg0;

    private TheFirst fg1;

    private TheSecond fg2;

    private TheThird fg3;

    private PlayFragment fg4;

    private LinearLayout llguanzhu, llemssage;

    private ImageView image_find, image_message, image_market, image_mine;

    private FrameLayout ly_content;
    private RelativeLayout ly_topbar;

    private TextView message_message_ib, message_guanzhu_ib, tv_unreadmessage;

    private FragmentManager fManager;

    /**
     * Page offset for the find tab's nearby-people request; it is reset to 0 every time that tab
     * is opened.
     */
    public static int count = 0;
    public static int jsk_count = 0, contask_count = 0;

    private GetUnreadMessageService getUnreadMessageService;

    /**
     * Static, so a single listener object is shared by every instance of this activity; onDestroy
     * detaches it from this activity's client.
     */
    public static MyLocationListener myListener = new MyLocationListener();
    /**
     * Stays null until InTo runs, which is why onDestroy checks it.
     */
    public LocationClient mLocationClient = null;

    /**
     * Keeps the go-to-settings dialog so onActivityResult can dismiss it once the permission is
     * granted; the first permission dialog is not stored.
     */
    private AlertDialog dialog;

    //获取权限标识
    private String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * On Android M and later the camera permission is checked at runtime. Without it, the
     * rationale dialog appears and no layout is set until the permission flow reaches InTo.
     * Earlier versions grant manifest permissions at install, so startup continues straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                showDialogTipUserRequestPermission();
            } else {
                InTo();
            }
        } else {
            InTo();
        }
    }

    /**
     * Builds the whole screen and is called by onCreate, onRequestPermissionsResult or
     * onActivityResult once the camera permission is available. The order matters: the layout must
     * be set before bindViews looks up views, and fManager and the bound views must exist before
     * performClick runs the click handler.
     */
    private void InTo() {

        setContentView(R.layout.activity_main);
        // The client uses the application context and the shared static listener; initLocation
        // must apply its options before start so the first request uses them.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);


        //注册监听函数
        initLocation();
        mLocationClient.start();

        //初始化百度地图

        fManager = getSupportFragmentManager();
        bindViews();
        // Simulates a tap on the message button so the message tab is shown first. This
        // synchronous click is the path that first creates the conversation list and registers the
        // RongIM listeners.
        image_message.performClick();


        // isWorked comes from the parent activity; the unread-message service is started only when
        // it returns false.
        if (!isWorked()) {

            System.out.println("运行Service");
            startService(new Intent(MainActivity.this, GetUnreadMessageService.class));
        }

        // Any exception from the update check is caught and printed instead of propagating out of
        // onCreate or the permission callbacks.
        try {
            NewVersion newVersion = new NewVersion(MainActivity.this);
            newVersion.checkUpdateVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up every view that the click handler and event handlers use, then registers this
     * activity as click listener for the two switch halves and the four bottom buttons. Finally it
     * sets the unread badge from the last saved count.
     */
    private void bindViews() {
        image_find = (ImageView) findViewById(R.id.image_find);
        image_message = (ImageView) findViewById(R.id.image_message);
        image_market = (ImageView) findViewById(R.id.image_market);
        image_mine = (ImageView) findViewById(R.id.image_mine);
        ly_content = (FrameLayout) findViewById(R.id.ly_content);
        ly_topbar = (RelativeLayout) findViewById(R.id.ly_topbar);

        llemssage = (LinearLayout) findViewById(R.id.llemssage);
        llguanzhu = (LinearLayout) findViewById(R.id.llguanzhu);

        message_message_ib = (TextView) findViewById(R.id.message_message_ib);
        message_guanzhu_ib = (TextView) findViewById(R.id.message_guanzhu_ib);
        tv_unreadmessage = (TextView) findViewById(R.id.tv_unreadmessage);

        tv_unreadmessage.setVisibility(View.INVISIBLE);

        llemssage.setOnClickListener(this);
        llguanzhu.setOnClickListener(this);
        image_find.setOnClickListener(this);
        image_message.setOnClickListener(this);
        image_market.setOnClickListener(this);
        image_mine.setOnClickListener(this);

        String token = mySharePreferences.getString("token", "token");

        // The badge shows the stored unReadCount string unless it is "0" or empty, and a missing
        // key also reads as empty. For example, a saved "5" makes the badge visible with the text
        // 5, while "0" hides it.
        if (!mySharePreferences.getString("unReadCount", "").equals("0") && !mySharePreferences.getString("unReadCount", "").equals("")) {
            tv_unreadmessage.setVisibility(View.VISIBLE);
            tv_unreadmessage.setText(mySharePreferences.getString("unReadCount", ""));
        } else {
            tv_unreadmessage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Because fragments are created lazily, only non-null ones are hidden; the caller then shows
     * exactly one fragment in the same transaction.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (fg0 != null) fragmentTransaction.hide(fg0);
        if (fg1 != null) fragmentTransaction.hide(fg1);
        if (fg2 != null) fragmentTransaction.hide(fg2);
        if (fg3 != null) fragmentTransaction.hide(fg3);
        if (fg4 != null) fragmentTransaction.hide(fg4);

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {

        // Every click starts one transaction and hides all existing fragments. The matching case
        // then adds its fragment on first use or shows it afterwards, so a single tab fragment is
        // visible after the commit.
        FragmentTransaction fTransaction = fManager.beginTransaction();
        hideAllFragment(fTransaction);
        switch (v.getId()) {
            // Message half of the top switch: its text turns black, the follow half turns white,
            // and the conversation list is shown.
            case R.id.llemssage:

                message_message_ib.setTextColor(Color.BLACK);
                message_guanzhu_ib.setTextColor(Color.WHITE);

                llemssage.setBackgroundResource(R.drawable.item_my_switch_check_left);
                llguanzhu.setBackgroundResource(R.drawable.item_my_switch_uncheck_righht);

                if (fg0 == null) {
                    fg0 = new ConversationListFragment();
                    // The conversation list takes the conversation types it lists from this URI.
                    // Each query key is a RongIM conversation type name, with a true or false flag
                    // handed to the list for that type.
                    Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                            .appendPath("conversationlist")
                            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")
                            .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                            .build();
                    fg0.setUri(uri);
                    fTransaction.add(R.id.ly_content, fg0);
                } else {
                    fTransaction.show(fg0);
                }

                break;
            // Follow half of the switch: the follow list is requested again on every click, not
            // only when its fragment is first created.
            case R.id.llguanzhu:

                message_message_ib.setTextColor(Color.WHITE);
                message_guanzhu_ib.setTextColor(Color.BLACK);

                HttpUtils.getGuanzhu(MainActivity.this, 0);

                llemssage.setBackgroundResource(R.drawable.item_my_switch_uncheck_left);
                llguanzhu.setBackgroundResource(R.drawable.item_my_switch_check_ringht);

                if (fg1 == null) {
                    fg1 = new TheFirst();
                    fTransaction.add(R.id.ly_content, fg1);
                } else {
                    fTransaction.show(fg1);
                }
                break;

            // Bottom message button: shows the top bar and its shader, which hold the
            // message/follow switch, and resets the switch background to the message side. Only
            // this branch registers the RongIM receive and conversation-list listeners. Because
            // InTo clicks this button before any user input, fg0 is first created here and the
            // listeners do get registered.
            case R.id.image_message:

                findViewById(R.id.ly_topshader).setVisibility(View.VISIBLE);

                image_find.setSelected(true);

                llemssage.setBackgroundResource(R.drawable.item_my_switch_check_left);
                llguanzhu.setBackgroundResource(R.drawable.item_my_switch_uncheck_righht);

                ly_topbar.setVisibility(View.VISIBLE);
                if (fg0 == null) {
                    fg0 = new ConversationListFragment();
                    Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                            .appendPath("conversationlist")
                            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")
                            .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                            .build();
                    fg0.setUri(uri);
                    fTransaction.add(R.id.ly_content, fg0);
                    RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
                    RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
                } else {
                    fTransaction.show(fg0);
                }

                // Every branch sets all four bottom icons, so only the active button shows its
                // highlighted image.
                image_market.setImageResource(R.mipmap.play);
                image_message.setImageResource(R.mipmap.footerbtnact_08);
                image_find.setImageResource(R.mipmap.footerbtn_03);
                image_mine.setImageResource(R.mipmap.footerbtn_05);
                break;

            // Find tab: hides the top bar, clears TheSecond's filter and search flags and its
            // static list, resets the page offset and requests the first page of nearby people.
            case R.id.image_find:
                ly_topbar.setVisibility(View.GONE);
                findViewById(R.id.ly_topshader).setVisibility(View.GONE);

                Toast.makeText(MainActivity.this, "---", Toast.LENGTH_LONG).show();
                image_message.setSelected(true);

                if (fg2 == null) {
                    fg2 = new TheSecond();
                    fTransaction.add(R.id.ly_content, fg2);
                } else {
                    fTransaction.show(fg2);
                }
                TheSecond.isShaiXuan = false;
                TheSecond.isSearch = false;
                count = 0;
                TheSecond.list = new ArrayList<>();

                // count + "" turns the offset into the string the request expects; right after the
                // reset this sends "0". The position comes from the saved pos preference, and a
                // missing one sends the literal default string. The token is the field read at
                // construction, not the preference re-read here.
                HttpUtils.LoadArroundPeople(count + "", mySharePreferences.getString("pos", "不存在"), token, MainActivity.this);

                image_message.setImageResource(R.mipmap.footerbtn_08);
                image_find.setImageResource(R.mipmap.footerbtnact_03);
                image_mine.setImageResource(R.mipmap.footerbtn_05);
                image_market.setImageResource(R.mipmap.play);
                break;
            // Play tab: hides both the top bar and the shader and shows the PlayFragment; its icon
            // switches to play2 while active and back to play otherwise.
            case R.id.image_market:
                findViewById(R.id.ly_topshader).setVisibility(View.GONE);
                ly_topbar.setVisibility(View.GONE);
                image_mine.setSelected(true);
                if (fg4 == null) {
                    fg4 = new PlayFragment();
                    fTransaction.add(R.id.ly_content, fg4);
                } else {
                    fTransaction.show(fg4);
                }
                image_message.setImageResource(R.mipmap.footerbtn_08);
                image_find.setImageResource(R.mipmap.footerbtn_03);
                image_mine.setImageResource(R.mipmap.footerbtn_05);
                image_market.setImageResource(R.mipmap.play2);

                break;
            // Mine tab: the user's own info is fetched on every click, not just when the fragment
            // is first created.
            case R.id.image_mine:
                findViewById(R.id.ly_topshader).setVisibility(View.GONE);
                ly_topbar.setVisibility(View.GONE);
                image_mine.setSelected(true);
                if (fg3 == null) {
                    fg3 = new TheThird();
                    fTransaction.add(R.id.ly_content, fg3);
                } else {
                    fTransaction.show(fg3);
                }

                HttpUtils.getMineInfo(MainActivity.this);

                image_message.setImageResource(R.mipmap.footerbtn_08);
                image_find.setImageResource(R.mipmap.footerbtn_03);
                image_mine.setImageResource(R.mipmap.footerbtnact_05);
                image_market.setImageResource(R.mipmap.play);
                break;
        }
        // commitAllowingStateLoss lets the tab switch go through even after the activity's state
        // has been saved, where commit would throw. The cost is that such a change can be lost if
        // the activity is later restored.
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * 设置相关参数
     */
    private void initLocation() {
        System.out.print("初始化百度地图控件");
        // Requests high-accuracy mode with GPS on, bd09ll coordinates, plus address, location
        // description and nearby POI list. The value 1000 is passed to setScanSpan as the request
        // interval. setLocOption at the end applies all of these to the client, and InTo calls
        // this method before start.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        int span = 1000;
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 接受事件总线信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowUserInfo event) {
        System.out.println("100");
        // Codes 100 and 101 each open a different screen, and any other value is ignored. Since
        // the subscription is sticky, the latest event of this type posted with postSticky is also
        // delivered when this subscriber registers, not only at the moment it is posted.
        if (event.getI() == 100) {
            startActivity(new Intent(this, GunanFang.class));
        }
        if (event.getI() == 101) {
            startActivity(new Intent(this, OneOtherUserInfoActivity.class));
        }
    }

    // A user looked up by SeekOtherUerInfo (the find tab's list and scan, the market's rows).
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadArroudPeople event) {
        // Only this exact result string opens the other user's info screen; other results of the
        // same event type pass through with no action.
        if (event.getResult().equals("查看个人信息加载完成")) {
            startActivity(new Intent(this, OneOtherUserInfoActivity.class));
        }
    }

    /**
     * 接受事件总线信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShortClickHeadPic event) {
        // A code of 0 opens the other user's info screen; any other code is ignored.
        if (event.getA() == 0) {


            startActivity(new Intent(this, OneOtherUserInfoActivity.class));
        }
    }

    /**
     * 接受事件总线信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShortClickHeaimageLookMineInfoResult event) {
        // Only a code of 0 opens the user's own info screen.
        if (event.getA() == 0)
            startActivity(new Intent(this, MyInfoActivity.class));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMessageUnread event) {

        // A non-zero count becomes the badge text, so 3 displays "3". Zero hides the badge with
        // GONE, which, unlike the INVISIBLE used in bindViews, also frees its layout space.
        if (event.getA() != 0) {
            System.out.println("设置了" + event.getA());
            tv_unreadmessage.setVisibility(View.VISIBLE);
            tv_unreadmessage.setText(event.getA() + "");
        } else {

            tv_unreadmessage.setVisibility(View.GONE);
        }
    }

    /**
     * 用于展示没有权限的弹窗
     */
    private void showDialogTipUserRequestPermission() {
        // The dialog cannot be dismissed with back or an outside touch, so the user must either
        // request the permission or cancel. Cancel finishes an activity that has no layout yet.
        new AlertDialog.Builder(this)
                .setTitle("相机权限不可用")
                .setMessage("契约生活需要开启相机权限；\n否则，您将无法正常使用契约生活")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRequestPermission();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setCancelable(false).show();
    }

    /**
     * 开始提交请求权限
     */
    private void startRequestPermission() {
        // Request code 321 is the value onRequestPermissionsResult checks before handling the
        // answer.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    /**
     * 用户权限 申请 的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only index 0 is read because exactly one permission is requested. After a denial, a
        // false rationale result leads to the settings dialog, while a plain denial finishes the
        // activity. When the permission is granted, InTo builds the screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果requestCode不是设置的状态，则不进行处理
        if (requestCode != 321) {
            return;
        }
        // 毕竟 是 Android M 的新增API ， 救的M 一下，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断请求状态结果
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                boolean showRequestPermission = shouldShowRequestPermissionRationale(permissions[0]);
                // 如果用户在过去拒绝了权限请求，并在权限请求系统对话框中选择了 Don't ask again 禁止该权限申请时，进入这个判断
                if (!showRequestPermission) {
                    showDialogTipUserGoToAppSettting();
                } else {
                    finish();
                }
            } else {
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                InTo();
            }
        }
    }

    /**
     * 展示-去手动开启权限 的提示
     */
    private void showDialogTipUserGoToAppSettting() {
        // Stored in the field so onActivityResult can dismiss it after a successful return from
        // settings.
        dialog = new AlertDialog.Builder(this)
                .setTitle("相机权限不可用")
                .setMessage("请在-应用设置-权限-中，允许契约生活使用相机权限")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到应用设置界面
                        goToAppSetting();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
        // Opens this app's system details page; request code 123 routes the return to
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
        // Re-checks the permission on return. If it is still denied, the settings dialog appears
        // again, so the user loops between it and settings until they grant or cancel. If it is
        // granted, the stored dialog is dismissed if showing and InTo builds the screen.
        if (requestCode != 123) {
            return;
        }
        // 毕竟 是 Android M 的新增API ， 救的M 一下，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                showDialogTipUserGoToAppSettting();
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                InTo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mLocationClient is null when InTo never ran, for example after the user cancelled the
        // permission dialog. Otherwise the shared static listener is detached before the client
        // stops, so it does not stay registered on this client once the activity is gone.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

}
