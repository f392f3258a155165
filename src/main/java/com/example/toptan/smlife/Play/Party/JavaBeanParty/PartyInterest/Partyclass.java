/*
 * Holds one category as an id and a name, both null until set; the accessors spell the name
 * Partyclassname while the field is partyClassName.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.PartyInterest;

/**
 * 为聚会类别创建一个类
 */

public class Partyclass {
    private String _id;

    public void setId(String Id) {
        this._id = Id;
    }

    public String getId() {
        return _id;
    }

    private String partyClassName;

    public void setPartyclassname(String partyclassname) {
        this.partyClassName = partyclassname;
    }

    public String getPartyclassname() {
        return partyClassName;
    }

}
