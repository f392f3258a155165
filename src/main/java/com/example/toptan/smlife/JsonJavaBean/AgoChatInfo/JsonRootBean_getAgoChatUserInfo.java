/*
 * Wraps an integer a and one User; a defaults to 0 and user stays null until the setters are
 * called.
 */
package com.example.toptan.smlife.JsonJavaBean.AgoChatInfo;

/**
 * 之前私信
 */
public class JsonRootBean_getAgoChatUserInfo {
    private int a;
    public void setA(int a) {
        this.a = a;
    }
    public int getA() {
        return a;
    }

    private User user;
    public void setUser(User user) {
        this.user = user;
    }
    public User getUser() {
        return user;
    }

}
