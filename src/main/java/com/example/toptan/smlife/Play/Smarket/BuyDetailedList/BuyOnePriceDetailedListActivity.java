/*
 * Shows the caller's fixed-price purchases in a pull-to-refresh list and opens
 * BuyOnePriceOneListMoreActivity for a tapped row. getID registers for events, clears the shared
 * MarketGsonInfo.buyOnePriceDetailedList and requests it from MarketHttpUtils.BuyOnePriceList. The
 * buyDetailedListResult handler for style "oneprice" builds the adapter when current is 0 and only
 * redraws it otherwise. Pull-to-refresh repeats the clear and the request, with current reset to
 * 0.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.Adaptor.NewBuyOnePriceDetailedListAdaptor;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.buyDetailedListResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of the caller's fixed-price purchases, shown whole in an XRecyclerView (the request takes no
 * page, so load-more is off), with results delivered as sticky buyDetailedListResult events of
 * style "oneprice".
 */
public class BuyOnePriceDetailedListActivity extends BasedActivity {

    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    @BindView(R.id.onepriceDetailedlistFreshBack)
    ImageView onepriceDetailedlistFreshBack;
    private NewBuyOnePriceDetailedListAdaptor adaptor;
    /**
     * 0 means the next result rebuilds the adapter; higher values only redraw it.
     */
    private int current=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_buy_oneprice_detailed_list);
        ButterKnife.bind(this);
        getID();
    }

    private void getID() {
        // Registration comes before the request so a result posted after it is not lost; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        // Clears entries left from an earlier visit before asking again.
        MarketGsonInfo.buyOnePriceDetailedList=null;
        MarketHttpUtils.BuyOnePriceList(BuyOnePriceDetailedListActivity.this,current);
        xrvList.setLoadingMoreEnabled(false);
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting current back to 0 makes the next success rebuild the adapter around the
                // freshly fetched list.
                current=0;
                MarketGsonInfo.buyOnePriceDetailedList=null;
                MarketHttpUtils.BuyOnePriceList(BuyOnePriceDetailedListActivity.this,current);

            }
            @Override
            public void onLoadMore() {
                MarketHttpUtils.BuyOnePriceList(BuyOnePriceDetailedListActivity.this,current);

            }
        });
    }

    /**
     * Trace: the first success with current 0 creates the adapter, sets a vertical layout and ends
     * the refresh, and then current becomes 1. Each later success only calls notifyDataSetChanged
     * and loadMoreComplete. Events of another style, such as "oauction", pass through the switch
     * with no effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(buyDetailedListResult event) {
        // Only a code of 0 updates the list; any other code only stops the refresh indicator.
        if (event.getA() == 0) {
            switch (event.getStyle()){
                case "oneprice":
                    if (current==0){
                        // The adapter receives whatever list MarketGsonInfo holds when the event
                        // arrives.
                        adaptor =new NewBuyOnePriceDetailedListAdaptor(MarketGsonInfo.buyOnePriceDetailedList,BuyOnePriceDetailedListActivity.this);
                        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        xrvList.setLayoutManager(layoutManager);
                        xrvList.setAdapter(adaptor);
                        xrvList.refreshComplete();
                    }else {
                        adaptor.notifyDataSetChanged();
                        xrvList.loadMoreComplete();
                    }
                    // Set after every success so the listener sits on the adapter in use.
                    adaptor.setOnItemClickListener(new NewBuyOnePriceDetailedListAdaptor.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // Skips taps on rows that no longer exist in the shared list, such as
                            // after a refresh has nulled it.
                            if (MarketGsonInfo.buyOnePriceDetailedList == null || position >= MarketGsonInfo.buyOnePriceDetailedList.size()) {
                                return;
                            }
                            Intent intent=new Intent(BuyOnePriceDetailedListActivity.this,BuyOnePriceOneListMoreActivity.class);
                            // The row index travels as extra "a" for the detail screen.
                            intent.putExtra("a",position);
                            startActivity(intent);
                        }
                    });
                    // Advanced only on success, so a failed first request leaves the next result
                    // to build the adapter.
                    current++;
                    break;
            }
        } else {
            // Stops the spinner on a failed code; the adapter and current are left as they were.
            xrvList.refreshComplete();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.onepriceDetailedlistFreshBack)
    public void onClick() {
        finish();
    }
}
