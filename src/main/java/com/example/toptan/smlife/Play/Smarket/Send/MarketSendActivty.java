/*
 * Builds and submits a market listing in one of three modes: auction, fixed price or rent. The
 * mode buttons set style and relabel the two price rows. Tapping a price row opens a popup: a
 * digit keypad for the first row and a date picker for the second, each writing its result back
 * into that row. The people to list come from the static list, which MarketSendChoicePeople
 * requires to be non-empty before it posts ChoiceFeiziResult to refresh the list view here. The
 * send button reads style, list and the fields, then calls the matching MarketHttpUtils method,
 * and the UpResult event closes the screen on success.
 */
package com.example.toptan.smlife.Play.Smarket.Send;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.MyView.MyListView;
import com.example.toptan.smlife.Play.Smarket.Adaptor.SendOnePriceChoicePeopleFinishAdapter;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.ChoiceFeiziResult;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.UpResult;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.find.FindPersonValue;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in onCreate, and both subscriber methods run on the main thread, so they
 * can touch views directly.
 */
public class MarketSendActivty extends BasedActivity {
    private EditText maket_send_title, maket_send_context;
    private TextView market_send_beginprice, market_send_endprice;
    private ImageView maket_send_1, maket_send_2, maket_send_3, maket_send_add, smarket_send_back;
    private Button smarket_send_send;
    private MyListView listView;
    private SendOnePriceChoicePeopleFinishAdapter adapter;
    /**
     * This list is shared with MarketSendChoicePeople. Both screens reset it to null when they
     * open, so the send button reads only the people chosen from this screen.
     */
    public static List<FindPersonValue> list;
    /**
     * Holds the popup now open. Both init methods overwrite this field, so the keypad and date
     * handlers dismiss whichever popup was opened last.
     */
    private PopupWindow popWindow;
    /**
     * Collects the keys typed on the numeric keypad. It is recreated empty each time a popup
     * opens, so an earlier entry is not carried over.
     */
    private StringBuffer stringBuffer;
    /**
     * Preview line inside the keypad popup that mirrors stringBuffer after each key.
     */
    private TextView editText;
    /**
     * Date string in yyyy/MM/dd form picked in the rent popup, copied to the second price row when
     * OK is pressed.
     */
    private String time;
    private TextView textView1, textView2;
    /**
     * Listing mode read by the send button: 0 auction (the initial value), 1 fixed price, 2 rent.
     */
    private int style=0;
    /**
     * Multiplier the keypad's OK handler uses to fill the second price row; -1 means none and
     * skips that step. It is static, so it outlives this activity; the fixed-price and rent
     * buttons and every UpResult reset it.
     */
    public static double beishu=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CancelTitle();
        // Registered before the layout is set; for a sticky subscriber, EventBus delivers any
        // sticky event it already holds for that type on registration.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_send_activity);
        list = null;
        findID();
    }

    /**
     * Looks up every view once and shares one click listener among the mode buttons, add, back,
     * send and the two price rows; onClick tells them apart by view id.
     */
    private void findID() {
        maket_send_title = (EditText) findViewById(R.id.maket_send_title);
        maket_send_context = (EditText) findViewById(R.id.maket_send_context);
        market_send_beginprice = ((TextView) findViewById(R.id.market_send_beginprice));
        market_send_endprice = ((TextView) findViewById(R.id.market_send_endprice));
        maket_send_1 = ((ImageView) findViewById(R.id.maket_send_1));
        maket_send_2 = ((ImageView) findViewById(R.id.maket_send_2));
        maket_send_3 = ((ImageView) findViewById(R.id.maket_send_3));
        maket_send_add = ((ImageView) findViewById(R.id.maket_send_add));
        // The send button is also the anchor that both popups drop down from.
        smarket_send_send = (Button) findViewById(R.id.maket_sed_send);
        smarket_send_back = (ImageView) findViewById(R.id.smarket_send_back);
        listView = ((MyListView) findViewById(R.id.market_send_list));
        textView1 = ((TextView) findViewById(R.id.textview1));
        textView2 = ((TextView) findViewById(R.id.textView2));
        MyClickListener myClickListener = new MyClickListener();
        maket_send_1.setOnClickListener(myClickListener);
        maket_send_2.setOnClickListener(myClickListener);
        maket_send_3.setOnClickListener(myClickListener);
        maket_send_add.setOnClickListener(myClickListener);
        smarket_send_back.setOnClickListener(myClickListener);
        smarket_send_send.setOnClickListener(myClickListener);
        market_send_beginprice.setOnClickListener(myClickListener);
        market_send_endprice.setOnClickListener(myClickListener);
    }

    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.smarket_send_back:
                    finish();
                    break;
                case R.id.maket_send_1://拍卖
                    style=0;
                    // Auction is the only mode that calls getEndPriceBeiShu, while the other two
                    // modes set beishu back to -1, so only in this mode can the keypad fill the
                    // second row.
                    MarketHttpUtils.getEndPriceBeiShu(MarketSendActivty.this);
                    maket_send_1.setImageResource(R.mipmap.paimai1);
                    maket_send_2.setImageResource(R.mipmap.yikoujia);
                    maket_send_3.setImageResource(R.mipmap.chuzu1);
                    // The extra row and the bottom view are shown only in rent mode.
                    findViewById(R.id.maket_send_last_ly).setVisibility(View.INVISIBLE);
                    textView1.setText("起拍价");
                    textView2.setText("加价幅度");
                    // Disabled so the second row can't be tapped to open the date picker, because
                    // in this mode its text comes from the keypad's OK handler.
                    market_send_endprice.setEnabled(false);//计算加价幅度
                    findViewById(R.id.bottomview).setVisibility(View.INVISIBLE);
                    break;
                case R.id.maket_send_2://一口
                    // Resets the multiplier so a later keypad OK leaves the second row alone.
                    beishu=-1;
                    style=1;
                    maket_send_1.setImageResource(R.mipmap.paimai);
                    maket_send_2.setImageResource(R.mipmap.yikoujia1);
                    maket_send_3.setImageResource(R.mipmap.chuzu1);
                    findViewById(R.id.maket_send_last_ly).setVisibility(View.INVISIBLE);
                    findViewById(R.id.bottomview).setVisibility(View.INVISIBLE);
                    textView1.setText("标价");
                    break;
                case R.id.maket_send_3://出租
                    style=2;
                    beishu=-1;
                    // Re-enabled so tapping the second row opens the date picker.
                    market_send_endprice.setEnabled(true);
                    maket_send_1.setImageResource(R.mipmap.paimai);
                    maket_send_2.setImageResource(R.mipmap.yikoujia);
                    maket_send_3.setImageResource(R.mipmap.chuzu);
                    findViewById(R.id.maket_send_last_ly).setVisibility(View.VISIBLE);
                    findViewById(R.id.bottomview).setVisibility(View.VISIBLE);
                    textView1.setText("每日价格");
                    textView2.setText("到租时间");
                    break;
                case R.id.maket_send_add:
                    // Opens the people picker, whose ChoiceFeiziResult event later refreshes this
                    // screen's list view.
                    startActivity(new Intent(MarketSendActivty.this, MarketSendChoicePeople.class));
                    break;
                case R.id.market_send_beginprice://弹出键盘的输入
                    // Both popups drop down below the send button rather than below the tapped
                    // row.
                    InitFirstDialog(smarket_send_send);
                    break;
                case R.id.market_send_endprice:
                    InitSecondDialog(smarket_send_send);
                    break;
                case R.id.maket_sed_send:
                    // Every mode sends the start price, content and title, and rent adds the date;
                    // a null or empty list only shows a toast and sends nothing.
                    if(style==1){//一口价
                        if(list!=null){
                            String name_srt="";
                            // A single person is sent by name alone; the join below would give the
                            // same string, since [a] gives a.
                            if(list.size()==1) {
                                MarketHttpUtils.sendOnePrice(list.get(0).getName(),
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        MarketSendActivty.this);
                            }else if(list.size()>1){
                                // Several people go as one "@"-joined name_srt.
                                for(int i=0;i<list.size();i++){
                                    // The first name starts the string and every later one is
                                    // prefixed with @, so [a, b, c] becomes a@b@c with no leading
                                    // or trailing @.
                                    if(i==0){
                                        name_srt=list.get(0).getName();
                                    }else {
                                        name_srt=name_srt+"@"+list.get(i).getName();
                                    }
                                }
                                MarketHttpUtils.sendOnePrice(name_srt,
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        MarketSendActivty.this);
                            }else{
                                Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Reached while no people have been picked since onCreate set the list
                            // to null.
                            Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                        }
                    }else if(style==0){//拍卖
                        if(list!=null){
                            String name_srt="";
                            if(list.size()==1) {
                                // Same name handling as the fixed-price branch, but the listing
                                // goes out as an auction.
                                MarketHttpUtils.sendAuction(list.get(0).getName(),
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        MarketSendActivty.this);
                            }else if(list.size()>1){
                                for(int i=0;i<list.size();i++){
                                    if(i==0){
                                        name_srt=list.get(0).getName();
                                    }else {
                                        name_srt=name_srt+"@"+list.get(i).getName();
                                    }
                                }
                                MarketHttpUtils.sendAuction(name_srt,
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        MarketSendActivty.this);
                            }else{
                                Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                        }
                    }else if(style==2){//出租
                        if(list!=null){
                            String name_srt="";
                            if(list.size()==1) {
                                // The date row loses its slashes and gets six zeros appended, so
                                // yyyy/MM/dd becomes yyyyMMdd000000; if cancel cleared the row,
                                // only 000000 is sent.
                                MarketHttpUtils.sendRent(list.get(0).getName(),
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        market_send_endprice.getText().toString().replace("/","")+"000000",
                                        MarketSendActivty.this);
                            }else if(list.size()>1){
                                for(int i=0;i<list.size();i++){
                                    if(i==0){
                                        name_srt=list.get(0).getName();
                                    }else {
                                        name_srt=name_srt+"@"+list.get(i).getName();
                                    }
                                }
                                MarketHttpUtils.sendRent(name_srt,
                                        market_send_beginprice.getText().toString(),
                                        maket_send_context.getText().toString(),
                                        maket_send_title.getText().toString(),
                                        market_send_endprice.getText().toString().replace("/","")+"000000",
                                        MarketSendActivty.this);
                            }else{
                                Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(MarketSendActivty.this,"选择你的妃子",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Attaches a handler to each key of the inflated keypad. The handlers read stringBuffer,
     * editText and popWindow when clicked, not when attached, so they act on whatever the latest
     * InitFirstDialog stored.
     */
    private void getJianPanID(View view) {
        System.out.println("色织监听");
        view.findViewById(R.id.num0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("0");
                System.out.println("0");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("1");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("2");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("3");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("4");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("5");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("6");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("7");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("8");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.num9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append("9");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.numo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringBuffer.append(".");
                editText.setText(stringBuffer);
            }
        });
        view.findViewById(R.id.numok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the fields are written. If parsing fails on the
                // next lines, the start price is already set.
                popWindow.dismiss();
                market_send_beginprice.setText(stringBuffer);
                // Integer.valueOf throws NumberFormatException on an empty buffer or one holding
                // "." (such as "12.5"). The second field is only computed when a multiplier is set.
                if (beishu != -1) {
                    // An int times a double gives a double, so a buffer of 100 with beishu 1.5
                    // shows 150.0 in the second row.
                    market_send_endprice.setText(Integer.valueOf(stringBuffer.toString())*beishu+"");
                }
            }
        });
        view.findViewById(R.id.numclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without writing, so the first row keeps its earlier value.
                popWindow.dismiss();
            }
        });
        view.findViewById(R.id.numx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace removes the last character and does nothing on an empty buffer.
                int i = stringBuffer.length();
                if (i > 0) {
                    stringBuffer.deleteCharAt(i - 1);
                    editText.setText(stringBuffer);
                }
            }
        });
    }

    /**
     * Opens the numeric keypad popup for the first price row; the last constructor argument makes
     * the popup focusable.
     */
    private void InitFirstDialog(View v) {
        stringBuffer = new StringBuffer();
        View view = LayoutInflater.from(MarketSendActivty.this).inflate(R.layout.layout_market_jianpan, null);
        popWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popWindow.showAsDropDown(v, 0, 0);
        editText = (TextView) view.findViewById(R.id.numtext);
        // Keys are wired after editText is found, because the digit handlers write to it.
        getJianPanID(view);
    }

    /***
     * Date picker popup for the rent end time
     */
    private void InitSecondDialog(View v) {
        // Reset here as well, although the date popup never reads the buffer.
        stringBuffer = new StringBuffer();
        View view = LayoutInflater.from(MarketSendActivty.this).inflate(R.layout.layout_market_send_time, null);
        popWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popWindow.showAsDropDown(v, 0, 0);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.time_datapicker);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // This is the default shown if OK is pressed with no change. It is zero-padded like
        // values from onDateChanged.
        time = String.format(Locale.US, "%d/%02d/%02d", year, monthOfYear + 1, dayOfMonth);
        // Days before the current moment can't be picked.
        datePicker.setMinDate(calendar.getTime().getTime());
        // Starts the picker on today, and each change rebuilds time with the month and day padded
        // to two digits.
        datePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, so 1 is added: index 2 with day 5 gives 03 and 05.
                String TempMonth = "" + (monthOfYear + 1);
                String TempDay = "" + dayOfMonth;
                if (monthOfYear + 1 < 10) {
                    TempMonth = "0" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    TempDay = "0" + dayOfMonth;
                }
                time = year + "/" + TempMonth + "/" + TempDay;
            }
        });
        view.findViewById(R.id.time_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies today's default or the last picked date into the row, then closes.
                market_send_endprice.setText(time);
                popWindow.dismiss();
            }
        });
        view.findViewById(R.id.time_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the row instead of keeping an earlier date.
                market_send_endprice.setText("");
                popWindow.dismiss();
            }
        });
    }

    /***
     * EVENTBUS
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChoiceFeiziResult event) {
        // Only code 0 refreshes the view. The adapter is built on the first event and fed the same
        // static list on later ones.
        if (event.getA() == 0) {
            if (adapter == null) {
                adapter = new SendOnePriceChoicePeopleFinishAdapter(list, this);
                listView.setAdapter(adapter);
            } else {
                adapter.upData(list);
            }
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpResult event) {
        // Code 0 means the listing went through and the screen closes; any other code keeps it
        // open with its fields filled so the user can send again. beishu is reset in both cases.
        if (event.getA() == 0) {
            beishu=-1;
            Toast.makeText(MarketSendActivty.this,"发布成功",Toast.LENGTH_SHORT).show();
            finish();
        } else {
            beishu=-1;
            Toast.makeText(MarketSendActivty.this,"发布失败",Toast.LENGTH_SHORT).show();
        }
    }
}
