package com.example.toptan.smlife.mine.MineInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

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
        // An interest in a second category, set before the screen opens, so the check at the end
        // can show that changing one category leaves the others alone.
        me.interests.put("音乐", Arrays.asList("民谣"));
        openMineTab();
        click(main, R.id.mine_info);
        MyInfoActivity info = next(MyInfoActivity.class);
        assertEquals("小林", text(info, R.id.mine_info_name));
        assertEquals("金牛座", text(info, R.id.mine_info_xz));
        assertTrue(screen(info).contains("[音乐][民谣]"));

        // Waits for the interest list to arrive before opening the dialog that lists it.
        waitUntil(() -> HttpUtils.interest_list != null && HttpUtils.interest_list.size() > 0);
        click(info, R.id.mine_info_change_inter);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView fathers = (ListView) dialog.findViewById(R.id.mine_info_changeinterest_dialog_list_father);
        // Picking the first category fills the second list with its items; settle lets that happen
        // before the list is read.
        fathers.performItemClick(fathers.getChildAt(0), 0, 0);
        settle(100);
        ListView sons = (ListView) dialog.findViewById(R.id.mine_info_changeinterest_dialog_list_son);
        // Rows 0 and 2 are ticked below, which is why 篮球 and 跑步 are the expected result.
        assertEquals("篮球", ((TextView) sons.getChildAt(0).findViewById(R.id.mine_info_changeinterest_son_title)).getText());
        ((CheckBox) sons.getChildAt(0).findViewById(R.id.mine_info_changeinterest_son_cb)).performClick();
        ((CheckBox) sons.getChildAt(2).findViewById(R.id.mine_info_changeinterest_son_cb)).performClick();
        clickInDialog("确定");

        waitUntil(() -> screen(info).contains("[运动][篮球][跑步]"));
        assertEquals(Arrays.asList("篮球", "跑步"), me.interests.get("运动"));
        // The category that was not edited is still shown unchanged.
        assertTrue(screen(info).contains("[音乐][民谣]"));
    }
}
