/*
 * Carries one market listing as flat string fields. The setters and getters store and return each
 * value unchanged, with no validation, so absent fields stay null. Person-like fields (nick, age,
 * height, weight, gender, head) sit beside the listing fields in the same object, so one instance
 * supplies both the listing data and that profile data.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.MarketInfo;

/**
 * One market listing as the server sends it in "market". Numbers such as price, time and endTime
 * are read as text (Gson accepts a JSON number for a String field), age holds the birth date.
 */

public class Market {

    /**
     * _id and id are separate fields, and each is read and written only through its own accessor
     * pair.
     */
    private String _id;
    private String id;
    private String user;
    private String type;
    /**
     * price is text, so arithmetic or sorting needs parsing first. In plain string order "100"
     * comes before "20".
     */
    private String price;
    private String information;
    private String title;
    private String time;
    private String heading;
    /**
     * state is compared as a string, so callers need equals and must treat null as its own case.
     */
    private String state;
    private String endTime;
    private String nick;
    /**
     * This text cannot be parsed as a count of years, and any age in years has to be worked out
     * from it.
     */
    private String age;
    private String height;
    private String weight;
    private String gender;
    private String head;

    public void set_Id(String _id) {
        this._id = _id;
    }

    public String get_Id() {
        return _id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getInformation() {
        return information;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * The accessor name is Endtime, while the field is endTime, so bean introspection sees the
     * property as endtime.
     */
    public void setEndtime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndtime() {
        return endTime;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

}
