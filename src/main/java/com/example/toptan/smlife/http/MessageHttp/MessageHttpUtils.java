/*
 * Fetches another user's profile and signals the outcome over EventBus. After a connectivity
 * check, a progress dialog is shown and the stored token, the other user's name and a time value
 * are posted to the seeUser endpoint; both callbacks close the dialog. On success the reply is
 * parsed into HttpUtils shared fields before ShortClickHeadPic(0) is posted; on failure a toast
 * appears and ShortClickHeadPic(-1) is posted.
 */
package com.example.toptan.smlife.http.MessageHttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.toptan.smlife.MyUtils.CheckWifiAnd4G;
import com.example.toptan.smlife.MyUtils.HttpAlertDialog;
import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.HttpUtils;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.ShortClickHeadPic;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MessageHttpUtils {

    public static void ShortClickHeadPic(final String otherName, String data, final Context context) {
        // Without network only the CheckWifiAnd4G dialog appears; no request is sent and no event
        // is posted.
        if (!CheckWifiAnd4G.isNetWork(context)) {
            CheckWifiAnd4G.InitDialog(context);                                                              //没网络
        } else {
            HttpAlertDialog.ShowAlertDialog(context);
            SharedPreferences sharedPreferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            // If no token is stored under isLogin, the default string token is sent.
            String token = sharedPreferences.getString("token", "token");
            OkHttpUtils.post()
                    .url(HttpUtils.my_url + "android-seeUser/")
                    .addParams("token",token)
                    .addParams("name", otherName)
                    .addParams("time", data)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            HttpAlertDialog.DismissAlertDialog();
                            EventBus.getDefault().post(new ShortClickHeadPic(-1));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("success");
                            System.out.println("市场=" + response);
                            HttpAlertDialog.DismissAlertDialog();
                            // Parsing runs before the event so subscribers read the new profile;
                            // if parsing throws, no event is posted.
                            JXMessageHttpJsonValue.getOtherUserInfo(response);
                            EventBus.getDefault().post(new ShortClickHeadPic(0));
                        }
                    });
        }
    }
}
