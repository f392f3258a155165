/*
 * Holds the details of one party as mostly String values plus a nested PartyDescribe and a list of
 * PartyPeople, each kept by its setter and returned unchanged by its getter. Nothing here parses,
 * validates or links the values, so counts, prices and times stay text and every field is null
 * until set. Field names mix underscores with camel case, and accessor names do not always match
 * the field spelling; for example, setPartyStarttime writes party_startTime.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.OnePartyInfo;

import java.util.List;

/**
 * 这个是获取的1个聚会的相见信息的
 */

public class Party {
    /**
     * Set through setId; the leading underscore is in the field only, not in the accessor names.
     */
    private String _id;

    public void setId(String Id) {
        this._id = Id;
    }

    public String getId() {
        return _id;
    }

    /**
     * Stored and returned as given; no accepted values are checked here.
     */
    private String ifzhu;

    public String getIfzhu() {
        return ifzhu;
    }

    public void setIfzhu(String ifzhu) {
        this.ifzhu = ifzhu;
    }

    /**
     * Kept as text, so arithmetic on it needs parsing first; null and non-numeric text both reach
     * the caller unchanged.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Like count, a String with no check that it is a number or that it agrees with the size of
     * party_people.
     */
    private String peopleCount;

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    private String partyOpinionatorNick;

    public String getPartyOpinionatorNick() {
        return partyOpinionatorNick;
    }

    public void setPartyOpinionatorNick(String partyOpinionatorNick) {
        this.partyOpinionatorNick = partyOpinionatorNick;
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

    /**
     * Both prices are Strings; parsing them to numbers is left to callers, which must handle null
     * and malformed text.
     */
    private String onlinePrice;

    public void setOnlineprice(String onlineprice) {
        this.onlinePrice = onlineprice;
    }

    public String getOnlineprice() {
        return onlinePrice;
    }

    private String downlinePrice;

    public void setDownlineprice(String downlineprice) {
        this.downlinePrice = downlineprice;
    }

    public String getDownlineprice() {
        return downlinePrice;
    }

    private String party_type;

    public void setPartyType(String partyType) {
        this.party_type = partyType;
    }

    public String getPartyType() {
        return party_type;
    }

    /**
     * Held by reference; getPartyDescribe returns the same object that was set.
     */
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
     * The list passed in is stored directly, so edits made through getPartyPeople change this
     * object's list.
     */
    private List<PartyPeople> party_people;

    public void setPartyPeople(List<PartyPeople> partyPeople) {
        this.party_people = partyPeople;
    }

    public List<PartyPeople> getPartyPeople() {
        return party_people;
    }

    /**
     * Kept as a String, like party_ifPhone, with no conversion.
     */
    private String party_ifHave;

    public void setPartyIfhave(String partyIfhave) {
        this.party_ifHave = partyIfhave;
    }

    public String getPartyIfhave() {
        return party_ifHave;
    }

}
