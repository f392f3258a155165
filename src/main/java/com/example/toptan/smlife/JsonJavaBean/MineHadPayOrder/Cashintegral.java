/*
 * Holds one record of seven strings: an _id, a cashIntegralId, the people, cash and integral
 * values, a time and a method, each stored and returned unchanged.
 */
package com.example.toptan.smlife.JsonJavaBean.MineHadPayOrder;

public class Cashintegral {

    private String _id;
    private String cashIntegralId;
    private String people;
    /**
     * Cash, integral and time are strings, so any sum or date arithmetic needs parsing first, and
     * a null from an unset field must be handled.
     */
    private String cash;
    private String integral;
    private String time;
    private String method;

    public void setId(String Id) {
        this._id = Id;
    }

    public String getId() {
        return _id;
    }

    /**
     * Accessor names use Cashintegralid while the field is cashIntegralId; the accessors are what
     * other code calls.
     */
    public void setCashintegralid(String cashintegralid) {
        this.cashIntegralId = cashintegralid;
    }

    public String getCashintegralid() {
        return cashIntegralId;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getPeople() {
        return people;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCash() {
        return cash;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

}
