/*
 * Hooks into RongIM message sending: onSend passes each outgoing message through unchanged, and
 * onSent logs the sent content by its type. A text message also records the chat partner held in
 * HttpUtils.findPersonValue in the ago_chat_person table of smlife.db, but only when no row with
 * that username exists yet. A background thread then refreshes RongIM's user-info cache with that
 * person's username, nick and head picture. When the row is new, HttpUtils.addChatAgoUserInfo and
 * getChatAgoUeserInfoList are called first, in that order, on the same thread.
 */
package com.example.toptan.smlife.find.OneOtherUserInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.example.toptan.smlife.application.App;
import com.example.toptan.smlife.db.MyDBOpenHelper;
import com.example.toptan.smlife.http.HttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Description: 消息发送监听
 */

public class MySendMessageListener implements RongIM.OnSendMessageListener {
    private String TAG="TAG";
    /**
     * Both are replaced on every sent text message, opening smlife.db at schema version 1 each
     * time.
     */
    private MyDBOpenHelper myDBHelper;
    private SQLiteDatabase db;
    /**
     * 消息发送前的回调
     * @param message 带发送的消息。
     * @return 原样返回的消息
     */
    @Override
    public Message onSend(Message message) {
        return message;
    }

    /**
     * 消息发送后的回调
     * @param message
     * @param sentMessageErrorCode 消息状态代码
     * @return
     */
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // Both failure branches are empty, so a failed send still falls through to the logging and
        // database steps below.
        if (message.getSentStatus() == Message.SentStatus.FAILED) {
            if ((sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM)
                    || (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION)
                    || (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP)) {
                //不在聊天室、讨论组、群组
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
            }
        }

        MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            Log.d(TAG, "onSent-TextMessage:" + textMessage.getContent());
            //点击了发送消息、存到数据库中
            myDBHelper = new MyDBOpenHelper(App.context, "smlife.db", null, 1);
            // The same handle serves the lookup and, in the else branch, the INSERT.
            db = myDBHelper.getReadableDatabase();
            // Any row count above zero counts as present, so duplicate rows for one username
            // behave like a single row.
            Cursor cursor = db.rawQuery("SELECT * FROM ago_chat_person WHERE  name = ?", new String[]{HttpUtils.findPersonValue.getUsername()});
            if (cursor.getCount() > 0) {//说明列表中存在当前用户、不需要再添加、但需要更新当前用户的 头像 昵称等
                    cursor.close();
                    // The cache refresh runs on a new thread, so onSent returns without waiting
                    // for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences login = App.context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                            String token = login.getString("token", "token");
                            UserInfo userInfo = new UserInfo(HttpUtils.findPersonValue.getUsername(), HttpUtils.findPersonValue.getNick(), Uri.parse(HttpUtils.findPersonValue.getHead_piture()));////用当前人名接口中的数据创建UserInfo
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }).start();

            } else {//列表中不存在当前用户
                cursor.close();
                // The stored name comes from getName(), while the lookup above matched on
                // getUsername().
                db.execSQL("INSERT INTO ago_chat_person(name) values(?)", new String[]{HttpUtils.findPersonValue.getName()});
                //在此处，将当前用户的个人信息添加到全局变量中
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // These two HttpUtils calls are invoked before the cache refresh, on this
                        // same thread.
                        HttpUtils.addChatAgoUserInfo();
                        HttpUtils.getChatAgoUeserInfoList();
                        UserInfo userInfo = new UserInfo(HttpUtils.findPersonValue.getUsername(), HttpUtils.findPersonValue.getNick(), Uri.parse(HttpUtils.findPersonValue.getHead_piture()));////用当前人名接口中的数据创建UserInfo
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }).start();

            }
        } else if (messageContent instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) messageContent;
            Log.d(TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        } else if (messageContent instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            Log.d(TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        } else if (messageContent instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            Log.d(TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
        } else {
            // Any other content type is only logged, with no database or cache work.
            Log.d(TAG, "onSent-其他消息，自己来判断处理");
        }
        // false is returned for every message, whatever its content type or send status.
        return false;
    }
}
