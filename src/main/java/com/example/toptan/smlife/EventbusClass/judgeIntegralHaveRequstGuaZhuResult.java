/*
 * Holds an int code, an int integral and a String type, all set together by the only constructor;
 * getA, getIntegral and getType return them unchanged.
 */
package com.example.toptan.smlife.EventbusClass;

public class judgeIntegralHaveRequstGuaZhuResult {

    private int code = -1;
    private int integral = -1;
    private String type = null;



    public judgeIntegralHaveRequstGuaZhuResult(int code, int integral, String type) {

        this.code = code;
        this.integral = integral;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getA()
    {
        return code;
    }

    public int getIntegral() {
        return integral;
    }
}
