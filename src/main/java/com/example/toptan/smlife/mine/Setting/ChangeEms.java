/*
 * Two-step screen for changing the account email: the first panel sends the current password to
 * HttpUtils.JiaoYanPas, and the second sends the new email to HttpUtils.ChangeEms. Replies come
 * back as CheckPasResult events on the default EventBus, and the subscriber switches panels or
 * shows toasts based on each event's tag string and integer code. The activity registers on the
 * bus in onCreate and unregisters in onDestroy. The back icon first returns from the second panel
 * to the first and only closes the screen from the first.
 */
package com.example.toptan.smlife.mine.Setting;

import android.annotation.TargetApi;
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
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeEms extends BasedActivity {

    private Toast toast;
    private Button mine_setting_changeems_bt1, mine_setting_changeems_bt2;
    private EditText mine_setting_changeems_oldems, mine_setting_changeems_newems;
    private ImageView mine_setting_changeems_back;
    private LinearLayout mine_setting_changeems1, mine_setting_changeems2;
    private String oldpas;
    private String newpas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_setting_changeems);
        EventBus.getDefault().register(this);
        getID();

    }

    private void getID() {
        mine_setting_changeems_bt2 = (Button) findViewById(R.id.mine_setting_changeems_bt2);
        mine_setting_changeems_bt1 = (Button) findViewById(R.id.mine_setting_changeems_bt1);
        mine_setting_changeems_oldems = (EditText) findViewById(R.id.mine_setting_changeems_oldems);
        mine_setting_changeems_newems = (EditText) findViewById(R.id.mine_setting_changeems_newems);
        mine_setting_changeems1 = (LinearLayout) findViewById(R.id.mine_setting_changeems1);
        mine_setting_changeems2 = (LinearLayout) findViewById(R.id.mine_setting_changeems2);
        mine_setting_changeems_back = (ImageView) findViewById(R.id.mine_setting_changeems_back);


        mine_setting_changeems_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is the only local check: more than five characters, so "abc123" (6) is
                // sent for checking while "abcde" (5) gets a toast and no request.
                if (mine_setting_changeems_oldems.getText().toString().length() > 5) {
                    HttpUtils.JiaoYanPas(mine_setting_changeems_oldems.getText().toString(), ChangeEms.this);
                } else {
                    toast = new Toast(ChangeEms.this);
                    toast = Toast.makeText(ChangeEms.this, "密码格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        mine_setting_changeems_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mine_setting_changeems_newems.getText().toString().length() > 5) {
                    // The new email passes the same rule, more than five characters; no pattern
                    // check is made here, so the server reply decides the outcome.
                    HttpUtils.ChangeEms(mine_setting_changeems_newems.getText().toString(), ChangeEms.this);
                } else {
                    toast = new Toast(ChangeEms.this);
                    toast = Toast.makeText(ChangeEms.this, "邮箱格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });

        mine_setting_changeems_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 1 visible means the user is on the first step, so back leaves the screen;
                // otherwise it undoes the panel switch made by a successful check.
                if (mine_setting_changeems1.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    mine_setting_changeems1.setVisibility(View.VISIBLE);
                    mine_setting_changeems2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * ThreadMode.MAIN runs this on the main thread even when the event was posted from a
     * background thread, so views may be touched here; sticky means registering also hands over
     * the last CheckPasResult posted with postSticky, if any.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckPasResult event) {
        // Tag "检验" answers the password check: code 0 hides the first panel and shows the email
        // panel, code 2 keeps the first panel and shows a toast.
        if (event.getString().equals("检验")) {
            if (event.getA() == 0) {
                mine_setting_changeems1.setVisibility(View.GONE);
                mine_setting_changeems2.setVisibility(View.VISIBLE);
            }
            if (event.getA() == 2) {
                toast = new Toast(ChangeEms.this);
                toast = Toast.makeText(ChangeEms.this, "密码不正确", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
        // Tag "修改" answers the email change: code 0 shows a toast and closes the screen, code 2
        // shows a toast and stays so the user can edit and resend. Events with any other tag match
        // neither branch and are ignored.
        if (event.getString().equals("修改")) {
            if (event.getA() == 0) {
                toast = new Toast(ChangeEms.this);
                toast = Toast.makeText(ChangeEms.this, "修改成功", Toast.LENGTH_SHORT);
                toast.show();
                finish();

            }
            if (event.getA() == 2) {
                toast = new Toast(ChangeEms.this);
                toast = Toast.makeText(ChangeEms.this, "修改失败", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity and calling the handler on views
        // of a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * OR adds the translucent-status bit and AND with its complement clears only that bit, leaving
     * other window flags alone; the change takes effect once setAttributes passes the params back
     * to the window.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * On API 19 and above the status bar is made translucent, then SystemBarTintManager paints
     * opaque black tint behind the status and navigation bars. The SDK check guards the call to
     * the API-19-only helper.
     */
    public void CancelLoaderTitle() {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor("#000000"));
    }
}
