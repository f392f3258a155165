/*
 * Wraps one result code from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 加入party
public class JoinPartyResult {
    private int resultCode = -1;

    public JoinPartyResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getA() {
        return resultCode;
    }
}
