/*
 * Tests the wallet's sign-in calendar popup against MoneyRoutes' sign-in records. wallet launches
 * MoneyActivity directly, and shown waits until it displays the expected balance; calendar opens
 * the popup and returns its sign-in button. A sign-in adds 5 points and stores today's date as
 * yyyyMMdd under the user's name. On a second visit the same day the button is hidden, and the
 * server refuses the sign-in if it is sent anyway.
 */
package com.example.toptan.smlife.mine.Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.MoneyRoutes;
import backend.User;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.MineTab;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The wallet, the sign-in calendar and today's sign-in. */
public class MoneyActivityTest extends MineTab {

    private MoneyActivity wallet(String points) {
        return shown(launch(MoneyActivity.class), points);
    }

    private MoneyActivity shown(MoneyActivity money, String points) {
        waitUntil(() -> points.equals(text(money, R.id.tv_money)));
        settle(300);
        return money;
    }

    /** Opens the sign-in calendar and gives back its sign-in button. */
    private View calendar(MoneyActivity money) {
        click(money, R.id.ll_qiandao);
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bt_qian);
    }

    @Test
    public void aSignInCreditsThePointsOnceASecondTheSameDayIsNotOfferedAndTheServerRefusesIt() {
        User u = me;
        openMineTab();
        click(main, R.id.mine_itme_money);
        MoneyActivity money = shown(next(MoneyActivity.class), "100");
        View sign = calendar(money);
        assertEquals(View.VISIBLE, sign.getVisibility());
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        // The month's last day has a visible cell and no cell exists for the day after, so the
        // calendar covers exactly the current month.
        assertEquals(View.VISIBLE, ((View) viewWithText(sign.getRootView(), "" + days).getParent()).getVisibility());
        assertNull(viewWithText(sign.getRootView(), "" + (days + 1)));
        sign.performClick();
        waitUntil(() -> "签到成功".equals(toast()));
        assertEquals(105, u.integral);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(Arrays.asList(today), MoneyRoutes.of(backend).signs.get(u.name));

        sign = calendar(wallet("105"));
        assertEquals(View.GONE, sign.getVisibility());
        // The hidden button is clicked anyway, to check that the server also refuses a second
        // sign-in on the same day.
        sign.performClick();
        waitUntil(() -> "签到失败".equals(toast()));
        assertEquals(105, u.integral);
        assertEquals(1, MoneyRoutes.of(backend).signs.get(u.name).size());
    }
}
