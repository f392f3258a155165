/*
 * Carries an int code fixed at construction; getA returns it, so the -1 default never shows.
 */
package com.example.toptan.smlife.EventbusClass;

public class HadCreateOrReceiveTaskResult {


    int code =-1;



    public HadCreateOrReceiveTaskResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
