/*
 * Holds one party's summary as String values plus a PartyDescribe and a list of PartyPeople, all
 * set and returned unchanged with no parsing or validation. Unlike the detail Party in
 * OnePartyInfo, it has no count, price or ifzhu values. It is a separate class in its own package,
 * so changes to one do not carry over to the other.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson;

import java.util.List;

public class Party {
    /**
     * Both _id and party_id are kept, and nothing here ties one to the other.
     */
    private String _id;

    public void setId(String Id) {
        this._id = Id;
    }

    public String getId() {
        return _id;
    }

    private String party_id;

    public void setPartyId(String partyId) {
        this.party_id = partyId;
    }

    public String getPartyId() {
        return party_id;
    }

    private String party_name;

    public void setPartyName(String partyName) {
        this.party_name = partyName;
    }

    public String getPartyName() {
        return party_name;
    }

    /**
     * Start and end times are Strings; nothing checks their format or that the start comes before
     * the end.
     */
    private String party_startTime;

    public void setPartyStarttime(String partyStarttime) {
        this.party_startTime = partyStarttime;
    }

    public String getPartyStarttime() {
        return party_startTime;
    }

    private String party_endTime;

    public void setPartyEndtime(String partyEndtime) {
        this.party_endTime = partyEndtime;
    }

    public String getPartyEndtime() {
        return party_endTime;
    }

    private String party_themePic;

    public void setPartyThemepic(String partyThemepic) {
        this.party_themePic = partyThemepic;
    }

    public String getPartyThemepic() {
        return party_themePic;
    }

    private String party_area;

    public void setPartyArea(String partyArea) {
        this.party_area = partyArea;
    }

    public String getPartyArea() {
        return party_area;
    }

    private String party_type;

    public void setPartyType(String partyType) {
        this.party_type = partyType;
    }

    public String getPartyType() {
        return party_type;
    }

    private PartyDescribe party_describe;

    public void setPartyDescribe(PartyDescribe partyDescribe) {
        this.party_describe = partyDescribe;
    }

    public PartyDescribe getPartyDescribe() {
        return party_describe;
    }

    private String party_ifPhone;

    public void setPartyIfphone(String partyIfphone) {
        this.party_ifPhone = partyIfphone;
    }

    public String getPartyIfphone() {
        return party_ifPhone;
    }

    private String party_opinionator;

    public void setPartyOpinionator(String partyOpinionator) {
        this.party_opinionator = partyOpinionator;
    }

    public String getPartyOpinionator() {
        return party_opinionator;
    }

    /**
     * Unlike the other accessors in this class, these keep the underscore of the field name; the
     * list is stored and returned by reference.
     */
    private List<PartyPeople> party_people;

    public List<PartyPeople> getParty_people() {
        return party_people;
    }

    public void setParty_people(List<PartyPeople> party_people) {
        this.party_people = party_people;
    }
}
