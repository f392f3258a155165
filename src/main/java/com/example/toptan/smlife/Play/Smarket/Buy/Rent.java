/*
 * Shows one rental listing from MarketGsonInfo.rentList at the "position" intent extra and lets
 * the user pick a date in a popup calendar. The calendar's lower bound is today, and its upper
 * bound comes from the listing's end time. The chosen date turns into a day count, and a confirm
 * dialog asks for price × days in points. The chosen date is held in startTime as yyyyMMdd: it is
 * set when the popup opens and rewritten whenever the picker changes. The OK button compares it
 * with today through Utils.daysBetween. Results arrive as BuyEventBus with style "rent". On code 0
 * the entry is removed from the shared list, a refresh is posted and the screen closes.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyAndThenFresh;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.BuyEventBus;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每个市场的界面的
 */
public class Rent extends BasedActivity {


    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.market_buy_onprice)
    TextView marketBuyOnprice;
    @BindView(R.id.buy_rent)
    Button buyRent;
    @BindView(R.id.create_task_head)
    ImageView createTaskHead;
    @BindView(R.id.create_task_nick)
    TextView createTaskNick;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.day)
    TextView day;
    //点击的是第几个
    private int position = -1;
    //选择器
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before Init, so it runs ahead of setContentView.
        super.CancelTitle();
        //去标题

        Init();
    }

    /**
     * Order matters: setContentView before ButterKnife.bind and findViewById so the views exist,
     * and position read before InitView, which indexes rentList with it.
     */
    private void Init() {
        //注册EventBus
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_market_buy_rent);
        //获取点击的位置
        position = getIntent().getIntExtra("position", -1);


        ButterKnife.bind(this);
        // The buy button opens the date popup rather than a dialog. The clicked button becomes the
        // popup's anchor.
        findViewById(R.id.buy_rent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击后弹出选择器
                initPopWindow(v);

            }
        });
        //初始化
        InitView();
    }


    /**
     * Every view reads rentList.get(position). A missing extra leaves position at -1, and get then
     * throws.
     */
    private void InitView() {
        //各种数据加载
        marketBuyOnprice.setText(MarketGsonInfo.rentList.get(position).getTitle());
        createTaskNick.setText(MarketGsonInfo.rentList.get(position).getNick());
        age.setText(MarketGsonInfo.rentList.get(position).getAge() + "岁");
        sex.setText(MarketGsonInfo.rentList.get(position).getGender());
        height.setText(MarketGsonInfo.rentList.get(position).getHeight() + "cm");
        weight.setText(MarketGsonInfo.rentList.get(position).getWeight() + "kg");
        miaoshu.setText(MarketGsonInfo.rentList.get(position).getHeading());
        // The "金" suffix is shown here and stripped again in InitDialog to recover the number, for
        // example a price of 30 shows as "30金" and is parsed back to 30.
        price.setText(MarketGsonInfo.rentList.get(position).getPrice() + "金");
        // The raw end-time string is shown. initPopWindow reads its first eight characters as
        // yyyyMMdd for the picker's maximum.
        day.setText(MarketGsonInfo.rentList.get(position).getEndTime());


    }

    //记录时间
    private String startTime = "";

    //点击出来的pox
    private void initPopWindow(View v) {
        View view1 = LayoutInflater.from(Rent.this).inflate(R.layout.newuser_item_birsd, null, false);

        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT: full width and
        // content height. true makes the popup focusable.
        final PopupWindow popWindow = new PopupWindow(view1,
                -1, -2, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Anchored directly below the clicked buy button, with no offset.
        popWindow.showAsDropDown(v, 0, 0);
        Button ok5 = (Button) view1.findViewById(R.id.ok_5);
        Button cancel_5 = (Button) view1.findViewById(R.id.cancel_5);

        DatePicker datePicker = (DatePicker) view1.findViewById(R.id.datapicker);
        Calendar c = Calendar.getInstance();
        int mineyear = c.get(Calendar.YEAR);
        int minemonth = c.get(Calendar.MONTH);
        // These three values give today's date, which is used both for the picker's minimum and
        // for the first startTime.
        int minedate = c.get(Calendar.DATE);
//根据项目需求可港口选择显示范围
        datePicker.setMinDate(c.getTime().getTime());

        //设置最大日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        try {
            // Parses the first eight characters of the end time as yyyyMMdd. If the string is
            // shorter or does not parse, the exception is caught, only a stack trace is printed,
            // and no maximum date is set.
            cal.setTime(sdf.parse(MarketGsonInfo.rentList.get(position).getEndTime().substring(0,8)));
            cal.getTimeInMillis();
            System.out.println("最大时间"+cal.getTimeInMillis());
            datePicker.setMaxDate(cal.getTimeInMillis());
            System.out.println("最xiao时间"+c.getTime().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from 0, so 1 is added, and single digits are zero-padded: month
        // index 2 and day 5 become "03" and "05".
        String month = "" + (minemonth + 1);
        String day = "" + minedate;
        if ((minemonth + 1) < 10) {
            month = "0" + (minemonth + 1);
        }

        if ((minedate) < 10) {
            day = "0" + minedate;
        }

        // Starting startTime at today means that pressing OK without touching the picker compares
        // today with itself.
        startTime = mineyear + "" + month + "" + day;
        // The listener rewrites startTime on each change, so the OK button always sees the latest
        // pick.
        datePicker.init(mineyear, minemonth - 1, minedate, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                String month = "" + (monthOfYear + 1);
                String day = "" + dayOfMonth;
                if ((monthOfYear + 1) < 10) {
                    month = "0" + (monthOfYear + 1);
                }

                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                }
                // year is an int but month and day are Strings, so + concatenates, giving the year
                // followed by the two-digit month and two-digit day.
                startTime = year + month + day;
            }

        });
        // Recomputes today as yyyyMMdd at press time and passes the day count from
        // Utils.daysBetween(today, startTime) to the dialog. The price comes from the displayed
        // text.
        ok5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前日期
                Calendar c = Calendar.getInstance();
                int mineyear = c.get(Calendar.YEAR);
                // Here the +1 for the zero-based month is applied up front, so the padding checks
                // compare the real month number.
                int minemonth = c.get(Calendar.MONTH) + 1;
                int minedate = c.get(Calendar.DATE);
                String month = "" + minemonth;
                String day = "" + minedate;
                if (minemonth < 10) {
                    month = "0" + minemonth;
                }
                if (minedate < 10) {
                    day = "0" + minedate;
                }
                // Debug print of the same daysBetween call made on the next line.
                System.out.println("租用的天数" + Utils.daysBetween(mineyear + month + day, startTime));
                //计算日期
                InitDialog(Rent.this, price.getText().toString(), Utils.daysBetween(mineyear + month + day, startTime));

            }
        });
        cancel_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    //租用对话框
    private void InitDialog(final Context context, String price, final int day) {
        //选择框初始化
        builder = new AlertDialog.Builder(this);
        // Cost = price without "金" × days, for example "30金" for 3 days gives 30 × 3 = 90.
        // Integer.valueOf throws NumberFormatException if the remaining text is not an integer.
        alert = builder.setIcon(R.mipmap.icon).setTitle("租用")
                .setMessage("租用此妃子" + day + "天 ," + "需要" + Integer.valueOf(price.replace("金", "")) * day + "积分")
                //取消
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                //执行购买动作
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // Sends the entry's id, the day count and the index. The result returns as a
                    // BuyEventBus handled below.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //                购买点击
                        MarketHttpUtils.BuyRent(Rent.this, MarketGsonInfo.rentList.get(position).getId(), day,position);

                        alert.dismiss();
                    }
                }).create();
        alert.show();

    }

    //事件总线
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyEventBus event) {
        //判断返回刷新的界面
        switch (event.getStyle()) {
            //判断界面
            case "rent":
                //请求刷新成功后
                if (event.getA() == 0) {
                    //购买成功重新加载列表数据
                    MarketGsonInfo.rentList.remove(event.getPosition());
                    Toast.makeText(Rent.this, "购买成功", Toast.LENGTH_SHORT).show();
                    // Posted after the entry has been removed at event.getPosition(), so listeners
                    // refresh from the shortened list.
                    EventBus.getDefault().post(new BuyAndThenFresh(0));
                    finish();
                } else if (event.getA() == 1) {
                    // Codes 1 and 2 only show a toast and keep the screen open, unlike OnePrice,
                    // which closes on both.
                    Toast.makeText(Rent.this, "被购买了", Toast.LENGTH_SHORT).show();
                } else if (event.getA() == 2) {
                    Toast.makeText(Rent.this, "积分不足", Toast.LENGTH_SHORT).show();
                }
                // Other codes and styles are ignored.
                break;
        }
    }



    /**
     * Unregistering pairs with the register in Init so the bus stops delivering to this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }
    //点击返回键
    @OnClick(R.id.smarket_send_back)
    public void onClick() {
        // Closes without sending a request or posting a refresh.
        finish();
    }


}
