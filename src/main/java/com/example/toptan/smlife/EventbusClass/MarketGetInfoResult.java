/*
 * Pairs an int code with a String title, both set by the constructor; getA returns the code and
 * getTitle the title.
 */
package com.example.toptan.smlife.EventbusClass;

//市场列表广场列表的时候

public class MarketGetInfoResult {

    private int code = -1;
    private String title;


    public MarketGetInfoResult(int code,String title) {
        this.code = code;
        this.title = title;

    }

    public int getA() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
