/*
 * Holds a full user profile: identity and contact strings, body and profile text, a token, lists
 * of Tosee, Seeme and Blacklist entries, a list of picture strings and one Monologue. Every member
 * is a plain field reached through setters and getters that store or return the reference given,
 * with no validation. Two fields each have two accessor names, and either name of a pair reads or
 * writes the same value.
 */
package com.example.toptan.smlife.JsonJavaBean.MineInfo;

import java.util.List;

public class User {

    /**
     * Id and every other field default to null until set, and no setter rejects null.
     */
    private String Id;
    private List<Tosee> tosee;
    private List<Seeme> seeme;
    private String email;
    private String emailSate;
    private String nick;
    private String height;
    private String area;
    /**
     * Interests nests one list inside another, so reading a single value takes two indexes; for
     * example getInterests().get(0).get(1) returns the second string of the first inner list, and
     * either level may be empty or null.
     */
    private List<List<String>> interests;
    private String constellation;
    private String birth;
    private String tags;
    private List<Blacklist> blacklist;
    private String phone;
    private String weight;
    private String gender;
    private String title;
    private String token;
    private String findtag;
    private String name;
    /**
     * friendCirclePic is shared by setFriendCirclePic and setFriendCriclePic, and by both matching
     * getters.
     */
    private List<String> friendCirclePic;
    private Monologue monologue;

    /**
     * setEmailSate and setEmailsate both write emailSate, so the later call wins; for example,
     * setEmailSate("x") followed by setEmailsate("y") leaves getEmailSate() returning "y".
     */
    public void setEmailSate(String emailSate) {
        this.emailSate = emailSate;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setFriendCirclePic(List<String> friendCirclePic) {
        this.friendCirclePic = friendCirclePic;
    }
    public String getEmailSate() {
        return emailSate;
    }
    public String getName() {
        return name;
    }
    public List<String> getFriendCirclePic() {
        return friendCirclePic;
    }

    /**
     * Writes the same field as setFriendCirclePic and replaces whatever list either of them stored
     * last.
     */
    public void setFriendCriclePic(List<String> friendCriclePic) {
        this.friendCirclePic = friendCriclePic;
    }

    public void setMonologue(Monologue monologue) {
        this.monologue = monologue;
    }

    /**
     * Returns the same list reference as getFriendCirclePic, so a change made through one is seen
     * through the other.
     */
    public List<String> getFriendCriclePic() {
        return friendCirclePic;
    }

    public Monologue getMonologue() {
        return monologue;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setTosee(List<Tosee> tosee) {
        this.tosee = tosee;
    }

    public List<Tosee> getTosee() {
        return tosee;
    }

    public void setSeeme(List<Seeme> seeme) {
        this.seeme = seeme;
    }

    public List<Seeme> getSeeme() {
        return seeme;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setInterests(List<List<String>> interests) {
        this.interests = interests;
    }

    public List<List<String>> getInterests() {
        return interests;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirth() {
        return birth;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Second accessor pair for emailSate; it shares the field with setEmailSate and getEmailSate
     * above.
     */
    public void setEmailsate(String emailsate) {
        this.emailSate = emailsate;
    }

    public String getEmailsate() {
        return emailSate;
    }

    public void setBlacklist(List<Blacklist> blacklist) {
        this.blacklist = blacklist;
    }

    public List<Blacklist> getBlacklist() {
        return blacklist;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setFindtag(String findtag) {
        this.findtag = findtag;
    }

    public String getFindtag() {
        return findtag;
    }

}
