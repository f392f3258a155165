/*
 * Holds one contract record: an _id string and a list of Signatory entries. Both fields stay null
 * until their setters are called, and the getter returns the list it was given.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.FeiZi;

import java.util.List;

public class Contracts {

    private String _id;
    private List<Signatory> signatory;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setSignatory(List<Signatory> signatory) {
        this.signatory = signatory;
    }

    public List<Signatory> getSignatory() {
        return signatory;
    }

}
