/*
 * Drives the market screens end to end against the test backend, whose store the tests read and
 * change directly. It covers putting contracted people up at one price, by auction and for rent,
 * then browsing, sorting, filtering and searching the three lists. It also covers buying,
 * outbidding and renting, and managing one's own sales and bids. Each test sets the seller field
 * first, because person() contracts every new person to that seller. Listings are made either
 * through the app's send screen or straight over HTTP with list() and post(). Screens are checked
 * through the bracketed texts read off views, and points and contracts are read from backend.store
 * after each step.
 */
package com.example.toptan.smlife.Play.Smarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import backend.Contract;
import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.Play.Smarket.Buy.Oauction;
import com.example.toptan.smlife.Play.Smarket.Buy.OnePrice;
import com.example.toptan.smlife.Play.Smarket.Buy.Rent;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOauctionDetailedListActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOauctionOneListMoreActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOnePriceDetailedListActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOnePriceOneListMoreActivity;
import com.example.toptan.smlife.Play.Smarket.MyMarket.MyMarketActiviyt;
import com.example.toptan.smlife.Play.Smarket.Send.MarketSendActivty;
import com.example.toptan.smlife.Play.Smarket.Send.MarketSendChoicePeople;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.OneOtherUserInfo.OneOtherUserInfoActivity;
import com.example.toptan.smlife.main.MainActivity;

import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The market, reached from the play tab (PlayFragment item1 opens SmarketActivity). */
public class SmarketActivityTest extends Harness {

    /**
     * The user whose listings each test exercises. It must be set before person() is called,
     * because person() contracts every new user to it.
     */
    private User seller;

    /**
     * Registers a user with the given profile and makes a contract with seller as king, so the
     * person can be put on the market. kingOf() later finds the seller through that contract.
     */
    private User person(String nick, String gender, String height) {
        // The phone number is 139 followed by 10000000 plus a random offset, drawn afresh for each
        // person.
        User p = registered(nick, "139" + (10000000 + backend.store.rnd(89999999)), "pw");
        p.gender = gender;
        p.birth = "1995/5/6";
        p.height = height;
        p.weight = "50";
        backend.store.contract(seller, p);
        return p;
    }

    /**
     * Backend calls here authenticate by the form's token field, so each form starts from the
     * acting user's token.
     */
    private static FormBody.Builder form(User u) {
        return new FormBody.Builder().add("token", u.token);
    }

    /**
     * Posts the form to the backend path and parses the reply body as JSON. OkHttp's execute()
     * blocks, so the backend state has already changed when this returns.
     */
    private JSONObject post(String path, FormBody.Builder form) throws Exception {
        Request r = new Request.Builder().url(backend.url() + path).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(r).execute().body().string());
    }

    /** A listing put up as the app's send screen does (listsOneContractedPersonAtOnePriceAndAnotherByAuction drives that screen itself). */
    private String list(String path, User p, int price, String endTime) throws Exception {
        // The fields mirror what the send screen posts: the person's name as information, the
        // price, and a heading and title built from the nickname. endTime is added only when a
        // caller passes one, which only the rental listings do.
        FormBody.Builder f = form(seller).add("information", p.name).add("price", "" + price)
                .add("heading", p.nick + "的介绍").add("title", "出让" + p.nick);
        if (endTime != null) f.add("endTime", endTime);
        Thread.sleep(5); // listings made in the same millisecond would tie in the newest-first order
        // The reply's id is the listing id that later bid and buy requests send as marketID.
        return post(path, f).getString("id");
    }

    /**
     * Registers a user who is not logged into the app, giving them a fresh token and a points
     * balance. Such users act on the backend over HTTP, for bids and purchases, or sell through
     * list().
     */
    private User other(String nick, int points) {
        User u = registered(nick, "137" + (10000000 + backend.store.rnd(89999999)), "pw");
        u.token = backend.store.newId();
        u.integral = points;
        return u;
    }

    /**
     * Switches the app to another user by rewriting the token and username the app reads from the
     * isLogin preferences. Screens launched after this act as that user.
     */
    private void as(User u) {
        prefs("isLogin").edit().putString("token", u.token).putString("username", u.name).commit();
    }

    private String kingOf(User p) {
        // Rental contracts are skipped, so a rent never changes who owns the person. Returns null
        // when the person has no other contract.
        for (Contract c : backend.store.contracts) if (c.princess.equals(p.name) && !"rent".equals(c.type)) return c.king;
        return null;
    }

    /**
     * Finds the list row whose texts include the bracketed nickname. Children that are not
     * ViewGroups are passed over, and a miss fails the test with what the list did show.
     */
    private View row(ViewGroup list, String nick) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (r instanceof ViewGroup && texts(r).contains("[" + nick + "]")) return r;
        }
        throw new AssertionError("no row " + nick + " in " + texts(list));
    }

    /**
     * Reads a list's texts after letting pending work run for 100 ms. Used for checks that
     * something is absent, where there is no condition to poll.
     */
    private String shown(Activity a, int listId) {
        settle(100);
        return texts(a.findViewById(listId));
    }

    /**
     * Polls until the list shows the text, for loads that arrive asynchronously from the backend.
     */
    private void waitShown(Activity a, int listId, String text) {
        waitUntil(() -> texts(a.findViewById(listId)).contains(text));
    }

    /**
     * The content of the most recently shown popup window; keypads, date pickers and the choice
     * and filter panels are all reached this way.
     */
    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Presses the positive button of the latest alert dialog, the confirmation each purchase, bid
     * and rental asks for here.
     */
    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Presses the buy button inside the named person's row and expects the given screen class to
     * open next.
     */
    private <T extends Activity> T buy(SmarketActivity market, int listId, String nick, Class<T> screen) {
        row((ViewGroup) market.findViewById(listId), nick).findViewById(R.id.layout_market_list_item_buy).performClick();
        return next(screen);
    }

    /** On the send screen: choose the people, key in the price and fill the texts. */
    private void fill(MarketSendActivty send, String price, String... nicks) {
        assertTrue(send.findViewById(R.id.maket_send_add).isShown());
        click(send, R.id.maket_send_add);
        MarketSendChoicePeople choose = next(MarketSendChoicePeople.class);
        // The chooser loads the contracted people asynchronously, so the first nickname is waited
        // for before any row is ticked.
        waitUntil(() -> screen(choose).contains("[" + nicks[0] + "]"));
        for (String n : nicks) {
            ((CheckBox) row((ViewGroup) choose.findViewById(R.id.create_task_listview_people), n)
                    .findViewById(R.id.create_task_ischeck)).setChecked(true);
        }
        // Confirming closes the chooser and hands the ticked people back to the send screen, where
        // each must now be listed.
        click(choose, R.id.y_test);
        assertTrue(choose.isFinishing());
        for (String n : nicks) assertTrue(screen(send).contains("[" + n + "]"));
        click(send, R.id.market_send_beginprice);
        View keys = popup();
        // Each price character presses the keypad key whose resource id is num followed by that
        // character, so the price must be digits only. For 120 the keys num1, num2 and num0 are
        // pressed, then numok.
        for (char c : price.toCharArray()) keys.findViewById(app.getResources().getIdentifier("num" + c, "id", app.getPackageName())).performClick();
        keys.findViewById(R.id.numok).performClick();
        // Title and text are built from the first chosen nickname, the same way list() builds
        // them.
        type(send, R.id.maket_send_title, "出让" + nicks[0]);
        type(send, R.id.maket_send_context, nicks[0] + "的介绍");
    }

    /**
     * Fills the screen, sends it and waits for the screen to close with the success toast.
     */
    private void send(MarketSendActivty send, String price, String... nicks) {
        fill(send, price, nicks);
        click(send, R.id.maket_sed_send);
        waitUntil(send::isFinishing);
        assertEquals("发布成功", toast());
    }

    @Test
    public void listsOneContractedPersonAtOnePriceAndAnotherByAuction() {
        // The seller is logged into the app here, so the listings in this test go through the send
        // screen rather than list().
        seller = loggedIn("老王");
        person("小红", "女", "165");
        person("小兰", "女", "160");
        person("小美", "女", "158");
        person("小白", "女", "162");
        person("小青", "女", "161");
        SmarketActivity market = launch(SmarketActivity.class);

        // two people chosen at once are both put on the shelf
        click(market, R.id.smarket_add);
        MarketSendActivty one = next(MarketSendActivty.class);
        // maket_send_2 is the one-price kind, as the one-price tab shows later. Two people are
        // ticked, so one send must create two listings.
        click(one, R.id.maket_send_2);
        send(one, "120", "小红", "小白");

        click(market, R.id.smarket_add);
        MarketSendActivty auction = next(MarketSendActivty.class);
        click(auction, R.id.maket_send_1);
        // The auction multiplier is a static field that the screen sets asynchronously. The
        // end-price check below depends on it being 0.1.
        waitUntil(() -> MarketSendActivty.beishu == 0.1);
        send(auction, "100", "小兰");
        // The end-price field shows the starting price times the multiplier: 100 × 0.1 = 10.0.
        assertEquals("10.0", text(auction, R.id.market_send_endprice));

        // for rent the end date is picked first; the daily price keyed in after it leaves the date alone
        click(market, R.id.smarket_add);
        MarketSendActivty rent = next(MarketSendActivty.class);
        // maket_send_3 is the rental kind, whose end-price field holds an end date instead of a
        // price.
        click(rent, R.id.maket_send_3);
        click(rent, R.id.market_send_endprice);
        Calendar in3 = Calendar.getInstance();
        in3.add(Calendar.DATE, 3);
        ((DatePicker) popup().findViewById(R.id.time_datapicker)).updateDate(in3.get(Calendar.YEAR), in3.get(Calendar.MONTH), in3.get(Calendar.DATE));
        popup().findViewById(R.id.time_ok).performClick();
        String end = String.format(Locale.US, "%d/%02d/%02d", in3.get(Calendar.YEAR), in3.get(Calendar.MONTH) + 1, in3.get(Calendar.DATE));
        assertEquals(end, text(rent, R.id.market_send_endprice));
        send(rent, "10", "小美");
        // Keying in the daily price after picking the date must not overwrite the date in that
        // field.
        assertEquals(end, text(rent, R.id.market_send_endprice));
        click(market, R.id.smarket_rent);
        waitShown(market, R.id.xrv_list_rent, "[小美]");

        click(market, R.id.smarket_mouth);
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");
        assertTrue(shown(market, R.id.xrv_list_oneprice).contains("[120金]"));
        assertTrue(shown(market, R.id.xrv_list_oneprice).contains("[小白]"));
        // 小兰 was listed by auction, so she must not appear among the one-price listings.
        assertFalse(shown(market, R.id.xrv_list_oneprice).contains("[小兰]"));
        click(market, R.id.smarket_buy);
        waitShown(market, R.id.xrv_list_oauction, "[小兰]");
        assertTrue(shown(market, R.id.xrv_list_oauction).contains("[100金]"));

        // a new send screen starts with nobody chosen; a person already on the shelf is no longer offered
        click(market, R.id.smarket_add);
        MarketSendActivty again = next(MarketSendActivty.class);
        // Sending before anyone is chosen is refused with a toast.
        click(again, R.id.maket_sed_send);
        assertEquals("选择你的妃子", toast());
        again.findViewById(R.id.maket_send_add).performClick();
        MarketSendChoicePeople choose = next(MarketSendChoicePeople.class);
        // The absence check below has no condition to poll, so the chooser is given 500 ms to
        // load.
        settle(500);
        assertFalse(screen(choose).contains("[小红]"));

        // the server refuses a price of nothing, and the screen says so and stays
        fill(again, "0", "小青");
        click(again, R.id.maket_sed_send);
        waitUntil(() -> "发布失败".equals(toast()));
        assertFalse(again.isFinishing());
    }
    @Test
    public void browsesSortsFiltersAndSearchesTheListsAndChecksThePointsBeforeAChoice() throws Exception {
        // The seller here is not logged into the app. All four listings go straight to the
        // backend, and the logged-in 小李 only browses.
        seller = other("老王", 100);
        list("android_market_onePrice/", person("小红", "女", "165"), 120, null);
        User gang = person("小刚", "男", "180");
        list("android_market_onePrice/", gang, 80, null);
        list("android_market_auction/", person("小兰", "女", "160"), 100, null);
        // The rental ends five days from now (5 × 86400000 ms), given in the store's stamp format.
        list("android_market_rent/", person("小美", "女", "158"), 10, backend.store.stamp(System.currentTimeMillis() + 5 * 86400000L));
        grantAll();
        User me = loggedIn("小李");
        // from the program's start: the main screen, its play tab, item1
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.image_market);
        click(main, R.id.play_item1);
        SmarketActivity market = next(SmarketActivity.class);
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");
        String all = shown(market, R.id.xrv_list_oneprice);
        // The default order is newest first. 小刚 was listed after 小红, and list() sleeps between
        // listings to keep them apart, so he comes first.
        assertTrue(all.indexOf("[小刚]") < all.indexOf("[小红]"));
        assertFalse(all.contains("[小兰]"));

        // sort by price, high to low
        click(market, R.id.smarket_choice);
        // In the panel reached from the choice button, lyaddr is the high-to-low price sort.
        popup().findViewById(R.id.pop_shaixaun).performClick();
        popup().findViewById(R.id.lyaddr).performClick();
        waitShown(market, R.id.xrv_list_oneprice, "[小刚]");
        String byPrice = shown(market, R.id.xrv_list_oneprice);
        // Sorted by price, 小红 at 120 comes before 小刚 at 80, which reverses the default order.
        assertTrue(byPrice.indexOf("[小红]") < byPrice.indexOf("[小刚]"));

        // filter: women only
        click(market, R.id.smarket_choice);
        popup().findViewById(R.id.pop_shaixaun).performClick();
        View filter = popup();
        // nv picks women, and the 156-175 range takes in 小红 at 165. 小刚 is male, so the filter
        // drops him.
        filter.findViewById(R.id.nv).performClick();
        viewWithText(filter, "156-175").performClick(); // the label is the range sent
        filter.findViewById(R.id.ok).performClick();
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");
        assertFalse(shown(market, R.id.xrv_list_oneprice).contains("[小刚]"));

        // search, with the key the keyboard offers for the field: an action, not Enter
        EditText search = (EditText) market.findViewById(R.id.et_search);
        search.setText("小刚");
        EditorInfo keyboard = new EditorInfo();
        search.onCreateInputConnection(keyboard);
        // IME_FLAG_NO_ENTER_ACTION must be clear so that the keyboard offers the field's action
        // key. The masked action value is then sent as if that key were pressed.
        assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        search.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        waitShown(market, R.id.xrv_list_oneprice, "[小刚]");
        assertFalse(shown(market, R.id.xrv_list_oneprice).contains("[小红]"));

        // the tab reloads: a tap on a row still shown before the reply is ignored, then the whole list is back
        market.findViewById(R.id.smarket_mouth).performClick();
        row((ViewGroup) market.findViewById(R.id.xrv_list_oneprice), "小刚").performClick();
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");

        click(market, R.id.smarket_buy);
        waitShown(market, R.id.xrv_list_oauction, "[小兰]");
        click(market, R.id.smarket_rent);
        waitShown(market, R.id.xrv_list_rent, "[小美]");
        // The rental row shows the daily price of 10 given in its listing.
        assertTrue(shown(market, R.id.xrv_list_rent).contains("[10金]"));

        // the points check passes: the one-price screen opens on the chosen person
        click(market, R.id.smarket_mouth);
        waitShown(market, R.id.xrv_list_oneprice, "[小刚]");
        OnePrice screen = buy(market, R.id.xrv_list_oneprice, "小刚", OnePrice.class);
        assertEquals("小刚", text(screen, R.id.create_task_nick));
        // The screen shows the listing's price, 80, as posted by list().
        assertEquals("80", text(screen, R.id.price));

        // a tap on the row (the avatar) opens that user; the visit is recorded
        row((ViewGroup) market.findViewById(R.id.xrv_list_oneprice), "小刚").performClick();
        OneOtherUserInfoActivity profile = next(OneOtherUserInfoActivity.class);
        assertEquals("小刚", text(profile, R.id.oneOtherInfo_addr_nick));
        // The profile visit records the viewer in 小刚's seeme list, and its first entry is 小李.
        assertEquals(me.name, gang.seeme.get(0).name);
    }

    @Test
    public void buysAtOnePriceOutbidsInAnAuctionAndRentsForDays() throws Exception {
        // The seller starts with 100 points, which the one-price sale below raises by its price.
        seller = other("老王", 100);
        User hong = person("小红", "女", "165"), lan = person("小兰", "女", "160"), mei = person("小美", "女", "158");
        list("android_market_onePrice/", hong, 120, null);
        String auction = list("android_market_auction/", lan, 100, null);
        list("android_market_rent/", mei, 10, backend.store.stamp(System.currentTimeMillis() + 5 * 86400000L));
        User rival = other("小赵", 200);
        // The rival bids 110 directly over HTTP, so the buyer later sees and must beat 110 instead
        // of the starting 100.
        assertEquals(3, post("android_auction_buy/", form(rival).add("marketID", auction).add("price", "110")).getInt("a"));
        User buyer = loggedIn("小李");
        // Points are set on the backend user after login, and the purchases below are traced from
        // 500.
        buyer.integral = 500;
        SmarketActivity market = launch(SmarketActivity.class);
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");

        OnePrice one = buy(market, R.id.xrv_list_oneprice, "小红", OnePrice.class);
        click(one, R.id.buy_onprice);
        confirm();
        waitUntil(one::isFinishing);
        assertEquals("购买成功", toast());
        // The buyer goes from 500 to 380 (500 − 120) and the seller from 100 to 220 (100 + 120).
        // The one-price sale also moves 小红's contract to the buyer at once.
        assertEquals(380, buyer.integral);
        assertEquals(220, seller.integral);
        assertEquals(buyer.name, kingOf(hong));
        assertFalse(shown(market, R.id.xrv_list_oneprice).contains("[小红]"));

        click(market, R.id.smarket_buy);
        // The auction row shows the rival's 110, not the starting 100.
        waitShown(market, R.id.xrv_list_oauction, "[110金]");
        Oauction bid = buy(market, R.id.xrv_list_oauction, "小兰", Oauction.class);
        // The raise below is computed with this multiplier, so the test waits until it has loaded.
        waitUntil(() -> Oauction.beishu == 0.1);
        click(bid, R.id.buy_oauction);
        popup().findViewById(R.id.addprice).performClick();
        // One raise adds the multiplier's share of the current price: 110 + 110 × 0.1 = 121.0.
        assertEquals("121.0金", ((TextView) popup().findViewById(R.id.end_price)).getText().toString());
        popup().findViewById(R.id.ok_oauction).performClick();
        confirm();
        waitUntil(bid::isFinishing);
        assertEquals("出价成功", toast());
        // The buyer pays 121 at once, leaving 259.
        assertEquals(380 - 121, buyer.integral);
        // The outbid rival is back at the 200 it started with.
        assertEquals(200, rival.integral);
        // The auction moves no contract yet, so 老王 is still 小兰's king.
        assertEquals(seller.name, kingOf(lan));

        click(market, R.id.smarket_rent);
        waitShown(market, R.id.xrv_list_rent, "[小美]");
        Rent rent = buy(market, R.id.xrv_list_rent, "小美", Rent.class);
        click(rent, R.id.buy_rent);
        // The rental runs until two days from now, at the daily price of 10.
        Calendar in2 = Calendar.getInstance();
        in2.add(Calendar.DATE, 2);
        ((DatePicker) popup().findViewById(R.id.datapicker)).updateDate(in2.get(Calendar.YEAR), in2.get(Calendar.MONTH), in2.get(Calendar.DATE));
        popup().findViewById(R.id.ok_5).performClick();
        confirm();
        waitUntil(rent::isFinishing);
        // Two days at 10 cost 20, so 259 − 20 = 239.
        assertEquals(259 - 20, buyer.integral);
        assertFalse(shown(market, R.id.xrv_list_rent).contains("[小美]"));
        boolean rented = false;
        for (Contract c : backend.store.contracts) rented |= c.princess.equals(mei.name) && c.king.equals(buyer.name);
        assertTrue(rented);
        // The rental adds a contract between 小美 and the buyer. kingOf() skips rent contracts, so
        // ownership stays with the seller.
        assertEquals(seller.name, kingOf(mei));
    }

    @Test
    public void myTransactionsShowEachSideAndAWithdrawnListingLeavesTheList() throws Exception {
        // Here the seller is the logged-in user, so MyMarketActiviyt shows the seller's own sales
        // and auctions.
        seller = loggedIn("老王");
        User hong = person("小红", "女", "165");
        String sold = list("android_market_onePrice/", hong, 60, null);
        list("android_market_onePrice/", person("小芳", "女", "162"), 70, null);
        String bidOn = list("android_market_auction/", person("小兰", "女", "160"), 100, null);
        list("android_market_auction/", person("小雪", "女", "158"), 80, null);
        // 小兰 gets a bid and 小雪 none, which decides which of the two can be withdrawn below.
        assertEquals(3, post("android_auction_buy/", form(other("小赵", 200)).add("marketID", bidOn).add("price", "110")).getInt("a"));
        User buyer = other("小李", 100);
        // 小李 buys 小红 for 60 over HTTP, so that listing shows as sold on the seller's side.
        assertEquals(4, post("android_market_onePrice_buy/", form(buyer).add("marketID", sold)).getInt("a"));
        SmarketActivity market = launch(SmarketActivity.class);

        click(market, R.id.smarket_choice);
        popup().findViewById(R.id.pop_jiaoyi).performClick();
        MyMarketActiviyt mine = next(MyMarketActiviyt.class);
        click(mine, R.id.smarket_send_mai);
        BuyOnePriceDetailedListActivity sales = next(BuyOnePriceDetailedListActivity.class);
        waitShown(sales, R.id.xrv_list, "[小红]");
        assertTrue(shown(sales, R.id.xrv_list).contains("[已卖出]"));
        drag(sales.findViewById(R.id.xrv_list), -300); // to the end: the whole list is already there
        settle(500);
        // 小芳 is unsold, so her listing can be withdrawn, and it drops from the list.
        row((ViewGroup) sales.findViewById(R.id.xrv_list), "小芳").performClick();
        BuyOnePriceOneListMoreActivity withdraw = next(BuyOnePriceOneListMoreActivity.class);
        click(withdraw, R.id.onepriceDetailedlistFreshMore);
        waitUntil(withdraw::isFinishing);
        assertEquals("下架成功", toast());
        assertFalse(shown(sales, R.id.xrv_list).contains("[小芳]"));

        click(mine, R.id.smarket_send_buy);
        BuyOauctionDetailedListActivity auctions = next(BuyOauctionDetailedListActivity.class);
        waitShown(auctions, R.id.xrv_list, "[小兰]");
        drag(auctions.findViewById(R.id.xrv_list), -300);
        settle(500);
        // Counts rows showing 小兰. Splitting with limit -1 keeps a trailing empty piece, so pieces
        // minus one is the number of matches. Scrolling to the end must not append her a second
        // time.
        assertEquals(1, shown(auctions, R.id.xrv_list).split("\\[小兰\\]", -1).length - 1);
        drag(auctions.findViewById(R.id.xrv_list), 300); // pull to refresh
        waitUntil(() -> !texts(auctions.findViewById(R.id.xrv_list)).contains("[正在刷新...]"));
        // A pull-to-refresh must replace the list, not append to it.
        assertEquals(1, shown(auctions, R.id.xrv_list).split("\\[小兰\\]", -1).length - 1);
        row((ViewGroup) auctions.findViewById(R.id.xrv_list), "小兰").performClick();
        BuyOauctionOneListMoreActivity one = next(BuyOauctionOneListMoreActivity.class);
        // 在架上 marks the auction as still on the shelf, even though it has a bid.
        assertEquals("在架上", text(one, R.id.buyoneprice_ifbuy));
        click(one, R.id.onepriceDetailedlistFreshMore); // already bid on: stays, and says so
        waitUntil(() -> "已经被拍下".equals(toast()));
        assertFalse(one.isFinishing());
        click(one, R.id.onepriceDetailedlistFreshBack);
        row((ViewGroup) auctions.findViewById(R.id.xrv_list), "小雪").performClick();
        BuyOauctionOneListMoreActivity xue = next(BuyOauctionOneListMoreActivity.class);
        // 小雪 has no bid, so withdrawing her succeeds and the detail screen closes.
        click(xue, R.id.onepriceDetailedlistFreshMore);
        waitUntil(xue::isFinishing);
        click(market, R.id.smarket_buy);
        settle(500);
        // The market's auction tab keeps the bid-on 小兰 and no longer shows the withdrawn 小雪.
        assertTrue(shown(market, R.id.xrv_list_oauction).contains("[小兰]"));
        assertFalse(shown(market, R.id.xrv_list_oauction).contains("[小雪]"));

        // the login runs out: a refresh is refused, its spinner stops, and a row still shown opens nothing
        prefs("isLogin").edit().putString("token", "expired").commit();
        drag(auctions.findViewById(R.id.xrv_list), 300);
        waitUntil(() -> !texts(auctions.findViewById(R.id.xrv_list)).contains("[正在刷新...]"));
        row((ViewGroup) auctions.findViewById(R.id.xrv_list), "小兰").performClick();
        settle(200);
        // The tap on the row started no screen.
        assertNull(nextIntent());

        // the buyer's side
        as(buyer);
        BuyOnePriceDetailedListActivity bought = launch(BuyOnePriceDetailedListActivity.class);
        waitShown(bought, R.id.xrv_list, "[小红]");
        // The HTTP purchase took 60 from 100, leaving 40, and made the buyer 小红's king.
        assertEquals(40, buyer.integral);
        assertEquals(buyer.name, kingOf(hong));
    }

    @Test
    public void aPurchaseIsRefusedForWantOfPointsAndABidMustBeatTheCurrentPrice() throws Exception {
        seller = other("老王", 100);
        User hong = person("小红", "女", "165");
        list("android_market_onePrice/", hong, 120, null);
        String auction = list("android_market_auction/", person("小兰", "女", "160"), 100, null);
        User buyer = loggedIn("小李");
        // 110 points fall short of 小红's price of 120.
        buyer.integral = 110;
        SmarketActivity market = launch(SmarketActivity.class);
        waitShown(market, R.id.xrv_list_oneprice, "[小红]");
        // The points check runs on the buy button before anything opens. It shows a toast, starts
        // no screen, and changes neither the contract nor the points.
        row((ViewGroup) market.findViewById(R.id.xrv_list_oneprice), "小红").findViewById(R.id.layout_market_list_item_buy).performClick();
        waitUntil(() -> "积分不足".equals(toast()));
        assertEquals(null, nextIntent());
        assertEquals(seller.name, kingOf(hong));
        assertEquals(110, buyer.integral);

        click(market, R.id.smarket_buy);
        waitShown(market, R.id.xrv_list_oauction, "[小兰]");
        Oauction bid = buy(market, R.id.xrv_list_oauction, "小兰", Oauction.class);
        click(bid, R.id.buy_oauction);
        // Confirming without a raise offers the current price itself, which the screen refuses
        // with a toast.
        popup().findViewById(R.id.ok_oauction).performClick();
        assertEquals("价格必须大于原来的价格", toast());
        // someone outbids meanwhile: the bid the screen still offers is refused by the server
        assertEquals(3, post("android_auction_buy/", form(other("小赵", 300)).add("marketID", auction).add("price", "150")).getInt("a"));
        popup().findViewById(R.id.addprice).performClick();
        popup().findViewById(R.id.ok_oauction).performClick();
        confirm();
        settle(500);
        // The refused bid leaves the screen open and the buyer's 110 points untouched.
        assertFalse(bid.isFinishing());
        assertEquals(110, buyer.integral);
    }
}
