package com.example.toptan.smlife.mine.Money;

import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;

/** J33: the points-spending history lists what other jobs spent; pulling down reloads it. */
public class JiLuActivityTest extends MineTab {

    /** The list's pull-down gesture: what XRecyclerView calls when the user pulls past its header. */
    private static void pull(View list) throws Exception {
        Field f = XRecyclerView.class.getDeclaredField("loadingListener");
        f.setAccessible(true);
        ((XRecyclerView.LoadingListener) f.get(list)).onRefresh();
    }

    @Test
    public void spendingFromOtherJobsIsListedAndAPullReloadsIt() throws Exception {
        User u = me;
        backend.store.spend(u, 20, "party_01");
        openMineTab();
        click(main, R.id.mine_itme_money);
        click(next(MoneyActivity.class), R.id.ll_jiaoyijilu);
        JiLuActivity jilu = next(JiLuActivity.class);
        waitUntil(() -> screen(jilu).contains("[party_01]"));
        assertTrue(screen(jilu).contains("[20金]"));

        backend.store.spend(u, 5, "friendCricle_01");
        pull(jilu.findViewById(R.id.xr_list));
        waitUntil(() -> screen(jilu).contains("[friendCricle_01]"));
        assertTrue(screen(jilu).indexOf("[friendCricle_01]") < screen(jilu).indexOf("[party_01]"));
    }
}
