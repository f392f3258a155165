/*
 * Wraps an int and a list of PartyComment records. The list reference is stored and returned as
 * is, without copying, so changes made through the getter's result show up in this object.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment;

import java.util.List;

/**
 * 这是聚会回来的留言的
 */

public class JsonsRootBean_AllPingLun {

    private int a;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    private List<PartyComment> party_comment;

    public void setPartyComment(List<PartyComment> partyComment) {
        this.party_comment = partyComment;
    }

    public List<PartyComment> getPartyComment() {
        return party_comment;
    }

}
