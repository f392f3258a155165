/*
 * Shows the caller's rent transactions in a ListView fed from the shared static
 * MarketGsonInfo.buyRentDetailedList. onCreate inflates the layout, and getID wires the views,
 * subscribes to EventBus, resets the shared list and sends the request. The subscriber builds the
 * adapter on the first matching result and reloads it on later ones. Tapping a row opens
 * BuyRentOneListMoreActivity, and onResume rereads the shared list so that removals made there
 * appear.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.Adaptor.BuyRentDetailedListAdaptor;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.buyDetailedListResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of the caller's voice-rent (声音租赁) transactions. The whole list comes in one reply
 * (MarketHttpUtils.BuyRentList), delivered as a buyDetailedListResult of style "rent".
 */
public class BuyRentDetailedListActivity extends BasedActivity {

    private ImageView onepriceDetailedlistFreshBack;
    private ListView listView;
    /**
     * Stays null until the first matching result arrives. The handler uses that to choose between
     * creating and reloading, and onResume skips the reload while it is null.
     */
    private BuyRentDetailedListAdaptor adaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.activity_market_buy_rent_detailed_list_new);
        // Must follow setContentView, because the findViewById calls inside return null when no
        // layout is set.
        getID();
    }

    private void getID() {
        onepriceDetailedlistFreshBack = (ImageView) findViewById(R.id.onepriceDetailedlistFreshBack);
        listView = (ListView) findViewById(R.id.buy_rent_detailed_list);
        onepriceDetailedlistFreshBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BuyRentDetailedListActivity.this, BuyRentOneListMoreActivity.class);
                // The extra "a" is an index into MarketGsonInfo.buyRentDetailedList.
                intent.putExtra("a", position);
                startActivity(intent);
            }
        });
        // Registered before the request so the result has a subscriber.
        EventBus.getDefault().register(this);
        // The list is dropped before asking again, so the list from an earlier visit is not kept
        // once this request is sent.
        MarketGsonInfo.buyRentDetailedList = null;
        MarketHttpUtils.BuyRentList(BuyRentDetailedListActivity.this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A listing withdrawn in BuyRentOneListMoreActivity has left the shared list.
        if (adaptor != null) {
            adaptor.ReLoadData(MarketGsonInfo.buyRentDetailedList);
        }
    }

    /**
     * sticky lets a result posted before registration still reach this screen, and MAIN runs the
     * handler on the UI thread, where setting the adapter is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(buyDetailedListResult event) {
        // The event type is shared, and only results with getA() 0 and style "rent" belong to this
        // list.
        if (event.getA() == 0 && event.getStyle().equals("rent")) {
            if (adaptor == null) {
                adaptor = new BuyRentDetailedListAdaptor(MarketGsonInfo.buyRentDetailedList, BuyRentDetailedListActivity.this);
                listView.setAdapter(adaptor);
            } else {
                // Later results pass the current list reference, which can be a new object from
                // the latest reply.
                adaptor.ReLoadData(MarketGsonInfo.buyRentDetailedList);
            }
        }
    }
}
