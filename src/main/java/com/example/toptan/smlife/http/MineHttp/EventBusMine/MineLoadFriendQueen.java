/*
 * Holds one int code, set only by the constructor and returned by getA.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

/**
 * 加载我的好友列表
 */

public class MineLoadFriendQueen {
    int a = -1;

    public MineLoadFriendQueen(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }
}
