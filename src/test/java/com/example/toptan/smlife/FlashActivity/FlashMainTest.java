/*
 * Checks how FlashMain routes at launch. Each test starts from empty settings and fills them
 * through prefs. With isFirstUse unset, the three-page guide shows and its button leads on. After
 * that, the splash routes by the stored login state once the permissions are granted. Without them
 * it asks, waits, and closes after a second refusal of location.
 */
package com.example.toptan.smlife.FlashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.LoadingActivity.MyFragment1;
import com.example.toptan.smlife.LoadingActivity.MyFragment2;
import com.example.toptan.smlife.LoadingActivity.MyFragment3;
import com.example.toptan.smlife.Login.UserLogin;
import com.example.toptan.smlife.NewUser.NewUser;
import com.example.toptan.smlife.R;

import org.junit.Test;

/** Launch, first-use guide, splash and routing. */
public class FlashMainTest extends Harness {

    @Test
    public void firstUseShowsTheGuideThenTheSplashRoutesToLogin() throws Exception {
        grantAll();
        // The first launch has no isFirstUse flag, so FlashMain shows the guide pager rather than
        // the splash.
        FlashMain guide = launch(FlashMain.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof MyFragment1);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof MyFragment2);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof MyFragment3);

        // The into button sits on the last guide page, so the pager is moved there first and given
        // time to lay it out. Clicking it stores isFirstUse = false and finishes the guide.
        pager.setCurrentItem(2, false);
        settle(100);
        click(guide, R.id.into);
        assertFalse(prefs("isFirstUse").getBoolean("value", true));
        assertTrue(guide.isFinishing());

        // The guide restarts FlashMain, which now has no pager. With no stored login, that splash
        // routes to UserLogin.
        FlashMain splash = next(FlashMain.class);
        assertNull(splash.findViewById(R.id.viewpager));
        UserLogin login = next(UserLogin.class);
        assertNotNull(login.findViewById(R.id.login_login));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedLoginOfAnAccountNotSetUpRoutesToNewUser() throws Exception {
        grantAll();
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        // loggedIn writes a = 1 to the settings. Both the backend account and the stored a are
        // then set to 4, the state in which the splash sends the user to the NewUser wizard.
        loggedIn("小林").a = 4;
        prefs("isLogin").edit().putInt("a", 4).commit();
        launch(FlashMain.class);
        next(NewUser.class);
    }

    @Test
    public void withoutPermissionsTheSplashAsksAndWaits() {
        // No grantAll here: the splash requests the permissions with code 100 and starts nothing
        // until the result arrives, even after 2.5 s.
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        FlashMain splash = launch(FlashMain.class);
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        settle(2500);
        assertNull(nextIntent());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is recorded on the shadow first, then the result is delivered by hand as the
        // host would, with 0 meaning granted. Only then does the splash go on to login.
        splash.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{0, 0});
        next(UserLogin.class);
    }

    @Test
    public void locationDeniedTwiceClosesTheSplash() {
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        FlashMain splash = launch(FlashMain.class);
        // the user denies on the permission screen; Android hands the answer back to the splash
        Intent screen = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        // After the first refusal the splash asks again under code 321 and stays open.
        assertEquals(321, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(splash.isFinishing());

        screen = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1}));
        // Refusing location a second time finishes the splash, and nothing is started afterwards.
        assertTrue(splash.isFinishing());
        settle(2500);
        assertNull(nextIntent());
    }
}
