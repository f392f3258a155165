/*
 * Pairs an integer result code with a result string, both set by the constructor; getA returns the
 * code and getResult the string.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 同意或拒绝加入party

public class AgressOrRefuseJoinPartyResult {
    private int resultCode = -1;
    String result = "";

    public AgressOrRefuseJoinPartyResult(int resultCode, String result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public int getA() {
        return resultCode;
    }
}
