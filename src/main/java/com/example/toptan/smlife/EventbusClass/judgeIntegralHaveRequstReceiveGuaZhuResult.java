/*
 * Bundles an int code, an int integral, a String style and an int position from its single
 * constructor, read back through getA, getIntegral, getStyle and getPositon.
 */
package com.example.toptan.smlife.EventbusClass;

public class judgeIntegralHaveRequstReceiveGuaZhuResult {

    private int code = -1;
    private int integral = -1;
    private String style = "";
    private  int positon = -1;


    public judgeIntegralHaveRequstReceiveGuaZhuResult(int code, int integral, String style, int position) {
        this.code = code;
        this.integral = integral;
        this.style =  style;
        // The position argument lands in the field named positon, so getPositon is the matching
        // getter.
        this.positon = position;
    }

    public int getPositon() {
        return positon;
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
