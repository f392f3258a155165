/*
 * Wraps a single int code from its only constructor; getA returns that value unchanged.
 */
package com.example.toptan.smlife.EventbusClass;

public class HadPostTaskOneUserAllTaskListResult {


    private int code = -1;

    public HadPostTaskOneUserAllTaskListResult(int code) {
        this.code = code;


    }

    public int getA() {
        return code;
    }
}
