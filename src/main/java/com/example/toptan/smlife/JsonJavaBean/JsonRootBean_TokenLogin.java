/*
 * Token-login result holder with an integer a and an info text; a is 0 and info is null until they
 * are set.
 */
package com.example.toptan.smlife.JsonJavaBean;

/**
 * json解析器(当前用来解析token登录)
 */
public class JsonRootBean_TokenLogin {

    private int a;
    public void setA(int a) {
        this.a = a;
    }
    public int getA() {
        return a;
    }

    private String info;
    public void setInfo(String info) {
        this.info = info;
    }
    public String getInfo() {
        return info;
    }


}
