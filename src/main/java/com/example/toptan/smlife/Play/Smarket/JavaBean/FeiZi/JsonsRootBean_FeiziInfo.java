/*
 * Root wrapper that holds a single Contracts object, reached only through its getter and setter.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.FeiZi;

public class JsonsRootBean_FeiziInfo {
    private Contracts contracts;

    public void setContracts(Contracts contracts) {
        this.contracts = contracts;
    }

    public Contracts getContracts() {
        return contracts;
    }
}
