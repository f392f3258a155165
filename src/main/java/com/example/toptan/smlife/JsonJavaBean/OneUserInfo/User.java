/*
 * Holds one user's profile as seen from outside: identity and body text, lists of Tosee, Seeme and
 * Follows entries, a list of picture strings and one Monologue. It shares its class name with the
 * MineInfo User but not its shape: here interests, blacklist and contract are single strings, and
 * there are extra fields saa, black and inter. Every accessor stores or returns the reference
 * given, with no validation.
 */
package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

import java.util.List;

public class User {

    /**
     * All fields start null, and every accessor stores or returns its value as given, with no
     * checks.
     */
    private String Id;
    private List<Tosee> tosee;
    private List<Seeme> seeme;
    private String name;
    private String nick;
    private String height;
    private String area;
    /**
     * Interests here is one string, while inter holds a list of strings; they are separate fields,
     * and setting one never changes the other.
     */
    private String interests;
    private String constellation;
    private String birth;
    private String tags;
    private List<Follows> follows;
    /**
     * blacklist and black are separate String fields, each with its own accessors.
     */
    private String blacklist;
    private String weight;
    private String gender;
    private String title;
    private String findtag;
    private String saa;
    private String black;
    private List<String> inter;
    /**
     * contract is a single string, unlike the Contract type used for contract data in this package
     * tree, so callers get raw text and not a nested object.
     */
    private String contract;
    private List<String> friendCirclePic;
    private Monologue monologue;

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    /**
     * Returns the stored list reference itself, so adding to it changes this object's state.
     */
    public List<String> getFriendCirclePic() {
        return friendCirclePic;
    }

    public void setMonologue(Monologue monologue) {
        this.monologue = monologue;
    }

    public void setFriendCirclePic(List<String> friendCirclePic) {
        this.friendCirclePic = friendCirclePic;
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

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getInterests() {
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

    public void setFollows(List<Follows> follows) {
        this.follows = follows;
    }

    public List<Follows> getFollows() {
        return follows;
    }

    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }

    public String getBlacklist() {
        return blacklist;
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

    public void setFindtag(String findtag) {
        this.findtag = findtag;
    }

    public String getFindtag() {
        return findtag;
    }

    public void setSaa(String saa) {
        this.saa = saa;
    }

    public String getSaa() {
        return saa;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public String getBlack() {
        return black;
    }

    public void setInter(List<String> inter) {
        this.inter = inter;
    }

    public List<String> getInter() {
        return inter;
    }

}
