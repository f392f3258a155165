/*
 * Event pairing an int code with a style string. The empty-string default is always overwritten by
 * the constructor, so getStyle returns whatever was passed in, null included.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

//购买详情
public class buyDetailedListResult {
    private int code = -1;
    private String style = "";

    public buyDetailedListResult(int code, String style) {
        this.code = code;
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public int getA() {
        return code;
    }
}
