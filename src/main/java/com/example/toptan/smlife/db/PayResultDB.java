/*
 * LitePal model holding four string columns for a payment result. Each field maps to a column of
 * the model's table, starts as null, and is read and written only through its getter and setter.
 * Rows are saved and queried through the DataSupport methods it inherits.
 */
package com.example.toptan.smlife.db;

import org.litepal.crud.DataSupport;

public class PayResultDB extends DataSupport {

    private String channel;
    private String priceId;
    private String orderId;
    private String ifDo;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIfDo() {
        return ifDo;
    }

    public void setIfDo(String ifDo) {
        this.ifDo = ifDo;
    }
}
