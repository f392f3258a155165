package com.example.toptan.smlife.mine.SeeMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;
import com.example.toptan.smlife.mine.ToSee.ToSee;

import org.junit.Test;

/** A visit by another user, listed in my "who viewed me" and in the visitor's "whom I viewed". */
public class SeeMeTest extends MineTab {

    @Test
    public void visitListedOnBothSides() throws Exception {
        User visitor = other("小美");
        // The visit is recorded with the visitor's token, as if sent from their phone, before the
        // app opens.
        http("android-seeUser/", "token", visitor.token, "name", me.name, "time", "4月3日 14时5分");
        openMineTab();
        click(main, R.id.mine_itme_tome);
        SeeMe seeMe = next(SeeMe.class);
        assertEquals(1, ((ListView) seeMe.findViewById(R.id.tome_list)).getCount());
        assertTrue(screen(seeMe).contains("[小美]"));

        // the visitor's own phone: the same app, logged in as the visitor
        prefs("isLogin").edit().putString("token", visitor.token).commit();
        // Leaving the mine tab and coming back makes it load the profile again under the new
        // token.
        click(main, R.id.image_message);
        click(main, R.id.image_mine);
        waitUntil(() -> text(main, R.id.mine_nick).equals("小美"));
        // The same visit, now seen from the visitor's side.
        click(main, R.id.mine_itme_tosee);
        ToSee toSee = next(ToSee.class);
        assertEquals(1, ((ListView) toSee.findViewById(R.id.tosee_list)).getCount());
        assertTrue(screen(toSee).contains("[小林]"));
    }
}
