package com.example.toptan.smlife.JsonJavaBean.MineInfo;

import com.example.toptan.smlife.http.FindHttp.FindJavaBeean.A;

/**
 * 我看过的人中的一个，time为查看的时间
 */
public class Tosee extends A {

    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
