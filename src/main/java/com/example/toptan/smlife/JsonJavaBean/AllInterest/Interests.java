package com.example.toptan.smlife.JsonJavaBean.AllInterest;

/**
 * 一个兴趣：name为兴趣名，pname为父兴趣名（父兴趣自身没有pname）
 */
public class Interests {

    private String name;
    private String pname;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPname() {
        return pname;
    }
}
