/*
 * Groups a list of Comm entries under an id and a party uid, and all three stay null until set.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.AllPartyComment;

import java.util.List;

/**
 * 搞一个JavaBean
 */

public class PartyComment {
    private String _id;
    public void setId(String Id) {
        this._id = Id;
    }
    public String getId() {
        return _id;
    }

    private String party_uid;

    public void setPartyUid(String partyUid) {
        this.party_uid = partyUid;
    }

    public String getPartyUid() {
        return party_uid;
    }

    /**
     * setComm stores the list it is given and getComm returns that same object, so a caller that
     * edits it edits this record's comments.
     */
    private List<Comm> comm;

    public void setComm(List<Comm> comm) {
        this.comm = comm;
    }

    public List<Comm> getComm() {
        return comm;
    }

}
