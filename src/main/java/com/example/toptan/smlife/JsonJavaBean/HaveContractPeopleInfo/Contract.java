/*
 * Holds one contract record, made of an identifier string and a list of Signatory entries, each
 * set and read back unchanged through plain accessors.
 */
package com.example.toptan.smlife.JsonJavaBean.HaveContractPeopleInfo;

import java.util.List;

public class Contract {

    private String _id;
    private List<Signatory> signatory;

    public void setId(String Id) {
        this._id = Id;
    }

    public String getId() {
        return _id;
    }

    public void setSignatory(List<Signatory> signatory) {
        this.signatory = signatory;
    }

    public List<Signatory> getSignatory() {
        return signatory;
    }

}
