/*
 * Holds one party as strings plus two lists, with a getter and setter for each field and no logic
 * of its own. NewSameCityAdater reads the name, start and end time, area, type, theme picture and
 * the size of party_people to draw a row.
 */
package com.example.toptan.smlife.Play.Party.PartyInfoUtils;

import com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson.PartyPeople;
import java.util.List;

/**
 * Holder for one party of a party list, filled by JX from getPartyJson.Party. The getter and setter
 * names keep the underscores of the field names. pic and text are copied out of party_describe.
 */

public class getPartyInfo {

    private String _id;
    private String party_id;
    private String party_name;
    /**
     * The list row shows this and party_endTime joined as start " - " end.
     */
    private String party_startTime;
    private String party_endTime;
    /**
     * Passed to Glide with centerCrop as the row's theme image.
     */
    private String party_themePic;
    private String party_area;
    private String party_type;
    private String party_ifPhone;
    private String party_opinionator;
    /**
     * NewSameCityAdater reads a null list as zero sign-ups; setParty_people stores the caller's
     * list itself, so later changes to that list show here too.
     */
    private List<PartyPeople> party_people;
    /**
     * setPic stores the given list reference, not a copy.
     */
    private List<String> pic;
    private String text;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_startTime(String party_startTime) {
        this.party_startTime = party_startTime;
    }

    public String getParty_startTime() {
        return party_startTime;
    }

    public void setParty_endTime(String party_endTime) {
        this.party_endTime = party_endTime;
    }

    public String getParty_endTime() {
        return party_endTime;
    }

    public void setParty_themePic(String party_themePic) {
        this.party_themePic = party_themePic;
    }

    public String getParty_themePic() {
        return party_themePic;
    }

    public void setParty_area(String party_area) {
        this.party_area = party_area;
    }

    public String getParty_area() {
        return party_area;
    }

    public void setParty_type(String party_type) {
        this.party_type = party_type;
    }

    public String getParty_type() {
        return party_type;
    }

    public void setParty_ifPhone(String party_ifPhone) {
        this.party_ifPhone = party_ifPhone;
    }

    public String getParty_ifPhone() {
        return party_ifPhone;
    }

    public void setParty_opinionator(String party_opinionator) {
        this.party_opinionator = party_opinionator;
    }

    public String getParty_opinionator() {
        return party_opinionator;
    }

    public void setParty_people(List<PartyPeople> party_people) {
        this.party_people = party_people;
    }

    public List<PartyPeople> getParty_people() {
        return party_people;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
