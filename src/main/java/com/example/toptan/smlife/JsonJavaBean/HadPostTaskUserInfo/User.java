package com.example.toptan.smlife.JsonJavaBean.HadPostTaskUserInfo;

/**
 * 我发布过任务的人中的一个 (an element of "user"). Every value is text, birth is the birth date.
 */

public class User {

    private String name;
    private String nick;
    private String birth;
    private String gender;
    private String height;
    private String weight;
    private String findtag;
    private String title;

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

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirth() {
        return birth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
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

}
