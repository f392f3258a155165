/*
 * Two-step screen for changing the account password: the first panel sends the current password to
 * HttpUtils.JiaoYanPas, and the second takes the new password twice and sends it to
 * HttpUtils.ChangePas. Replies arrive as CheckPasResult events on the default EventBus, and the
 * subscriber switches panels or shows toasts based on the event's tag string and integer code.
 * This activity extends Activity and calls CancelLoaderTitle itself in onCreate to style the
 * system bars. It registers on the bus in onCreate and unregisters in onDestroy, and the back icon
 * steps back one panel before it closes the screen.
 */
package com.example.toptan.smlife.mine.Setting;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePas extends Activity {

    private Toast toast;
    private Button mine_setting_changepas_bt1, mine_setting_changepas_bt2;
    private EditText mine_setting_changepas_oldpas, mine_setting_changepas_newpas1, mine_setting_changepas_newpas2;
    private ImageView mine_setting_changepas_back;
    private LinearLayout mine_setting_changepas1, mine_setting_changepas2;
    private String oldpas;
    private String newpas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar styling is applied right after super.onCreate, before the layout is inflated.
        CancelLoaderTitle();
        setContentView(R.layout.item_setting_changepas);
        EventBus.getDefault().register(this);
        getID();

    }

    private void getID() {
        mine_setting_changepas_bt2 = (Button) findViewById(R.id.mine_setting_changepas_bt2);
        mine_setting_changepas_bt1 = (Button) findViewById(R.id.mine_setting_changepas_bt1);
        mine_setting_changepas_oldpas = (EditText) findViewById(R.id.mine_setting_changepas_oldpas);
        mine_setting_changepas_newpas1 = (EditText) findViewById(R.id.mine_setting_changepas_newpas1);
        mine_setting_changepas_newpas2 = (EditText) findViewById(R.id.mine_setting_changepas_newpas2);
        mine_setting_changepas1 = (LinearLayout) findViewById(R.id.mine_setting_changepas_1);
        mine_setting_changepas2 = (LinearLayout) findViewById(R.id.mine_setting_changepas_2);
        mine_setting_changepas_back = (ImageView) findViewById(R.id.mine_setting_changepas_back);


        mine_setting_changepas_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only length is checked locally: more than five characters, so "abc123" is sent
                // and "abcde" gets a toast without a request.
                if (mine_setting_changepas_oldpas.getText().toString().length() > 5) {
                    HttpUtils.JiaoYanPas(mine_setting_changepas_oldpas.getText().toString(), ChangePas.this);
                } else {
                    toast = new Toast(ChangePas.this);
                    toast = Toast.makeText(ChangePas.this, "密码格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        mine_setting_changepas_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries must exceed five characters before they are compared; for example
                // "abc123" and "abc124" pass the length test but differ, so the mismatch toast is
                // shown and nothing is sent.
                if (mine_setting_changepas_newpas1.getText().toString().length() > 5 &&
                        mine_setting_changepas_newpas2.getText().toString().length() > 5) {
                    if (mine_setting_changepas_newpas1.getText().toString().
                            equals(mine_setting_changepas_newpas2.getText().toString())) {
                        // Only the first field is sent, which is enough because the equality test
                        // above has just passed.
                        HttpUtils.ChangePas(mine_setting_changepas_newpas1.getText().toString(), ChangePas.this);
                    } else {
                        toast = new Toast(ChangePas.this);
                        toast = Toast.makeText(ChangePas.this, "两次密码不一样", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    toast = new Toast(ChangePas.this);
                    toast = Toast.makeText(ChangePas.this, "密码格式错误", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });

        mine_setting_changepas_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 1 visible means the user is still on the first step, so back leaves the
                // screen; otherwise it reverts to the first step.
                if (mine_setting_changepas1.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    mine_setting_changepas1.setVisibility(View.VISIBLE);
                    mine_setting_changepas2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * ThreadMode.MAIN runs this on the main thread so it may change views; sticky means
     * registering also delivers the last CheckPasResult posted with postSticky, if any.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckPasResult event) {
        // Tag "检验" is the reply to the password check: code 0 moves to the new-password panel,
        // code 2 shows a toast and stays on the first panel.
        if (event.getString().equals("检验")) {
            if (event.getA() == 0) {
                // The checked password text is kept in oldpas at the moment the check succeeds,
                // before the panels switch.
                oldpas = mine_setting_changepas_oldpas.getText().toString();
                mine_setting_changepas1.setVisibility(View.GONE);
                mine_setting_changepas2.setVisibility(View.VISIBLE);
            }
            if (event.getA() == 2) {
                toast = new Toast(ChangePas.this);
                toast = Toast.makeText(ChangePas.this, "密码不正确", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
        // Tag "修改" is the reply to the change request: code 0 shows a toast and closes the screen,
        // code 2 shows a toast and leaves the entries for another try. Events with other tags
        // match neither branch and are ignored.
        if (event.getString().equals("修改")) {
            if (event.getA() == 0) {
                toast = new Toast(ChangePas.this);
                toast = Toast.makeText(ChangePas.this, "修改成功", Toast.LENGTH_SHORT);
                toast.show();
                finish();

            }
            if (event.getA() == 2) {
                toast = new Toast(ChangePas.this);
                toast = Toast.makeText(ChangePas.this, "修改失败", Toast.LENGTH_SHORT);
                toast.show();
            }
            if (event.getA() == -1) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from calling this handler after the activity and its views
        // are gone.
        EventBus.getDefault().unregister(this);
    }



    /**
     * OR sets the translucent-status bit and AND with its complement clears just that bit; the
     * window applies the change only when setAttributes receives the params.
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
     * On API 19 and above the status bar is made translucent, then SystemBarTintManager draws
     * opaque black tint behind both the status and navigation bars. The SDK check guards the
     * API-19-only helper.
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
