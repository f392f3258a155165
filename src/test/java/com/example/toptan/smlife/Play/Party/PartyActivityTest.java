/*
 * Drives the party screens through the real UI against a test backend: parties are stored with
 * direct form posts to the server's create call, then the app is opened from the main screen's
 * play tab and its lists are read and tapped. seed, post and tap are static and are also used by
 * the my-parties test. tap relies on find, which locates a visible view by its exact text, and
 * then clicks that view's nearest clickable ancestor.
 */
package com.example.toptan.smlife.Play.Party;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.Backend;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1600dp")
/** The party lists of my city and of other cities, by category, reached from the play tab. */
public class PartyActivityTest extends Harness {

    /** A party stored by its organiser through the server's own create call (the server keeps it as it comes). */
    static String seed(Backend b, User org, String name, String area, String type, String start, String end,
                       String ifPhone, String online) throws Exception {
        return post(b, "android_partyAdd/", "token", org.token, "party_name", name, "area", area, "type", type,
                "startTime", start, "endTime", end, "themePic", "", "pic", "", "text", name + "的介绍", "ifPhone", ifPhone,
                "onlinePrice", online, "downlinePrice", "30").optString("party_id");
    }

    /**
     * Builds a form body from alternating name and value arguments and returns the parsed JSON
     * reply. For example ("token", t, "party_id", id) sends two fields. An odd count of arguments
     * throws ArrayIndexOutOfBoundsException when the last name is read.
     */
    static JSONObject post(Backend b, String path, String... kv) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(b.url() + path).post(body.build()).build())
                .execute().body().string());
    }

    /** The app as a user opens it: main screen, play tab, parties. */
    PartyActivity fromPlayTab() throws Exception {
        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item5);
        return next(PartyActivity.class);
    }

    /** Taps the list row, tag or button that shows the text. */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Searches depth-first, in child order, and returns the first match. A view that is not
        // VISIBLE hides its whole subtree, so text on a hidden tab or tag bar is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void myCityListKeepsOtherCitiesOutAndTheOtherTabFiltersByCategory() throws Exception {
        User org = loggedIn("组织者");
        seed(backend, org, "东城聚餐", "北京市东城区东长安街@116.41,39.91", "聚餐", "202601011800", "202601012100", "no", "0");
        seed(backend, org, "外滩跑步", "上海市黄浦区中山东一路@121.49,31.24", "运动", "202601020800", "202601021000", "no", "0");
        seed(backend, org, "朝阳桌游", "北京市朝阳区三里屯@116.45,39.93", "桌游", "202601031900", "202601032200", "no", "0");

        PartyActivity party = fromPlayTab();
        // Both Beijing parties must appear before the Shanghai one is checked for absence, so the
        // negative check cannot pass merely because the list has not loaded yet.
        waitUntil(() -> screen(party).contains("[东城聚餐]") && screen(party).contains("[朝阳桌游]"));
        assertFalse(screen(party).contains("外滩跑步"));
        LinearLayout tags = (LinearLayout) party.findViewById(R.id.ll_party_interest);
        // The category bar has six tags but stays hidden on the my-city list.
        assertTrue(tags.getChildCount() == 6 && tags.getVisibility() == View.GONE);

        click(party, R.id.tv_differentycity);
        waitUntil(() -> screen(party).contains("[外滩跑步]") && screen(party).contains("[东城聚餐]"));
        tap(party, "运动");
        // After the category is tapped only the sports party stays, and the dinner must drop out,
        // which shows the tag filters the list rather than only adding rows.
        waitUntil(() -> screen(party).contains("[外滩跑步]") && !screen(party).contains("[东城聚餐]"));
        assertFalse(screen(party).contains("朝阳桌游"));
    }
}
