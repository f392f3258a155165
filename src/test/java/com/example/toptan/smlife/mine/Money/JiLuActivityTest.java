/*
 * Checks the spending history against spends written straight into the backend store: first 20
 * points for party_01, then ten spends of 1 point for task_01. The first page shows ten entries,
 * so the oldest spend appears only after a drag up loads more. A drag down reloads from the
 * newest, so after one newer spend is added, party_01 drops off the page again.
 */
package com.example.toptan.smlife.mine.Money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The points-spending history lists what other screens spent, a page at a time; pulling down reloads it. */
@Config(qualifiers = "h1600dp")
public class JiLuActivityTest extends MineTab {

    @Test
    public void spendingFromOtherJobsIsListedPageByPageAndAPullReloadsIt() throws Exception {
        User u = me;
        backend.store.spend(u, 20, "party_01");
        for (int i = 0; i < 10; i++) backend.store.spend(u, 1, "task_01");
        openMineTab();
        click(main, R.id.mine_itme_money);
        click(next(MoneyActivity.class), R.id.ll_jiaoyijilu);
        JiLuActivity jilu = next(JiLuActivity.class);
        waitUntil(() -> screen(jilu).contains("[task_01]"));
        assertFalse(screen(jilu).contains("[party_01]"));

        drag(jilu.findViewById(R.id.xr_list), -300);
        waitUntil(() -> screen(jilu).contains("[party_01]"));
        assertTrue(screen(jilu).contains("[20金]"));

        backend.store.spend(u, 5, "friendCricle_01");
        // A positive drag is a pull down, which reloads the first page from the newest entry.
        drag(jilu.findViewById(R.id.xr_list), 300);
        waitUntil(() -> screen(jilu).contains("[friendCricle_01]"));
        assertFalse(screen(jilu).contains("[party_01]"));
    }
}
