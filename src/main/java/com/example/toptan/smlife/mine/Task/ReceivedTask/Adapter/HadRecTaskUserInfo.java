package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

/**
 * 给我发布过任务的一个人的资料, filled by GetValue. age is already the age in years, height and weight
 * carry their units ("cm", "kg"), title is the avatar address.
 */

public class HadRecTaskUserInfo {

    private String name;
    private String nick;
    private String age;
    private String sex;
    private String height;
    private String weight;
    private String like;
    private String findlike;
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

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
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

    public void setLike(String like) {
        this.like = like;
    }

    public String getLike() {
        return like;
    }

    public void setFindlike(String findlike) {
        this.findlike = findlike;
    }

    public String getFindlike() {
        return findlike;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
