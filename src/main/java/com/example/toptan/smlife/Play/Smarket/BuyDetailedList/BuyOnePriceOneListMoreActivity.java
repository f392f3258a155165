/*
 * Shows one record from the static list MarketGsonInfo.buyOnePriceDetailedList, chosen by the int
 * extra "a". The screen displays the avatar, nickname, price, a state label, user nick, id and a
 * formatted end time. Tapping the more icon asks MarketHttpUtils.CnacleFeizi to withdraw the entry
 * by its id, and the reply comes back as an XiaJia event through EventBus. On code 0 the entry is
 * removed from the shared list, the screen finishes and a buyDetailedListResult is posted. Other
 * codes only show a toast.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.CircleImageView;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.XiaJia;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.buyDetailedListResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail view of one entry of MarketGsonInfo.buyOnePriceDetailedList (一口价), chosen by the index
 * passed in the "a" extra, with an option to take a listing off sale.
 */
public class BuyOnePriceOneListMoreActivity extends BasedActivity {

    /**
     * Filled in by getID. InitView and onClick both depend on these views being found.
     */
    private ImageView onepriceDetailedlistFreshBack;
    private CircleImageView buyonepriceHead;
    private TextView buyonepriceName;
    private TextView buyonepricePrice;
    private TextView buyonepriceIfbuy;
    private TextView buyonpricelistBuyname;
    private TextView buyonpricelistId;
    private TextView buyonpricelistTime;
    private ImageView onepriceDetailedlistFreshMore;
    /**
     * Index into the shared list; -1 means no extra was supplied.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CancelTitle is inherited from BasedActivity and is called before the layout is set.
        super.CancelTitle();
        setContentView(R.layout.activity_market_buyoauction_detailed_list_one_more_info);
        // getID must come before InitView, which writes to the views it finds. Registering with
        // EventBus happens before any tap can send a withdraw request, so a receiver is in place
        // for the reply.
        getID();
        EventBus.getDefault().register(this);
        InitView();
    }

    private void getID() {
        onepriceDetailedlistFreshBack = (ImageView) findViewById(R.id.onepriceDetailedlistFreshBack);
        buyonepriceHead = (CircleImageView) findViewById(R.id.buyoneprice_head);
        buyonepriceName = (TextView) findViewById(R.id.buyoneprice_name);
        buyonepricePrice = (TextView) findViewById(R.id.buyoneprice_price);
        buyonepriceIfbuy = (TextView) findViewById(R.id.buyoneprice_ifbuy);
        buyonpricelistBuyname = (TextView) findViewById(R.id.buyonpricelist_buyname);
        buyonpricelistId = (TextView) findViewById(R.id.buyonpricelist_id);
        buyonpricelistTime = (TextView) findViewById(R.id.buyonpricelist_time);
        onepriceDetailedlistFreshMore = (ImageView) findViewById(R.id.onepriceDetailedlistFreshMore);
        // One listener serves both icons and forwards to onClick, which tells them apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyOnePriceOneListMoreActivity.this.onClick(v);
            }
        };
        onepriceDetailedlistFreshBack.setOnClickListener(listener);
        onepriceDetailedlistFreshMore.setOnClickListener(listener);
    }

    private void InitView() {
        // position is read once here and reused by onClick and the event handler, so all three act
        // on the same entry.
        position = getIntent().getIntExtra("a", -1);
        Glide.with(this)
                .load(MarketGsonInfo.buyOnePriceDetailedList.get(position).getInformationTitle())
                .centerCrop()
                .into(buyonepriceHead);
        // getInformationNick gives the displayed name and getInformationTitle gives the avatar
        // source. The buyer-side nick comes from getUserNick further down.
        buyonepriceName.setText(MarketGsonInfo.buyOnePriceDetailedList.get(position).getInformationNick());
        buyonepricePrice.setText(MarketGsonInfo.buyOnePriceDetailedList.get(position).getPrice());
        // State "0" on sale, "1" sold, "2" withdrawn.
        if (MarketGsonInfo.buyOnePriceDetailedList.get(position).getState().equals("0")) {
            buyonepriceIfbuy.setText("在架上");
            // A "buy" entry is one I bought, so only my own listings can be withdrawn here.
            if ("buy".equals(MarketGsonInfo.buyOnePriceDetailedList.get(position).getOnePriceType())) {
                onepriceDetailedlistFreshMore.setVisibility(View.GONE);
            } else {
                onepriceDetailedlistFreshMore.setVisibility(View.VISIBLE);
            }
        } else if (MarketGsonInfo.buyOnePriceDetailedList.get(position).getState().equals("1")) {
            buyonepriceIfbuy.setText("已卖出");
            onepriceDetailedlistFreshMore.setVisibility(View.GONE);
        } else if (MarketGsonInfo.buyOnePriceDetailedList.get(position).getState().equals("2")) {
            buyonepriceIfbuy.setText("已下架");
            onepriceDetailedlistFreshMore.setVisibility(View.GONE);
        }
        // A state other than "0", "1" or "2" sets neither the label nor the icon's visibility, so
        // the layout's defaults remain.
        buyonpricelistBuyname.setText(MarketGsonInfo.buyOnePriceDetailedList.get(position).getUserNick());
        // This id is also the one CnacleFeizi sends when the entry is withdrawn.
        buyonpricelistId.setText(MarketGsonInfo.buyOnePriceDetailedList.get(position).getId());
        // endTime is read as yyyyMMddHHmm digits, e.g. 201702270000 becomes "2017-02-27  00:00".
        String end = MarketGsonInfo.buyOnePriceDetailedList.get(position).getEndTime();
        // A null or shorter string is shown unchanged, so substring is reached only when all
        // twelve characters exist.
        if (end != null && end.length() >= 12) {
            String time = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + "  "
                    + end.substring(8, 10) + ":" + end.substring(10, 12);
            buyonpricelistTime.setText(time);
        } else {
            buyonpricelistTime.setText(end);
        }
    }

    /**
     * Reply of CnacleFeizi: 0 withdrawn, 2 已经被购买, 3 已经被拍下, 4 已经被租出.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaJia event) {
        // The code arrives from the XiaJia event. A code not listed in this chain is ignored.
        int code = event.getA();
        if (code == 0) {
            // The entry leaves the shared list; the post below has the list screen redraw.
            MarketGsonInfo.buyOnePriceDetailedList.remove(position);
            Toast.makeText(this, "下架成功", Toast.LENGTH_SHORT).show();
            finish();
            // finish only schedules the close, so this post still runs. The event carries 0 and
            // "oneprice".
            EventBus.getDefault().post(new buyDetailedListResult(0, "oneprice"));
        } else if (code == 2) {
            // Codes 2 to 4 leave the screen open and only explain with a toast why the withdrawal
            // did not happen.
            Toast.makeText(this, "已经被购买", Toast.LENGTH_SHORT).show();
        } else if (code == 3) {
            Toast.makeText(this, "已经被拍下", Toast.LENGTH_SHORT).show();
        } else if (code == 4) {
            Toast.makeText(this, "已经被租出", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick(View view) {
        // Only the back and more icons are wired to this method, both through the listener made in
        // getID.
        switch (view.getId()) {
            case R.id.onepriceDetailedlistFreshBack:
                finish();
                break;
            case R.id.onepriceDetailedlistFreshMore:
                // The result is not returned here. It is handled in onEventMainThread when an
                // XiaJia event arrives.
                MarketHttpUtils.CnacleFeizi(BuyOnePriceOneListMoreActivity.this, MarketGsonInfo.buyOnePriceDetailedList.get(position).getId());
                break;
        }
    }
}
