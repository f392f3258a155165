/*
 * Carries the details of a single party as mutable fields with a getter and setter for each:
 * mostly Strings, plus one PartyDescribe object and a list of PartyPeople. Accessor names follow
 * the field spellings as they stand, underscores included, except for the camel-case nick, count
 * and price fields. The class does no checks, conversion or copying, so every setter stores the
 * reference it is given, every getter returns it, and unset fields read as null.
 */
package com.example.toptan.smlife.Play.Party.PartyInfoUtils;

import com.example.toptan.smlife.Play.Party.JavaBeanParty.OnePartyInfo.PartyDescribe;
import com.example.toptan.smlife.Play.Party.JavaBeanParty.OnePartyInfo.PartyPeople;

import java.util.List;

public class GetOnePartyInfo {
    private String _id;
    private String party_id;
    private String party_startTime;
    private String party_endTime;
    private String party_name;
    private String party_themePic;
    private String party_type;
    private String party_opinionator;
    private String party_area;
    /**
     * Both prices are text, so formatting or arithmetic on them needs parsing by the caller, and
     * an empty or non-numeric value is kept as is.
     */
    private String onlinePrice;
    private String downlinePrice;
    private String partyOpinionatorNick;
    /**
     * Flag-like values such as this one and party_ifHave are strings, so callers compare them as
     * text rather than as booleans.
     */
    private String party_ifPhone;
    private PartyDescribe party_describe;
    private List<PartyPeople> party_people;
    private String party_ifHave;
    /**
     * Counts are also strings, so a caller that adds or compares them numerically must parse them
     * first.
     */
    private String peopleCount;
    private String count;
    private String ifzhu;


    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIfzhu() {
        return ifzhu;
    }

    public void setIfzhu(String ifzhu) {
        this.ifzhu = ifzhu;
    }

    public String getPartyOpinionatorNick() {
        return partyOpinionatorNick;
    }

    public void setPartyOpinionatorNick(String partyOpinionatorNick) {
        this.partyOpinionatorNick = partyOpinionatorNick;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getParty_startTime() {
        return party_startTime;
    }

    public void setParty_startTime(String party_startTime) {
        this.party_startTime = party_startTime;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getParty_endTime() {
        return party_endTime;
    }

    public void setParty_endTime(String party_endTime) {
        this.party_endTime = party_endTime;
    }

    public String getParty_themePic() {
        return party_themePic;
    }

    public void setParty_themePic(String party_themePic) {
        this.party_themePic = party_themePic;
    }

    public String getParty_area() {
        return party_area;
    }

    public void setParty_area(String party_area) {
        this.party_area = party_area;
    }

    public String getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(String onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getDownlinePrice() {
        return downlinePrice;
    }

    public void setDownlinePrice(String downlinePrice) {
        this.downlinePrice = downlinePrice;
    }

    public String getParty_type() {
        return party_type;
    }

    public void setParty_type(String party_type) {
        this.party_type = party_type;
    }

    /**
     * Returns the nested description object itself, not a copy, so edits made through it are seen
     * by every holder of this instance.
     */
    public PartyDescribe getParty_describe() {
        return party_describe;
    }

    public void setParty_describe(PartyDescribe party_describe) {
        this.party_describe = party_describe;
    }

    public String getParty_ifPhone() {
        return party_ifPhone;
    }

    public void setParty_ifPhone(String party_ifPhone) {
        this.party_ifPhone = party_ifPhone;
    }

    public String getParty_opinionator() {
        return party_opinionator;
    }

    public void setParty_opinionator(String party_opinionator) {
        this.party_opinionator = party_opinionator;
    }

    /**
     * Returns the same list object that was set, so a caller that adds or removes entries changes
     * this party's people list directly.
     */
    public List<PartyPeople> getParty_people() {
        return party_people;
    }

    /**
     * Stores the caller's list reference without copying; passing null leaves getParty_people
     * returning null.
     */
    public void setParty_people(List<PartyPeople> party_people) {
        this.party_people = party_people;
    }

    public String getParty_ifHave() {
        return party_ifHave;
    }

    public void setParty_ifHave(String party_ifHave) {
        this.party_ifHave = party_ifHave;
    }
}
