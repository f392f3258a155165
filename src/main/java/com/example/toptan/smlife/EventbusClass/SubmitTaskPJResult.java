/*
 * Wraps a single int code given to the constructor; getA returns it unchanged.
 */
package com.example.toptan.smlife.EventbusClass;

//提交任务评价的时候

public class SubmitTaskPJResult {

    private int code = -1;

    public SubmitTaskPJResult(int code) {

        this.code = code;
    }

    public int getA() {
        return code;
    }
}
