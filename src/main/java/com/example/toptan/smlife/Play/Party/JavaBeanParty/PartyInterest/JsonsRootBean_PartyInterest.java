/*
 * Wraps an int and a list of Partyclass entries; the list is stored and returned by reference and
 * stays null until setPartyclass runs.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.PartyInterest;

import java.util.List;

/**
 * 组一个类别的类
 */

public class JsonsRootBean_PartyInterest {

    private int a;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    private List<Partyclass> partyClass;

    public void setPartyclass(List<Partyclass> partyclass) {
        this.partyClass = partyclass;
    }

    public List<Partyclass> getPartyclass() {
        return partyClass;
    }

}
