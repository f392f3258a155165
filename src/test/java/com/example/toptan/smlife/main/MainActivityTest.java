/*
 * Robolectric tests that run the app from its splash screen into the main screen against the
 * harness's backend. They check the tab fragments, the unread badge fed by RongIM messages, the
 * stored location, the update dialog, the follow lists, the camera-permission prompt, and a chat
 * between two users who log in one after the other on the same device. start() is the shared entry
 * point: it follows the splash screen's routed intent into MainActivity, runs the unread-message
 * service by hand and keeps the activity's controller in mainScreen. logInAs later tears that
 * controller down before the next user's start(). Each test creates its users and their data
 * before start(), because the screen loads them as it opens.
 */
package com.example.toptan.smlife.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.User;
import com.example.toptan.smlife.FlashActivity.FlashMain;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Message.GetUnreadMessageService;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.mylhyl.superdialog.SuperDialog;

import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen, its tabs, location, unread badge and update check; the follow lists. */
public class MainActivityTest extends Harness {

    /**
     * Registers a user whose phone number is "139" followed by 10000000 plus
     * backend.store.rnd(89999999); a rnd result of 5, for example, gives "13910000005". The user
     * then gets the given coordinates and the wizard fields through setUp.
     */
    private User other(String nick, double lat, double lng) {
        return setUp(registered(nick, "139" + (10000000 + backend.store.rnd(89999999)), "pw"), lat, lng);
    }

    /** The profile fields that the set-up wizard fills. */
    private User setUp(User u, double lat, double lng) {
        // The other users' coordinates are what the find tab is expected to list; the logged-in
        // user's own coordinates are later overwritten by the location the app reports.
        u.lat = lat;
        u.lng = lng;
        u.height = "170";
        u.weight = "55";
        u.birth = "1995-01-01";
        u.tag = "暖男";
        u.findtag = "御姐";
        u.area = "北京市";
        // The avatar points at an image path on the backend's own URL.
        u.title = backend.url() + "images/Front/icons/chat_03.png";
        return u;
    }

    /**
     * Controller of the MainActivity most recently built by start(); logInAs destroys the activity
     * through it, so logInAs is only valid after a start().
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    /** FlashMain with a stored login routes here; the host starts the service the app starts. */
    private MainActivity start() throws Exception {
        // Every permission is granted first, because without the camera permission the main screen
        // lays out nothing (see the camera test below).
        grantAll();
        // Clearing the first-use flag makes the splash screen take its stored-login route.
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        launch(FlashMain.class);
        // A one-element array lets the lambda assign the intent it polls for, which a plain local
        // variable would not allow.
        Intent[] route = new Intent[1];
        waitUntil(() -> (route[0] = nextIntent()) != null);
        assertEquals(MainActivity.class.getName(), route[0].getComponent().getClassName());
        // The activity is built from the routed intent so that anything the splash screen put in
        // it reaches MainActivity; setup() runs create, start and resume.
        mainScreen = Robolectric.buildActivity(MainActivity.class, route[0]).setup();
        MainActivity main = mainScreen.get();
        // Robolectric only records started services, so the test takes the recorded intent, checks
        // that it targets GetUnreadMessageService and runs create and startCommand itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GetUnreadMessageService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(GetUnreadMessageService.class, service).create().startCommand(0, 1);
        settle(300);
        return main;
    }

    /**
     * A tab tap, with the backend's reply held until the tap is done (as a network would): the app
     * asks for a tab's data before that tab's fragment is committed.
     */
    private void tab(MainActivity main, int id) {
        // While this thread holds the store's monitor, any backend handler that synchronizes on
        // the same object must wait. The tab's fragment is therefore committed before its data
        // arrives.
        synchronized (backend.store) {
            click(main, id);
        }
    }

    /**
     * Returns the first fragment of class cls that is not hidden, or null. A fragment still in the
     * manager but hidden by a tab switch does not count.
     */
    private Fragment shown(MainActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void storedLoginOpensTheTabsWithTheBackendsDataBadgeLocationAndUpdate() throws Exception {
        // The user starts at 0,0, so a non-zero latitude on the backend at the end can only come
        // from the app's location upload.
        User me = setUp(loggedIn("小林"), 0, 0);
        User near = other("阿美", 39.916, 116.404);
        // Version code 99 on the server is newer than the app, which should make it offer an
        // update.
        backend.store.versionCode = 99;
        backend.store.versionName = "9.9";
        // Addressed to me.name with the other user set as sender, the message arrives in this app
        // as a received private message.
        Message hello = Message.obtain(me.name, Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好小林"));
        hello.setSenderUserId(near.name);
        RongIM.getInstance().setSendMessageListener(null); // sent from her device, not through this app
        RongIM.getInstance().sendMessage(hello);

                MainActivity main = start();
        // location from the Baidu stand-in, stored where the code reads it
        assertEquals("116.403963,39.915119", prefs("isLogin").getString("pos", null));
        // The "pos" string is longitude first, then latitude; that order matters for the latitude
        // check further down.
        assertEquals("北京市/东城区", prefs("isLogin").getString("mycity", null));
        // messages tab: the conversation with its last message, and the unread badge
        Fragment chats = shown(main, ConversationListFragment.class);
        assertNotNull(chats);
        waitUntil(() -> texts(chats.getView()).contains("你好小林"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_unreadmessage).getVisibility());
        // The badge shows the count as text; the same count is also kept as a string under
        // "unReadCount".
        assertEquals("1", text(main, R.id.tv_unreadmessage));
        assertEquals("1", prefs("isLogin").getString("unReadCount", null));
        // one more arrives while I am connected: the receive listener updates the badge
        Message more = Message.obtain(me.name, Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        more.setSenderUserId(near.name);
        RongIM.getInstance().sendMessage(more);
        settle(100);
        // No new start happens here: the badge goes from 1 to 2 only through the receive listener,
        // while the list shows the new last message.
        assertEquals("2", text(main, R.id.tv_unreadmessage));
        assertTrue(texts(chats.getView()).contains("在吗"));
        // the server's version is newer: an update is offered
        Fragment update = null;
        // The update offer is a SuperDialog fragment; if there are several, the loop keeps the
        // last one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SuperDialog) update = f;
        assertNotNull(update);
        assertTrue(texts(((SuperDialog) update).getDialog().getWindow().getDecorView()).contains("发现新版本：9.9"));

        tab(main, R.id.image_find);
        Fragment find = shown(main, com.example.toptan.smlife.find.TheSecond.class);
        waitUntil(() -> texts(find.getView()).contains("阿美"));
        // The backend's latitude 39.915119 is the second part of the stored
        // "116.403963,39.915119", so the app uploaded the reported location and did not keep 0.
        assertEquals(39.915119, backend.store.byName(me.name).lat, 1e-6);

        tab(main, R.id.image_market);
        // The market tab is checked only for its first play item's view.
        assertNotNull(shown(main, com.example.toptan.smlife.Play.PlayFragment.class).getView().findViewById(R.id.play_item1));

        tab(main, R.id.image_mine);
        Fragment mine = shown(main, com.example.toptan.smlife.mine.TheThird.class);
        waitUntil(() -> texts(mine.getView()).contains("小林"));
        // After a tab switch the messages tab's list is no longer among the shown fragments.
        assertNull(shown(main, ConversationListFragment.class));
    }

    @Test
    public void noUpdateIsOfferedWhenTheServerIsNotNewer() throws Exception {
        // The server's version fields are not raised here, so no SuperDialog may appear.
        loggedIn("小林");
        MainActivity main = start();
        // The extra wait gives a late version reply time to arrive before the check that no dialog
        // came.
        settle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) assertFalse(f instanceof SuperDialog);
        // With no messages sent, the unread badge is not visible.
        assertFalse(main.findViewById(R.id.tv_unreadmessage).isShown());
    }

    @Test
    public void followListsShowWhomIFollowAndWhoFollowsMeAndATapOpensThatUser() throws Exception {
        User me = setUp(loggedIn("小林"), 39.9, 116.4);
        User followed = other("阿美", 39.91, 116.41);
        User follower = other("小红", 39.92, 116.42);
        // The logged-in user follows one user and is followed by another, so each of the two
        // follow lists holds exactly one name.
        me.follows.add(followed.name);
        follower.follows.add(me.name);
        MainActivity main = start();

        tab(main, R.id.llguanzhu);
        Fragment first = shown(main, com.example.toptan.smlife.Message.TheFirst.class);
        waitUntil(() -> texts(first.getView()).contains("阿美"));
        assertFalse(texts(first.getView()).contains("小红"));
        // Switching to the "follows me" list replaces the rows instead of adding to them, as the
        // two checks after it show.
        first.getView().findViewById(R.id.message_follows_follow_me).performClick();
        settle(100);
        assertTrue(texts(first.getView()).contains("小红"));
        assertFalse(texts(first.getView()).contains("阿美"));

        ListView list = (ListView) first.getView().findViewById(R.id.message_follows_list);
        // Opening the follower's profile records a visit: the visitor's name goes to the
        // follower's seeme list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        OneOtherUserInfoActivity profile = next(OneOtherUserInfoActivity.class);
        settle(300);
        assertTrue(screen(profile).contains("小红"));
        assertEquals(me.name, follower.seeme.get(0).name);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The visit time must begin with the month
        // number, "月", the day number, "日" and a space.
        assertTrue(follower.seeme.get(0).time.startsWith((now.get(java.util.Calendar.MONTH) + 1) + "月" + now.get(java.util.Calendar.DAY_OF_MONTH) + "日 "));
    }

    @Test
    public void withoutTheCameraPermissionNothingIsLaidOutUntilItIsGranted() throws Exception {
        loggedIn("小林");
        prefs("isFirstUse").edit().putBoolean("value", false).commit();
        // Location and storage are granted but the camera is not, which holds back the layout.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(FlashMain.class);
        MainActivity main = next(MainActivity.class);
        // ly_content is missing, so the screen's layout has not been set yet.
        assertNull(main.findViewById(R.id.ly_content));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the first prompt makes the activity request the permission; the
        // check below reads the request code that was used.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        assertEquals(321, shadowOf(main).getLastRequestedPermission().requestCode);

        // refused for good: the app sends the user to its settings page and checks again on return
        main.onRequestPermissionsResult(321, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        // The refusal brings up a second dialog, distinct from the first, which leads to the
        // settings page.
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings != ask && settings.isShowing());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        // The settings page is started for a result, so the app re-checks the permission when that
        // result comes back.
        org.robolectric.shadows.ShadowActivity.IntentForResult go = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, go.intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted before the result is delivered, and on that check the
        // app lays out its content and the messages tab.
        shadowOf(main).receiveResult(go.intent, android.app.Activity.RESULT_OK, null);
        settle(0);
        assertNotNull(main.findViewById(R.id.ly_content));
        assertNotNull(shown(main, ConversationListFragment.class));

        // "取消" on the first prompt closes the screen
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A new launch with the camera permission denied again reaches the first prompt; its
        // negative button finishes the activity.
        MainActivity again = launch(MainActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(0);
        assertTrue(again.isFinishing());
    }

    /** The device's stored login becomes u's, as after a log-out (which closes the main screen) and u's log-in. */
    private void logInAs(User u) {
        // The old main screen is destroyed before the next start(), as a log-out would do. Then
        // u's token, RongIM token and user name are written where the stored-login route reads
        // them.
        mainScreen.pause().stop().destroy();
        prefs("isLogin").edit().putString("token", u.token).putString("rongtoken", u.rongtoken)
                .putString("username", u.name).commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void send(ConversationActivity chat, String text) {
        // Typing and sending use the first EditText and the first Button in the conversation
        // screen's view tree. This depends on the input field and the send button coming first in
        // that tree.
        View root = chat.getWindow().getDecorView();
        first(root, android.widget.EditText.class).setText(text);
        first(root, android.widget.Button.class).performClick();
        settle(100);
    }

    /** The conversation list of the messages tab, once it shows the text. */
    private ListView chats(MainActivity main, String text) {
        // Waits until the messages tab shows the text, then returns the first ListView inside it.
        Fragment list = shown(main, ConversationListFragment.class);
        waitUntil(() -> texts(list.getView()).contains(text));
        return first(list.getView(), ListView.class);
    }

    @Test
    public void twoUsersChatFromAProfileAndFromTheMessagesTabAndEachSeesTheConversation() throws Exception {
        User me = setUp(loggedIn("小林"), 39.9, 116.4);
        User her = other("阿美", 39.91, 116.41);
        // Giving her a token lets logInAs store a login for her on this device.
        her.token = backend.store.newId();
        MainActivity main = start();
        tab(main, R.id.image_find);
        ListView people = (ListView) shown(main, com.example.toptan.smlife.find.TheSecond.class).getView().findViewById(R.id.listview);
        waitUntil(() -> texts(people).contains("阿美"));
        // The row at position 1 is tapped, passed as both the child and the position.
        people.performItemClick(people.getChildAt(1), 1, 0);
        OneOtherUserInfoActivity profile = next(OneOtherUserInfoActivity.class);
        click(profile, R.id.oneOtherInfo_sendMessage);
        ConversationActivity chat = next(ConversationActivity.class);
        send(chat, "晚上好");
        assertTrue(screen(chat).contains("晚上好"));
        // The backend records her among my message friends once the message has gone through.
        waitUntil(() -> me.msgFriends.contains(her.name));

        // she logs in on this device: the conversation, its unread count and the badge
        logInAs(her);
        MainActivity hers = start();
        ListView list = chats(hers, "晚上好");
        // On her device the conversation counts as one unread message.
        assertEquals("1", text(hers, R.id.tv_unreadmessage));
        list.getChildAt(0).performClick();
        ConversationActivity reply = next(ConversationActivity.class);
        assertTrue(screen(reply).contains("晚上好"));
        send(reply, "你好呀");
        // a tap on his name opens his profile
        TextView sender = null;
        for (View v : reply.getWindow().getDecorView().getTouchables()) {
            // The sender's name is found among the touchable views by its prefix; if several
            // match, the last one wins.
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("小林")) sender = (TextView) v;
        }
        sender.performClick();
        assertTrue(screen(next(OneOtherUserInfoActivity.class)).contains("小林"));

        logInAs(me);
        // Back as the first user, his message list must show her reply.
        chats(start(), "你好呀");
    }
}
