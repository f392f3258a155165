/*
 * Drives UserLogin and ForgetPasActivity against the Backend store: logging in with the picture
 * captcha, registering by phone or mail, and resetting a forgotten password. Each test seeds
 * accounts with registered, then reaches the screen through FlashMain or launches it directly.
 * Codes are read from those the store generated, never typed from known values. Checks cover the
 * toasts the app shows, the isLogin settings it writes, the backend account fields and which
 * activity it starts next.
 */
package com.example.toptan.smlife.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import backend.User;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.NewUser.NewUser;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;

import io.rong.imkit.RongIM;

import org.junit.Test;

/** Log in with the picture captcha, register, forgotten password. */
public class UserLoginTest extends Harness {

    /** FlashMain with a finished guide and the permissions granted routes to the login screen. */
    private UserLogin loginScreen() throws Exception {
        // Permissions are granted and the guide marked done, so FlashMain goes straight to
        // UserLogin.
        grantAll();
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        launch(FlashMain.class);
        UserLogin login = next(UserLogin.class);
        // The login screen fetches a captcha on start. Waiting for both the app's bitmap and the
        // store's code means the code read later belongs to the picture shown.
        waitUntil(() -> HttpUtils.bimap_code != null && backend.store.captcha != null);
        return login;
    }

    private void login(UserLogin login, String name, String password, String captcha) {
        type(login, R.id.login_userid_phone_et, name);
        type(login, R.id.login_userpas_phone_et, password);
        type(login, R.id.login_usercode_phone_et, captcha);
        click(login, R.id.login_login);
    }

    @Test
    public void logInWithTheCaptchaOpensTheMainScreen() throws Exception {
        User u = registered("小王", "13800001111", "secret1");
        UserLogin login = loginScreen();
        // The fetched captcha is shown as a bitmap on the image view.
        ImageView captchaView = (ImageView) login.findViewById(R.id.login_usercode_phone_iv);
        assertNotNull(((BitmapDrawable) captchaView.getDrawable()).getBitmap());

        // a tap on the picture asks for a new captcha
        type(login, R.id.login_userid_phone_et, "13800001111");
        // The old bitmap is kept to compare by reference; a tap with a phone number typed loads a
        // new one.
        android.graphics.Bitmap before = HttpUtils.bimap_code;
        click(login, R.id.login_usercode_phone_iv);
        waitUntil(() -> HttpUtils.bimap_code != before);
        assertNotSame(before, HttpUtils.bimap_code);

        // The store's captcha comes from the latest request, so this login passes the captcha
        // check.
        login(login, "13800001111", "secret1", backend.store.captcha);
        waitUntil(() -> "登录成功".equals(toast()));
        assertEquals(u.token, prefs("isLogin").getString("token", null));
        assertEquals(u.rongtoken, prefs("isLogin").getString("rongtoken", null));
        assertTrue(prefs("isLogin").getBoolean("value", false));
        // The test expects a = 0 to be stored after logging in to an account that is set up.
        assertEquals(0, prefs("isLogin").getInt("a", -1));
        next(MainActivity.class);
        // The app then connects to RongIM, whose current user id is the account name.
        waitUntil(() -> u.name.equals(RongIM.getInstance().getCurrentUserId()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordWrongCaptchaAndEmptyFieldsShowTheAppsMessageAndStoreNothing() throws Exception {
        User u = registered("小王", "13800001111", "secret1");
        UserLogin login = loginScreen();

        // Empty or malformed fields are rejected on the device, so their toasts are checked at
        // once without waiting for the network.
        login(login, "", "secret1", backend.store.captcha);
        assertEquals("手机号不能为空", toast());
        login(login, "13800001111", "", backend.store.captcha);
        assertEquals("密码格式有误", toast());
        login(login, "13800001111", "secret1", "");
        assertEquals("验证码格式有误", toast());

        // Picks whichever of 0000 and 1111 differs from the real captcha, so this code is always
        // wrong.
        login(login, "13800001111", "secret1", "0000".equals(backend.store.captcha) ? "1111" : "0000");
        waitUntil(() -> "验证码错误".equals(toast()));

        login(login, "13800001111", "wrong12", backend.store.captcha);
        waitUntil(() -> "密码不对".equals(toast()));

        // None of the failures wrote a token, started a screen or closed the login, and the
        // backend issued no token.
        assertNull(prefs("isLogin").getString("token", null));
        assertNull(nextIntent());
        assertFalse(login.isFinishing());
        assertNull(u.token);
    }

    @Test
    public void registerByPhoneOpensTheNewUserWizard() throws Exception {
        UserLogin login = loginScreen();
        click(login, R.id.login_or_regist_regist);
        type(login, R.id.login_regist_userid_phone_et, "13912345678");
        // Requests an SMS code, which the store records per phone; the button's countdown text
        // ends in " S".
        click(login, R.id.login_usercode_phone_tv);
        waitUntil(() -> backend.store.lastCode("13912345678") != null);
        waitUntil(() -> text(login, R.id.login_usercode_phone_tv).endsWith(" S"));

        type(login, R.id.login_regist_usercode_phone_et, backend.store.lastCode("13912345678"));
        type(login, R.id.login_regist_userpas_phone_et, "mypass1");
        click(login, R.id.login_regist);
        waitUntil(() -> "注册成功".equals(toast()));

        // Registration stores the password and logs in at once, writing the new token and
        // rongtoken.
        User u = backend.store.byPhoneOrEmail("13912345678");
        assertEquals("mypass1", u.password);
        assertEquals(u.token, prefs("isLogin").getString("token", null));
        assertEquals(u.rongtoken, prefs("isLogin").getString("rongtoken", null));
        next(NewUser.class);

        // left before the wizard ends: the next start opens the wizard again
        launch(FlashMain.class);
        // Relaunching with that stored state leads to the wizard again, since it was never
        // completed.
        next(NewUser.class);
    }

    @Test
    public void registerByMailStoresAPendingSetUpAndRefusesATakenAddressOrAWrongCode() throws Exception {
        // The taken address belongs to an existing account, so registering it by mail must fail on
        // the server.
        registered("老李", "13700000000", "secret1").email = "taken@example.com";
        UserLogin login = loginScreen();
        click(login, R.id.login_or_regist_regist);

        // phone: a wrong SMS code
        type(login, R.id.login_regist_userid_phone_et, "13912345678");
        // A code never requested from the store cannot match, so no account is created.
        type(login, R.id.login_regist_usercode_phone_et, "123456");
        type(login, R.id.login_regist_userpas_phone_et, "mypass1");
        click(login, R.id.login_regist);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(backend.store.byPhoneOrEmail("13912345678"));

        // Switches the form to mail registration, which has a second password field.
        click(login, R.id.login_regist_style);
        type(login, R.id.login_regist_userid_phone_et, "new@example.com");
        type(login, R.id.login_regist_userpas_phone_et, "mypass1");
        type(login, R.id.login_regist_reuserpas_phone_et, "mypass2");
        click(login, R.id.login_regist);
        // Mismatched passwords are caught on the device.
        assertEquals("两次密码不一样", toast());

        type(login, R.id.login_regist_userid_phone_et, "taken@example.com");
        // The second password now matches, so the request reaches the server, which refuses the
        // taken address.
        type(login, R.id.login_regist_reuserpas_phone_et, "mypass1");
        click(login, R.id.login_regist);
        waitUntil(() -> "用户存在2".equals(toast()));
        assertNull(prefs("isLogin").getString("token", null));

        // an address with a dot before the @ is accepted
        type(login, R.id.login_regist_userid_phone_et, "xiao.ming@example.com");
        // Only the address changes; the other fields keep their values.
        click(login, R.id.login_regist);
        waitUntil(() -> "注册成功".equals(toast()));
        User u = backend.store.byPhoneOrEmail("xiao.ming@example.com");
        assertEquals("mypass1", u.password);
        assertEquals(u.token, prefs("isLogin").getString("token", null));
        // A mail registration stores a = 4, the state that routes to the NewUser wizard.
        assertEquals(4, prefs("isLogin").getInt("a", -1));
        next(NewUser.class);
    }

    @Test
    public void anAccountNotSetUpLogsInToTheNewUserWizard() throws Exception {
        User u = registered("小王", "13800001111", "secret1");
        // With a = 4 the account counts as not yet set up.
        u.a = 4;
        UserLogin login = loginScreen();
        login(login, "13800001111", "secret1", backend.store.captcha);
        // The wizard opens instead of the main screen, with a = 4 and the token stored.
        next(NewUser.class);
        assertEquals(4, prefs("isLogin").getInt("a", -1));
        assertEquals(u.token, prefs("isLogin").getString("token", null));
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCodeThenTheNewOneLogsIn() throws Exception {
        User u = registered("小王", "13800001111", "secret1");
        UserLogin login = loginScreen();
        click(login, R.id.login_forgetpas);
        // The forgot-password screen is a separate activity whose three panels are shown in turn.
        ForgetPasActivity f = next(ForgetPasActivity.class);

        type(f, R.id.mine_setting_changephone_oldems, "13800001111");
        // A known phone moves on to the second panel, which shows the number the code goes to.
        click(f, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> f.findViewById(R.id.mine_setting_changephone2).isShown());
        assertEquals("13800001111", text(f, R.id.mine_setting_changephone_newphone));
        click(f, R.id.mine_setting_changephone_codebt);
        waitUntil(() -> backend.store.lastCode("13800001111") != null);
        type(f, R.id.mine_setting_changephone_code, backend.store.lastCode("13800001111"));
        // The correct SMS code opens the third panel, for the new password.
        click(f, R.id.mine_setting_changephone_bt2);
        waitUntil(() -> f.findViewById(R.id.mine_setting_changephone3).isShown());

        type(f, R.id.login_forgetpas_newpas1, "newpass9");
        type(f, R.id.login_forgetpas_newpas2, "newpass9");
        click(f, R.id.login_forgetpas_newpas_sbumit);
        waitUntil(() -> "修改成功".equals(toast()));
        // Success closes the reset screen and changes the password in the store.
        assertTrue(f.isFinishing());
        assertEquals("newpass9", u.password);

        // The login screen is still open underneath, and the new password now logs in to the main
        // screen.
        login(login, "13800001111", "newpass9", backend.store.captcha);
        next(MainActivity.class);
    }

    @Test
    public void forgottenPasswordRefusesAnUnknownAccountAnInactiveMailAndAWrongMailCode() throws Exception {
        User u = registered("小王", "13800001111", "secret1");
        u.email = "wang@example.com";
        // Launched directly, without the login screen.
        ForgetPasActivity f = launch(ForgetPasActivity.class);
        // Too short to be a phone number or mail address, so it is refused on the device.
        type(f, R.id.mine_setting_changephone_oldems, "123");
        click(f, R.id.mine_setting_changephone_bt1);
        assertEquals("账号格式错误", toast());
        type(f, R.id.mine_setting_changephone_oldems, "13899999999");
        click(f, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> "用户不存在".equals(toast()));
        type(f, R.id.mine_setting_changephone_oldems, "wang@example.com");
        click(f, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> "邮箱未激活".equals(toast()));

        // Once the address counts as activated, the same request passes and the store holds a code
        // for it.
        u.emailSate = "是";
        click(f, R.id.mine_setting_changephone_bt1);
        waitUntil(() -> f.findViewById(R.id.mine_setting_changephone2).isShown());
        // For a mail account the send-code button stays hidden; the code is read from the store
        // right after the first step.
        assertEquals(View.INVISIBLE, f.findViewById(R.id.mine_setting_changephone_codebt).getVisibility());
        String code = backend.store.lastCode("wang@example.com");
        // Whichever of 000000 and 111111 differs from the real code.
        type(f, R.id.mine_setting_changephone_code, "000000".equals(code) ? "111111" : "000000");
        click(f, R.id.mine_setting_changephone_bt2);
        waitUntil(() -> "修改失败".equals(toast()));
        // A wrong code keeps the password panel hidden and the stored password unchanged.
        assertFalse(f.findViewById(R.id.mine_setting_changephone3).isShown());
        assertEquals("secret1", u.password);
    }
}
