/*
 * Holds one int code passed to the constructor and returned unchanged by getA.
 */
package com.example.toptan.smlife.EventbusClass;

public class HadPostOneTaskInfo_panduan_Result {

    private int code = -1;

    public HadPostOneTaskInfo_panduan_Result(int code) {
        this.code = code;


    }

    public int getA() {
        return code;
    }
}
