/*
 * Purchase event carrying a code, a style string and a list position. Each value is set once by
 * the constructor and read back through its getter, with the code exposed as getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

//购买
public class BuyEventBus {

    private int code = -1;
    private String style;
    private int position = -1;

    public BuyEventBus(int code, String style, int position) {
        this.code = code;
        this.style = style;
        this.position = position;
    }

    public int getA() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public String getStyle() {
        return style;
    }
}
