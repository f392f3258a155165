/*
 * Menu screen for the user's market section. onCreate shows the my_market_activity layout and
 * binds four views with ButterKnife. A single click handler then picks an action by view id: the
 * back image closes the screen, and each of the three rows opens a separate detailed-list
 * activity. Because the new activities are pushed on top of this one, pressing back from any of
 * them returns here.
 */
package com.example.toptan.smlife.Play.Smarket.MyMarket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOauctionDetailedListActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyOnePriceDetailedListActivity;
import com.example.toptan.smlife.Play.Smarket.BuyDetailedList.BuyRentDetailedListActivity;
import com.example.toptan.smlife.R;

public class MyMarketActiviyt extends BasedActivity {

    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.smarket_send_mai)
    RelativeLayout smarketSendMai;
    @BindView(R.id.smarket_send_buy)
    RelativeLayout smarketSendBuy;
    @BindView(R.id.smarket_send_rentout)
    RelativeLayout smarketSendRentout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.my_market_activity);
        // Must come after setContentView, because ButterKnife searches the inflated layout for the
        // bound ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.smarket_send_back, R.id.smarket_send_mai, R.id.smarket_send_buy, R.id.smarket_send_rentout})
    public void onClick(View view) {
        // Only the four ids listed in @OnClick reach this method, and an id outside the cases does
        // nothing.
        switch (view.getId()) {
            case R.id.smarket_send_back:
                finish();
                break;
            // The row with the "mai" id opens the one-price list, while the "buy" row below opens
            // the auction list.
            case R.id.smarket_send_mai:
                startActivity(new Intent(this, BuyOnePriceDetailedListActivity.class));
                break;
            case R.id.smarket_send_buy:
                startActivity(new Intent(this, BuyOauctionDetailedListActivity.class));
                break;
            case R.id.smarket_send_rentout:
                startActivity(new Intent(this, BuyRentDetailedListActivity.class));
                break;
        }
    }
}
