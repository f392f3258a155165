/*
 * Checks the settings screens end to end against the backend's User. Each change screen first
 * checks the current password, then shows its second step, then sends the new value. The first
 * test chains phone, e-mail and password changes, logs out, and logs back in with the new e-mail
 * and password; logging out must clear the login prefs, the database file and the cache. The
 * update test has the backend offer a version and APK bytes and follows the dialog through to an
 * install intent. The last test checks that bad input leaves the stored phone, e-mail and password
 * unchanged.
 */
package com.example.toptan.smlife.mine.Setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Login.UserLogin;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Shadows;

/** Settings from the mine tab: change phone, e-mail and password, the update check, log out. */
public class SettingActivityTest extends Harness {

    /** MainActivity, the mine tab, then its settings item. */
    private SettingActivity openSettings() throws Exception {
        grantAll();
        // Follows the app's own path, the main screen then the mine tab; a fixed settle takes the
        // place of waiting for the profile before settings is tapped.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_mine);
        settle(200);
        click(main, R.id.mine_item_setting);
        return next(SettingActivity.class);
    }

    @Test
    public void changePhoneMailAndPasswordThenLogOutAndLogInWithTheNewDetails() throws Exception {
        User u = loggedIn("zhou12");
        u.birth = "1995/3/21";
        u.height = "175";
        u.weight = "70";
        u.tag = "暖男";
        u.findtag = "(女)御姐";
        u.area = "北京市/北京市/朝阳区/";
        u.title = backend.url() + "images/Front/icons/chat_07.png";
        SettingActivity s = openSettings();

        click(s, R.id.setting_item_changephone);
        ChangePhone p = next(ChangePhone.class);
        // The field named oldems takes the current password; "pwzhou12" is the user's password, as
        // the last test's assertion shows.
        type(p, R.id.mine_setting_changephone_oldems, "pwzhou12");
        click(p, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> p.findViewById(R.id.mine_setting_changephone2).isShown());
        type(p, R.id.mine_setting_changephone_newphone, "13600002222");
        click(p, R.id.mine_setting_changephone_codebt);
        // The code sent to the new number is read from the backend store, not from an SMS.
        waitUntil(() -> backend.store.lastCode("13600002222") != null);
        type(p, R.id.mine_setting_changephone_code, backend.store.lastCode("13600002222"));
        click(p, R.id.mine_setting_changephone_bt2);
        waitUntil(() -> "修改成功".equals(toast()) && p.isFinishing());
        assertEquals("13600002222", u.phone);

        click(s, R.id.stting_item_changems);
        ChangeEms e = next(ChangeEms.class);
        type(e, R.id.mine_setting_changeems_oldems, "pwzhou12");
        click(e, R.id.mine_setting_changeems_bt1);
        waitUntil(() -> e.findViewById(R.id.mine_setting_changeems2).isShown());
        type(e, R.id.mine_setting_changeems_newems, "zhou@example.com");
        click(e, R.id.mine_setting_changeems_bt2);
        waitUntil(() -> e.isFinishing());
        assertEquals("zhou@example.com", u.email);

        click(s, R.id.stting_item_changpas);
        ChangePas c = next(ChangePas.class);
        type(c, R.id.mine_setting_changepas_oldpas, "pwzhou12");
        click(c, R.id.mine_setting_changepas_bt1);
        waitUntil(() -> c.findViewById(R.id.mine_setting_changepas_2).isShown());
        type(c, R.id.mine_setting_changepas_newpas1, "newpass8");
        type(c, R.id.mine_setting_changepas_newpas2, "newpass8");
        click(c, R.id.mine_setting_changepas_bt2);
        waitUntil(() -> c.isFinishing());
        assertEquals("newpass8", u.password);

        // log out: the stored login, the databases and the caches go
        File db = new File(app.getApplicationInfo().dataDir, "databases/smlife.db");
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), new byte[]{1});
        File cache = new File(app.getCacheDir(), "img.tmp");
        Files.write(cache.toPath(), new byte[]{1});
        click(s, R.id.setting_item_exit);
        // Logging out happens during the click itself, so these checks need no waiting.
        assertTrue(prefs("isLogin").getAll().isEmpty());
        assertFalse(db.exists());
        assertFalse(cache.exists());
        assertTrue(s.isFinishing());
        UserLogin login = next(UserLogin.class);
        // Both the captcha image in the app and the backend's expected text must exist before the
        // captcha can be typed.
        waitUntil(() -> HttpUtils.bimap_code != null && backend.store.captcha != null);

        // the new e-mail and the new password log in
        click(login, R.id.login_loginstyle);
        type(login, R.id.login_userid_phone_et, "zhou@example.com");
        type(login, R.id.login_userpas_phone_et, "newpass8");
        type(login, R.id.login_usercode_phone_et, backend.store.captcha);
        click(login, R.id.login_login);
        next(MainActivity.class);
        // A successful login stores the user's token in the login prefs again.
        assertEquals(u.token, prefs("isLogin").getString("token", null));
    }

    @Test
    public void aboutUsOffersANewerVersionAndDownloadsIt() throws Exception {
        loggedIn("zhou12");
        // The backend offers version code 3, named 1.1, with these bytes as its APK.
        backend.store.versionCode = 3;
        backend.store.versionName = "1.1";
        backend.store.apk = "apk-bytes".getBytes("UTF-8");
        SettingActivity s = launch(SettingActivity.class);
        click(s, R.id.mine_itme_aboutus);
        // The toast is shown at the tap, before the version check answers.
        assertEquals("检测版本", toast());
        waitUntil(() -> s.getSupportFragmentManager().findFragmentByTag("superDialog") != null);
        DialogFragment d = (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("superDialog");
        View root = d.getDialog().getWindow().getDecorView();
        assertTrue(texts(root).contains("发现新版本：1.1"));
        assertTrue(texts(root).contains("修复已知问题"));

        assertTrue(clickText(root, "更新"));
        final Intent[] install = new Intent[1];
        // The install screen starts only after the download is saved, so the test polls for it.
        waitUntil(() -> (install[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file the intent points to must hold exactly the bytes the backend served.
        assertArrayEquals("apk-bytes".getBytes("UTF-8"), Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    @Test
    public void aWrongCurrentPasswordAWrongCodeAndAnEmptyFieldChangeNothing() {
        User u = loggedIn("zhou12");
        String phone = u.phone;
        ChangePas c = launch(ChangePas.class);
        type(c, R.id.mine_setting_changepas_oldpas, "");
        click(c, R.id.mine_setting_changepas_bt1);
        // An empty password fails a format check at once, with no request, so no waiting is
        // needed.
        assertEquals("密码格式错误", toast());
        type(c, R.id.mine_setting_changepas_oldpas, "wrong123");
        click(c, R.id.mine_setting_changepas_bt1);
        // A wrong password needs the server's answer, and the second step stays hidden afterwards.
        waitUntil(() -> "密码不正确".equals(toast()));
        assertFalse(c.findViewById(R.id.mine_setting_changepas_2).isShown());

        ChangeEms e = launch(ChangeEms.class);
        type(e, R.id.mine_setting_changeems_oldems, "pwzhou12");
        click(e, R.id.mine_setting_changeems_bt1);
        waitUntil(() -> e.findViewById(R.id.mine_setting_changeems2).isShown());
        type(e, R.id.mine_setting_changeems_newems, "");
        click(e, R.id.mine_setting_changeems_bt2);
        // An empty new e-mail is also rejected locally, before any request.
        assertEquals("邮箱格式错误", toast());

        ChangePhone p = launch(ChangePhone.class);
        type(p, R.id.mine_setting_changephone_oldems, "pwzhou12");
        click(p, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> p.findViewById(R.id.mine_setting_changephone2).isShown());
        type(p, R.id.mine_setting_changephone_newphone, "13600002222");
        click(p, R.id.mine_setting_changephone_codebt);
        waitUntil(() -> backend.store.lastCode("13600002222") != null);
        // Chooses a code that is certain to differ from the one actually sent.
        String wrong = "000000".equals(backend.store.lastCode("13600002222")) ? "111111" : "000000";
        type(p, R.id.mine_setting_changephone_code, wrong);
        click(p, R.id.mine_setting_changephone_bt2);
        waitUntil(() -> "修改失败".equals(toast()));
        assertFalse(p.isFinishing());

        assertEquals("pwzhou12", u.password);
        assertEquals(phone, u.phone);
        // This user never had an e-mail set, so null shows that nothing changed.
        assertNull(u.email);
    }
}
