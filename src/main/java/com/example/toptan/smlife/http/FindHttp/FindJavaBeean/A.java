/*
 * Holds one user's summary as ten text fields, with setters and getters that store and return
 * values unchanged. Fields that are never set stay null, and no value is parsed or checked.
 */
package com.example.toptan.smlife.http.FindHttp.FindJavaBeean;

/**
 * 一个用户的基本资料（搜索结果、附近的人、筛选结果的列表项），distance为和我的距离
 */
public class A {

    private String name;
    private String nick;
    private String gender;
    /**
     * birth is kept as the raw text received, so anything derived from it, such as an age, must be
     * computed by the caller.
     */
    private String birth;
    private String height;
    private String weight;
    /**
     * tags and findtag are single strings, not lists, so any splitting into separate items is left
     * to the caller.
     */
    private String tags;
    private String findtag;
    private String title;
    /**
     * distance is text, so ordering by it needs numeric parsing. Compared as strings, "10" sorts
     * ahead of "9".
     */
    private String distance;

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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirth() {
        return birth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }
}
