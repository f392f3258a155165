/*
 * Holds one fixed-price transaction record as sixteen String fields, each with a getter and setter
 * that store or return the value unchanged. There is no validation or conversion, and with no
 * initializers an unset field reads back as null. Its fields match the one-price Process bean, but
 * that bean spells several accessors differently, such as getOnepriceuser there against
 * getOnePriceUser here. Copying between the two therefore pairs them by hand.
 */
package com.example.toptan.smlife.Play.Smarket.DataUtils;

/**
 * 一口价交易记录中的一条, filled by MarketGsonInfo.getJXBuyOnePriceDetailedList. state "0" on sale,
 * "1" sold, "2" withdrawn; userNick is the buyer's nick.
 */

public class BuyOnepriceDetailedListInfo {

    /**
     * _id and id are separate values, each with its own accessors, and writing one leaves the
     * other as it was.
     */
    private String _id;
    private String id;
    private String user;
    private String type;
    /**
     * Kept as text, so any sum or comparison by amount needs a parse first; as strings, "10"
     * orders before "9".
     */
    private String price;
    private String information;
    private String title;
    private String time;
    private String heading;
    /**
     * Compare state with equals against its text codes, since == on Strings tests identity.
     */
    private String state;
    private String endTime;
    private String informationNick;
    private String informationTitle;
    /**
     * onePriceUser and onePriceType are stored on their own, apart from user and type, and nothing
     * here keeps the two pairs in step.
     */
    private String onePriceUser;
    private String onePriceType;
    private String userNick;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setInformationNick(String informationNick) {
        this.informationNick = informationNick;
    }

    public String getInformationNick() {
        return informationNick;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setOnePriceUser(String onePriceUser) {
        this.onePriceUser = onePriceUser;
    }

    public String getOnePriceUser() {
        return onePriceUser;
    }

    public void setOnePriceType(String onePriceType) {
        this.onePriceType = onePriceType;
    }

    public String getOnePriceType() {
        return onePriceType;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserNick() {
        return userNick;
    }

}
