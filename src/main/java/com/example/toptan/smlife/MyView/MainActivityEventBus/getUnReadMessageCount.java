/*
 * Carries an unread-message count as an event object, and getA returns the value given to the
 * constructor.
 */
package com.example.toptan.smlife.MyView.MainActivityEventBus;

public class getUnReadMessageCount {

    int count = 0;

    public getUnReadMessageCount(int count) {
        this.count = count;
    }

    public int getA() {
        return count;
    }
}
