/*
 * Bundles an int code, an int integral, a String style and an int position, all set by the one
 * constructor and read through getA, getIntegral, getStyle and getPositon.
 */
package com.example.toptan.smlife.EventbusClass;

//用户积分接悦的时候

public class judgeIntegralHaveJieYueResult {

    private int code = -1;
    private int integral = -1;
    private String style = "";
    private  int positon = -1;


    /**
     * The parameter is spelled position but is stored in the field positon, which getPositon
     * returns.
     */
    public judgeIntegralHaveJieYueResult(int code, int integral, String style, int position) {
        this.code = code;
        this.integral = integral;
        this.style =  style;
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
