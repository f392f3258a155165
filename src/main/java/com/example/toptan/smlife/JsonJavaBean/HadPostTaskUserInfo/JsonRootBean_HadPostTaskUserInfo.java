package com.example.toptan.smlife.JsonJavaBean.HadPostTaskUserInfo;

import java.util.List;

/**
 * 我发布过任务的人: the code a (0 success) and the "user" list.
 */

public class JsonRootBean_HadPostTaskUserInfo {

    private int a;
    private List<User> user;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setUser(List<User> user) {
        this.user = user;
    }

    public List<User> getUser() {
        return user;
    }

}
