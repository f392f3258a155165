/*
 * Checks the profile screen reached from the mine tab, and that changing interests in its dialog
 * adds the new ticks while keeping saved ones. The logged-in user and the main screen come from
 * MineTab. The test seeds one saved interest and ticks dialog rows through tick(). The saved
 * result is read back from the backend user's interests map.
 */
package com.example.toptan.smlife.mine.MineInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.mine.MineTab;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My profile, and my interests changed. */
public class MyInfoActivityTest extends MineTab {

    @Test
    public void profileShownAndInterestsChanged() throws Exception {
        // One interest is saved before opening, so the screen must show it and later changes must
        // keep it.
        me.interests.put("音乐", Arrays.asList("民谣"));
        openMineTab();
        click(main, R.id.mine_info);
        MyInfoActivity info = next(MyInfoActivity.class);
        assertEquals("小林", text(info, R.id.mine_info_name));
        assertEquals("金牛座", text(info, R.id.mine_info_xz));
        assertTrue(screen(info).contains("[音乐][民谣]"));

        // The interest catalogue loads asynchronously into a static list, and the dialog has
        // nothing to tick until it arrives.
        waitUntil(() -> HttpUtils.interest_list != null && HttpUtils.interest_list.size() > 0);
        // Category 0 with rows 0 and 2 ticked gives 篮球 and 跑步 under 运动.
        tick(info, 0, 0, 2);
        waitUntil(() -> screen(info).contains("[运动][篮球][跑步]"));
        assertEquals(Arrays.asList("篮球", "跑步"), me.interests.get("运动"));
        assertTrue(screen(info).contains("[音乐][民谣]"));

        // a category with a saved interest keeps it beside the new tick
        tick(info, 1, 0);
        waitUntil(() -> screen(info).contains("[音乐][民谣][流行]"));
        assertEquals(Arrays.asList("民谣", "流行"), me.interests.get("音乐"));
    }

    /** In the interest dialog: picks a category, ticks rows, has the rows drawn again (as a scroll does) and presses ok. */
    private void tick(MyInfoActivity info, int category, int... rows) {
        click(info, R.id.mine_info_change_inter);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView fathers = (ListView) dialog.findViewById(R.id.mine_info_changeinterest_dialog_list_father);
        // performItemClick passes the index as both position and id, which switches the son list
        // to that category.
        fathers.performItemClick(fathers.getChildAt(category), category, category);
        settle(100);
        ListView sons = (ListView) dialog.findViewById(R.id.mine_info_changeinterest_dialog_list_son);
        for (int row : rows) ((CheckBox) sons.getChildAt(row).findViewById(R.id.mine_info_changeinterest_son_cb)).performClick();
        // Rebinding the rows checks that the ticks survive being drawn again before the choice is
        // confirmed.
        sons.invalidateViews();
        settle(100);
        clickInDialog("确定");
    }
}
