/*
 * Holds two int values, a and info, each set and read back unchanged; both are zero until a setter
 * runs.
 */
package com.example.toptan.smlife.JsonJavaBean.JudgeUserService;

public class JsonRootBean_JudgeUserService {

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
