/*
 * Maps one element of the auction "process" array to sixteen String fields with getters and
 * setters that store values unchanged. Several accessor names differ in case from their fields,
 * such as setEndtime for endTime and get_Id for _id. They also differ from the auction record's
 * getEndTime and get_id, so copying into that record means pairing accessors by hand. A field that
 * is never set stays null, since none has an initializer.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.BuyOauctionList;

/**
 * 拍卖的交易记录中的一条 (an element of "process"). state "0" on sale, "1" sold, "2" withdrawn; informationNick and
 * informationTitle are the nick and avatar of the contracted person on sale. Numbers are read as text.
 */

public class Process {

    /**
     * _id and id are separate values, and get_Id reads only _id.
     */
    private String _id;
    private String id;
    /**
     * Kept as text, so ordering or arithmetic needs a parse first; as strings, "10" sorts before
     * "9".
     */
    private String price;
    private String information;
    private String title;
    private String heading;
    /**
     * Compare state with equals against its text codes, since == on Strings tests identity.
     */
    private String state;
    /**
     * Reflection-based parsers such as Gson match JSON keys to field names like endTime, so
     * renaming the field, not the accessor, changes what is read. Bean introspection would instead
     * derive the property name endtime from these accessors.
     */
    private String endTime;
    private String informationNick;
    private String informationTitle;
    private String auctionUser;
    private String auctionType;
    private String auctionNick;
    private String user;
    private String type;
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

    public void setAuctionuser(String auctionUser) {
        this.auctionUser = auctionUser;
    }

    public String getAuctionuser() {
        return auctionUser;
    }

    public void setAuctiontype(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getAuctiontype() {
        return auctionType;
    }

    public void setAuctionnick(String auctionNick) {
        this.auctionNick = auctionNick;
    }

    public String getAuctionnick() {
        return auctionNick;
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

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

}
