package com.example.toptan.smlife.JsonJavaBean.FirstRecevMsg;

/**
 * 第一次收到消息时获取的发送者信息
 */
public class JsonRootBean_FirstRecverMsg {

    private User user;

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
