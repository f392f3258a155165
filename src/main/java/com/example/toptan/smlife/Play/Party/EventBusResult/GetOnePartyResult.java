/*
 * Wraps one party id from the constructor, which always overwrites the -1 default; getA returns
 * it.
 */
package com.example.toptan.smlife.Play.Party.EventBusResult;

// eventbus传结果
public class GetOnePartyResult {
    private int partyId = -1;

    public GetOnePartyResult(int partyId) {
        this.partyId = partyId;
    }

    public int getA() {
        return partyId;
    }
}
