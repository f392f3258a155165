/*
 * Base of the Robolectric screen tests. Before each test it clears the shared EventBus, starts a
 * Backend and points every HttpUtils address at it; afterwards it stops the Backend. Tests put
 * users and settings in place, launch an activity, and use next() to follow each activity the app
 * starts, since Robolectric records started intents without running them. The remaining helpers
 * drive the main looper, enter text and clicks, and read back what the screen shows.
 */
package com.example.toptan.smlife;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.User;
import com.example.toptan.smlife.http.HttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared set-up for the screen tests: the backend stand-in, the app's settings pointed at it, and the host's part. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // EventBus.getDefault() builds a new bus when its static instance is null. Clearing it
        // keeps activities registered in an earlier test from receiving this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        backend = Backend.start();
        // Both the API and the object-storage endpoint go to the same local server; the two bucket
        // URLs are paths under it.
        HttpUtils.my_url = backend.url();
        HttpUtils.oss_endpoint = backend.url();
        HttpUtils.media_url = backend.url() + "media-bucket/";
        HttpUtils.demo_url = backend.url() + "demo-bucket/";
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected void grantAll() throws Exception {
        // Grants every permission the manifest requests, read back through the package manager, so
        // screens that check permissions go straight on.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    protected SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A user stored in the backend as if registered and set up, logged in on this device. */
    protected User loggedIn(String nick) {
        // A random tail after 138 makes the phone number; for example, rnd returning 5 gives
        // 13810000005. The token is placed in both the store and the settings, matching what a
        // login would leave.
        User u = registered(nick, "138" + (10000000 + backend.store.rnd(89999999)), "pw" + nick);
        u.token = backend.store.newId();
        // These settings entries are what the app reads to decide it is logged in; a = 1 here
        // matches the a = 1 that registered sets on the account.
        prefs("isLogin").edit().putBoolean("value", true).putString("token", u.token)
                .putString("rongtoken", u.rongtoken).putString("username", u.name).putInt("a", 1).commit();
        return u;
    }

    protected User registered(String nick, String phone, String password) {
        User u = backend.store.addUser();
        u.nick = nick;
        u.phone = phone;
        u.password = password;
        u.gender = "男";
        // Accounts start with a = 1; tests that need an account not yet set up change it
        // afterwards.
        u.a = 1;
        return u;
    }

    /** Runs the main looper (and lets HTTP replies arrive) until the condition holds. */
    protected void waitUntil(BooleanSupplier done) {
        // Polls every 20 ms for up to 10 s. Each pass first runs all pending main-looper work, so
        // replies posted back from HTTP threads reach the app before the condition is checked.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets the app settle for a moment (replies, posted runnables). */
    protected void settle(long millis) {
        // Unlike waitUntil, this always takes the full time. It idles once more at the end so work
        // posted during the last sleep also runs.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every controller created by launch or next, kept so next() can take finishing activities
     * through the rest of their lifecycle.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> T launch(Class<T> cls) {
        return start(Robolectric.buildActivity(cls));
    }

    private <T extends Activity> T start(ActivityController<T> c) {
        // setup() runs create, start, resume and makes the activity visible, so the returned
        // activity is on screen.
        started.add(c.setup());
        return c.get();
    }

    /** The host's part: waits for the activity the app starts next and starts it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        final Intent[] found = new Intent[1];
        // The one-slot array lets the lambda hand out the intent it found.
        waitUntil(() -> (found[0] = nextIntent()) != null);
        assertNotNull(found[0]);
        // Fails at once, naming both classes, if the app opened a different screen.
        if (!expected.getName().equals(found[0].getComponent().getClassName())) {
            throw new AssertionError("started " + found[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        for (ActivityController<?> c : started) {
            // Robolectric does not destroy an activity that called finish(), so stop and destroy
            // are run here before the next one starts.
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy(); // as the host does
        }
        // The new activity gets the app's own intent, extras included.
        return start(Robolectric.buildActivity(expected, found[0]));
    }

    /** The next activity the app started itself (the host's permission screen left out). */
    protected Intent nextIntent() {
        Intent i;
        do {
            // Intents with no component, such as the permission request, are skipped. Draining the
            // queue also means each intent is returned only once.
            i = shadowOf(app).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        // Idling after the click runs anything the listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger drawn down (dy > 0) or up the list in steps, then lifted. */
    protected void drag(View list, int dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at (50, 400) and moves in ten equal steps 20 ms apart. With dy = 300 the finger
        // passes 430, 460 and so on to 700, and lifts at 700 at 220 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 50, 400 + dy * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, 400 + dy, 0));
        settle(50);
    }

    /** Every visible text on the screen, for checks of what the user sees. */
    protected String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Every visible text under v. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    /** The first view under root that shows exactly this text. */
    protected static View viewWithText(View root, String text) {
        // Depth-first in child order, so the first match is the one found first in layout order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first view under root that shows this text and takes clicks; false if none does. */
    protected static boolean clickText(View root, String text) {
        // Only a TextView with a click listener counts, so a plain label with the same text as a
        // button is passed over.
        if (root instanceof TextView && root.hasOnClickListeners() && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks the view showing this text in the newest open dialog that has it. */
    protected static void clickInDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the newest shown dialog backwards, skipping those already closed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && clickText(shown.get(i).getWindow().getDecorView(), text)) return;
        }
        throw new AssertionError("no open dialog shows " + text);
    }

    protected static void collect(View v, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children. Each visible TextView
        // adds its text in brackets, so two texts read as [a][b].
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
