/*
 * Holds one int code passed to the constructor; getI returns it unchanged.
 */
package com.example.toptan.smlife.EventbusClass;

//修改兴趣爱好的时候

public class ChangeInterestResult {

    private int code = -1;

    public ChangeInterestResult(int code) {
        this.code = code;
    }

    public int getI() {
        return code;
    }
}
