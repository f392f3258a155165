/*
 * Wraps one int code from the constructor, read back by getI.
 */
package com.example.toptan.smlife.EventbusClass;

public class QiMessage {

    int code = -1;


    public QiMessage(int code) {
        this.code = code;

    }

    public int getI() {
        return code;
    }
}
