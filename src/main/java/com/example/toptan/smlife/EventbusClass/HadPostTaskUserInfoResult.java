/*
 * Carries one int code set by the constructor and read back through getA.
 */
package com.example.toptan.smlife.EventbusClass;

public class HadPostTaskUserInfoResult {

    private int code = -1;

    public HadPostTaskUserInfoResult(int code) {
        this.code = code;


    }

    public int getA() {
        return code;
    }
}
