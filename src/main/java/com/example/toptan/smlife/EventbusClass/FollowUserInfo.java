/*
 * Pairs an int code with a String id, both set once by the constructor and read through getI and
 * getId.
 */
package com.example.toptan.smlife.EventbusClass;

//关注的时候吧

public class FollowUserInfo {

    private int code = -1;
    private String id;


    public FollowUserInfo(int code, String id) {
        this.code = code;
        this.id = id;

    }

    public String getId() {
        return id;
    }

    public int getI() {
        return code;
    }
}
