/*
 * Shows the user's balance and a sign-in calendar popup. onCreate registers for EventBus and
 * requests data. A GeQianDaoResult sets the balance text, requests the sign-in info and sets
 * canSignIn, which gates opening the popup. The popup grid is filled from the shared
 * MineHttpUtils.qianDaoMap: signed dates under "a", a yes/no flag under "b" and per-day point
 * entries under "c". Its sign button calls DoQianDao, and the DoQianDaoResult handler records
 * today in that map so the next popup marks it.
 */
package com.example.toptan.smlife.mine.Money;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.JsonJavaBean.QianDao.Integralsign;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.DoQianDaoResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.GeQianDaoResult;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyActivity extends BasedActivity implements View.OnClickListener {
    @BindView(R.id.smarket_send_back)
    ImageView smarketSendBack;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.ll_qiandao)
    LinearLayout llQiandao;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.ll_chongzhijilu)
    LinearLayout llChongzhijilu;
    @BindView(R.id.ll_jiaoyijilu)
    LinearLayout llJiaoyijilu;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private CustomPopWindow customPopWindow;
    /**
     * Set only by the GeQianDaoResult handler, and true only when its code is 0. It stays false
     * until that event arrives.
     */
    private boolean canSignIn = false;
    private int currentDay = 0;

    /**
     * Zero-padded parts of today's date, set by InitPopWindow. The sign-in handler joins them into
     * a yyyyMMdd entry, which relies on a popup having been built first.
     */
    private String month_str = "";
    private String day_str = "";
    private String year_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_money_activity);
        ButterKnife.bind(this);
        // Registering before the request lets the result reach the subscribers. Because they are
        // sticky, a result posted earlier is also delivered on registration.
        EventBus.getDefault().register(this);
        MineHttpUtils.getMineMoney(this);
    }

    @Override
    @OnClick({R.id.smarket_send_back, R.id.ll_qiandao, R.id.ll_chongzhi, R.id.ll_chongzhijilu, R.id.ll_jiaoyijilu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.smarket_send_back:
                finish();
                break;
            case R.id.ll_qiandao:
                if (canSignIn) {
                    // InitPopWindow counts up from currentDay, so it must start at 0 for day
                    // numbering to begin at 1.
                    currentDay = 0;
                    ShowPopWindow(llQiandao);
                }
                break;
            case R.id.ll_chongzhi:
                startActivity(new Intent(MoneyActivity.this, ChongZhiActivity.class));
                break;
            case R.id.ll_chongzhijilu:
                startActivity(new Intent(MoneyActivity.this, ChongZhiJiLuActivity.class));
                break;
            case R.id.ll_jiaoyijilu:
                startActivity(new Intent(MoneyActivity.this, JiLuActivity.class));
                break;
        }
    }

    private void ShowPopWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_qiandao_calander, null);
        handleLogic(contentView);
        InitPopWindow(contentView);

        // The window is built after its content is filled in. It is kept in a field so the button
        // listener can dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click on a wired view closes the popup first, and only bt_qian is wired.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.bt_qian:
                        MineHttpUtils.DoQianDao(MoneyActivity.this);
                        break;
                }
            }
        };
        contentView.findViewById(R.id.bt_qian).setOnClickListener(listener);
    }

    private void InitPopWindow(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//年份
        // Calendar.MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1; //月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);//日期

        year_str = year + "";
        if (month < 10) {
            month_str = "0" + month;
        } else {
            month_str = month + "";
        }
        if (day < 10) {
            day_str = "0" + day;
        } else {
            day_str = day + "";
        }

        // Utils returns a weekday label for the first of this month, built as yyyyMMdd followed by
        // 000000. It is matched against weekDays below.
        String s = Utils.getOnleyWeekOfDate(year_str + month_str + "01" + "000000");

        // 这个月有多少天
        int totalDay = Utils.getMonthDay(year, month);

        // Column of the first day, with Sunday as 0. It stays 1 if the label matches no entry in
        // weekDays.
        int startPint = 1;

        LinearLayout ll = (LinearLayout) view;
        LinearLayout ll_title = (LinearLayout) ll.getChildAt(0);
        TextView tv_title = (TextView) ll_title.getChildAt(0);
        tv_title.setText(year_str + "年" + month + "月");

        String weekDays[] = new String[]{"【星期日】", "【星期一】", "【星期二】", "【星期三】"
                , "【星期四】", "【星期五】", "【星期六】",};
        for (int i = 0; i < 7; i++) {
            if (s.equals(weekDays[i])) {

                startPint = i;
                break;
            }
        }
        // Counts the rows after the first: the first row holds 7 - startPint days and the rest are
        // split into weeks, rounded up. Example: 31 days starting on Wednesday (3) leave 27 days,
        // and 27/7 = 3 remainder 6, so hang = 4 and the loop draws rows 0 to 4.
        int hang = (totalDay - (7 - startPint)) / 7;
        if ((totalDay - (7 - startPint)) % 7 != 0) {
            hang++;
        }

        System.out.println("totalDay = " + totalDay);
        // MineHttpUtils.qianDaoMap must already hold all three keys here. "a" holds yyyyMMdd
        // strings of signed days, which are compared below.
        List<String> data = (List<String>) MineHttpUtils.qianDaoMap.get("a");
        String yesOrno = (String) MineHttpUtils.qianDaoMap.get("b");
        List<Integralsign> integralsignList = (List<Integralsign>) MineHttpUtils.qianDaoMap.get("c");
        // The third child of the popup root holds one LinearLayout per week row, each with seven
        // day cells. Each cell's first child shows points and its second the day number.
        LinearLayout ll_alldata = (LinearLayout) ll.getChildAt(2);
        for (int j = 0; j <= hang; j++) {
            System.out.println("J = " + j);
            for (int k = 0; k < 7; k++) {
                System.out.println("k = " + k);
                if (j == 0) {//第一行
                    // In the first row, only columns from startPint on hold days.
                    if (k >= startPint) {
                        currentDay++;
                        LinearLayout l2 = (LinearLayout) ll_alldata.getChildAt(j);
                        LinearLayout l3 = (LinearLayout) l2.getChildAt(k);
                        // Rows and cells are made visible only as days are placed, so unused cells
                        // keep the visibility set in the layout.
                        l2.setVisibility(View.VISIBLE);
                        l3.setVisibility(View.VISIBLE);
                        TextView price = (TextView) l3.getChildAt(0);
                        TextView time = (TextView) l3.getChildAt(1);
                        // The points label and the date match below both use index
                        // currentDay - 1, so the list needs at least totalDay entries.
                        price.setText(integralsignList.get(currentDay - 1).getNum() + "积分");
                        time.setText("" + currentDay);

                        for (int m = 0; m < data.size(); m++) {
                            // When today is already signed, the sign button (the root's fourth
                            // child) is hidden. This check runs only if data is non-empty.
                            if (yesOrno.equals("yes")) {
                                Button button = (Button) ll.getChildAt(3);
                                button.setVisibility(View.GONE);
                            }
                            // substring(6) keeps the day digits of a yyyyMMdd entry, so a
                            // one-character date such as "5" is padded to "05" first. Only the day
                            // is compared, not the month or year.
                            if(integralsignList.get(currentDay -1).getDate().length() ==1){
                                if (data.get(m).substring(6).equals("0"+integralsignList.get(currentDay -1).getDate())) {
                                    l3.setBackgroundResource(R.drawable.circlebutton);
                                }
                            }else{
                                if (data.get(m).substring(6).equals(integralsignList.get(currentDay -1).getDate())) {
                                    l3.setBackgroundResource(R.drawable.circlebutton);
                                }
                            }

                        }
                    }
                } else {//下几行
                    // Later rows stop placing days once currentDay reaches totalDay, which leaves
                    // the end of the last row empty.
                    if (currentDay < totalDay) {
                        currentDay++;
                        LinearLayout l2 = (LinearLayout) ll_alldata.getChildAt(j);
                        LinearLayout l3 = (LinearLayout) l2.getChildAt(k);
                        l2.setVisibility(View.VISIBLE);
                        l3.setVisibility(View.VISIBLE);
                        TextView price = (TextView) l3.getChildAt(0);
                        TextView time = (TextView) l3.getChildAt(1);
                        price.setText(integralsignList.get(currentDay - 1).getNum() + "积分");
                        time.setText("" + currentDay);
                        for (int m = 0; m < data.size(); m++) {
                            if (yesOrno.equals("yes")) {
                                Button button = (Button) ll.getChildAt(3);
                                button.setVisibility(View.GONE);

                            }
                            if(integralsignList.get(currentDay -1).getDate().length() ==1){
                                if (data.get(m).substring(6).equals("0"+integralsignList.get(currentDay -1).getDate())) {
                                    l3.setBackgroundResource(R.drawable.circlebutton);
                                }
                            }else{
                                System.out.println("aaa = " + data.get(m).substring(6));
                                if (data.get(m).substring(6).equals(integralsignList.get(currentDay -1).getDate())) {
                                    l3.setBackgroundResource(R.drawable.circlebutton);
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GeQianDaoResult event) {
        // Code 100 carries the balance and triggers the sign-in info request. Only code 0 allows
        // the popup to open.
        if (event.getA() == 100) {
            tvMoney.setText("" + event.getPrice());
            MineHttpUtils.getQianDaoInfo(this);
        }
        if (event.getA() == 0) {
            canSignIn = true;
        } else {
            canSignIn = false;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DoQianDaoResult event) {
        // Closes the HttpAlertDialog before reporting the result.
        HttpAlertDialog.DismissAlertDialog();
        if (event.getA() == 0) {
            Toast.makeText(MoneyActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
            List<String> data = (List<String>) MineHttpUtils.qianDaoMap.get("a");
            // Adds today as yyyyMMdd and sets "b" to "yes", so the next popup highlights today and
            // hides the sign button without a new request.
            data.add(year_str + month_str + day_str);
            MineHttpUtils.qianDaoMap.put("a", data);
            MineHttpUtils.qianDaoMap.put("b", "yes");
        } else {
            Toast.makeText(MoneyActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
