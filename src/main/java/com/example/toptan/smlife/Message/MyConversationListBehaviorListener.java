/*
 * Handles taps in the conversation list. A tap on a portrait builds a month, day, hour and minute
 * text from the device clock and sends it with the tapped id to
 * MessageHttpUtils.ShortClickHeadPic.
 */
package com.example.toptan.smlife.Message;

import android.content.Context;
import android.view.View;

import com.example.toptan.smlife.http.MessageHttp.MessageHttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Date;

/*
* 会话列表界面中点击操作的配置*/
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {

    /**
     * 点击会话头像：查看对方的资料
     */
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        //拼接数据
        Date date1 = new Date();
        int day = date1.getDate();
        // Date.getMonth counts from zero, so a month index of 2 is shown as 3.
        int mouth = date1.getMonth() + 1;
        int hours = date1.getHours();
        int minutes = date1.getMinutes();
        // Nothing is zero-padded, so five past nine on the 3rd day of the 3rd month gives "3月3日
        // 9时5分".
        String time = mouth + "月" + day + "日 " + hours + "时" + minutes + "分";
        // The reply posts ShortClickHeadPic, on which MainActivity opens OneOtherUserInfoActivity.
        MessageHttpUtils.ShortClickHeadPic(targetId, time, context);
        // Returning true reports the portrait tap as handled here.
        return true;
    }

    /**
     * 点击会话：返回 false 由融云打开会话界面
     */
    @Override
    public boolean onConversationClick(Context context, View view, Conversation conversation) {
        return false;
    }
}
