/*
 * Drives a three-tab market listing screen in which each tab (onePrice, auction, rent) has its own
 * XRecyclerView, and every fetch goes through MarketHttpUtils using the tab key
 * market[topPosition]. Results come back as EventBus events on the main thread. The
 * MarketGetInfoResult handler builds a fresh adapter over the matching static MarketGsonInfo list
 * when point is 0, otherwise only ends a load-more, and then advances point. The flags isSearch
 * and isSort, together with paixu1 and SortString, decide what each refresh or load-more sends:
 * search wins over the filter, and the plain ordered listing comes last. A popup menu leads either
 * to MyMarketActiviyt or to a second popup with sort toggles and filter chips whose flags are
 * packed into SortString, while other events open a buy screen for a tapped item or redraw the
 * current tab after a purchase.
 */
package com.example.toptan.smlife.Play.Smarket;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.EventbusClass.MarketGetInfoResult;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.Adaptor.MarketAdaptor;
import com.example.toptan.smlife.Play.Smarket.Adaptor.NewMarketAuctionAdaptor;
import com.example.toptan.smlife.Play.Smarket.Adaptor.NewMarketOnePriceAdaptor;
import com.example.toptan.smlife.Play.Smarket.Adaptor.NewMarketRentAdaptor;
import com.example.toptan.smlife.Play.Smarket.Buy.Oauction;
import com.example.toptan.smlife.Play.Smarket.Buy.OnePrice;
import com.example.toptan.smlife.Play.Smarket.Buy.Rent;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.MyMarket.MyMarketActiviyt;
import com.example.toptan.smlife.Play.Smarket.Send.MarketSendActivty;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyAndThenFresh;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.PanDuanJiFenShiFouZuGou;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.TheSecond;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmarketActivity extends BasedActivity {

    /**
     * Containers inside the filter popup: ly1 and ly2 are the two panels switched by paixu and
     * shaixaun, and lyaddr and lytime are the rows that flip the sort order. All four are re-read
     * from a newly inflated view each time PopShaiXuan runs.
     */
    private LinearLayout ly1, ly2, lyaddr, lytime;

    /**
     * Chips of the filter popup, rebound on every opening. Each chip has a matching *_bl flag that
     * its own click toggles and that the ok button reads.
     */
    private TextView nan, nv, age1, age2, age3, height1, height2, height3, height4, weight1, weight2, weight3, weight4;
    /**
     * reset clears every chip and flag; ok turns the flags into a filter string and requests page
     * 0 with it.
     */
    private Button reset, ok;

    /**
     * One list per tab, bound by ButterKnife. The MyClickListener tab cases keep exactly one of
     * them visible.
     */
    @BindView(R.id.xrv_list_oneprice)
    XRecyclerView xrvListOneprice;
    @BindView(R.id.xrv_list_oauction)
    XRecyclerView xrvListOauction;
    @BindView(R.id.xrv_list_rent)
    XRecyclerView xrvListRent;

    /**
     * Menu popup created in MorePop and kept so that a tap on one of its items can close it before
     * acting.
     */
    private CustomPopWindow mCustomPopWindow;
    private MarketAdaptor adaptor;
    private NewMarketOnePriceAdaptor marketOnePriceAdaptor;
    private NewMarketAuctionAdaptor marketAuctionAdaptor;
    private NewMarketRentAdaptor marketRentAdaptor;

    /**
     * Index of the selected tab into market: 0 onePrice, 1 auction, 2 rent. It starts at 0 to
     * match the onePrice request sent from findId.
     */
    private int topPosition = 0;
    /**
     * Page counter shared by all tabs. A value of 0 means the next successful result rebuilds the
     * adapter; every successful result then adds one, so the next load-more asks for the following
     * page.
     */
    private int point = 0;
    /**
     * Tab keys sent to the server and matched against event titles and styles. Their order must
     * match the values of topPosition.
     */
    private String[] market = {"onePrice", "auction", "rent"};

    private TextView market_mouth, market_buy, market_rent, market_choice;
    private ImageView market_add, market_back;

    private EditText et_search;

    /**
     * Passed to every new adapter. The ok button sets it and a tab switch clears it; the sort
     * toggles and search leave it unchanged.
     */
    private boolean isShaiXuan = false;
    //男
    private boolean nan_bl = false;
    //女
    private boolean nv_bl = false;
    //18
    private boolean age1_bl = false;
    //35
    private boolean age2_bl = false;
    //1900
    private boolean age3_bl = false;

    /**
     * Selection flags for the four height chips, read by GetHeight in this order.
     */
    private boolean height1_bl = false;
    private boolean height2_bl = false;
    private boolean height3_bl = false;
    private boolean height4_bl = false;

    /**
     * Selection flags for the four weight chips, read by GetWeight in this order.
     */
    private boolean weight1_bl = false;
    private boolean weight2_bl = false;
    private boolean weight3_bl = false;
    private boolean weight4_bl = false;

    /**
     * Parts of the filter, rebuilt from the chip flags each time ok is pressed and joined into
     * SortString.
     */
    private String sex, weight, height, age;

    private PopupWindow popWindow;

    /**
     * Header buttons of the filter popup; tapping one highlights it and shows its panel, ly1 for
     * paixu and ly2 for shaixaun.
     */
    private TextView shaixaun, paixu;

    private int currentpage = 0;

    /**
     * When true, refresh and load-more send SortString as the filter. It is set by ok and cleared
     * by a tab switch or either sort toggle.
     */
    private boolean isSort = false;
    /**
     * Filter string of the form sex a age a height a weight, where each part may be empty. It is
     * used only while isSort is true.
     */
    private String SortString = "";
    /**
     * Order code sent with every non-search request. It defaults to "1", becomes the time or price
     * value after a sort toggle, and returns to "1" on ok or a tab switch.
     */
    private String paixu1 = "1";

    /**
     * Sort toggles that keep their value across popup openings. price flips between 3 and 4 and
     * time between 1 and 2, so each tap sends the opposite of the previous tap on that row.
     */
    private int price = 3, time = 1;

    /**
     * Set by the keyboard search action. While true it outranks isSort, so refresh and load-more
     * repeat the search text instead of a filtered listing.
     */
    private boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smarket_fragment);
        ButterKnife.bind(this);
        // Registration must come before findId, because findId fires the first onePrice request at
        // once and its result arrives as an event.
        EventBus.getDefault().register(this);
        findId();
    }

    private void findId() {

        // The onePrice list is nulled before the first request, which asks for page "0", order "1"
        // and no filter. This matches the initial topPosition of 0 and point of 0.
        MarketGsonInfo.onePriceList = null;
        MarketHttpUtils.getMarketInfo("onePrice", "1", "", "0", this);


        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; any other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            v.getWindowToken(), 0);

                    // Replaces the shared TheSecond.list with a new empty list before every
                    // search.
                    TheSecond.list = new ArrayList<>();

                    // Entering search mode resets paging. Only the current tab's list is nulled,
                    // and the other tabs keep what they hold.
                    isSearch = true;
                    point = 0;

                    if (topPosition == 0) {
                        MarketGsonInfo.onePriceList = null;
                    } else if (topPosition == 1) {
                        MarketGsonInfo.oauctionList = null;
                    } else {
                        MarketGsonInfo.rentList = null;
                    }

                    // Unlike getMarketInfo, MarketSearch takes the page as an int, with the
                    // current text of et_search as the query.
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());


                }
                // Returning false leaves the action unconsumed, including after a search has been
                // sent.
                return false;
            }
        });

        //选项
        market_mouth = (TextView) findViewById(R.id.smarket_mouth);
        market_buy = (TextView) findViewById(R.id.smarket_buy);
        market_rent = (TextView) findViewById(R.id.smarket_rent);
        market_add = (ImageView) findViewById(R.id.smarket_add);
        market_back = (ImageView) findViewById(R.id.smarket_back);
        market_choice = (TextView) findViewById(R.id.smarket_choice);


        // One MyClickListener serves all six header views and dispatches on the view id. The
        // item-click and swipe listener instances created here are not attached in this method.
        MyClickListener myClickListener = new MyClickListener();
        MyItemClickListener myItemClickListener = new MyItemClickListener();
        MySwipeRefresh mySwipeRefresh = new MySwipeRefresh();

        market_mouth.setOnClickListener(myClickListener);
        market_buy.setOnClickListener(myClickListener);
        market_rent.setOnClickListener(myClickListener);
        market_add.setOnClickListener(myClickListener);
        market_back.setOnClickListener(myClickListener);
        market_choice.setOnClickListener(myClickListener);


        // Pull-to-refresh nulls the onePrice list and sends page 0; load-more keeps point as the
        // handler last advanced it. In both cases the request follows the mode precedence of
        // search, then sort filter, then plain listing in the paixu1 order.
        xrvListOneprice.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Nulling the list and zeroing point together makes the next result take the
                // rebuild branch of the result handler.
                MarketGsonInfo.onePriceList = null;
                point = 0;
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }

            }

            @Override
            public void onLoadMore() {
                // No reset here. For example, after the first page the handler has set point to 1,
                // so this asks for page 1 in whatever mode is active.
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }
            }
        });

        // Same refresh and load-more logic as the onePrice list, but refresh nulls the auction
        // list.
        xrvListOauction.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is nulled before page 0 is requested again, so the rebuilt adapter
                // receives that page alone.
                MarketGsonInfo.oauctionList = null;
                point = 0;
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }

            }

            @Override
            public void onLoadMore() {
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }

            }
        });

        // Same refresh and load-more logic as the onePrice list, but refresh nulls the rent list.
        xrvListRent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is nulled before page 0 is requested again, so the rebuilt adapter
                // receives that page alone.
                MarketGsonInfo.rentList = null;
                point = 0;
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }

            }

            @Override
            public void onLoadMore() {
                if (isSearch) {
                    MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
                } else if (isSort) {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
                } else {
                    MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
                }

            }
        });


    }

    /**
     * Shows the menu popup under the anchor view, 20 pixels down. handleLogic wires the menu items
     * before the popup is created and shown.
     */
    public void MorePop(View v) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu_smartet, null);

        //处理popWindow 显示内容
        handleLogic(contentView);

        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAsDropDown(v, 0, 20);
    }

    /**
     * Both menu items share one listener that first closes the menu, then either opens
     * MyMarketActiviyt or shows the filter popup anchored on market_choice.
     */
    private void handleLogic(View contentView) {

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    // Closing the menu before acting means the filter popup never appears on top
                    // of it.
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.pop_jiaoyi:
                        startActivity(new Intent(SmarketActivity.this, MyMarketActiviyt.class));
                        break;

                    case R.id.pop_shaixaun:
                        PopShaiXuan(market_choice);
                        break;
                }
            }
        };

        contentView.findViewById(R.id.pop_shaixaun).setOnClickListener(listener);
        contentView.findViewById(R.id.pop_jiaoyi).setOnClickListener(listener);

    }

    /**
     * Builds a new filter popup on every call and shows it under v. All of its controls are
     * re-read into the fields, and every listener closes over this local popWindow when it
     * dismisses.
     */
    private void PopShaiXuan(View v) {

        View view = LayoutInflater.from(this).inflate(R.layout.layout_market_choice, null);

        // Full width and wrap-content height. The final true makes the popup focusable so it takes
        // touch and key input while shown.
        final PopupWindow popWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);


        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);

        popWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));

        popWindow.showAsDropDown(v, 0, 0);

        ly1 = (LinearLayout) view.findViewById(R.id.ly1);
        ly2 = (LinearLayout) view.findViewById(R.id.ly2);
        lyaddr = (LinearLayout) view.findViewById(R.id.lyaddr);
        lytime = (LinearLayout) view.findViewById(R.id.lytime);


        paixu = (TextView) view.findViewById(R.id.paixu);
        shaixaun = (TextView) view.findViewById(R.id.shaixaun);

        nan = (TextView) view.findViewById(R.id.nan);
        nv = (TextView) view.findViewById(R.id.nv);

        age1 = (TextView) view.findViewById(R.id.age1);
        age2 = (TextView) view.findViewById(R.id.age2);
        age3 = (TextView) view.findViewById(R.id.age3);

        height1 = (TextView) view.findViewById(R.id.height1);
        height2 = (TextView) view.findViewById(R.id.height2);
        height3 = (TextView) view.findViewById(R.id.height3);
        height4 = (TextView) view.findViewById(R.id.height4);

        weight1 = (TextView) view.findViewById(R.id.weight1);
        weight2 = (TextView) view.findViewById(R.id.weight2);
        weight3 = (TextView) view.findViewById(R.id.weight3);
        weight4 = (TextView) view.findViewById(R.id.weight4);

        reset = (Button) view.findViewById(R.id.reset);
        ok = (Button) view.findViewById(R.id.ok);


        // Marks paixu as the active header using the same colors as a selected market tab, and
        // shows the ly1 panel while hiding ly2.
        paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paixu.setBackgroundColor(0xffe5a155);
                paixu.setTextColor(0xff000000);

                shaixaun.setBackgroundColor(0xff444042);
                shaixaun.setTextColor(0xffffffff);


                ly1.setVisibility(View.VISIBLE);
                ly2.setVisibility(View.GONE);

            }
        });

        // The reverse of the paixu header: shaixaun is highlighted and ly2 replaces ly1.
        shaixaun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paixu.setBackgroundColor(0xff444042);
                paixu.setTextColor(0xffffffff);

                shaixaun.setBackgroundColor(0xffe5a155);
                shaixaun.setTextColor(0xff000000);


                ly1.setVisibility(View.GONE);
                ly2.setVisibility(View.VISIBLE);
            }
        });


        // Sorting by time drops search and filter mode, nulls all three lists and requests page 0
        // of the current tab with the new order and an empty filter. The popup is then closed.
        lytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                point = 0;
                MarketGsonInfo.onePriceList = null;
                MarketGsonInfo.oauctionList = null;
                MarketGsonInfo.rentList = null;

                // Toggle between 1 and 2. For example, the first tap on a fresh screen sends "2",
                // and a second tap sends "1".
                if (time == 1) {
                    time = 2;
                } else if (time == 2) {
                    time = 1;
                }
                // paixu1 keeps the new order so that later refreshes and load-mores send it with
                // an empty filter.
                paixu1 = time + "";
                isSort = false;
                isSearch = false;

                MarketHttpUtils.getMarketInfo(market[topPosition], time + "", "", point + "", SmarketActivity.this);
                popWindow.dismiss();
            }
        });

        // Sorting by price follows the same steps as the time row, with price flipping between 3
        // and 4. For example, the first tap sends "4", and paixu1 becomes "4" for the following
        // pages.
        lyaddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (price == 3) {
                    price = 4;
                } else if (price == 4) {
                    price = 3;
                }
                paixu1 = price + "";
                isSort = false;
                isSearch = false;

                point = 0;
                MarketGsonInfo.onePriceList = null;
                MarketGsonInfo.oauctionList = null;
                MarketGsonInfo.rentList = null;
                MarketHttpUtils.getMarketInfo(market[topPosition], price + "", "", point + "", SmarketActivity.this);

                popWindow.dismiss();

            }
        });

        // Each chip toggles on every tap. Selecting paints it with the highlight color and sets
        // its flag; deselecting restores the newuser_bt_bg drawable and clears the flag. Nothing
        // is requested until ok is pressed.
        nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!nan_bl) {

                    nan.setBackgroundColor(0xffe5a155);

                    nan_bl = true;
                } else {

                    nan.setBackgroundResource(R.drawable.newuser_bt_bg);

                    nan_bl = false;

                }


            }
        });
        nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!nv_bl) {

                    nv.setBackgroundColor(0xffe5a155);

                    nv_bl = true;
                } else {

                    nv.setBackgroundResource(R.drawable.newuser_bt_bg);
                    nv_bl = false;
                }
            }
        });

        // The age chips follow the same toggle pattern. Any combination may be selected, and
        // GetAge joins the selected ranges.
        age1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!age1_bl) {
                    age1.setBackgroundColor(0xffe5a155);
                    age1_bl = true;
                } else {
                    age1.setBackgroundResource(R.drawable.newuser_bt_bg);
                    age1_bl = false;
                }
            }
        });

        age2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!age2_bl) {
                    age2.setBackgroundColor(0xffe5a155);
                    age2_bl = true;
                } else {
                    age2.setBackgroundResource(R.drawable.newuser_bt_bg);
                    age2_bl = false;
                }
            }
        });

        age3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!age3_bl) {
                    age3.setBackgroundColor(0xffe5a155);
                    age3_bl = true;
                } else {
                    age3.setBackgroundResource(R.drawable.newuser_bt_bg);
                    age3_bl = false;
                }
            }
        });

        // The height chips follow the same toggle pattern, feeding GetHeight.
        height1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!height1_bl) {
                    height1.setBackgroundColor(0xffe5a155);
                    height1_bl = true;
                } else {
                    height1.setBackgroundResource(R.drawable.newuser_bt_bg);
                    height1_bl = false;
                }

            }
        });

        height2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!height2_bl) {
                    height2.setBackgroundColor(0xffe5a155);
                    height2_bl = true;
                } else {
                    height2.setBackgroundResource(R.drawable.newuser_bt_bg);
                    height2_bl = false;
                }

            }
        });
        height3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!height3_bl) {
                    height3.setBackgroundColor(0xffe5a155);
                    height3_bl = true;
                } else {
                    height3.setBackgroundResource(R.drawable.newuser_bt_bg);
                    height3_bl = false;
                }

            }
        });

        height4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!height4_bl) {
                    height4.setBackgroundColor(0xffe5a155);
                    height4_bl = true;
                } else {
                    height4.setBackgroundResource(R.drawable.newuser_bt_bg);
                    height4_bl = false;
                }
            }
        });


        // The weight chips follow the same toggle pattern, feeding GetWeight.
        weight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!weight1_bl) {
                    weight1.setBackgroundColor(0xffe5a155);
                    weight1_bl = true;
                } else {
                    weight1.setBackgroundResource(R.drawable.newuser_bt_bg);
                    weight1_bl = false;
                }
            }
        });

        weight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!weight2_bl) {
                    weight2.setBackgroundColor(0xffe5a155);
                    weight2_bl = true;
                } else {
                    weight2.setBackgroundResource(R.drawable.newuser_bt_bg);
                    weight2_bl = false;
                }
            }
        });

        weight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!weight3_bl) {
                    weight3.setBackgroundColor(0xffe5a155);
                    weight3_bl = true;
                } else {
                    weight3.setBackgroundResource(R.drawable.newuser_bt_bg);
                    weight3_bl = false;
                }
            }
        });

        weight4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!weight4_bl) {
                    weight4.setBackgroundColor(0xffe5a155);
                    weight4_bl = true;
                } else {
                    weight4.setBackgroundResource(R.drawable.newuser_bt_bg);
                    weight4_bl = false;
                }
            }
        });
        // Clears every chip flag and background without sending a request or closing the popup.
        // isSort and SortString keep their values until ok is pressed again.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nan.setBackgroundResource(R.drawable.newuser_bt_bg);
                nan_bl = false;
                nv.setBackgroundResource(R.drawable.newuser_bt_bg);
                nv_bl = false;

                age1.setBackgroundResource(R.drawable.newuser_bt_bg);
                age1_bl = false;
                age2.setBackgroundResource(R.drawable.newuser_bt_bg);
                age2_bl = false;
                age3.setBackgroundResource(R.drawable.newuser_bt_bg);
                age3_bl = false;

                height1.setBackgroundResource(R.drawable.newuser_bt_bg);
                height1_bl = false;
                height2.setBackgroundResource(R.drawable.newuser_bt_bg);
                height2_bl = false;
                height3.setBackgroundResource(R.drawable.newuser_bt_bg);
                height3_bl = false;
                height4.setBackgroundResource(R.drawable.newuser_bt_bg);
                height4_bl = false;

                weight1.setBackgroundResource(R.drawable.newuser_bt_bg);
                weight1_bl = false;
                weight2.setBackgroundResource(R.drawable.newuser_bt_bg);
                weight2_bl = false;
                weight3.setBackgroundResource(R.drawable.newuser_bt_bg);
                weight3_bl = false;
                weight4.setBackgroundResource(R.drawable.newuser_bt_bg);
                weight4_bl = false;

            }
        });

        // Applies the selected chips as a filter: it turns on filter and sort mode, drops search,
        // resets the order to "1" and requests page 0 of the current tab.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShaiXuan = true;
                point = 0;
                sex = "";
                weight = "";
                height = "";
                age = "";

                // Each helper returns an empty string when none of its chips is selected, so a
                // filter with nothing chosen becomes "aaa".
                sex = GetSex(nan_bl, nv_bl);
                weight = GetWeight(weight1_bl, weight2_bl, weight3_bl, weight4_bl);
                height = GetHeight(height1_bl, height2_bl, height3_bl, height4_bl);
                age = GetAge(age1_bl, age2_bl, age3_bl);
                isSort = true;
                paixu1 = "1";
                isSearch = false;
                // For example, if only nan and the second weight chip are selected, this gives
                // "男aaa71-100": sex, empty age, empty height, then the weight range.
                SortString = sex + "a" + age + "a" + height + "a" + weight;

                System.out.println("sex" + sex);
                System.out.println("weight" + weight);
                System.out.println("height" + height);
                System.out.println("age" + age);
                System.out.println("topPosition" + topPosition);

                // The three branches differ only in which list is nulled before the page-0
                // request. The filter string sent here equals SortString.
                if (topPosition == 0) {
                    MarketGsonInfo.onePriceList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", sex + "a" + age + "a" + height + "a" + weight, "0", SmarketActivity.this);
                } else if (topPosition == 1) {
                    MarketGsonInfo.oauctionList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", sex + "a" + age + "a" + height + "a" + weight, "0", SmarketActivity.this);
                } else {
                    MarketGsonInfo.rentList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", sex + "a" + age + "a" + height + "a" + weight, "0", SmarketActivity.this);
                }

                popWindow.dismiss();
            }
        });


    }

    /**
     * Because the subscription is sticky, on register EventBus also delivers the last
     * MarketGetInfoResult posted as sticky, in addition to new posts, all on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketGetInfoResult event) {

        // Only a result whose getA() is 0 is handled. Any other value leaves point, the adapters
        // and the list loading indicators untouched.
        if (event.getA() == 0) {

            Toast.makeText(this, "加载完成", Toast.LENGTH_SHORT).show();

            String eventType = event.getTitle();

            switch (eventType) {
                case "onePrice":

                    // On page 0 a new adapter and layout manager wrap the shared static list and
                    // refreshComplete ends the pull indicator. On later pages only the load-more
                    // footer is stopped.
                    if (point == 0) {
                        marketOnePriceAdaptor = new NewMarketOnePriceAdaptor(MarketGsonInfo.onePriceList, this, isShaiXuan);
                        marketOnePriceAdaptor.setOnItemClickListener(new NewMarketOnePriceAdaptor.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // Item taps are forwarded to MyItemClickListener with a null
                                // parent. That listener uses only the position, so position and id
                                // are both given the same index.
                                new MyItemClickListener().onItemClick(null, v, position, position);
                            }
                        });
                        LinearLayoutManager manager6 = new LinearLayoutManager(this);
                        manager6.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvListOneprice.setLayoutManager(manager6);
                        xrvListOneprice.setAdapter(marketOnePriceAdaptor);
                        xrvListOneprice.refreshComplete();
                    } else {
                        xrvListOneprice.loadMoreComplete();
                    }
                    break;
                // Built the same way as the onePrice adapter, but without an item-click listener.
                case "auction":
                    if (point == 0) {
                        marketAuctionAdaptor = new NewMarketAuctionAdaptor(MarketGsonInfo.oauctionList, this, isShaiXuan);
                        LinearLayoutManager manager7 = new LinearLayoutManager(this);
                        manager7.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvListOauction.setLayoutManager(manager7);
                        xrvListOauction.setAdapter(marketAuctionAdaptor);
                        xrvListOauction.refreshComplete();
                    } else {
                        xrvListOauction.loadMoreComplete();
                    }
                    break;
                // Built the same way as the other tabs, over the rent list and without an
                // item-click listener.
                case "rent":
                    if (point == 0) {
                        marketRentAdaptor = new NewMarketRentAdaptor(MarketGsonInfo.rentList, this, isShaiXuan);
                        LinearLayoutManager manager8 = new LinearLayoutManager(this);
                        manager8.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvListRent.setLayoutManager(manager8);
                        xrvListRent.setAdapter(marketRentAdaptor);
                        xrvListRent.refreshComplete();

                    } else {
                        System.out.println("加载完成");
                        xrvListRent.loadMoreComplete();
                    }
                    break;
                // The titles "oneprice" and "oauction" are handled exactly like "onePrice" and
                // "auction" above.
                case "oneprice":
                    if (point == 0) {
                        marketOnePriceAdaptor = new NewMarketOnePriceAdaptor(MarketGsonInfo.onePriceList, this, isShaiXuan);
                        marketOnePriceAdaptor.setOnItemClickListener(new NewMarketOnePriceAdaptor.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                new MyItemClickListener().onItemClick(null, v, position, position);
                            }
                        });
                        LinearLayoutManager manager4 = new LinearLayoutManager(this);
                        manager4.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvListOneprice.setLayoutManager(manager4);
                        xrvListOneprice.setAdapter(marketOnePriceAdaptor);
                        xrvListOneprice.refreshComplete();
                    } else {
                        xrvListOneprice.loadMoreComplete();
                    }
                    break;
                case "oauction":
                    if (point == 0) {
                        marketAuctionAdaptor = new NewMarketAuctionAdaptor(MarketGsonInfo.oauctionList, this, isShaiXuan);
                        LinearLayoutManager manager3 = new LinearLayoutManager(this);
                        manager3.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvListOauction.setLayoutManager(manager3);
                        xrvListOauction.setAdapter(marketAuctionAdaptor);
                        xrvListOauction.refreshComplete();
                    } else {
                        xrvListOauction.loadMoreComplete();
                    }
                    break;
            }
            // Runs for every handled result, whatever the title. For example, the initial load
            // takes point from 0 to 1, and the first load-more then asks for page 1 and leaves
            // point at 2.
            point++;
        }
    }

    /**
     * Sticky main-thread handler. When getA() is 0 it opens the buy screen that matches the style
     * key and passes the item position as the "position" extra; otherwise it only shows a toast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PanDuanJiFenShiFouZuGou event) {
        if (event.getA() == 0) {

            System.out.println(event.getPosition());

            String style = event.getStyle();

            // A style that matches none of the three market keys opens nothing.
            switch (style) {
                case "onePrice":
                    Intent intent0 = new Intent(this, OnePrice.class);
                    intent0.putExtra("position", event.getPosition());
                    startActivity(intent0);
                    break;
                case "auction":
                    Intent intent1 = new Intent(this, Oauction.class);
                    intent1.putExtra("position", event.getPosition());
                    startActivity(intent1);
                    break;
                case "rent":
                    Intent intent2 = new Intent(this, Rent.class);
                    intent2.putExtra("position", event.getPosition());
                    startActivity(intent2);
                    break;
            }


        } else {
            Toast.makeText(this, "积分不足", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a purchase, redraws the adapter of the current tab from its list. This relies on that
     * adapter having already been built by a page-0 result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyAndThenFresh event) {
        if (event.getA() == 0) {

            switch (topPosition) {
                case 0:
                    marketOnePriceAdaptor.notifyDataSetChanged();
                    break;
                case 1:
                    marketAuctionAdaptor.notifyDataSetChanged();
                    break;
                case 2:
                    marketRentAdaptor.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Joins the selected sex labels with "@", male first. For example, both flags give "男@女", one
     * flag gives its single label, and none gives "".
     */
    private String GetSex(boolean nan, boolean nv) {

        String s = "";
        if (nan) {
            s = "男";
        }
        if (nv) {
            if (s.length() > 0) {
                s = s + "@" + "女";
            } else {
                s = "女";
            }
        }

        return s;

    }

    /**
     * Builds year ranges counted back from the current year Y and joins the selected ones with
     * "@". age1 gives (Y-18)-Y, age2 gives (Y-35)-(Y-18), and age3 gives 1900-(Y-35), so selecting
     * all three yields three ranges that meet end to end.
     */
    private String GetAge(boolean age1, boolean age2, boolean age3) {

        String s = "";

        // Reads the current year once, so every range in one call uses the same Y.
        Calendar date = Calendar.getInstance();

        if (age1) {
            s = (date.get(Calendar.YEAR) - 18) + "-" + date.get(Calendar.YEAR);
        }
        if (age2) {
            if (s.length() > 0) {
                s = s + "@" + (date.get(Calendar.YEAR) - 35) + "-" + (date.get(Calendar.YEAR) - 18);
            } else {
                s = (date.get(Calendar.YEAR) - 35) + "-" + (date.get(Calendar.YEAR) - 18);
            }
        }
        if (age3) {
            if (s.length() > 0) {
                s = s + "@" + "1900" + "-" + (date.get(Calendar.YEAR) - 35);
            } else {
                s = "1900" + "-" + (date.get(Calendar.YEAR) - 35);
            }

        }
        return s;
    }


    /**
     * Joins fixed height ranges in chip order with "@". For example, h1 and h3 give
     * "0-155@176-185", and no selection gives "".
     */
    private String GetHeight(boolean h1, boolean h2, boolean h3, boolean h4) {

        String s = "";

        if (h1) {
            s = "0-155";
        }
        if (h2) {
            if (s.length() > 0) {
                s = s + "@" + "156-175";
            } else {
                s = "156-175";
            }
        }
        if (h3) {
            if (s.length() > 0) {
                s = s + "@" + "176-185";
            } else {
                s = "176-185";
            }
        }
        if (h4) {
            if (s.length() > 0) {
                s = s + "@" + "186-250";
            } else {
                s = "186-250";
            }
        }

        return s;
    }

    /**
     * Joins fixed weight ranges in chip order with "@". For example, w2 and w4 give
     * "71-100@131-250", and no selection gives "".
     */
    private String GetWeight(boolean w1, boolean w2, boolean w3, boolean w4) {

        String s = "";

        if (w1) {
            s = "0-70";
        }
        if (w2) {
            if (s.length() > 0) {
                s = s + "@" + "71-100";
            } else {
                s = "71-100";
            }
        }

        if (w3) {
            if (s.length() > 0) {
                s = s + "@" + "101-130";
            } else {
                s = "101-130";
            }
        }
        if (w4) {
            if (s.length() > 0) {
                s = s + "@" + "131-250";
            } else {
                s = "131-250";
            }
        }

        return s;
    }


    /**
     * Dispatches the header clicks. The three tab cases each select their index, reset paging and
     * modes, recolor the tabs, show only their own list, null that list and request page 0. The
     * other cases open the send screen, close the activity or open the menu.
     */
    public class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.smarket_mouth:
                    // Switching tabs turns off search, filter and sort mode, and always
                    // requests with order "1" and no filter.
                    topPosition = 0;
                    point = 0;

                    isShaiXuan = false;
                    isSearch = false;
                    isSort = false;
                    paixu1 = "1";

                    market_mouth.setTextColor(0xff191819);
                    market_mouth.setBackgroundColor(0xffe5a155);
                    market_buy.setTextColor(0xffd3d3d3);
                    market_buy.setBackgroundColor(0xff444042);
                    market_rent.setTextColor(0xffd3d3d3);
                    market_rent.setBackgroundColor(0xff444042);

                    xrvListOneprice.setVisibility(View.VISIBLE);
                    xrvListOauction.setVisibility(View.GONE);
                    xrvListRent.setVisibility(View.GONE);

                    MarketGsonInfo.onePriceList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", "", point + "", SmarketActivity.this);
                    break;
                case R.id.smarket_buy:
                    // Same reset steps as the first tab, applied to the auction tab and its list.
                    topPosition = 1;
                    point = 0;

                    isShaiXuan = false;
                    isSearch = false;
                    isSort = false;
                    paixu1 = "1";

                    market_mouth.setTextColor(0xffd3d3d3);
                    market_mouth.setBackgroundColor(0xff444042);
                    market_buy.setTextColor(0xff191819);
                    market_buy.setBackgroundColor(0xffe5a155);
                    market_rent.setTextColor(0xffd3d3d3);
                    market_rent.setBackgroundColor(0xff444042);

                    xrvListOneprice.setVisibility(View.GONE);
                    xrvListOauction.setVisibility(View.VISIBLE);
                    xrvListRent.setVisibility(View.GONE);

                    MarketGsonInfo.oauctionList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", "", point + "", SmarketActivity.this);

                    break;
                case R.id.smarket_rent:
                    // Same reset steps as the first tab, applied to the rent tab and its list.
                    topPosition = 2;
                    point = 0;

                    isShaiXuan = false;
                    isSearch = false;
                    isSort = false;
                    paixu1 = "1";

                    market_mouth.setTextColor(0xffd3d3d3);
                    market_mouth.setBackgroundColor(0xff444042);
                    market_buy.setTextColor(0xffd3d3d3);
                    market_buy.setBackgroundColor(0xff444042);
                    market_rent.setTextColor(0xff191819);
                    market_rent.setBackgroundColor(0xffe5a155);

                    xrvListOneprice.setVisibility(View.GONE);
                    xrvListOauction.setVisibility(View.GONE);
                    xrvListRent.setVisibility(View.VISIBLE);

                    MarketGsonInfo.rentList = null;
                    MarketHttpUtils.getMarketInfo(market[topPosition], "1", "", point + "", SmarketActivity.this);
                    break;
                case R.id.smarket_add:
                    startActivity(new Intent(SmarketActivity.this, MarketSendActivty.class));
                    break;
                case R.id.smarket_back:
                    finish();
                    break;
                case R.id.smarket_choice:
                    // The menu drops down from the choice view, and its filter item later anchors
                    // the filter popup on the same view.
                    MorePop(market_choice);
                    break;
            }
        }
    }

    /**
     * Called by the onePrice adapter's item listener through the result handler. It picks its
     * action from the current tab, not from the parent argument, which may be null.
     */
    public class MyItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (topPosition == 0) {
                // position must lie within onePriceList; the list is null from a tab switch or
                // refresh until its response arrives, and a click in that window is ignored.
                if (MarketGsonInfo.onePriceList != null) {
                    // Looks up the tapped item in the shared onePrice list and passes its
                    // getInformation() value to HttpUtils.SeekOtherUerInfo.
                    HttpUtils.SeekOtherUerInfo(MarketGsonInfo.onePriceList.get(position).getInformation(), SmarketActivity.this);
                }

            } else if (topPosition == 1) {
                MarketGsonInfo.oauctionList = null;
            } else {
                MarketGsonInfo.rentList = null;
            }


        }
    }


    /**
     * Refreshes the current tab by nulling its list, zeroing point and re-requesting page 0 with
     * the same search, then sort, then plain precedence used by the list listeners.
     */
    public class MySwipeRefresh implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {

            if (topPosition == 0) {
                MarketGsonInfo.onePriceList = null;
            } else if (topPosition == 1) {
                MarketGsonInfo.oauctionList = null;
            } else {
                MarketGsonInfo.rentList = null;
            }

            point = 0;

            if (isSearch) {
                MarketHttpUtils.MarketSearch(SmarketActivity.this, market[topPosition], point, et_search.getText().toString());
            } else if (isSort) {
                MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, SortString, point + "", SmarketActivity.this);
            } else {
                MarketHttpUtils.getMarketInfo(market[topPosition], paixu1, "", point + "", SmarketActivity.this);
            }


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends delivery of the sticky events to this activity once it is destroyed,
        // and drops the bus's reference to it.
        EventBus.getDefault().unregister(this);
    }


}
