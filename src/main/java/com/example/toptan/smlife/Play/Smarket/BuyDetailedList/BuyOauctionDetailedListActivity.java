/*
 * Shows the caller's auction purchases in a pull-to-refresh list and opens a detail screen for a
 * tapped row. onCreate binds views and calls getID, which registers for events, clears the shared
 * MarketGsonInfo.buyOauctionDetailedList and asks MarketHttpUtils.BuyOauctionList for data. The
 * buyDetailedListResult handler then either builds or redraws the adapter, depending on the field
 * current, which each refresh resets to 0. The detail screen posts the same event after removing
 * an item, and it reaches this list because the list is still registered underneath.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.Adaptor.NewBuyOauctionDetailedListAdaptor;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.buyDetailedListResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of the caller's auction-style purchases, shown whole in an XRecyclerView (the request takes
 * no page, so load-more is off); it is fetched by MarketHttpUtils and delivered back as a sticky
 * buyDetailedListResult event.
 */
public class BuyOauctionDetailedListActivity extends BasedActivity {

    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    @BindView(R.id.onepriceDetailedlistFreshBack)
    ImageView onepriceDetailedlistFreshBack;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    private NewBuyOauctionDetailedListAdaptor adaptor;
    /**
     * 0 means a fresh list and makes the event handler rebuild the adapter instead of only
     * redrawing it.
     */
    private int current=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.activity_market_buy_oauction_detailed_list);
        ButterKnife.bind(this);
        getID();
    }

    /**
     * Registers with EventBus before the first request is sent, so a result posted after this
     * point reaches onEventMainThread; onDestroy undoes the registration.
     */
    private void getID() {
        EventBus.getDefault().register(this);
        xrvList.setLoadingMoreEnabled(false);
        xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting current and nulling the shared list together make the next successful
                // result build a fresh adapter instead of redrawing the old one.
                current=0;
                MarketGsonInfo.buyOauctionDetailedList=null;
                MarketHttpUtils.BuyOauctionList(BuyOauctionDetailedListActivity.this, current);

            }
            @Override
            public void onLoadMore() {
                MarketHttpUtils.BuyOauctionList(BuyOauctionDetailedListActivity.this, current);

            }
        });
        MarketGsonInfo.buyOauctionDetailedList=null;
        current = 0;
        MarketHttpUtils.BuyOauctionList(BuyOauctionDetailedListActivity.this, current);
    }
    /**
     * The sticky subscription also delivers a stored sticky event of this type at register time,
     * and main thread mode lets the handler touch views directly. Trace: the first success with
     * current 0 builds the adapter and ends the refresh, and current becomes 1; a later event with
     * code 0 only calls notifyDataSetChanged and loadMoreComplete on that adapter. Events of
     * another style fall through the switch with no effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(buyDetailedListResult event) {
        // Only a code of 0 updates the list; any other code only stops the refresh indicator.
        if (event.getA() == 0) {
            switch (event.getStyle()){
                case "oauction":
                if (current==0){
                    // The adapter is given whatever list MarketGsonInfo holds when the event
                    // arrives.
                    adaptor =new NewBuyOauctionDetailedListAdaptor(MarketGsonInfo.buyOauctionDetailedList,BuyOauctionDetailedListActivity.this);
                    LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xrvList.setLayoutManager(layoutManager);
                    xrvList.setAdapter(adaptor);
                    xrvList.refreshComplete();
                }else {
                    adaptor.notifyDataSetChanged();
                    xrvList.loadMoreComplete();
                }
                    // Advanced only after a successful oauction result, so after a failed request
                    // the next result still builds the adapter.
                    current++;
                // The click listener is set again after every successful result, so it sits on the
                // adapter in use.
                adaptor.setOnItemClickListener(new NewBuyOauctionDetailedListAdaptor.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Ignores a tap whose row is gone, for example after a refresh has nulled
                        // the shared list or the detail screen has removed the item.
                        if (MarketGsonInfo.buyOauctionDetailedList == null || position >= MarketGsonInfo.buyOauctionDetailedList.size()) {
                            return;
                        }
                        Intent intent=new Intent(BuyOauctionDetailedListActivity.this,BuyOauctionOneListMoreActivity.class);
                        // The row index travels under extra "a", which
                        // BuyOauctionOneListMoreActivity reads back with getIntExtra to index the
                        // same shared list.
                        intent.putExtra("a",position);
                        startActivity(intent);
                    }
                });
                break;
            }
        } else {
            // On a failed code the spinner is stopped so a pull-to-refresh does not hang, while
            // the adapter and current stay unchanged.
            xrvList.refreshComplete();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so later events do not reach views that are gone.
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.onepriceDetailedlistFreshBack)
    public void onClick() {
        finish();
    }
}
