/*
 * Wraps an int and a list of getPartyJson Party objects; the list is kept by reference and stays
 * null until setParty runs.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson;

import java.util.List;

public class JsonsRootBean_getParty {

    private int a;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    private List<Party> party;

    public void setParty(List<Party> party) {
        this.party = party;
    }

    public List<Party> getParty() {
        return party;
    }

}
