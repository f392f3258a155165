/*
 * Launch screen that decides which screen the app opens first. On creation it calls
 * HttpUtils.getAllTag, then reads the isFirstUse preference: when it is true or absent, the screen
 * shows a three-page ViewPager; otherwise it shows the splash layout and makes sure location and
 * storage permissions are held. After that it waits two seconds on a background thread and opens
 * NewUser, MainActivity or UserLogin depending on the isLogin preferences. Permission results from
 * the system go through AndPermission to a single listener, which retries for location alone or
 * closes the screen. connect attaches the IM client to the saved token and registers a user info
 * lookup backed by HttpUtils.getAgoChatInfoList.
 */
package com.example.toptan.smlife.FlashActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.LoadingActivity.MyFragment1;
import com.example.toptan.smlife.LoadingActivity.MyFragment2;
import com.example.toptan.smlife.LoadingActivity.MyFragment3;
import com.example.toptan.smlife.LoadingActivity.MyFragmentPagerAdapter;
import com.example.toptan.smlife.Login.UserLogin;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.NewUser.NewUser;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.tandong.swichlayout.SwitchLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *闪屏动画页面
 */
public class FlashMain extends   BasedActivity {
    /**
     * Set only on the first-use path, by bindViews.
     */
    private ViewPager vpager;
    private List<Fragment> list;
    private MyFragmentPagerAdapter mAdapter;
    private AlertDialog dialog;
    private int state;
    private TextView txt_topbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the branch, so it happens on both the pager path and the splash path;
        // nothing here reads a result from it.
        HttpUtils.getAllTag();
        ChoiecActivity();
    }

    /**
     * getBoolean defaults to true, so a fresh install with no saved value takes the pager path.
     * This method only reads the isFirstUse flag and never writes it.
     */
    private void ChoiecActivity() {
        //加载判断是否存在改值
        SharedPreferences mPreferences = getSharedPreferences(
                "isFirstUse", MODE_PRIVATE);
        boolean value = mPreferences.getBoolean("value", true);
        if (value) {
            setContentView(R.layout.laod_layout);
            SwitchLayout.getFadingIn(this);
            bindViews();
        } else {
            setContentView(R.layout.flash_layout);
            SwitchLayout.getFadingIn(this);
            // Init runs right away only when both permissions are already held. Otherwise the
            // request is sent with code 100, and Init runs later from the listener's onSucceed
            // once the result is passed on in onRequestPermissionsResult.
            if (AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Init();
            } else {
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .send();
            }
        }

    }

/**
 * Needs laod_layout set first, because viewpager is looked up in it. The fragments are added in
 * order 1, 2, 3, which becomes the page order the adapter gets.
 */
private void bindViews(){
    vpager = (ViewPager) findViewById(R.id.viewpager);
   list=new ArrayList<>();
    MyFragment1 fragment1=new MyFragment1();
    MyFragment2 fragment2=new MyFragment2();
    MyFragment3 fragment3=new MyFragment3();
    list.add(fragment1);
    list.add(fragment2);
    list.add(fragment3);
    mAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),list);
    vpager.setAdapter(mAdapter);

}
    /**
     * Connects only when the current process name equals the package name, that is, in the app's
     * main process; in any other process the call does nothing. Connection results are only logged
     * or toasted, and the caller does not wait for them.
     */
    public void connect(String token) {
        if (getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext()))) {
            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    Log.e("aaa", "3");
                    Toast.makeText(FlashMain.this, "onTokenIncorrect", Toast.LENGTH_SHORT).show();
                }

                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.e("LoginActivity", "--onSuccess-- ");

                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Toast.makeText(FlashMain.this, "onError", Toast.LENGTH_SHORT).show();
                    Log.e("LoginActivity", "--onError" + errorCode);
                }
            });
            Log.e("aaa", "4");
            // Registered right after the connect call starts. The true flag is RongIM's option to
            // cache the info the provider returns.
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {
                    // Scans the whole list and keeps the last entry whose name equals the
                    // requested id, so with duplicate names the later entry wins. It returns null
                    // when the list is null or no name matches. Example: names x, y, x and a
                    // request for x give the third entry's nick and picture.
                    UserInfo userInfo = null;
                    System.out.println("aaa = " + HttpUtils.getAgoChatInfoList);
                    if (HttpUtils.getAgoChatInfoList != null) {
                        for (int i = 0; i < HttpUtils.getAgoChatInfoList.size(); i++) {
                            if (s.equals(HttpUtils.getAgoChatInfoList.get(i).getName())) {
                                userInfo = new UserInfo(s, HttpUtils.getAgoChatInfoList.get(i).getNick(), Uri.parse(HttpUtils.getAgoChatInfoList.get(i).getHead_piture()));

                            }
                        }
                    }

                    return userInfo;
                }
            }, true);

        }
    }

    /**
     * Uses a new thread so the two-second pause does not block the UI thread. The preference
     * reads, connect, startActivity and finish all run on that thread.
     */
    private void Init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //闪屏动画暂停
                try {
                    Thread.sleep(2000);
                    SharedPreferences mySharePerferences = getSharedPreferences("isLogin", MODE_PRIVATE);
                    boolean value = mySharePerferences.getBoolean("value", false);
                    String token = mySharePerferences.getString("rongtoken", "token");
                    // Auto-login needs both the isLogin flag and a saved rongtoken, and the
                    // default "token" marks a missing one. A stored value equal to "token"
                    // therefore also counts as not logged in. For example, value true with no
                    // saved rongtoken leads to UserLogin.
                    if (value && !(token.equals("token"))) {
                        System.out.println("自动登录");
                        int a = mySharePerferences.getInt("a", -1);
                        // A saved a of 4 opens NewUser without connecting. Any other value,
                        // including the -1 default, connects and opens MainActivity.
                        if (a == 4) {
                            Intent intent = new Intent(FlashMain.this, NewUser.class);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            // connect only starts the connection, so MainActivity opens without
                            // waiting for onSuccess or onError.
                            connect(token);
                            Intent intent = new Intent(FlashMain.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        System.out.println("不是自动登录");
                        Intent intent = new Intent(FlashMain.this, UserLogin.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (InterruptedException e) {


                    // If the sleep is interrupted, no activity is started and this screen stays
                    // open.
                    e.printStackTrace();
                }

            }

        }).start();
    }

    /**
     * Left empty so Back cannot leave the launch screen while it waits to move on.
     */
    @Override
    public void onBackPressed() {
        //屏蔽
    }

    /**
     * Used only for the retry after a first denial, so the second request asks for location alone
     * and not storage.
     */
    private String[] permissions={
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Receives the results that AndPermission decodes, both for the first request with code 100
     * and for the 321 retry.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 权限申请成功回调。
            Init();
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            System.out.println("权限有问题");
            // After a first denial, only location is requested again, with code 321. That result also
            // reaches the listener, so a grant there still calls Init; a further denial closes the screen.
            if (requestCode == 100) {
                ActivityCompat.requestPermissions(FlashMain.this, permissions, 321);
            } else {
                finish();
            }
        }
    };



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Every system permission result goes to the same listener whatever its request code,
            // and the listener uses the code to tell the first request from the retry.
            AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }


}
