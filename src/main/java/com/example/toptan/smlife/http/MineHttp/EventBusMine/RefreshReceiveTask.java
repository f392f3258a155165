/*
 * Holds one int code that the constructor sets and getA returns unchanged.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class RefreshReceiveTask {
    private int a = -1;

    public RefreshReceiveTask(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
