/*
 * Immutable event payload describing what a profile change costs. The constructor sets a paid/free
 * code, a price and four text fields, and afterwards only the getters read them. Because the
 * single constructor assigns every field, the field defaults are always replaced by the values
 * passed in.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class ChangeMineInfoNeedHowMach {
    //需要多少钱，int  0免费1付费;price 多少钱如果等于，-1，就是免费，不等于就是收费

    private int a = 1;
    private int price = -1;
    private String type,infomation,star,type2;

    public ChangeMineInfoNeedHowMach(int a, int price, String type, String infomation, String star, String type2) {
        this.a = a;
        this.price = price;
        this.type = type;

        this.infomation = infomation;
        this.star = star;
        this.type2 = type2;
    }

    public int getA() {
        return a;
    }

    public int getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getInfomation() {
        return infomation;
    }

    public String getStar() {
        return star;
    }

    public String getType2() {
        return type2;
    }
}
