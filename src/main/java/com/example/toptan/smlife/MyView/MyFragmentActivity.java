/*
 * Base activity that registers with EventBus in onStart and unregisters in onDestroy. It can also
 * look up, by class name among running services, whether the unread-message service is running.
 */
package com.example.toptan.smlife.MyView;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 主界面的基类：界面显示时注册EventBus，销毁时注销；
 * isWorked判断获取未读消息的服务是否已经在运行。
 */
public class MyFragmentActivity extends FragmentActivity {

    /**
     * Must equal the service class's full name; renaming or moving that class breaks the match in
     * isWorked.
     */
    private static final String UNREAD_SERVICE = "com.example.toptan.smlife.Message.GetUnreadMessageService";

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the front, and EventBus throws on a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //获取未读消息的服务是否在运行
    public boolean isWorked() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 100 running services.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(100);
        for (int i = 0; i < runningServices.size(); i++) {
            // An exact, case-sensitive class-name match.
            if (runningServices.get(i).service.getClassName().equals(UNREAD_SERVICE)) {
                return true;
            }
        }
        return false;
    }
}
