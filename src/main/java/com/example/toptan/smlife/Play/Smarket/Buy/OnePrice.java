/*
 * Shows one fixed-price listing, taken by index from the shared static list
 * MarketGsonInfo.onePriceList, asks the user to confirm, and sends a purchase request. The index
 * comes from the "position" intent extra. The same index is read again when the dialog opens and
 * when it is confirmed, so the list must still hold that entry at those moments. Results come back
 * over EventBus as BuyEventBus events with style "onePrice". The activity registers during setup
 * and unregisters in onDestroy. On codes 4, 1 and 2 it shows a toast, posts BuyAndThenFresh(0) and
 * finishes.
 */
package com.example.toptan.smlife.Play.Smarket.Buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyAndThenFresh;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyEventBus;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 市场页面点击一口价之后跳转界面
 */
public class OnePrice extends BasedActivity {


    @BindView(R.id.smarket_onrprice_back)
    ImageView smarketOnrpriceBack;
    @BindView(R.id.market_buy_onprice)
    TextView marketBuyOnprice;
    @BindView(R.id.buy_onprice)
    Button buyOnprice;
    @BindView(R.id.create_task_head)
    ImageView createTaskHead;
    @BindView(R.id.create_task_nick)
    TextView createTaskNick;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.price)
    TextView price;
    //选择器
    private AlertDialog.Builder builder = null;
    /**
     * Kept as a field so the positive button's listener, created before create() returns, can
     * reach the dialog later and dismiss it.
     */
    private AlertDialog alert = null;
    //点击的是第几个
    private int position=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_buy_oneprice);

        ButterKnife.bind(this);
        // Must follow setContentView and ButterKnife.bind, because InitView writes into the
        // @BindView fields and calls findViewById on the inflated layout.
        InitView();
    }

    /**
     * Registers for events, reads the index, wires the buy button and fills every view from the
     * same list entry. The caller must pass a valid "position"; with the default -1, List.get
     * throws IndexOutOfBoundsException.
     */
    private void InitView() {
        //需要初始化的数据
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        //获取购买的几号位置
        position=getIntent().getIntExtra("position",-1);
        //点击购买的按钮后 弹出对话框
        findViewById(R.id.buy_onprice).setOnClickListener(new View.OnClickListener() {
            // Nick and price are read from the list at tap time, not from the TextViews, so the
            // dialog reflects the list's current entry at that index.
            @Override
            public void onClick(View v) {
                //弹出对话框
                InitDialog(OnePrice.this, MarketGsonInfo.onePriceList.get(position).getNick(), MarketGsonInfo.onePriceList.get(position).getPrice());

            }
        });

        //各种文本信息
        marketBuyOnprice.setText(MarketGsonInfo.onePriceList.get(position).getTitle());
        // Each view is filled by reading onePriceList.get(position) again, with units appended as
        // plain text, for example a weight of 50 shows as "50kg".
        sex.setText(MarketGsonInfo.onePriceList.get(position).getGender());
        weight.setText(MarketGsonInfo.onePriceList.get(position).getWeight()+"kg");
        height.setText(MarketGsonInfo.onePriceList.get(position).getHeight()+"cm");
        createTaskNick.setText(MarketGsonInfo.onePriceList.get(position).getNick());
        miaoshu.setText(MarketGsonInfo.onePriceList.get(position).getHeading());
        // Age goes through Utils.getBirsd before the "岁" suffix, unlike Rent, which shows getAge
        // directly.
        age.setText(Utils.getBirsd(MarketGsonInfo.onePriceList.get(position).getAge())+"岁");
        price.setText(MarketGsonInfo.onePriceList.get(position).getPrice());
        //显示头像
        Glide.with(this).load(MarketGsonInfo.onePriceList.get(position).getHead()).into(createTaskHead);
       }//购买对话框
    /**
     * A new builder and dialog are made on every tap and replace the fields. name and price only
     * fill the message text, and context is what BuyOnePrice receives.
     */
    private void InitDialog(final Context context, String name, final String price) {
        //选择框初始化
        builder = new AlertDialog.Builder(this);
        alert = builder.setIcon(R.mipmap.icon).setTitle("一口价")
                .setMessage("购买" + name + ",需要" + price + "积分")
                //取消
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                //执行购买动作
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                   // Sends the entry's id together with its index. The outcome is handled in
                   // onEventMainThread when a BuyEventBus arrives.
                   MarketHttpUtils.BuyOnePrice(context, MarketGsonInfo.onePriceList.get(position).getId(),position);
                        alert.dismiss();
                    }
                }).create();
        alert.show();

    }
    //事件总线
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyEventBus event) {
        // sticky = true means that on register, EventBus delivers the last sticky BuyEventBus
        // already posted, so a result from an earlier purchase can reach this screen as soon as it
        // opens.
        System.out.println("success"+event.getStyle());
        //判断返回刷新的界面
        switch (event.getStyle()) {
            //判断界面
            case "onePrice":
                //请求刷新成功后
                if (event.getA()==4) {
                    //购买成功重新加载列表数据
                    // Code 4 means bought; MarketHttpUtils.BuyOnePrice has already taken the entry
                    // out of the shared list.
                    Toast.makeText(OnePrice.this, "购买成功", Toast.LENGTH_SHORT).show();
            //推送事件消息，刷新行情总数目
                    EventBus.getDefault().post(new BuyAndThenFresh(0));
                    // The refresh event is posted before finishing so list screens can update
                    // their totals.
                    finish();

                }else if (event.getA()==1){
                        // Code 1 is handled like success: toast, refresh and close.
                        Toast.makeText(OnePrice.this, "被购买了", Toast.LENGTH_SHORT).show();
                    //推送事件消息，刷新行情总数目
                    EventBus.getDefault().post(new BuyAndThenFresh(0));
                    finish();
                    }else if (event.getA()==2){
                    // Code 2 also posts the refresh and closes rather than leaving the dialog
                    // available for another try.
                    Toast.makeText(OnePrice.this, "积分不足", Toast.LENGTH_SHORT).show();
                    //推送事件消息，刷新行情总数目
                    EventBus.getDefault().post(new BuyAndThenFresh(0));
                finish();
                }
                // Any other code leaves the screen open, and events with other styles such as
                // "rent" fall through untouched.
                break;
        }
    }



    /**
     * Unregistering here stops the bus from holding and calling into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }
    //返回按钮
    @OnClick(R.id.smarket_onrprice_back)
    public void onClick() {
        // Closes without sending anything or posting a refresh.
        finish();
    }
}
