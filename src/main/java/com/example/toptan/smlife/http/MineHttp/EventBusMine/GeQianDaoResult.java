/*
 * Holds a status code plus an optional int price for a sign-in query; neither can be changed after
 * construction.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

/**
 *
 * 0.未签到 1.连续签到
 * 2.一个月内无签到 -1请求错误
 * 0,1带price
 * 请求错误没有
 */
public class GeQianDaoResult {
    private int a = -1;
    private int price;

    public int getA() {
        return a;
    }

    /**
     * With this constructor, price keeps the int default of 0.
     */
    public GeQianDaoResult(int a) {

        this.a = a;
    }

    public GeQianDaoResult(int a, int price) {
        this.a = a;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
