/*
 * Shows one auction purchase from the shared MarketGsonInfo.buyOauctionDetailedList, picked by the
 * row index passed in extra "a", and lets the user take an item that is still on sale off the
 * shelf. InitView fills the views from that entry. The more icon sends the item's id to
 * MarketHttpUtils.CnacleFeizi, and XiaJia events carry the status-change codes. On success the
 * entry is removed from the shared list, and a buyDetailedListResult event tells the list screen
 * to redraw.
 */
package com.example.toptan.smlife.Play.Smarket.BuyDetailedList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class BuyOauctionOneListMoreActivity extends BasedActivity {

    @BindView(R.id.onepriceDetailedlistFreshBack)
    ImageView onepriceDetailedlistFreshBack;
    @BindView(R.id.buyoneprice_head)
    CircleImageView buyonepriceHead;
    @BindView(R.id.buyoneprice_name)
    TextView buyonepriceName;
    @BindView(R.id.buyoneprice_price)
    TextView buyonepricePrice;
    @BindView(R.id.buyoneprice_ifbuy)
    TextView buyonepriceIfbuy;
    @BindView(R.id.buyonpricelist_buyname)
    TextView buyonpricelistBuyname;
    @BindView(R.id.buyonpricelist_id)
    TextView buyonpricelistId;
    @BindView(R.id.buyonpricelist_time)
    TextView buyonpricelistTime;
    @BindView(R.id.onepriceDetailedlistFreshMore)
    ImageView onepriceDetailedlistFreshMore;
    /**
     * Index into the shared list; it is -1 until read from the intent.
     */
    private int position=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.activity_market_buyoauction_detailed_list_one_more_info);
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        // The list must still hold an entry at this index, since every read below uses
        // get(position); the list screen launches this screen only after a bounds check.
        position = getIntent().getIntExtra("a", -1);
        EventBus.getDefault().register(this);
        Glide.with(this)
                .load(MarketGsonInfo.buyOauctionDetailedList.get(position).getInformationTitle())
                .centerCrop()
                .into(buyonepriceHead);
        buyonepriceName.setText(MarketGsonInfo.buyOauctionDetailedList.get(position).getInformationNick());
        buyonepricePrice.setText(MarketGsonInfo.buyOauctionDetailedList.get(position).getPrice());
        System.out.println("getState = "+MarketGsonInfo.buyOauctionDetailedList.get(position).getState()+"----"+MarketGsonInfo.buyOauctionDetailedList.get(position).getState().equals("2"));
        // State "0" shows the more icon only when the auction type is not "buy", and states "1"
        // and "2" always hide it. Any other state leaves the status text and icon as the layout
        // set them.
        if (MarketGsonInfo.buyOauctionDetailedList.get(position).getState().equals("0")){
            buyonepriceIfbuy.setText("在架上");
            if (MarketGsonInfo.buyOauctionDetailedList.get(position).getAuctionType().equals("buy")){
                onepriceDetailedlistFreshMore.setVisibility(View.GONE);
            }else {
                onepriceDetailedlistFreshMore.setVisibility(View.VISIBLE);
            }

        }else if (MarketGsonInfo.buyOauctionDetailedList.get(position).getState().equals("1")){
            buyonepriceIfbuy.setText("已卖出");
            onepriceDetailedlistFreshMore.setVisibility(View.GONE);
        }else if (MarketGsonInfo.buyOauctionDetailedList.get(position).getState().equals("2")){
            buyonepriceIfbuy.setText("已下架");
            onepriceDetailedlistFreshMore.setVisibility(View.GONE);
        }
        buyonpricelistBuyname.setText(MarketGsonInfo.buyOauctionDetailedList.get(position).getAuctionNick());
        buyonpricelistId.setText(MarketGsonInfo.buyOauctionDetailedList.get(position).getId());
        // The end time is taken as a digit string of at least twelve characters and sliced into
        // year, month, day, hour and minute. For example, "123456789012" becomes "1234-56-78
        // 90:12"; a shorter string throws StringIndexOutOfBoundsException.
        String time= MarketGsonInfo.buyOauctionDetailedList.get(position).getEndTime().toString().substring(0,4)+"-"+
                MarketGsonInfo.buyOauctionDetailedList.get(position).getEndTime().toString().substring(4,6)+"-"+
                MarketGsonInfo.buyOauctionDetailedList.get(position).getEndTime().toString().substring(6,8)+"  "+
                MarketGsonInfo.buyOauctionDetailedList.get(position).getEndTime().toString().substring(8,10)+":"+
                MarketGsonInfo.buyOauctionDetailedList.get(position).getEndTime().toString().substring(10,12);
        buyonpricelistTime.setText(time);
    }

    /**
     * Sticky main-thread subscription, so a stored XiaJia event is delivered at register time and
     * toasts can be shown directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaJia event) {
        // Result code of the status change, see the codes listed below.
        int code = event.getA();
            // The entry is removed before the event is posted. The list screen's current is
            // already above 0, so it only calls notifyDataSetChanged and sees the shortened list.
            // finish() does not stop this method, so the post still runs.
            if (code==0){
                MarketGsonInfo.buyOauctionDetailedList.remove(position);
                finish();
                EventBus.getDefault().post(new buyDetailedListResult(0, "oauction"));
            }else if (code==2){
                // Codes 2 to 4 keep the screen open with a toast; any other code does nothing.
                Toast.makeText(this, "已经被购买", Toast.LENGTH_SHORT).show();
            } else if (code==3){
                Toast.makeText(this, "已经被拍下", Toast.LENGTH_SHORT).show();
            }else if (code==4){
                Toast.makeText(this, "已经被租出", Toast.LENGTH_SHORT).show();
            }


  //修改销售状态 0代表修改成功，
        // 2代表一口价已经被购买，
        // 3代表拍下模式已经被拍下
        //  4代表租赁模式已经被租出
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in InitView.
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.onepriceDetailedlistFreshBack, R.id.onepriceDetailedlistFreshMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onepriceDetailedlistFreshBack:
                finish();
                break;
            case R.id.onepriceDetailedlistFreshMore:
                System.out.println(""+MarketGsonInfo.buyOauctionDetailedList.get(position));
                // Sends the current entry's id; this screen stays open until a XiaJia event with
                // code 0 arrives or the back arrow is pressed.
                MarketHttpUtils.CnacleFeizi(BuyOauctionOneListMoreActivity.this,MarketGsonInfo.buyOauctionDetailedList.get(position).getId());
            break;
        }
    }
}
