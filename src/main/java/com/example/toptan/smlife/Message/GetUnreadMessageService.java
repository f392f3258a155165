package com.example.toptan.smlife.Message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.MainMessageUnread;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

/*
* 获取未读消息数的服务：未读数变化时保存并通知主界面的角标*/
public class GetUnreadMessageService extends Service {

    private final RongIM.OnReceiveUnreadCountChangedListener listener = new RongIM.OnReceiveUnreadCountChangedListener() {
        @Override
        public void onMessageIncreased(int count) {
            saveUnreadCount(count);
            EventBus.getDefault().postSticky(new MainMessageUnread(count));
        }
    };

    /**
     * Saved as a string in SP isLogin/unReadCount, which MainActivity reads when it builds its views.
     */
    public static void saveUnreadCount(int count) {
        SharedPreferences sharedPreferences = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("unReadCount", count + "").commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(listener, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
