/*
 * Creates a party through the full form. Solid-colour PNGs are written to external storage and
 * chosen in the gallery screen, and times are confirmed in their dialogs. An address is searched
 * in ChoiceAddressActivity and an intro with two pictures is written in WriteIntroduceActivity,
 * with back handing each child screen's result to the form. Sending is first refused for lack of
 * points and then succeeds. The stored party's fields, the points charged and the uploaded files'
 * bytes are checked against the backend. The second test covers an end time chosen before a start
 * time, a form with only a name, and an address picked with no saved location.
 */
package com.example.toptan.smlife.Play.Party;

import static com.example.toptan.smlife.Play.Party.PartyActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import backend.PartyRoutes;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.main.MainActivity;
import com.yancy.gallerypick.activity.GalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Creating a party with a theme picture and intro pictures uploaded to OSS, after the points check. */
@Config(qualifiers = "h1600dp")
public class CreatePartyTest extends Harness {

    private File picture(String name, int color) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        // Each picture is a 64×32 PNG of one colour; the three colours differ, so the later byte
        // comparisons tell the uploaded files apart.
        Bitmap bm = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Picks the pictures in the gallery stand-in (one tap returns when only one may be chosen). */
    private void pick(GalleryActivity g, File... files) {
        GridView grid = findGrid(g.getWindow().getDecorView());
        for (File f : files) {
            for (int i = 0; i < grid.getCount(); i++) {
                // Gallery items are absolute file paths, and each matching item is clicked by its
                // position.
                if (grid.getItemAtPosition(i).equals(f.getAbsolutePath())) grid.performItemClick(null, i, i);
            }
        }
        if (!g.isFinishing()) tap(g, "完成");
    }

    private GridView findGrid(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    private void confirmTime() {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private void back(Activity from, Activity to) {
        // receiveResult passes the finished screen's intent, result code and result data to the
        // parent's onActivityResult.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private PartyActivity fromPlayTab() throws Exception {
        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item5);
        return next(PartyActivity.class);
    }

    @Test
    public void aPartyWithPicturesIsUploadedCreatedAfterThePointsCheckAndListedInItsCity() throws Exception {
        User org = loggedIn("组织者");
        // 10 points is too few for the first send; after raising them to 100, 80 remain, so
        // creating the party cost 20.
        org.integral = 10;
        File theme = picture("theme.png", 0xffe5a155), a = picture("a.png", 0xff2266aa), b = picture("b.png", 0xff22aa66);
        PartyActivity party = fromPlayTab();
        click(party, R.id.iv_create);
        CreateParty create = next(CreateParty.class);
        // The form is filled only after the toast reports that the interest tags have loaded.
        waitUntil(() -> "兴趣获取成功".equals(toast()));

        type(create, R.id.et_name, "周末徒步");
        click(create, R.id.iv_style);
        pick(next(GalleryActivity.class), theme);
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_name).getVisibility());
        click(create, R.id.ll_starttme);
        confirmTime();
        click(create, R.id.ll_endtime);
        confirmTime();
        click(create, R.id.ll_cityaddress);
        ChoiceAddressActivity addr = next(ChoiceAddressActivity.class);
        settle(300);
        type(addr, R.id.search, "王府井大街");
        click(addr, R.id.bt_ser);
        settle(300);
        // Two searches must leave different values in lngLat, showing that the second search
        // replaced the first.
        String first = ChoiceAddressActivity.lngLat;
        type(addr, R.id.search, "前门大街");
        click(addr, R.id.bt_ser);
        settle(300);
        assertNotEquals(first, ChoiceAddressActivity.lngLat);
        click(addr, R.id.querry);
        back(addr, create);
        click(create, R.id.ll_style);
        ((GridView) create.findViewById(R.id.mgv_tag)).performItemClick(null, 2, 2);
        assertEquals("户外", text(create, R.id.tv_partstyle));
        click(create, R.id.l_jieshao);
        WriteIntroduceActivity intro = next(WriteIntroduceActivity.class);
        type(intro, R.id.ev_text, "香山一日游");
        click(intro, R.id.ll_addpic);
        pick(next(GalleryActivity.class), a, b);
        click(intro, R.id.tv_ok);
        back(intro, create);
        assertEquals("香山一日游", text(create, R.id.tv_jieshao));
        type(create, R.id.tv_onlineprice, "10");
        type(create, R.id.tv_downprice, "50");

        click(create, R.id.tv_send);
        waitUntil(() -> "积分不足".equals(toast()));
        assertTrue(PartyRoutes.of(backend).parties.isEmpty());
        org.integral = 100;
        click(create, R.id.tv_send);
        waitUntil(create::isFinishing);
        assertEquals("创建成功", toast());

        PartyRoutes.Party p = PartyRoutes.of(backend).parties.get(0);
        assertEquals(org.name, p.opinionator);
        assertEquals("周末徒步|户外|香山一日游|10|50|yes", p.name + "|" + p.type + "|" + p.text + "|" + p.onlinePrice
                + "|" + p.downlinePrice + "|" + p.ifPhone);
        // The area is the address text followed by @ and the coordinates from the search.
        assertTrue(p.area, p.area.startsWith("北京市") && p.area.contains("@"));
        // Times are 12-digit stamps of equal width, so comparing them as strings orders them like
        // numbers.
        assertTrue(p.startTime.matches("\\d{12}") && p.endTime.compareTo(p.startTime) >= 0);
        assertEquals(80, org.integral);
        // Uploads are expected under anzhuo/image/ with their local file names, and fetching them
        // back must return the bytes on disk.
        assertEquals(HttpUtils.demo_url + "anzhuo/image/theme.png", p.themePic);
        assertEquals(2, p.pic.size());
        assertArrayEquals(Files.readAllBytes(theme.toPath()), served(p.themePic));
        assertArrayEquals(Files.readAllBytes(b.toPath()), served(HttpUtils.demo_url + "anzhuo/image/b.png"));

        PartyActivity again = launch(PartyActivity.class);
        waitUntil(() -> screen(again).contains("[周末徒步]"));
    }

    private byte[] served(String url) throws Exception {
        // Plain GET of the URL, returning the whole body as bytes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    @Test
    public void anEndTimeWaitsForTheStartTimeAnUnfinishedFormIsNotSentAndAnAddressIsPickedWithoutALocationFix() throws Exception {
        loggedIn("组织者");
        grantAll();
        CreateParty create = launch(CreateParty.class);
        waitUntil(() -> "兴趣获取成功".equals(toast()));
        click(create, R.id.ll_endtime);
        // An end time is refused while no start time is set.
        assertEquals("请先填写开始的时间", toast());
        type(create, R.id.et_name, "周末徒步");
        click(create, R.id.tv_send);
        // A form with only a name is not sent: the toast comes at once and, after a pause, the
        // store still has no party.
        assertEquals("不上传", toast());
        settle(300);
        assertTrue(PartyRoutes.of(backend).parties.isEmpty());

        prefs("isLogin").edit().remove("pos").commit(); // no location fix yet
        click(create, R.id.ll_cityaddress);
        ChoiceAddressActivity addr = next(ChoiceAddressActivity.class);
        type(addr, R.id.search, "王府井大街");
        click(addr, R.id.bt_ser);
        settle(300);
        click(addr, R.id.querry);
        // Confirming a searched address finishes the picker even with no saved location, and its
        // result still fills tv_cityaddress.
        assertTrue(addr.isFinishing());
        back(addr, create);
        assertFalse(text(create, R.id.tv_cityaddress).isEmpty());
    }
}
