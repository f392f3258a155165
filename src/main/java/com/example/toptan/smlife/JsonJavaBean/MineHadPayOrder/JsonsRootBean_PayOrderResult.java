/*
 * Top-level holder that pairs the int field a with a list of Cashintegral records; getCashintegral
 * returns that same list, or null if it was never set.
 */
package com.example.toptan.smlife.JsonJavaBean.MineHadPayOrder;

import java.util.List;

public class JsonsRootBean_PayOrderResult {

    private int a;
    private List<Cashintegral> cashIntegral;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setCashintegral(List<Cashintegral> cashintegral) {
        this.cashIntegral = cashintegral;
    }

    public List<Cashintegral> getCashintegral() {
        return cashIntegral;
    }

}
