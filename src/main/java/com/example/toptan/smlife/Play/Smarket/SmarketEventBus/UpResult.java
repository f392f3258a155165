/*
 * Event pairing an int code with a style string, both set by the constructor, with the code read
 * back through getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

public class UpResult {

    private int code = -1;
    private String style ;

    public UpResult(int code, String style) {
        this.code = code;
        this.style = style;
    }

    public int getA() {
        return code;
    }

    public String getStyle() {
        return style;
    }
}
