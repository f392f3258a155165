/*
 * Plain data holder for one signup entry. It has eleven String fields, each with a getter and a
 * setter that read or write the field directly, with no checks or conversion.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.HadJoinPartyPeople;

/**
 * 参与聚会的一个人(报名信息加上他的资料)
 */

public class PartyPeople {

    private String name;
    private String nick;
    /**
     * birth is kept as text. Nothing here parses it, so its format and empty values are up to
     * whoever sets it.
     */
    private String birth;
    private String gender;
    private String tags;
    private String findtag;
    private String title;
    /**
     * 报名时留的话和电话
     */
    private String message;
    private String partyPhone;
    /**
     * "0" 待处理, "1" 已同意, "2" 已拒绝
     */
    private String state;
    private String party_id;

    /**
     * Every getter returns null for a field that was never set.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getFindtag() {
        return findtag;
    }

    public void setFindtag(String findtag) {
        this.findtag = findtag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPartyPhone() {
        return partyPhone;
    }

    public void setPartyPhone(String partyPhone) {
        this.partyPhone = partyPhone;
    }

    public String getState() {
        return state;
    }

    /**
     * Stores any string as given, so a value other than "0", "1" or "2" is kept unchanged. Since
     * state is a String, callers must compare it with equals, as in "1".equals(getState()), not
     * with ==.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }
}
