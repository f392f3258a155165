/*
 * Carries one sign-up record as plain strings, with a getter and setter per field; nothing is
 * checked or converted, and each field stays null until its setter is called.
 */
package com.example.toptan.smlife.Play.Party.PartyInfoUtils;

/**
 * Holder for one person who signed up for a party, filled by JX. birst is already the age in years
 * (Utils.getBirsd), phone and message are what the person left when signing up, state is "0"
 * waiting, "1" agreed, "2" refused.
 */

public class GetHadJoinPartyPeopleInfo {

    private String name;
    private String nick;
    /**
     * NewHadJoinPartyPeopleAdapter appends 岁 to this value exactly as it stands.
     */
    private String birst;
    private String gender;
    private String tag;
    private String findtag;
    /**
     * title is what NewHadJoinPartyPeopleAdapter hands to Glide as the avatar source.
     */
    private String title;
    /**
     * Shown unchanged in the row's message line.
     */
    private String message;
    private String phone;
    /**
     * NewHadJoinPartyPeopleAdapter compares this with equals against "1" and "2"; any other value,
     * null included, is shown as waiting.
     */
    private String state;
    private String party_id;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setBirst(String birst) {
        this.birst = birst;
    }

    public String getBirst() {
        return birst;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setFindtag(String findtag) {
        this.findtag = findtag;
    }

    public String getFindtag() {
        return findtag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getParty_id() {
        return party_id;
    }

}
