/*
 * Immutable payment-order result: an int code plus a price, a payment style and an order id, all
 * stored as strings and each returned by its getter.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class ZhiFuOrderResult {
    private int a = -1;
    private String ZhiFuStyle = "";
    private String price = "";
    private String orderID = "";

    /**
     * The arguments arrive as a, price, style, orderID, which is not the field order, so callers
     * must pass the price before the style.
     */
    public ZhiFuOrderResult(int a, String price, String zhiFuStyle, String orderID) {
        this.a = a;
        this.price = price;
        ZhiFuStyle = zhiFuStyle;
        this.orderID = orderID;
    }

    public int getA() {
        return a;
    }

    public String getZhiFuStyle() {
        return ZhiFuStyle;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderID() {
        return orderID;
    }
}
