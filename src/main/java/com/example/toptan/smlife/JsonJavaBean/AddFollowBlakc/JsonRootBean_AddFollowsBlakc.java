/*
 * Holds an integer integral, an integer a and an info text. Both int fields default to 0 when
 * never set, which looks the same as an explicit 0.
 */
package com.example.toptan.smlife.JsonJavaBean.AddFollowBlakc;

/**
 * json解析器(当前用来解析关注拉黑的事情处理结果)
 */
public class JsonRootBean_AddFollowsBlakc {

    private int integral;
    public void setIntegral(int integral) {
        this.integral = integral;
    }
    public int getIntegral() {
        return integral;
    }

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
