// Stand-in for RongCloud IMKit/IMLib 2.x (not served): a small in-process chat service and kit.
// - connect(token): a chat token is "rong-<userName>" (the backend stand-in issues it at login); the
//   user id is <userName>. Any other token -> onTokenIncorrect. Status CONNECTING then CONNECTED goes
//   to the ConnectionStatusListener; connecting as another user makes that user the connected one.
// - Messages live in memory per (owner user, conversation partner). sendMessage stores the message in
//   the sender's conversation and in the receiver's (unread +1 there) and calls OnSendMessageListener
//   (onSend before, onSent after) and, when the receiver is the connected user, OnReceiveMessageListener.
// - ConversationListFragment and ConversationActivity (the private chat) are plain views over the store.
// All callbacks run on the main looper.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    /** Chat tokens are this prefix followed by the user id. */
    public static final String TOKEN_PREFIX = "rong-";

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);
    }

    /** Called by the conversation list; returning true means the app handled the tap. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationClick(Context context, View view, Conversation conversation);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to drop it. */
        Message onSend(Message message);

        /** errorCode is null when the message was delivered. */
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    /** Told the connected user's total unread count whenever it changes (and once when set). */
    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    public enum SentMessageErrorCode {
        UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST
    }

    /** One conversation of one owner. */
    private static class Conv {
        final Conversation.ConversationType type;
        final List<Message> messages = new ArrayList<>();
        int unread;

        Conv(Conversation.ConversationType type) {
            this.type = type;
        }
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Object LOCK = new Object();
    private static final Map<String, LinkedHashMap<String, Conv>> STORE = new HashMap<>();
    private static final Map<String, UserInfo> USER_CACHE = new HashMap<>();
    private static final List<Runnable> OBSERVERS = new ArrayList<>();

    private static Context appContext;
    private static String currentUserId;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static OnSendMessageListener sendMessageListener;
    private static OnReceiveUnreadCountChangedListener unreadCountListener;
    private static Conversation.ConversationType[] unreadCountTypes;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                String userId = token.substring(TOKEN_PREFIX.length());
                notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING);
                synchronized (LOCK) {
                    currentUserId = userId;
                }
                notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
                storeChanged();
            }
        });
        return INSTANCE;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** For this kit's views. */
    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** For this kit's views. */
    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener,
                                                       Conversation.ConversationType... types) {
        unreadCountListener = listener;
        unreadCountTypes = types;
        storeChanged();
    }

    /** The connected user's id, or null before the first connect. */
    public String getCurrentUserId() {
        synchronized (LOCK) {
            return currentUserId;
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        synchronized (LOCK) {
            USER_CACHE.put(userInfo.getUserId(), userInfo);
        }
        storeChanged();
    }

    /** From the cache, else from the UserInfoProvider (cached if it asked so); null if unknown. */
    public UserInfo getUserInfo(String userId) {
        synchronized (LOCK) {
            UserInfo cached = USER_CACHE.get(userId);
            if (cached != null) return cached;
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            synchronized (LOCK) {
                USER_CACHE.put(userId, info);
            }
        }
        return info;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setClass(context, ConversationActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sends a message from its sender (the connected user unless set) to message.getTargetId().
     * Must run on the main looper. Returns the message sent, or null if onSend dropped it.
     */
    public Message sendMessage(Message message) {
        OnSendMessageListener listener = sendMessageListener;
        if (listener != null) {
            message = listener.onSend(message);
            if (message == null) return null;
        }
        if (message.getSenderUserId() == null) message.setSenderUserId(getCurrentUserId());
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        String sender = message.getSenderUserId();
        String receiver = message.getTargetId();
        SentMessageErrorCode error = null;
        Message copy = null;
        boolean receivedHere = false;
        if (sender == null || receiver == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            error = SentMessageErrorCode.UNKNOWN;
        } else {
            message.setSentStatus(Message.SentStatus.SENT);
            copy = Message.obtain(sender, message.getConversationType(), message.getContent());
            copy.setSenderUserId(sender);
            copy.setSentTime(message.getSentTime());
            copy.setSentStatus(Message.SentStatus.RECEIVED);
            synchronized (LOCK) {
                conv(sender, receiver, message.getConversationType()).messages.add(message);
                Conv theirs = conv(receiver, sender, message.getConversationType());
                theirs.messages.add(copy);
                theirs.unread++;
                receivedHere = receiver.equals(currentUserId);
            }
        }
        if (receivedHere && receiveMessageListener != null) {
            receiveMessageListener.onReceived(copy, 0);
        }
        if (listener != null) {
            listener.onSent(message, error);
        }
        storeChanged();
        return message;
    }

    /** The connected user's conversations, newest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        Map<String, Conv> mine;
        synchronized (LOCK) {
            mine = currentUserId == null ? null : STORE.get(currentUserId);
            if (mine != null) mine = new LinkedHashMap<>(mine);
        }
        if (mine == null) return list;
        for (Map.Entry<String, Conv> e : mine.entrySet()) {
            Conv c = e.getValue();
            Message last;
            int unread;
            synchronized (LOCK) {
                last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
                unread = c.unread;
            }
            UserInfo info = getUserInfo(e.getKey());
            String title = info != null && info.getName() != null ? info.getName() : e.getKey();
            list.add(new Conversation(c.type, e.getKey(), title, unread, last));
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /** The connected user's messages with targetId, oldest first. */
    public List<Message> getHistoryMessages(String targetId) {
        synchronized (LOCK) {
            Map<String, Conv> mine = currentUserId == null ? null : STORE.get(currentUserId);
            Conv c = mine == null ? null : mine.get(targetId);
            return c == null ? new ArrayList<Message>() : new ArrayList<>(c.messages);
        }
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        boolean changed = false;
        synchronized (LOCK) {
            Map<String, Conv> mine = currentUserId == null ? null : STORE.get(currentUserId);
            Conv c = mine == null ? null : mine.get(targetId);
            if (c != null && c.unread > 0) {
                c.unread = 0;
                changed = true;
            }
        }
        if (changed) storeChanged();
        return changed;
    }

    public int getTotalUnreadCount() {
        return unreadCount(null);
    }

    /** For this kit's views: run when the store, the connected user or the user cache changes. */
    public void addStoreObserver(Runnable observer) {
        synchronized (LOCK) {
            OBSERVERS.add(observer);
        }
    }

    public void removeStoreObserver(Runnable observer) {
        synchronized (LOCK) {
            OBSERVERS.remove(observer);
        }
    }

    private static int unreadCount(Conversation.ConversationType[] types) {
        int total = 0;
        synchronized (LOCK) {
            Map<String, Conv> mine = currentUserId == null ? null : STORE.get(currentUserId);
            if (mine == null) return 0;
            for (Conv c : mine.values()) {
                if (types == null || types.length == 0 || Arrays.asList(types).contains(c.type)) {
                    total += c.unread;
                }
            }
        }
        return total;
    }

    private static Conv conv(String owner, String target, Conversation.ConversationType type) {
        LinkedHashMap<String, Conv> convs = STORE.get(owner);
        if (convs == null) {
            convs = new LinkedHashMap<>();
            STORE.put(owner, convs);
        }
        Conv c = convs.get(target);
        if (c == null) {
            c = new Conv(type == null ? Conversation.ConversationType.PRIVATE : type);
            convs.put(target, c);
        }
        return c;
    }

    private static void notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        RongIMClient.ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) listener.onChanged(status);
    }

    private static void storeChanged() {
        post(new Runnable() {
            @Override
            public void run() {
                List<Runnable> observers;
                synchronized (LOCK) {
                    observers = new ArrayList<>(OBSERVERS);
                }
                for (Runnable r : observers) r.run();
                OnReceiveUnreadCountChangedListener listener = unreadCountListener;
                if (listener != null) listener.onMessageIncreased(unreadCount(unreadCountTypes));
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
