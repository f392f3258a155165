/*
 * Holds one int code set by the constructor and returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

//市场筛选任务的时候

public class ShaiXuanResult {
    private int code = -1;

    public ShaiXuanResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
