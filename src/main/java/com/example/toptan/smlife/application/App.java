/*
 * Runs once per process at start. It stores the application context in a static field, initialises
 * local storage, the map SDK and the notification helper in every process, and sets up the
 * messaging SDK and its two listeners only when the current process name equals the package name.
 * getCurProcessName finds that name by matching this process id against the running process list.
 */
package com.example.toptan.smlife.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.example.toptan.smlife.Conversation.MyConnectionStatusListener;
import com.example.toptan.smlife.Conversation.MyConversationBehaviorListener;
import com.hss01248.notifyutil.NotifyUtil;

import org.litepal.LitePal;

import io.rong.imkit.RongIM;

/**
 * 应用的Application：保存全局的context，初始化数据库、融云和百度地图，并注册融云的会话和连接监听
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the initialisers run, so anything that reads App.context during those
        // calls already sees a value.
        context = getApplicationContext();

        //数据库
        LitePal.initialize(this);

        //百度地图
        SDKInitializer.initialize(getApplicationContext());

        //下载进度通知
        NotifyUtil.init(this);

        //融云只在主进程中初始化
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            RongIM.init(this);
            //会话界面中点击头像等操作
            RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
            //连接状态（连接成功、被其他设备登录踢下线）
            RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        }
    }

    /**
     * 获得当前进程的名字
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        // Returns null when the list is null or has no entry with this pid.
        // packageName.equals(null) is then false, so the messaging SDK is skipped.
        return null;
    }
}
