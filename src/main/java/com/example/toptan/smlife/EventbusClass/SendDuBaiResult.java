/*
 * Holds one int code from the constructor, returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

public class SendDuBaiResult {

    int code =-1;



    public SendDuBaiResult(int code) {
        this.code = code;
    }


    public int getA() {
        return code;
    }
}
