/*
 * Holds one rent transaction record as fifteen String fields, each with a plain getter and setter
 * and no checks, so an unset field reads as null. Unlike the auction and one-price records, it has
 * no user or type field and adds rentUser, rentType and rentTime. BuyRentOneListMoreActivity
 * matches state with equals, reads endTime as digit text, shows userNick and uses id as the key
 * for withdrawing.
 */
package com.example.toptan.smlife.Play.Smarket.DataUtils;

/**
 * 声音租赁交易记录中的一条, filled by MarketGsonInfo.getJXBuyRentDetailedList. state "0" on sale,
 * "1" rented, "2" withdrawn; userNick is the renter's nick.
 */

public class BuyRentDetailedListInfo {

    private String _id;
    /**
     * BuyRentOneListMoreActivity shows this as the record's id and sends it to CnacleFeizi to
     * withdraw the listing.
     */
    private String id;
    private String price;
    private String information;
    private String title;
    private String time;
    private String heading;
    private String state;
    /**
     * Formatted by the detail screen only when it is at least 12 characters long; otherwise that
     * screen shows it unchanged.
     */
    private String endTime;
    private String informationNick;
    /**
     * Loaded by Glide as the image source of the detail screen's round head view.
     */
    private String informationTitle;
    private String rentUser;
    /**
     * Compared using "buy".equals(...), so a null value counts as not "buy" and leaves the
     * withdraw control visible for state "0".
     */
    private String rentType;
    private String rentTime;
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

    public void setRentUser(String rentUser) {
        this.rentUser = rentUser;
    }

    public String getRentUser() {
        return rentUser;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserNick() {
        return userNick;
    }

}
