/*
 * Event holding one int code from its constructor, returned by getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

public class getFeiZi {
    private int code = -1;

    public getFeiZi(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
