/*
 * Lets the user pick which people to list from the send screen. onCreate clears
 * MarketSendActivty.list, registers with EventBus and requests the candidates, and the getFeiZi
 * event then fills the list view from MarketGsonInfo.buy_rent_onprice_List. OK posts
 * ChoiceFeiziResult(0) back to the send screen and closes, but only when MarketSendActivty.list
 * holds at least one person.
 */
package com.example.toptan.smlife.Play.Smarket.Send;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.toptan.smlife.Play.Smarket.Adaptor.SendOnePriceChoicePeopleAdapter;
import com.example.toptan.smlife.Play.Smarket.MarketJson.MarketGsonInfo;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.ChoiceFeiziResult;
import com.example.toptan.smlife.Play.Smarket.SmarketEventBus.getFeiZi;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.MarketHttp.MarketHttpUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketSendChoicePeople extends Activity {
    private ImageView back;
    private TextView ok;
    private ListView lv;
    private SendOnePriceChoicePeopleAdapter adaptor;
    public static List<String> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.CancelLoaderTitle();
        setContentView(R.layout.layout_create_task_people_dialog);
        EventBus.getDefault().register(this);
        list=new ArrayList<>();
        MarketSendActivty.list=null;
        /***
         * Init FindViewID
         */
        back = (ImageView) findViewById(R.id.mine_item_task_activity_back);
        ok = (TextView) findViewById(R.id.y_test);
        lv = (ListView) findViewById(R.id.create_task_listview_people);
        // The request is sent from the main thread (it shows the progress dialog). Its result
        // arrives as a getFeiZi event and is handled on the main thread below. The token read here is not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = App.context.getSharedPreferences("isLogin", MODE_PRIVATE);
                String token = preferences.getString("token","token");
                MarketHttpUtils.MarketChoiceFeiZi(MarketSendChoicePeople.this);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list and an empty list both count as no choice; only a non-empty one is
                // reported, and then this screen closes.
                if(MarketSendActivty.list==null||MarketSendActivty.list.size()<1){
                    Toast.makeText(getApplicationContext(), "没有选择上架的人", Toast.LENGTH_SHORT).show();
                }else{
                    EventBus.getDefault().post(new ChoiceFeiziResult(0));
                    finish();
                }
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    // 状态栏透明
    public void CancelLoaderTitle() {
        // The translucent flag is set only from KitKat on, while the black tint below is applied
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor("#000000"));
    }
    @Override
    protected void onDestroy() {
        // Unregistered here so that EventBus keeps no reference to the finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(getFeiZi event) {
        // Only code 0 fills the list; the adapter is built on the first event and refreshed on
        // later ones.
        if (event.getA() == 0) {
            System.out.println("完成"+MarketGsonInfo.buy_rent_onprice_List.size());
            if(adaptor==null){
                adaptor=new SendOnePriceChoicePeopleAdapter(MarketGsonInfo.buy_rent_onprice_List,this);
                lv.setAdapter(adaptor);
            }else {
                adaptor.upData(MarketGsonInfo.buy_rent_onprice_List);
            }
        }
    }
}
