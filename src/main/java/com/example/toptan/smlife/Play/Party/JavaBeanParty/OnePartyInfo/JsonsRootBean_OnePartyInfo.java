/*
 * Wraps a single Party with an int; the Party stays null until setParty is called, so callers of
 * getParty must check for null.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.OnePartyInfo;

/**
 * 这个是获取的1个聚会的相见信息的
 */

public class JsonsRootBean_OnePartyInfo {

    private int a;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    private Party party;

    public void setParty(Party party) {
        this.party = party;
    }

    public Party getParty() {
        return party;
    }

}
