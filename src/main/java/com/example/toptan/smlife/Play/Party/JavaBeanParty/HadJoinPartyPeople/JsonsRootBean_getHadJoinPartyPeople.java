/*
 * Pairs an int with a list of PartyPeople. The int defaults to 0 and the list to null until set,
 * and the list reference is kept rather than copied.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.HadJoinPartyPeople;

import java.util.List;

/**
 * 组一个解析json返回来的参与聚会人员信息
 */

public class JsonsRootBean_getHadJoinPartyPeople {

    private int a;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    private List<PartyPeople> party_people;

    public void setPartyPeople(List<PartyPeople> partyPeople) {
        this.party_people = partyPeople;
    }

    public List<PartyPeople> getPartyPeople() {
        return party_people;
    }

}
