/*
 * Event carrying one int code, set by the constructor and read back through getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

public class BuyAndThenFresh {
    private  int code =-1;

    public BuyAndThenFresh(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
