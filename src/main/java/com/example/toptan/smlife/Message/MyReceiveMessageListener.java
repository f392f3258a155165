package com.example.toptan.smlife.Message;

import com.example.toptan.smlife.http.MessageHttp.MeaageEventBus.MainMessageUnread;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

/*
* 接收消息监听：收到消息后更新未读消息数*/
public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    /**
     * @param message 收到的消息
     * @param left    剩余未拉取的消息数
     * @return false 交给融云继续处理
     */
    @Override
    public boolean onReceived(Message message, int left) {
        // This is the total over all conversations, not the count for this message's conversation.
        int count = RongIM.getInstance().getTotalUnreadCount();
        System.out.println("收到消息，未读" + count);
        // Stored in SP isLogin/unReadCount (read by MainActivity.bindViews) and posted to the badge.
        GetUnreadMessageService.saveUnreadCount(count);
        // The event is sticky, so a badge subscriber that registers later still receives the
        // latest count.
        EventBus.getDefault().postSticky(new MainMessageUnread(count));
        return false;
    }
}
