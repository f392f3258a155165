/*
 * Handles taps inside a Rong IM conversation screen. A tap on a portrait is routed by comparing
 * its user id with the "username" stored in the "isLogin" preferences: the user's own portrait
 * goes to MineHttpUtils, and anyone else's goes to MessageHttpUtils along with a formatted current
 * time. The long-press, message-click and link-click callbacks all return false, so this listener
 * takes no action for them.
 */
package com.example.toptan.smlife.Conversation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.http.MessageHttp.MessageHttpUtils;
import com.example.toptan.smlife.http.MineHttp.MineHttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Date;

/*
* 会话界面中点击操作的配置*/
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        SharedPreferences sharedPreferences=App.context.getSharedPreferences("isLogin",Context.MODE_PRIVATE);
        String username=sharedPreferences.getString("username","");
        // An empty stored username matches only a portrait whose user id is also empty.
        if (username.equals(userInfo.getUserId())){
            //说明是用户的头像
            MineHttpUtils.ShortClickHeadPic(context);
        }else{
            System.out.println(userInfo.getUserId()+"头像");

            //拼接数据
            Date date1=new Date();
            int day= date1.getDate();
            // Date.getMonth is zero-based, hence the +1.
            int mouth=date1.getMonth()+1;
            int hours= date1.getHours();
            int minutes=date1.getMinutes();
            // Values are not zero-padded, e.g. 14:07 on March 5 gives "3月5日 14时7分".
            String time=mouth+"月"+day+"日 "+hours+"时"+minutes+"分";
            MessageHttpUtils.ShortClickHeadPic(userInfo.getUserId(),time,context);
        }

        // Returns true after either branch to report the portrait tap as handled.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
         return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {

        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

}
