/*
 * Holds a message and a result code, both set by the constructor; getA returns the code and getAb
 * the message.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 获取party，eventbus
public class GetPartyResult {
    private int resultCode = -1;
    private String message = "";

    /**
     * The message comes first here, then the code.
     */
    public GetPartyResult(String message, int resultCode) {
        this.message = message;
        this.resultCode = resultCode;
    }

    public int getA() {
        return resultCode;
    }

    public String getAb() {
        return message;
    }
}
