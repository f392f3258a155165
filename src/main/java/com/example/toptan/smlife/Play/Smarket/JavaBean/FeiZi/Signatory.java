/*
 * Plain data holder for one signatory of a contract, made of ten String fields with a getter and
 * setter for each. Height, weight and birth are kept as strings, so any numeric or date parsing is
 * left to callers. The fields use underscore names while the accessors use camel case. Which names
 * a serializer matches therefore depends on whether it reads fields or accessors.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.FeiZi;

public class Signatory {

    /**
     * Every field starts as null and stays null until its setter is called, so callers should
     * check before they format or parse a value.
     */
    private String type;
    private String contract_nick;
    private String contract_birth;
    private String contract_gender;
    private String contract_height;
    private String contract_findtag;
    private String contract_weight;
    private String contract_tags;
    private String contract_title;
    private String contract_name;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessor name differs from the field name contract_nick, and the same is true for each
     * contract_ pair below.
     */
    public void setContractNick(String contractNick) {
        this.contract_nick = contractNick;
    }

    public String getContractNick() {
        return contract_nick;
    }

    public void setContractBirth(String contractBirth) {
        this.contract_birth = contractBirth;
    }

    public String getContractBirth() {
        return contract_birth;
    }

    public void setContractGender(String contractGender) {
        this.contract_gender = contractGender;
    }

    public String getContractGender() {
        return contract_gender;
    }

    public void setContractHeight(String contractHeight) {
        this.contract_height = contractHeight;
    }

    public String getContractHeight() {
        return contract_height;
    }

    public void setContractFindtag(String contractFindtag) {
        this.contract_findtag = contractFindtag;
    }

    public String getContractFindtag() {
        return contract_findtag;
    }

    public void setContractWeight(String contractWeight) {
        this.contract_weight = contractWeight;
    }

    public String getContractWeight() {
        return contract_weight;
    }

    public void setContractTags(String contractTags) {
        this.contract_tags = contractTags;
    }

    public String getContractTags() {
        return contract_tags;
    }

    public void setContractTitle(String contractTitle) {
        this.contract_title = contractTitle;
    }

    public String getContractTitle() {
        return contract_title;
    }

    public void setContractName(String contractName) {
        this.contract_name = contractName;
    }

    public String getContractName() {
        return contract_name;
    }
}
