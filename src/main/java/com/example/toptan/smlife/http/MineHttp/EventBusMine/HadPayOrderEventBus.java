/*
 * Holds one int code, set by the constructor and returned unchanged by getA.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class HadPayOrderEventBus {
    private int a = -1;

    public HadPayOrderEventBus(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
