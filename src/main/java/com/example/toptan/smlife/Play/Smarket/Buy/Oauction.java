/*
 * Shows one auction entry taken from the static MarketGsonInfo.oauctionList at the intent's
 * "position" and lets the user raise a bid. On creation it registers with EventBus, requests the
 * step multiplier beishu through MarketHttpUtils, and fills the detail views. The bid button opens
 * a popup in which the plus and minus buttons move the bid by the current price times beishu.
 * Confirming a bid above the current price opens a dialog, and its OK button sends BuyAuction. The
 * result comes back as a sticky BuyEventBus on the main thread, which shows a toast and closes the
 * screen.
 */
package com.example.toptan.smlife.Play.Smarket.Buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyEventBus;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Oauction extends BasedActivity
{

    /**
     * Index into MarketGsonInfo.oauctionList, read from the intent; it stays -1 when the extra is
     * absent.
     */
    private int position=-1;
    /**
     * Static step multiplier that starts at -1; both step handlers do nothing while it is
     * negative.
     */
    public static double beishu=-1;
    /**
     * Kept in a field so the positive button's handler can dismiss the dialog it belongs to.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    /**
     * Reassigned each time a popup is built, so they point at the most recent popup's labels.
     */
    private TextView addprice;
    private TextView reduceprice;

    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.market_buy_onprice)
    TextView marketBuyOnprice;
    @BindView(R.id.create_task_head)
    ImageView createTaskHead;
    @BindView(R.id.create_task_nick)
    TextView createTaskNick;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.buy_oauction)
    Button buyOauction;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.price)
    TextView price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        setContentView(R.layout.activity_market_buy_oauction);
        ButterKnife.bind(this);
        InitView();
    }
    private void InitView() {
        // Registration here is paired with unregister in onDestroy; because the subscriber is
        // sticky, an already posted BuyEventBus is delivered right away.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", -1);


        MarketHttpUtils.getMarketBuyOauctionBeiShu(this);

        weight.setText(MarketGsonInfo.oauctionList.get(position).getWeight()+"kg");
        height.setText(MarketGsonInfo.oauctionList.get(position).getHeight()+"cm");
        createTaskNick.setText(MarketGsonInfo.oauctionList.get(position).getNick());
        sex.setText(MarketGsonInfo.oauctionList.get(position).getGender());
        // Age is shown as returned by getBirsd, with no unit appended.
        age.setText(Utils.getBirsd(MarketGsonInfo.oauctionList.get(position).getAge()));
        miaoshu.setText(MarketGsonInfo.oauctionList.get(position).getHeading());
        price.setText(MarketGsonInfo.oauctionList.get(position).getPrice()+"金");
        marketBuyOnprice.setText(MarketGsonInfo.oauctionList.get(position).getTitle());

        // The appended query string asks the image host for a 112-pixel circular PNG version of
        // the avatar.
        Glide.with(this)
                .load(MarketGsonInfo.oauctionList.get(position).getHead() +"?x-oss-process=image/resize,m_lfit,h_112,w_112/circle,r_112/format,png").into(createTaskHead);

    }


    /**
     * The back button closes the screen, and the bid button opens the bidding popup below itself.
     */
    @OnClick({R.id.smarket_send_back,R.id.buy_oauction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.smarket_send_back:
                finish();
                break;
            case R.id.buy_oauction:
                initPopWindow(view);
                break;
        }
    }
    private void initPopWindow(View v) {
        View view1= LayoutInflater.from(this).inflate(R.layout.layout_market_oauction_dialog,null,false);

        // A focusable popup as wide as the screen, tall enough for its content.
        final PopupWindow popWindow =new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popWindow.showAsDropDown(v,0,0);

        final TextView current_price= (TextView) view1.findViewById(R.id.current_price);
        final TextView end_price= (TextView) view1.findViewById(R.id.end_price);
        Button ok_oauction= (Button) view1.findViewById(R.id.ok_oauction);
        reduceprice= (TextView) view1.findViewById(R.id.reduceprice);
        addprice= (TextView) view1.findViewById(R.id.addprice);

        // current_price carries the "当前价" prefix and "金" suffix, while end_price carries only the
        // suffix; each later parse strips exactly these before Double.valueOf.
        current_price.setText("当前价"+MarketGsonInfo.oauctionList.get(position).getPrice()+"金");
        end_price.setText(MarketGsonInfo.oauctionList.get(position).getPrice()+"金");

        // Step labels are the current price times beishu; with a price of 100 and a beishu of 0.1
        // they read "-10.0" and "+10.0".
        reduceprice.setText("-"+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
        addprice.setText("+"+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));

        ok_oauction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("请求网络");
                // Both prices are rounded up and compared. With a current price of 100 and a bid
                // of "110.0金", 110 > 100, so the popup closes and the dialog opens with "110.0". A
                // bid equal to the current price shows the toast instead.
                int a = (int) Math.ceil((Double.valueOf(end_price.getText().toString().replace("金",""))));
                if (a > (int) Math.ceil((Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")))))
                {
                    popWindow.dismiss();
                    InitDialog(Oauction.this, end_price.getText().toString().replace("金", ""));
                } else
                {
                    Toast.makeText(Oauction.this, "价格必须大于原来的价格", Toast.LENGTH_SHORT).show();
                }
            }
        });

        reduceprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (beishu>=0) {
                    // The new bid is the bid minus current times beishu. With a bid of 110, a
                    // current price of 100 and a beishu of 0.1, a is 100. That is not above the
                    // listed price of 100, so the bid resets to the current price.
                    double a =(Double.valueOf(end_price.getText().toString().replace("金","").replace("当前价","")) - ((Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")) * beishu)));
                    if (a > Integer.valueOf(MarketGsonInfo.oauctionList.get(position).getPrice())) {
                        end_price.setText(Math.ceil(a) + "金");
                        // After a step, both labels are rewritten without their minus or plus
                        // sign.
                        reduceprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                        addprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                    } else {
                        end_price.setText(current_price.getText().toString().replace("当前价",""));
                        reduceprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                        addprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                    }
                }
            }
        });

        addprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beishu>=0) {
                    // The new bid is the bid plus current times beishu, rounded up; 100 + 10 gives
                    // "110.0金". No upper limit is applied.
                    double a =(Double.valueOf(end_price.getText().toString().replace("金","").replace("当前价","")) + ((Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")) * beishu)));
                    end_price.setText(Math.ceil(a) + "金");
                    reduceprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                    addprice.setText(""+(Double.valueOf(current_price.getText().toString().replace("金","").replace("当前价","")).doubleValue()*beishu));
                }
            }
        });
    }






    /**
     * Asks the user to confirm spending the chosen amount; price is the bid text without its
     * suffix.
     */
    private void InitDialog(Context context,final String price)
    {
        builder = new AlertDialog.Builder(this);
        alert = builder
                .setIcon(R.mipmap.icon)
                .setTitle("购买")
                .setMessage("购买此妃子,需要" + price + "积分")
                .setNegativeButton("取消",new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Sends the entry's id, the bid text and the list position; the result
                        // arrives later as a BuyEventBus.
                        MarketHttpUtils.BuyAuction(Oauction.this, MarketGsonInfo.oauctionList.get(position).getId(), price, position);
                        alert.dismiss();
                    }
                }).create();             //创建AlertDialog对象
        alert.show();                    //显示对话框
    }



    /**
     * Only events with the style "auction" are handled. Codes 3 (bid placed), 2 (bought at the
     * highest price), 1 (not enough points) and 0 (auction over) each show a toast and finish the
     * screen; any other code or style is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyEventBus event) {
        switch (event.getStyle()) {
            case "auction":
                if(event.getA()==3){
                    Toast.makeText(Oauction.this,"出价成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
                else if(event.getA()==1){
                    Toast.makeText(Oauction.this,"用户积分不足",Toast.LENGTH_SHORT).show();
                    finish();
                }
                else if(event.getA()==2){
                    Toast.makeText(Oauction.this,"购买成功，你是最高价",Toast.LENGTH_SHORT).show();
                    finish();
                }
                else if(event.getA()==0){
                    Toast.makeText(Oauction.this,"拍卖结束",Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in InitView so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
