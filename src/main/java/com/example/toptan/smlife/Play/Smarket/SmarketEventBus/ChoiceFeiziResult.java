/*
 * Event carrying one int code, set by the constructor and read back through getA.
 */
package com.example.toptan.smlife.Play.Smarket.SmarketEventBus;

public class ChoiceFeiziResult {
    private int code = -1;

    public ChoiceFeiziResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
