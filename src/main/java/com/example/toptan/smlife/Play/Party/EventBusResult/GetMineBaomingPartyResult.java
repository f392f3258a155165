/*
 * Holds a message and a result code, both set by the constructor; getA returns the code and getAb
 * the message.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 获取我加入的party
public class GetMineBaomingPartyResult {
    private int resultCode = -1;
    private String message = "";

    /**
     * The message comes first here, then the code.
     */
    public GetMineBaomingPartyResult(String message, int resultCode) {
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
