package com.example.toptan.smlife.JsonJavaBean.MineInfo;

/**
 * 自己的资料：a为状态码（0为正常），user为资料
 */
public class JsonRootBean_MineInfo {

    private int a;
    private User user;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
