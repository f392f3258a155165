/*
 * Holds two int values, a and info, each stored and returned unchanged by its accessors; both are
 * zero until set.
 */
package com.example.toptan.smlife.JsonJavaBean.NewUserLoadOK;

public class JsonRootBean_newUser {

    private int a;
    private int info;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public int getInfo() {
        return info;
    }

}
