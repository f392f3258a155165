/*
 * Wraps a single int code set at construction and read through getA.
 */
package com.example.toptan.smlife.EventbusClass;

//发圈圈的时候

public class SendFriendQueenResult {


    int code =-1;



    public SendFriendQueenResult(int code) {
        this.code = code;
    }


    public int getA() {
        return code;
    }
}
