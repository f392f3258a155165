/*
 * Carries a single int code set at construction and returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

public class RefreshMineInfoResult {

    private int code = -1;

    public RefreshMineInfoResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
