/*
 * Holds one trade record from the rent list as text fields. Each setter stores its value as given
 * and each getter returns it unchanged. Nothing is checked, converted or defaulted, so any field
 * the reply leaves out stays null.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.BuyRentList;

/**
 * 声音租赁的交易记录中的一条 (an element of "process"). state "0" on sale, "1" sold, "2" withdrawn; informationNick and
 * informationTitle are the nick and avatar of the contracted person on sale. Numbers are read as text.
 */

public class Process {

    /**
     * _id and id are two separate fields with their own accessors (get_Id and getId), and setting
     * one leaves the other unchanged.
     */
    private String _id;
    private String id;
    private String price;
    private String information;
    private String title;
    private String heading;
    /**
     * state is a String, so a test on it needs equals rather than ==, and a null state matches
     * none of the coded values.
     */
    private String state;
    private String endTime;
    private String informationNick;
    private String informationTitle;
    /**
     * rentUser, rentType and rentTime are independent strings, and nothing here checks that they
     * are set together.
     */
    private String rentUser;
    private String rentType;
    private String rentTime;
    private String userNick;
    private String time;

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
     * Past the first word, these accessor names are lower case (Endtime, Informationnick,
     * Informationtitle, Rentuser, Renttype, Renttime). Bean introspection therefore reports
     * properties such as endtime, while the field itself is endTime.
     */
    public void setEndtime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndtime() {
        return endTime;
    }

    public void setInformationnick(String informationNick) {
        this.informationNick = informationNick;
    }

    public String getInformationnick() {
        return informationNick;
    }

    public void setInformationtitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformationtitle() {
        return informationTitle;
    }

    public void setRentuser(String rentUser) {
        this.rentUser = rentUser;
    }

    public String getRentuser() {
        return rentUser;
    }

    public void setRenttype(String rentType) {
        this.rentType = rentType;
    }

    public String getRenttype() {
        return rentType;
    }

    public void setRenttime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getRenttime() {
        return rentTime;
    }

    /**
     * getUserNick and setUserNick keep camel case, unlike the accessors above, so property names
     * derived from the getters are not uniform across this class.
     */
    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

}
