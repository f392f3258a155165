/*
 * Shows the settings screen of the "mine" section and sends each tapped row to its action through
 * one shared click handler. Rows open the password, email and phone change screens, clear the app
 * caches, or run a version check through NewVersion. Logout wipes the stored login preferences,
 * databases and caches, then starts the login screen in a fresh task and closes this one. getID
 * must run after setContentView, because it looks up the views it wires in the inflated layout.
 */
package com.example.toptan.smlife.mine.Setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.toptan.smlife.Login.UserLogin;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.mine.DataClean.DataCleanManager;
import com.example.toptan.smlife.mine.Setting.VersionUpdate.NewVersion;
import com.google.android.gms.common.api.GoogleApiClient;


public class SettingActivity extends BasedActivity implements View.OnClickListener {

    private LinearLayout mine_setting_clean;
    private ImageView mine_item_seeme_back;
    private Button setting_item_exit;
    private LinearLayout mine_itme_aboutus;
    private LinearLayout stting_item_changpas;
    private LinearLayout stting_item_changems;
    private LinearLayout stting_item_changphone;
    private ImageView mine_item_setting_back;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // findViewById only finds views after setContentView has inflated the layout, so moving
        // this call earlier would leave every field null and the listener calls would throw.
        getID();
    }

    private void getID() {
        mine_setting_clean = (LinearLayout) findViewById(R.id.mine_setting_clean);
        stting_item_changpas = (LinearLayout) findViewById(R.id.stting_item_changpas);
        stting_item_changems = (LinearLayout) findViewById(R.id.stting_item_changems);
        // The field name differs from its view ID, but onClick matches on the ID
        // setting_item_changephone, so both must stay in step.
        stting_item_changphone = (LinearLayout) findViewById(R.id.setting_item_changephone);
        mine_item_seeme_back = (ImageView) findViewById(R.id.mine_item_seeme_back);
        setting_item_exit = (Button) findViewById(R.id.setting_item_exit);
        mine_itme_aboutus = (LinearLayout) findViewById(R.id.mine_itme_aboutus);
        mine_item_setting_back = (ImageView) findViewById(R.id.mine_item_setting_back);

        //点击事件
        setting_item_exit.setOnClickListener(this);
        stting_item_changpas.setOnClickListener(this);
        stting_item_changems.setOnClickListener(this);
        mine_setting_clean.setOnClickListener(this);
        stting_item_changphone.setOnClickListener(this);
        mine_itme_aboutus.setOnClickListener(this);
        mine_item_setting_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered view shares this listener, so the view's resource ID is the only thing
        // that tells the branches apart.
        switch (v.getId()) {
            case R.id.mine_item_setting_back:
                finish();
                break;
            case R.id.setting_item_exit:
                //进行退出操作
                logoutUser();
                break;
            case R.id.mine_item_seeme_back:
                finish();
                break;

            case R.id.setting_item_changephone:
                startActivity(new Intent(SettingActivity.this, ChangePhone.class));
                break;

            case R.id.stting_item_changems:
                startActivity(new Intent(SettingActivity.this, ChangeEms.class));
                break;
            case R.id.stting_item_changpas:
                startActivity(new Intent(SettingActivity.this, ChangePas.class));
                break;
            case R.id.mine_setting_clean:
                // Both caches are cleared with no confirmation or message to the user.
                DataCleanManager.cleanInternalCache(getApplication());
                DataCleanManager.cleanExternalCache(getApplication());
                break;
            case R.id.mine_itme_aboutus:
                // The toast appears at once, while the server check runs asynchronously and shows
                // its own dialog only if a newer version exists.
                Toast.makeText(this, "检测版本", Toast.LENGTH_SHORT).show();
                try {
                    // NewVersion casts this context to FragmentActivity to show its dialog, so it
                    // must be given an activity of that kind; any exception thrown while starting
                    // the check is only printed.
                    new NewVersion(this).checkUpdateVersion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 退出账户的方法
     * 清除文件
     * 跳转到登录界面
     */

    public void logoutUser() {
        /** 清除文件*/
        SharedPreferences mySharePreferences = App.context.getSharedPreferences("isLogin", MODE_PRIVATE);
        // commit writes the cleared "isLogin" preferences synchronously, so the login state is
        // already gone when the login screen starts below.
        SharedPreferences.Editor editor = mySharePreferences.edit();
        editor.clear();
        editor.commit();
        // Databases are removed along with both caches, so no local data from the logged-out
        // account is kept.
        DataCleanManager.cleanDatabases(getApplication());
        DataCleanManager.cleanInternalCache(getApplication());
        DataCleanManager.cleanExternalCache(getApplication());

        Intent intnt = new Intent(SettingActivity.this, UserLogin.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they replace the whole
        // back stack, so Back from the login screen cannot return to signed-in screens.
        intnt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intnt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intnt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intnt);
        SettingActivity.this.finish();
    }
}
