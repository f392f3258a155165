/*
 * Event object carrying an unread message count, read back through getA.
 */
package com.example.toptan.smlife.http.MessageHttp.MeaageEventBus;

public class MainMessageUnread {
   private int unreadCount = -1;

    public MainMessageUnread(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getA() {
        return unreadCount;
    }
}
