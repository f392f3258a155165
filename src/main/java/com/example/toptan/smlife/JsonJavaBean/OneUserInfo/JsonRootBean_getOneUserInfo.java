package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

/**
 * 其他用户的资料
 */
public class JsonRootBean_getOneUserInfo {

    private User user;

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
