/*
 * Carries a code, a style string and a position, all set once by the constructor. The -1 field
 * defaults are always overwritten there, so a reader never sees them. The code is returned by
 * getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

//判断积分是否足够
public class PanDuanJiFenShiFouZuGou {

    private int code = -1;
    private String style;
    private int position = -1;


    public PanDuanJiFenShiFouZuGou(int code, String style, int position) {
        this.code = code;
        this.style = style;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getA() {
        return code;
    }

    public String getStyle() {
        return style;
    }


}
