package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

/**
 * 该用户关注的人中的一个
 */
public class Follows {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
