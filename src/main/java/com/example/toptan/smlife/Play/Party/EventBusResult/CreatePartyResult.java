/*
 * Wraps one party id from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// 创建party eventbus
public class CreatePartyResult {
    private int partyId = -1;

    public CreatePartyResult(int partyId) {
        this.partyId = partyId;
    }

    public int getA() {
        return partyId;
    }
}
