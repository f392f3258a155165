/*
 * Wraps a single int code set at construction and returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

public class CancelRecordResult {

    int code =-1;

    public CancelRecordResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
