/*
 * Wraps one result code from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 获取所有party的评论
public class GetAllPingLunResult {
    private int resultCode = -1;

    public GetAllPingLunResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getA() {
        return resultCode;
    }
}
