/*
 * Wraps one int code set in the constructor and returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

//获取兴趣爱好的时候

public class GetInterestResult {


    private int code = -1;

    public GetInterestResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
