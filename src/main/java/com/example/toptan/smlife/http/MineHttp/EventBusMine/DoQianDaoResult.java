/*
 * Carries one int result code, fixed by the constructor and read back through getA.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class DoQianDaoResult {
    private int a = 0;

    public DoQianDaoResult(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
