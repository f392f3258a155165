/*
 * Holds one user's profile as text fields plus a list of strings, each with a setter and getter
 * that store and return the value unchanged. Nothing is validated or defaulted, and fields that
 * are never set stay null. getInter returns the same list object that was passed to setInter, so
 * changes through either reference show up in the other.
 */
package com.example.toptan.smlife.find;

import java.util.List;

/**
 * 一个用户的资料，用于附近的人、关注、看过我、签约、聊天联系人等列表和其他用户的资料页。name为账号，username/nick为昵称，juli为距离，head_piture为头像地址
 */
public class FindPersonValue {

    /**
     * name and username are separate fields from nick. Each has its own accessors, and setting one
     * does not fill another.
     */
    private String name;
    private String username;
    private String nick;
    /**
     * age, height, weight and juli are all text, so sorting or comparing them needs parsing. In
     * string order "10" comes before "9".
     */
    private String age;
    private String sex;
    private String height;
    private String weight;
    private String like;
    private String findlike;
    /**
     * The accessors keep this exact spelling (getHead_piture), so any code that looks up the
     * property by name must use head_piture.
     */
    private String head_piture;
    private String juli;
    private String time;
    private String type;
    private String xinzuo;
    private String addr;
    /**
     * black and contract are strings, not booleans, so a check on them must compare text and
     * handle null separately.
     */
    private String saa;
    private String black;
    private String contract;
    private String duBaiText;
    private String duBaiVoice;
    /**
     * inter is null until setInter is called, so code that iterates it, such as a list adapter,
     * must guard against null.
     */
    private List<String> inter;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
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

    public void setHead_piture(String head_piture) {
        this.head_piture = head_piture;
    }

    public String getHead_piture() {
        return head_piture;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getJuli() {
        return juli;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setXinzuo(String xinzuo) {
        this.xinzuo = xinzuo;
    }

    public String getXinzuo() {
        return xinzuo;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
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

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getContract() {
        return contract;
    }

    public void setDuBaiText(String duBaiText) {
        this.duBaiText = duBaiText;
    }

    public String getDuBaiText() {
        return duBaiText;
    }

    public void setDuBaiVoice(String duBaiVoice) {
        this.duBaiVoice = duBaiVoice;
    }

    public String getDuBaiVoice() {
        return duBaiVoice;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * appear here too.
     */
    public void setInter(List<String> inter) {
        this.inter = inter;
    }

    public List<String> getInter() {
        return inter;
    }
}
