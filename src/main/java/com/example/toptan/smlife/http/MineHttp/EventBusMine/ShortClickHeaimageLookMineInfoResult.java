/*
 * Holds one int code. MainActivity's handler for this event opens the user's own info screen when
 * the code is 0.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class ShortClickHeaimageLookMineInfoResult {
    private int a = -1;

    public ShortClickHeaimageLookMineInfoResult(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
