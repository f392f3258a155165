/*
 * Shows the top-up price options in a grid and, on a tap, opens a bottom popup of payment
 * channels. The prices arrive through MineHttpUtils.getPrice and a sticky PayPriceResult event.
 * Choosing the "alipay" channel runs PaymentTask, which fetches a charge in the background, saves
 * a pending PayResultDB row and hands the charge to Pingpp.createPayment. The payment outcome
 * comes back in onActivityResult, which either marks the row done and posts the order, or deletes
 * the pending rows. priceID and channel are shared by the click handlers and the task, so they
 * hold the values from the last tap.
 */
package com.example.toptan.smlife.mine.Money;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyUtils.Utils;
import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.db.PayResultDB;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.PayPriceResult;
import com.example.toptan.smlife.http.MineHttp.EventBusMine.ZhiFuOrderResult;
import com.example.toptan.smlife.http.MineHttp.JXMineHttpJsonValue;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;
import com.example.toptan.smlife.mine.Money.Adapter.ChongZhiAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.pingplusplus.android.Pingpp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 充值
 */

public class ChongZhiActivity extends BasedActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gv_price)
    GridView gvPrice;
    private ChongZhiAdapter adapter;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Set by the popup's click listener and saved with the pending order row; it stays empty until
     * a channel is chosen.
     */
    private String channel="";//支付渠道
    /**
     * The sid of the last tapped price, copied into the PayResultDB row when the charge arrives.
     */
    private String priceID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_money_chongzhi);
        // Views must be bound before Init attaches the grid listener to gvPrice.
        ButterKnife.bind(this);
        Init();
        MineHttpUtils.getPrice(this);
        // The price request is sent before registering, but the subscriber is sticky, so a
        // PayPriceResult posted in between is still delivered once registration runs.
        EventBus.getDefault().register(this);
    }

    private void Init() {
        gvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes MineHttpUtils.payPrice, the same list the adapter shows, so
                // the grid and that list must stay in step.
                priceID = MineHttpUtils.payPrice.get(i).getSid();
                View contentView = LayoutInflater.from(ChongZhiActivity.this).inflate(R.layout.pop_pay_channel, null);
                // The listeners are attached before the popup exists, but they read
                // mCustomPopWindow only when clicked, and by then the next statement has assigned
                // it.
                handleLogic(contentView,i);
                // The popup is screen width and content height, anchored to the bottom of the
                // window.
                mCustomPopWindow= new CustomPopWindow.PopupWindowBuilder(ChongZhiActivity.this)
                        .setView(contentView).size(Utils.getScreenWidth(ChongZhiActivity.this),WindowManager.LayoutParams.WRAP_CONTENT)
                        .create().showAtLocation(view, Gravity.BOTTOM,0,0);
            }
        });
    }

    /**
     * i is final so the click listener can look up the same price entry when it runs later.
     */
    private void handleLogic(View contentView, final int i){
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a click arriving before the popup field has been assigned.
                if (mCustomPopWindow!=null){
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()){
                    case R.id.ll_alipay:
                        channel="支付宝";
                        PaymentTask task=new PaymentTask();
                        // The sid is read again from payPrice at click time and sent with the
                        // channel string to the background task.
                        task.execute(new PaymentRequest("alipay", MineHttpUtils.payPrice.get(i).getSid()));
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.ll_wx:
                        channel="微信";
                        // Only records the channel and shows a message; no task starts, so no
                        // order row is saved.
                        Toast.makeText(ChongZhiActivity.this, "占未开通", Toast.LENGTH_SHORT).show();

                        break;
                    case R.id.close:
                        mCustomPopWindow.dissmiss();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.close).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_alipay).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_wx).setOnClickListener(listener);
    }

    @OnClick(R.id.back)
    public void onClick() {
        this.finish();
    }

    /*
点击后的网络访问部分开始
 */
    class PaymentRequest {
        String channel;
        String sid;

        public PaymentRequest(String channel, String sid) {
            this.channel = channel;
            this.sid = sid;
        }

        public String getChannel() {
            return channel;
        }

        public String getSid() {
            return sid;
        }
    }

    /**
     * doInBackground makes the network call off the main thread, and onPostExecute then runs on
     * the main thread, where the dialog and the payment screen can be shown.
     */
    class PaymentTask extends AsyncTask<PaymentRequest, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(PaymentRequest... pr) {
            PaymentRequest paymentRequest = pr[0];
            // A null return means no charge was obtained, and onPostExecute treats it as a
            // failure.
            return MineHttpUtils.GetOederID(paymentRequest.getChannel(),paymentRequest.getSid());
        }
        @Override
        protected void onPostExecute(String data) {
            if (data == null) {
                showMsg("请求出错", "请检查URL", "URL无法获取charge");
                // Posts ZhiFuOrderResult with code -1 so subscribers elsewhere learn of the
                // failure.
                EventBus.getDefault().post(new ZhiFuOrderResult(-1,"","",""));
            } else {
                Log.d("charge", data);
                System.out.println("66666===" + data);
                // MineHttpUtils.dingDan is read right after this parse as the order id to record
                // and to pay.
                JXMineHttpJsonValue.getJXDingDan(data);
                PayResultDB payResultDB=new PayResultDB();
                // The row is saved as "no" before payment starts, so onActivityResult can find it
                // by orderId and set it to "yes", or delete every "no" row on failure.
                payResultDB.setIfDo("no");
                payResultDB.setPriceId(priceID);
                payResultDB.setOrderId(MineHttpUtils.dingDan);
                payResultDB.setChannel(channel);
                payResultDB.save();
                // Starts the payment; its outcome returns to onActivityResult under
                // Pingpp.REQUEST_CODE_PAYMENT.
                Pingpp.createPayment(ChongZhiActivity.this, MineHttpUtils.dingDan);
            }
        }
    }

    /**
     * Joins the title and any non-empty messages with newlines; for example ("a", "", "c") gives
     * "a\nc".
     */
    public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }

    /*
    点击后的网络访问部分结束
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and non-OK result codes are ignored.
        if (requestCode == com.pingplusplus.android.Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");//success代表成功
                // Only the exact string "success" counts as paid; any other value takes the
                // cleanup branch.
                if (result.equals("success")){
                    System.out.println( "开始上传");
                    PayResultDB payResultDB=new PayResultDB();
                    payResultDB.setIfDo("yes");
                    // Only ifDo is set on this object, so updateAll changes just that column on
                    // rows whose orderId equals the current dingDan.
                    payResultDB.updateAll("orderId = ?", MineHttpUtils.dingDan);
                    List<PayResultDB> persons = DataSupport.findAll(PayResultDB.class);
                    System.out.println( "changdu1 = " + persons.get(0).getIfDo()+"----"+ MineHttpUtils.dingDan.equals(persons.get(0).getOrderId()));
                    System.out.println( "changdu2 = " + persons.get(0).getIfDo()+"----"+persons.get(0).getOrderId());
                    System.out.println( "changdu3 = " + persons.get(0).getIfDo()+"----"+ MineHttpUtils.dingDan);
                    // Sends the paid order to the server once the local row is marked done.
                    MineHttpUtils.PostPayOrder();
                }else {
                    List<PayResultDB> persons = DataSupport.findAll(PayResultDB.class);
                    System.out.println( "changdu = " + persons.size());
                    if (persons.size()>0){
                        for (int i=0;i<persons.size();i++){
                            // Removes every row still marked "no", which includes the row saved
                            // for this order.
                            DataSupport.deleteAll(PayResultDB.class,"ifDo=?","no");
                        }
                    }
                    //没返回结果，不成功
                }
                //错误信息
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                // The result dialog is shown for success and failure alike, with any error and
                // extra messages appended.
                showMsg(result, errorMsg, extraMsg);
            }
        }
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayPriceResult event) {
        // A code of 0 means the prices loaded; the adapter then reads MineHttpUtils.payPrice.
        if (event.getA()==0) {
            adapter = new ChongZhiAdapter(this, MineHttpUtils.payPrice);
            gvPrice.setAdapter(adapter);
        } else {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
