package com.example.toptan.smlife.Play.Party;

import static com.example.toptan.smlife.Play.Party.PartyActivityTest.post;
import static com.example.toptan.smlife.Play.Party.PartyActivityTest.seed;
import static com.example.toptan.smlife.Play.Party.PartyActivityTest.tap;
import static org.junit.Assert.assertFalse;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My parties, the ones I organise and the ones I signed up for, each leading to its details. */
@Config(qualifiers = "h1600dp")
public class PartyMineActivityTest extends Harness {

    @Test
    public void myPartiesListWhatIOrganiseAndWhatISignedUpFor() throws Exception {
        User org = loggedIn("组织者");
        String dinner = seed(backend, org, "老友聚餐", "北京市东城区东长安街@116.41,39.91", "聚餐", "2026-01-01 18:00",
                "2026-01-01 21:00", "no", "0");
        User me = loggedIn("小林");
        seed(backend, me, "小林的桌游", "北京市朝阳区三里屯@116.45,39.93", "桌游", "2026-01-03 19:00", "2026-01-03 22:00", "no", "0");
        // Signing up uses the party id returned by seed, so this post must follow the organiser's
        // seed.
        post(backend, "android_partyRegister/", "token", me.token, "party_id", dinner, "partyPhone", "", "message", "我来了");

        grantAll();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item5);
        click(next(PartyActivity.class), R.id.tv_mineinfo);
        PartyMineActivity mine = next(PartyMineActivity.class);

        click(mine, R.id.ll_hadjoin);
        MineHandJoinPartyAtivity organised = next(MineHandJoinPartyAtivity.class);
        waitUntil(() -> screen(organised).contains("[小林的桌游]"));
        assertFalse(screen(organised).contains("老友聚餐"));
        tap(organised, "小林的桌游");
        OnePartyActivity one = next(OnePartyActivity.class);
        waitUntil(() -> text(one, R.id.tv_title).equals("小林的桌游"));

        // The same my-parties screen is clicked again for the second list; the earlier detail
        // screen is not closed first.
        click(mine, R.id.ll_hadBaoming);
        MineHandBaoMingPartyAtivity joined = next(MineHandBaoMingPartyAtivity.class);
        waitUntil(() -> screen(joined).contains("[老友聚餐]"));
        assertFalse(screen(joined).contains("小林的桌游"));
        tap(joined, "老友聚餐");
        OnePartyActivity other = next(OnePartyActivity.class);
        waitUntil(() -> text(other, R.id.tv_title).equals("老友聚餐"));
    }

    @Test
    public void theEndOfAFullPageOfMyPartiesSaysNoMoreEachTimeItIsReached() throws Exception {
        User me = loggedIn("小林");
        // Ten parties of mine, so that the drag reaches the end of the first page.
        for (int i = 0; i < 10; i++) {
            seed(backend, me, "桌游" + i, "北京市朝阳区三里屯@116.45,39.93", "桌游", "2026-01-03 19:00", "2026-01-03 22:00", "no", "0");
        }
        grantAll();
        MineHandJoinPartyAtivity organised = launch(MineHandJoinPartyAtivity.class);
        waitUntil(() -> screen(organised).contains("[桌游0]"));
        drag(organised.findViewById(R.id.xrv_list), -3000);
        waitUntil(() -> "没有更多数据".equals(toast()));
        // Clearing the recorded toasts means the second wait can pass only on a fresh message from
        // the second drag, not on the one from the first.
        ShadowToast.reset();
        drag(organised.findViewById(R.id.xrv_list), -3000);
        waitUntil(() -> "没有更多数据".equals(toast()));
    }
}
