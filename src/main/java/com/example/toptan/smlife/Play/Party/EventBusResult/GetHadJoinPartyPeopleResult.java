/*
 * Wraps a people count from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 获取参加活动的人
public class GetHadJoinPartyPeopleResult {
    private int peopleCount = -1;

    public int getA() {
        return peopleCount;
    }

    public GetHadJoinPartyPeopleResult(int peopleCount) {
        this.peopleCount = peopleCount;
    }
}
