package com.example.toptan.smlife.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.ListView;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import org.junit.Test;

/** J10, J12, J13, J14 (scan): the find tab of the main screen. */
public class TheSecondTest extends Harness {

    /** A set-up user standing d hundredths of a degree north of the simulated device (Beijing). */
    private User person(String nick, double d) {
        User u = registered(nick, "139" + (10000000 + backend.store.rnd(89999999)), "pw");
        u.lat = 39.915119 + d / 100;
        u.lng = 116.403963;
        u.birth = "1995-06-15";
        u.height = "170";
        u.weight = "60";
        u.tag = "运动";
        u.findtag = "旅行";
        return u;
    }

    private MainActivity findTab() throws Exception {
        grantAll();
        loggedIn("我");
        MainActivity main = launch(MainActivity.class);
        settle(100);
        synchronized (backend.store) { // the reply comes after the tab is shown, as over a real network
            click(main, R.id.image_find);
        }
        return main;
    }

    private String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            android.widget.TextView name = (android.widget.TextView) row.findViewById(R.id.find_item_username);
            if (name != null) out.append(name.getText()).append(',');
        }
        return out.toString();
    }

    @Test
    public void nearbyPeopleNearestFirstAndMoreAtTheListsEnd() throws Exception {
        for (int i = 12; i >= 1; i--) person("人" + i, i);
        MainActivity main = findTab();
        ListView list = (ListView) main.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        assertEquals("人1,人2,人3,人4,人5,人6,人7,人8,人9,人10,", rows(list));
        assertTrue(screen(main).contains("人1"));

        int n = list.getAdapter().getCount();
        ((AbsListView.OnScrollListener) list).onScroll(list, 0, n, n);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> TheSecond.list.size() == 12);
        settle(100);
        assertTrue(rows(list).endsWith("人10,人11,人12,"));
    }
}
