/*
 * Holds one signatory's profile: a type string plus nine contract-prefixed text fields, each
 * written by a setter and returned unchanged by its getter. Accessor names are camelCase while the
 * fields keep underscores, so other code reaches these values through the accessors and not
 * through the field names.
 */
package com.example.toptan.smlife.JsonJavaBean.HaveContractPeopleInfo;

public class Signatory {

    /**
     * Every field starts as null and stays null until its setter runs, so any getter can return
     * null for a value that was never supplied.
     */
    private String type;
    private String contract_nick;
    private String contract_birth;
    private String contract_gender;
    /**
     * Height, weight and birth are kept as strings, not numbers, so callers that compute with them
     * must parse the text and handle a malformed or null value themselves.
     */
    private String contract_height;
    private String contract_findtag;
    private String contract_weight;
    /**
     * Tags is one string, not a list, so splitting it into several tags is left to the caller.
     */
    private String contract_tags;
    private String contract_title;
    private String contract_name;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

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
