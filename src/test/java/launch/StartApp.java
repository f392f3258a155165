/*
 * Runs the app under Robolectric as a launcher to watch by hand. start() points HttpUtils at a
 * local backend, grants permissions, launches FlashMain and then applies the taps from the clicks
 * property one at a time. After each step, settle() keeps idling the main looper and builds every
 * activity the app starts, which becomes the current screen. print() and collect() write out the
 * visible texts of each screen reached. At the end, shot() draws the last screen into a PNG and
 * the backend is stopped.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the Android host for smlife. Starts the backend stand-in on 127.0.0.1, points the
 * app's server settings at it, grants the manifest's permissions, launches FlashMain and each screen the
 * app starts after it, and prints every screen it reaches. -Dclicks=id1,id2 taps views by id name, in
 * order, as a user would ("swipe" turns a pager to its next page). Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        // All four HttpUtils server addresses are set before FlashMain is built. The media and
        // demo addresses are bucket paths under the same local URL.
        HttpUtils.my_url = backend.url();
        HttpUtils.oss_endpoint = backend.url();
        HttpUtils.media_url = backend.url() + "media-bucket/";
        HttpUtils.demo_url = backend.url() + "demo-bucket/";
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Grants every permission the manifest requests, so no runtime permission request holds up
        // the run.
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Activity screen = Robolectric.buildActivity(FlashMain.class).setup().get();
        screen = settle(screen);
        // A missing or empty clicks property splits into one empty id, which the loop skips.
        String clicks = System.getProperty("clicks", "");
        for (String id : clicks.split(",")) {
            if (id.isEmpty()) continue;
            if (id.equals("swipe")) {
                ViewPager pager = pager(screen.getWindow().getDecorView());
                System.out.println("== swipe" + (pager == null ? " (no pages here)" : ""));
                // Each swipe moves forward one page; on the last page, ViewPager keeps the current
                // page.
                if (pager != null) pager.setCurrentItem(pager.getCurrentItem() + 1);
                screen = settle(screen);
                continue;
            }
            // Ids are looked up by resource name. A name that finds no view on the current screen
            // is reported and skipped.
            View v = screen.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
            System.out.println("== tap " + id + (v == null ? " (not on this screen)" : ""));
            if (v != null) {
                v.performClick();
                screen = settle(screen);
            }
        }
        shot(screen);
        backend.stop();
    }

    /** Lets the app run for a while, starting each activity it asks for, and prints every screen reached. */
    private Activity settle(Activity screen) throws Exception {
        print(screen);
        // Each newly started activity pushes the 4-second deadline back. Settling therefore ends
        // only after 4 s with no new start, and the last activity built is returned as the screen.
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started intents without a component are taken off the queue but not built.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(cls, next).setup().get();
                print(screen);
                end = System.currentTimeMillis() + 4000;
            }
            // The 50 ms pause lets work on other threads post back to the main looper before the
            // next idle.
            Thread.sleep(50);
        }
        return screen;
    }

    private ViewPager pager(View v) {
        // Depth-first search that returns the first ViewPager found, or null.
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private void print(Activity screen) {
        // Idling first lets pending posts and layout show up in the collected texts.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== screen: " + screen.getClass().getName());
        System.out.println("   texts: " + texts.toString().trim());
    }

    private void collect(View v, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
        // text.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.append(" [").append(t).append("]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void shot(Activity screen) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // Each size is at least 1 because Bitmap.createBitmap rejects zero, which a decor view
        // that was never laid out can report.
        Bitmap bmp = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The screenshot.dir property overrides target/screenshots, and each run overwrites
        // start.png.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
    }
}
