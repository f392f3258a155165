/*
 * Reacts to Rong IM connection-state changes. A successful connection starts three HttpUtils
 * requests and reads every stored PayResultDB row. A kick caused by a login on another device
 * posts OtherPhoneLogin(0) to the default EventBus for subscribers to handle. The other listed
 * states only print a message, and states not listed fall through the switch with no action.
 */
package com.example.toptan.smlife.Conversation;

import com.example.toptan.smlife.db.PayResultDB;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.OtherPhoneLogin;

import io.rong.imlib.RongIMClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/*
* 监听连接状态*/
public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {


    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {

            case CONNECTED://连接成功。
                System.out.println("连接成功");
                // These three requests are started on every CONNECTED event, including reconnects.
                HttpUtils.getChatAgoUeserInfoList();
                HttpUtils.getAllTag();
                HttpUtils.getAllInternet();
                List<PayResultDB> persons = DataSupport.findAll(PayResultDB.class);
                if (persons.size()>0){
                }
                break;
            case DISCONNECTED://断开连接。
                System.out.println("断开连接");
                break;
            case CONNECTING://连接中。
                System.out.println("连接中");
                break;
            case NETWORK_UNAVAILABLE://网络不可用。

                System.out.println("网络不可用");
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                 System.out.println("可以退出当前");
                 // The event goes out on EventBus's default instance, so subscribers must be
                 // registered there to receive it.
                 EventBus.getDefault().post(new OtherPhoneLogin(0));
                break;

        }
    }
}
