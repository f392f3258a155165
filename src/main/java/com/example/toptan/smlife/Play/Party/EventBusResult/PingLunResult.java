/*
 * Wraps one result code from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// party评论
public class PingLunResult {
    private int resultCode = -1;

    public PingLunResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getA() {
        return resultCode;
    }
}
