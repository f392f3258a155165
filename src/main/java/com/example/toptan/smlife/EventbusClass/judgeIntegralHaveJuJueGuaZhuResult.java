/*
 * Carries an int code, an int integral and a String style, all fixed by the constructor; getA,
 * getIntegral and getStyle return them as stored, so the -1 and empty defaults never survive
 * construction.
 */
package com.example.toptan.smlife.EventbusClass;

//用户积分拒绝的时候

public class judgeIntegralHaveJuJueGuaZhuResult {

    private int code = -1;
    private int integral = -1;
    private String style = "";


    public judgeIntegralHaveJuJueGuaZhuResult(int code, int integral, String style) {
        this.code = code;
        this.integral = integral;
        this.style =  style;
    }

    public String getStyle() {
        return style;
    }

    public int getA()
    {
        return code;
    }

    public int getIntegral() {
        return integral;
    }
}
