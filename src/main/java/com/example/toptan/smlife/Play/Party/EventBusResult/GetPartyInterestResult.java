/*
 * Holds a result code and an optional activity name; both constructors set the code, and getA
 * returns it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 获取party兴趣 eventbus
public class GetPartyInterestResult {
    private int resultCode = -1;
    private String activityName = "";

    /**
     * Leaves activityName as the empty string, so getActivityName returns "".
     */
    public GetPartyInterestResult(int a) {
        resultCode = a;
    }
    public GetPartyInterestResult(int a, String s){
        resultCode = a;
        activityName = s;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getA() {
        return resultCode;
    }
}
