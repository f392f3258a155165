/*
 * Opens another user's profile the way a user reaches it, from a row of the find tab's nearby
 * list, with the backend holding a fully set-up second user. The tests check what the profile
 * shows and what its buttons do to the stored users: follows, blacklist, visit records, contract
 * requests with their points cost, and reports on her circle posts. openHer fills the me and her
 * fields, which the tests then read and change directly. confirm presses the latest dialog's
 * confirm button.
 */
package com.example.toptan.smlife.find.OneOtherUserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.CircleRoutes;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.OneUerAllFreindQueen.OneOtherUserFrienQueen;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.main.MainActivity;

import io.rong.imkit.ConversationActivity;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Another user's profile, opened by a tap in the find list, and its actions. */
public class OneOtherUserInfoActivityTest extends Harness {
    /**
     * Set anew by each openHer call; tests change these backend records directly between screen
     * actions.
     */
    private User me, her;

    /** Me logged in, her stored near me; the find tab opened from the main screen, her row tapped. */
    private OneOtherUserInfoActivity openHer(int myPoints) throws Exception {
        return openHer(myPoints, u -> { });
    }

    /** As openHer, with more of her set up (by the given step) before her profile is opened. */
    private OneOtherUserInfoActivity openHer(int myPoints, Consumer<User> more) throws Exception {
        grantAll();
        me = loggedIn("我");
        me.integral = myPoints;
        her = registered("小红", "13900000001", "pw");
        her.gender = "女";
        her.birth = "1996-03-25";
        her.height = "165";
        her.area = "北京市";
        her.title = backend.url() + "media-bucket/her.png";
        her.lat = 39.92;
        her.lng = 116.41;
        her.monologue = "你好";
        her.monologueVoice = backend.url() + "media-bucket/her.amr";
        // The extra step runs before the main screen is launched, so the profile is loaded with it
        // already applied.
        more.accept(her);
        MainActivity main = launch(MainActivity.class);
        settle(100);
        synchronized (backend.store) { // the reply comes after the tab is shown, as over a real network
            click(main, R.id.image_find);
        }
        ListView list = (ListView) main.findViewById(R.id.listview);
        // There are three adapter items, with her row at position 1 between the bands above and
        // below the list, which is why position 1 is clicked.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        return next(OneOtherUserInfoActivity.class);
    }

    private void confirm(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(screenOf(d).contains(message));
        // clickText must find a button showing the confirm text or the assert fails; the short
        // settle lets the resulting request go out.
        assertTrue(clickText(d.getWindow().getDecorView(), "确定"));
        settle(50);
    }

    private String screenOf(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    @Test
    public void profileWithPhotoVoiceChatFollowAskUnfollowAndBlacklist() throws Exception {
        OneOtherUserInfoActivity p = openHer(100);
        String seen = screen(p);
        assertTrue(seen, seen.contains("[小红]") && seen.contains("[女]") && seen.contains("[165cm]") && seen.contains("白羊座"));
        // The expected age is the current year minus the birth year, so it does not depend on
        // whether the birthday has passed yet this year.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1996), text(p, R.id.oneOtherInfo_addr_age));
        assertEquals("\t你好", text(p, R.id.oneOtherInfo_addr_style));
        assertEquals("未签约", text(p, R.id.oneOtherInfo_qi));
        // Opening the profile records me as a visitor on her record.
        assertEquals(me.name, her.seeme.get(0).name);

        click(p, R.id.oneOtherInfo_addr_head);
        LookPhotoActivity photo = next(LookPhotoActivity.class);
        assertEquals("1/1", text(photo, R.id.look_photo_index));

        // The shadow player needs media info for this source before it can start; here the clip is
        // 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(her.monologueVoice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(p, R.id.oneOtherInfo_addr_voice);
        settle(50);
        // The player is reached through the activity's private playMusicHttp field, read by
        // reflection.
        Field f = OneOtherUserInfoActivity.class.getDeclaredField("playMusicHttp");
        f.setAccessible(true);
        MediaPlayer player = ((com.example.toptan.smlife.MyUtils.PlayMusicHttp) f.get(p)).mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        click(p, R.id.oneOtherInfo_sendMessage);
        Intent chat = nextIntent();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her.name, chat.getStringExtra("targetId"));

        click(p, R.id.find_oneuser_follow_style);
        waitUntil(() -> me.follows.contains(her.name));
        settle(50);

        // She does not follow me: the contract button asks her to follow me, for follows_01's points.
        click(p, R.id.oneOtherInfo_qi);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && screenOf(ShadowDialog.getLatestDialog()).contains("需要10积分"));
        confirm("请求对方关注你");
        waitUntil(() -> "请求成功".equals(toast()));
        assertEquals("follows_01", her.contractMsgs.get(0).type_judge);
        // The follow request cost 10 of my 100 points, leaving 90.
        assertEquals(90, me.integral);

        click(p, R.id.find_oneuser_follow_style);
        waitUntil(() -> !me.follows.contains(her.name));

        click(p, R.id.find_oneuser_black_style);
        waitUntil(() -> me.blacklist.contains(her.name));
        settle(50);
        click(p, R.id.find_oneuser_follow_style);
        // While she is blacklisted, a follow tap is refused at once with a toast, so no wait is
        // needed.
        assertEquals("请先取消对他屏蔽", toast());
        assertFalse(me.follows.contains(her.name));
    }

    /** Both follow each other: choose the unique contract, read its text, then the points check decides. */
    private void askUniqueContract(OneOtherUserInfoActivity p) {
        click(p, R.id.oneOtherInfo_qi);
        // Waits for the contract dialog that shows its kind radio group, not just any dialog,
        // since a dialog from an earlier step may still be the latest one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_qi_dialog_zhonglei_rg) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RadioGroup kinds = (RadioGroup) d.findViewById(R.id.layout_qi_dialog_zhonglei_rg);
        ((RadioButton) kinds.getChildAt(0)).setChecked(true);
        // The same dialog takes two OK presses. The first, with the first kind checked, swaps in
        // that contract's text; the second goes on to the points check.
        d.findViewById(R.id.layout_qi_dialog_zhonglei_ok).performClick();
        waitUntil(() -> "唯一签约_message".equals(((TextView) d.findViewById(R.id.hetong_tv)).getText().toString()));
        d.findViewById(R.id.layout_qi_dialog_zhonglei_ok).performClick();
        settle(300);
    }

    @Test
    public void contractIsRequestedOnlyWithEnoughPoints() throws Exception {
        OneOtherUserInfoActivity p = openHer(20);
        her.follows.add(me.name);
        click(p, R.id.find_oneuser_follow_style);
        waitUntil(() -> me.follows.contains(her.name));
        settle(50);

        askUniqueContract(p);
        // With 20 points, below the 30 the unique contract needs, nothing is sent and no points
        // are taken.
        assertTrue(her.contractMsgs.isEmpty());
        assertEquals(20, me.integral);

        me.integral = 100;
        askUniqueContract(p);
        confirm("请求唯一签约,需要30积分");
        waitUntil(() -> "请求成功 等待对方签约".equals(toast()));
        assertEquals("contract_03", her.contractMsgs.get(0).type_judge);
        // 100 points minus the 30 for the unique contract leaves 70.
        assertEquals(70, me.integral);
    }

    @Test
    public void aPostInHerCircleIsReported() throws Exception {
        CircleRoutes.Post post = new CircleRoutes.Post();
        OneOtherUserInfoActivity p = openHer(100, u -> {
            u.follows.add(me.name);
            // Her circle post is stored in the backend's circle routes before launch, with its own
            // id that the complaint must carry.
            post._id = backend.store.newId();
            post.id = backend.store.newId();
            post.user = u.name;
            post.text = "看海";
            post.pic.add(backend.url() + "media-bucket/sea.jpg");
            post.time = backend.store.now();
            CircleRoutes.of(backend).posts.add(post);
        });
        click(p, R.id.oneOtherInfo_image1);
        OneOtherUserFrienQueen circle = next(OneOtherUserFrienQueen.class);
        RecyclerView rv = (RecyclerView) circle.findViewById(R.id.xr_list);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // Measuring and laying out the list on a tall area creates view holders for its first
        // rows, which findViewHolderForAdapterPosition needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        // her post is row 0, at adapter position 1 after the refresh header
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_friendqueen_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_xixi).performClick();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // Chooses the report reason at item 3 of the dialog's list, which the backend records as
        // 广告.
        shadowOf(report).clickOnItem(3);
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "举报成功".equals(toast()));
        CircleRoutes.Complaint c = CircleRoutes.of(backend).complaints.get(0);
        // The complaint names the post by its id field, not by its _id.
        assertEquals(post.id, c.postId);
        assertEquals("广告", c.data);
    }

    @Test
    public void profileWithoutBirthDateShowsUnknownAge() throws Exception {
        OneOtherUserInfoActivity p = openHer(100, u -> u.birth = null);
        waitUntil(() -> screen(p).contains("[小红]"));
        // A missing birth date shows as 未知 in the age field.
        assertEquals("未知", text(p, R.id.oneOtherInfo_addr_age));
    }
}
