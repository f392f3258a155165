/*
 * Top-level holder that pairs the int field a with one Contract, so reaching signatory details
 * goes through getContract and then its signatory list.
 */
package com.example.toptan.smlife.JsonJavaBean.HaveContractPeopleInfo;

public class JsonRootBean_HaveContracteople {

    private int a;
    private Contract contract;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Contract getContract() {
        return contract;
    }

}
