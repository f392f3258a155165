/*
 * Holds one party comment record as nine independent String fields, each written by its setter and
 * read back unchanged by the matching getter. Nothing is validated or converted, so a field that
 * was never set reads as null, and values such as birth and time stay in whatever text form the
 * caller supplied.
 */
package com.example.toptan.smlife.Play.Party.PartyInfoUtils;

public class GetAllPartyPingLunInfo {
    /**
     * All nine fields are plain text, so any date, gender or tag parsing is left to the code that
     * reads them.
     */
    private String party_comment_nick;
    private String party_comment_birth;
    private String party_comment_gender;
    private String party_comment_findtag;
    private String party_comment_tags;
    private String party_comment_title;
    private String party_comment_msg;
    private String party_comment_name;
    private String party_comment_time;

    public void setPartyCommentNick(String party_comment_nick) {
        this.party_comment_nick = party_comment_nick;
    }

    public String getPartyCommentNick() {
        return party_comment_nick;
    }

    /**
     * Stored exactly as given; age or date arithmetic has to parse this string first, and an
     * unparseable value is kept without error.
     */
    public void setPartyCommentBirth(String party_comment_birth) {
        this.party_comment_birth = party_comment_birth;
    }

    public String getPartyCommentBirth() {
        return party_comment_birth;
    }

    public void setPartyCommentGender(String party_comment_gender) {
        this.party_comment_gender = party_comment_gender;
    }

    public String getPartyCommentGender() {
        return party_comment_gender;
    }

    public void setPartyCommentFindtag(String party_comment_findtag) {
        this.party_comment_findtag = party_comment_findtag;
    }

    public String getPartyCommentFindtag() {
        return party_comment_findtag;
    }

    public void setPartyCommentTags(String party_comment_tags) {
        this.party_comment_tags = party_comment_tags;
    }

    public String getPartyCommentTags() {
        return party_comment_tags;
    }

    public void setPartyCommentTitle(String party_comment_title) {
        this.party_comment_title = party_comment_title;
    }

    public String getPartyCommentTitle() {
        return party_comment_title;
    }

    public void setPartyCommentMsg(String party_comment_msg) {
        this.party_comment_msg = party_comment_msg;
    }

    public String getPartyCommentMsg() {
        return party_comment_msg;
    }

    public void setPartyCommentName(String party_comment_name) {
        this.party_comment_name = party_comment_name;
    }

    public String getPartyCommentName() {
        return party_comment_name;
    }

    /**
     * The time stays a string, so any ordering done on it is text ordering unless the caller
     * parses it.
     */
    public void setPartyCommentTime(String party_comment_time) {
        this.party_comment_time = party_comment_time;
    }

    public String getPartyCommentTime() {
        return party_comment_time;
    }
}
