/*
 * Tests for the friend circle against the backend's CircleRoutes data. They cover posting through
 * the send screen, with a picture picked in the gallery, the feed order, like and dislike,
 * reporting, and deleting from my circle at a cost in points. The feed's data reaches the tests
 * through the static HttpUtils.friendQueenUserInfoList, and each step waits until it is non-null.
 * Setting it to null before a reload makes the next wait see fresh data. Users are switched by
 * rewriting the stored token and name with as(), without relaunching, so the next request goes out
 * as the new user.
 */
package com.example.toptan.smlife.mine.FriendQueen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import backend.CircleRoutes;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.example.toptan.smlife.mine.FriendQueen.MineAllFreindQueen.MineFrienQueen;
import com.example.toptan.smlife.mine.FriendQueen.NewSendFriendQueen.SendFreindQueenActivity;
import com.yancy.gallerypick.activity.GalleryActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The friend circle (feed, post, like/dislike, report, my circle and delete). */
public class NewFriendQueenAtvityTest extends Harness {

    private User as(User u) {
        // The login is stored under the "token" and "name" keys.
        prefs("isLogin").edit().putString("token", u.token).putString("name", u.name).commit();
        return u;
    }

    private User user(String nick) {
        User u = loggedIn(nick);
        return as(u);
    }

    private ActivityController<NewFriendQueenAtvity> hub() {
        // The feed screen is built directly, not reached through the main screen, and is returned
        // once its first list has loaded.
        ActivityController<NewFriendQueenAtvity> c = Robolectric.buildActivity(NewFriendQueenAtvity.class).setup();
        waitUntil(() -> HttpUtils.friendQueenUserInfoList != null);
        settle(100);
        return c;
    }

    /** Row i of a screen's XRecyclerView (its refresh header is at position 0). */
    private View row(Activity a, int list, int i) {
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) a.findViewById(list);
        // Without a layout pass the RecyclerView has no bound view holders; a 10000-pixel height
        // lets the rows be laid out. For a row that is not laid out,
        // findViewHolderForAdapterPosition returns null and the .itemView call throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private String rowText(Activity a, int list, int i, int id) {
        return ((TextView) row(a, list, i).findViewById(id)).getText().toString();
    }

    private void clickInPopup(int id) {
        // Acts on the popup window that was opened last, so it must follow the tap that opens the
        // popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle(50);
    }

    /** Writes a post through the send screen, with a picture picked in the gallery when given. */
    private ActivityController<SendFreindQueenActivity> post(NewFriendQueenAtvity hub, String words, File picture) {
        click(hub, R.id.mine_friendqueen_hub_send);
        // The send screen is built from the intent the feed started, so any extras the feed set
        // carry over.
        Intent i = nextIntent();
        assertEquals(SendFreindQueenActivity.class.getName(), i.getComponent().getClassName());
        ActivityController<SendFreindQueenActivity> c = Robolectric.buildActivity(SendFreindQueenActivity.class, i).setup();
        SendFreindQueenActivity send = c.get();
        type(send, R.id.text, words);
        if (picture != null) {
            click(send, R.id.add);
            // The dialog option leads to GalleryActivity, where the first grid item is selected.
            clickInDialog("从相册选择");
            GalleryActivity gallery = next(GalleryActivity.class);
            GridView grid = find(gallery.getWindow().getDecorView(), GridView.class);
            // The item view is taken from the adapter with getView(0, ...), so nothing needs to be
            // laid out.
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            // clickText returns false if no view shows "完成", and the assertion catches that.
            assertTrue(clickText(gallery.getWindow().getDecorView(), "完成"));
        }
        // With an empty text the send screen stays open, as the second test shows.
        click(send, R.id.send);
        return c;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Same depth-first search as in the main screen tests, using cls.cast instead of an
        // unchecked cast.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The send screen finished: the host destroys it and hands its result to the feed. */
    private void sent(NewFriendQueenAtvity hub, ActivityController<SendFreindQueenActivity> send) {
        waitUntil(send.get()::isFinishing);
        // The finished send screen is taken through its remaining lifecycle before the feed gets
        // its result.
        send.pause().stop().destroy();
        // The result carries code 0 and no data; the wait and settle that follow give the feed's
        // reload time to complete.
        shadowOf(hub).receiveResult(new Intent(hub, SendFreindQueenActivity.class), 0, null);
        waitUntil(() -> HttpUtils.friendQueenUserInfoList != null);
        settle(100);
    }

    @Test
    public void twoUsersPostLikeReportAndDeleteFromMyCircle() throws Exception {
        // Permissions are granted so the app can read the picture from external storage.
        grantAll();
        CircleRoutes.Data circle = CircleRoutes.of(backend);
        File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/sea.jpg");
        pic.getParentFile().mkdirs();
        // A small file in DCIM is what the gallery offers; its bytes are compared with the
        // uploaded copy further down.
        Files.write(pic.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});

        User ming = user("小明");
        // The feed is reached the way a user would reach it: main screen, market tab, fourth play
        // item.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item4);
        NewFriendQueenAtvity hub = next(NewFriendQueenAtvity.class);
        waitUntil(() -> HttpUtils.friendQueenUserInfoList != null);
        settle(100);
        sent(hub, post(hub, "今天天气很好", null));
        // The feed stays open while the stored login switches, so the second post goes out as the
        // new user.
        User hong = user("小红");
        sent(hub, post(hub, "看海", pic));

        // the feed, newest first, with both posts and the picture stored in the OSS stand-in
        assertEquals(2, circle.posts.size());
        // The feed lists newest first, so row 0 is the later post, the one with the picture.
        assertEquals("看海", rowText(hub, R.id.mine_friendqueen_hub_list, 0, R.id.item_friendqueen_context));
        assertEquals("小红", rowText(hub, R.id.mine_friendqueen_hub_list, 0, R.id.item_friendqueen_nick));
        assertEquals("今天天气很好", rowText(hub, R.id.mine_friendqueen_hub_list, 1, R.id.item_friendqueen_context));
        // A post without a picture hides its first picture slot.
        assertEquals(View.GONE, row(hub, R.id.mine_friendqueen_hub_list, 1).findViewById(R.id.item_friendqueen_pic1).getVisibility());
        String url = HttpUtils.friendQueenUserInfoList.get(0).getPic().get(0);
        // startsWith allows the upload to add a suffix after the file name.
        assertTrue(url, url.startsWith(backend.url() + "media-bucket/anzhuo/image/sea.jpg"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(pic.toPath()), readAll(in));
        }

        // the picture opens in the photo viewer
        row(hub, R.id.mine_friendqueen_hub_list, 0).findViewById(R.id.item_friendqueen_pic1).performClick();
        LookPhotoActivity look = next(LookPhotoActivity.class);
        // The viewer gets the picture URLs in a "list" string-array extra.
        assertEquals(url, look.getIntent().getStringArrayListExtra("list").get(0));

        // 小红 likes 小明's post and dislikes her own
        row(hub, R.id.mine_friendqueen_hub_list, 1).findViewById(R.id.item_friendqueen_zan).performClick();
        // The count beside the like button updates once the backend has answered.
        waitUntil(() -> "1".equals(rowText(hub, R.id.mine_friendqueen_hub_list, 1, R.id.item_friendqueen_zan_tv)));
        row(hub, R.id.mine_friendqueen_hub_list, 0).findViewById(R.id.item_friendqueen_cai).performClick();
        waitUntil(() -> "1".equals(rowText(hub, R.id.mine_friendqueen_hub_list, 0, R.id.item_friendqueen_cai_tv)));
        // The backend keeps posts in the order they were posted, the reverse of the feed. Feed row
        // 1 is therefore circle.posts.get(0) and feed row 0 is circle.posts.get(1).
        assertEquals(java.util.Arrays.asList(hong.name), circle.posts.get(0).praise);
        assertEquals(java.util.Arrays.asList(hong.name), circle.posts.get(1).step);

        // she reports 小明's post
        row(hub, R.id.mine_friendqueen_hub_list, 1).findViewById(R.id.item_friendqueen_more).performClick();
        // In the feed's popup, btn_xixi opens the report dialog.
        clickInPopup(R.id.btn_xixi);
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // The item at index 2 is selected, and the backend records the complaint's data as "违法".
        shadowOf(report).clickOnItem(2);
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        assertEquals(1, circle.complaints.size());
        assertEquals(circle.posts.get(0).id, circle.complaints.get(0).postId);
        assertEquals("违法", circle.complaints.get(0).data);

        // my circle shows only her post; deleting it costs the price, after a confirmation
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(hub);
        // The feed was paused first, so the screen opened next comes to the front.
        click(hub, R.id.mine_friendqueen_hub_mine);
        MineFrienQueen mine = next(MineFrienQueen.class);
        waitUntil(() -> screen(mine).contains("看海"));
        assertTrue(!screen(mine).contains("今天天气很好"));
        int before = hong.integral;
        // In my circle the same popup button leads to deletion, which first asks in a dialog that
        // names the cost.
        row(mine, R.id.xrv_list, 0).findViewById(R.id.item_friendqueen_more).performClick();
        clickInPopup(R.id.btn_xixi);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog()).contains("5积分"));
        clickInDialog("确定");
        waitUntil(() -> "已删除".equals(toast()));
        assertTrue(!screen(mine).contains("看海"));
        assertEquals(1, circle.posts.size());
        // The deletion cost the 5 points named in the dialog.
        assertEquals(before - 5, hong.integral);

        // back in the feed, it is gone there too
        mine.finish();
        // Once my circle is finished, the feed is resumed by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(hub);
        // Cleared so that the wait below sees the reload and not the old list.
        HttpUtils.friendQueenUserInfoList = null;
        shadowOf(hub).receiveResult(new Intent(hub, MineFrienQueen.class), 0, null);
        waitUntil(() -> HttpUtils.friendQueenUserInfoList != null);
        settle(100);
        // Only the first user's post is left.
        assertEquals(1, HttpUtils.friendQueenUserInfoList.size());
        assertTrue(!screen(hub).contains("看海"));
        assertTrue(screen(hub).contains("今天天气很好"));
    }

    /**
     * The text of every view in a dialog's window.
     */
    private String screen(android.app.Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads in 4096-byte chunks until read stops returning data (it returns -1 at the end of
        // the stream).
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    @Test
    public void anEmptyPostIsRefusedAndASecondLikeTakesTheLikeBack() {
        user("小明");
        ActivityController<NewFriendQueenAtvity> c = hub();
        NewFriendQueenAtvity hub = c.get();
        ActivityController<SendFreindQueenActivity> send = post(hub, "", null);
        assertEquals("请输入内容", toast());
        assertTrue(!send.get().isFinishing());
        // The refused send screen never finishes, so it is destroyed by hand before the next post.
        send.pause().stop().destroy();
        sent(hub, post(hub, "第一条", null));
        CircleRoutes.Post p = CircleRoutes.of(backend).posts.get(0);
        assertEquals(1, CircleRoutes.of(backend).posts.size());

        row(hub, R.id.mine_friendqueen_hub_list, 0).findViewById(R.id.item_friendqueen_zan).performClick();
        waitUntil(() -> "1".equals(rowText(hub, R.id.mine_friendqueen_hub_list, 0, R.id.item_friendqueen_zan_tv)));
        assertEquals(1, p.praise.size());
        row(hub, R.id.mine_friendqueen_hub_list, 0).findViewById(R.id.item_friendqueen_zan).performClick();
        // The second tap on the same like button brings the count back from 1 to 0, and the
        // backend's praise list is empty again.
        waitUntil(() -> "0".equals(rowText(hub, R.id.mine_friendqueen_hub_list, 0, R.id.item_friendqueen_zan_tv)));
        assertEquals(0, p.praise.size());
    }
}
