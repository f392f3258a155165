/*
 * Holds one int code from the constructor, returned as is by getI.
 */
package com.example.toptan.smlife.EventbusClass;

//创建任务的时候

public class CreatTaskResult {

    private int code = -1;

    public CreatTaskResult(int code) {
        this.code = code;
    }

    public int getI() {
        return code;
    }
}
