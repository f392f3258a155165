/*
 * One test for the blacklist screen, opened from the mine tab through MineTab's helpers. A
 * blacklisted user is listed with brackets around the name. Tapping the row and confirming removes
 * the name from the backend's list, empties the list and shows the screen's empty view.
 */
package com.example.toptan.smlife.mine.BlackPeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;

import org.junit.Test;

/** My blacklist, and a user removed from it. */
public class BlackPepleActivityTest extends MineTab {

    @Test
    public void blacklistedUserRemoved() throws Exception {
        User black = other("老王");
        me.blacklist.add(black.name);
        openMineTab();
        click(main, R.id.mine_blackpeople);
        BlackPepleActivity list = next(BlackPepleActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.mine_blackpeople_list);
        assertEquals(1, rows.getCount());
        assertTrue(screen(list).contains("[老王]"));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        settle(100);
        // The row tap only asks; the removal happens after this confirmation.
        clickInDialog("确定");
        waitUntil(() -> "已移出黑名单".equals(toast()));
        assertTrue(me.blacklist.isEmpty());
        assertEquals(0, rows.getCount());
        // With no rows left, the empty-state view becomes visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.mine_blackpeople_empty).getVisibility());
    }
}
