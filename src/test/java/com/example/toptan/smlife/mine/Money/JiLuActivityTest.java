package com.example.toptan.smlife.mine.Money;

import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;

/** J33: the points-spending history lists what other jobs spent; pulling down reloads it. */
public class JiLuActivityTest extends Harness {

    /** The list's pull-down gesture: what XRecyclerView calls when the user pulls past its header. */
    private static void pull(View list) throws Exception {
        Field f = XRecyclerView.class.getDeclaredField("loadingListener");
        f.setAccessible(true);
        ((XRecyclerView.LoadingListener) f.get(list)).onRefresh();
    }

    @Test
    public void spendingFromOtherJobsIsListedAndAPullReloadsIt() throws Exception {
        User u = loggedIn("小林");
        backend.store.spend(u, 20, "party_01");
        JiLuActivity jilu = launch(JiLuActivity.class);
        waitUntil(() -> screen(jilu).contains("[party_01]"));
        assertTrue(screen(jilu).contains("[20金]"));

        backend.store.spend(u, 5, "friendCricle_01");
        pull(jilu.findViewById(R.id.xr_list));
        waitUntil(() -> screen(jilu).contains("[friendCricle_01]"));
        assertTrue(screen(jilu).indexOf("[friendCricle_01]") < screen(jilu).indexOf("[party_01]"));
    }
}
