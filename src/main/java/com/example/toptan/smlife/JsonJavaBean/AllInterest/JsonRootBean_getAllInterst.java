package com.example.toptan.smlife.JsonJavaBean.AllInterest;

import java.util.List;

/**
 * 所有兴趣的返回结果：a为状态码，interests为全部兴趣（没有pname的是父兴趣）
 */
public class JsonRootBean_getAllInterst {

    private int a;
    private List<Interests> interests;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setInterests(List<Interests> interests) {
        this.interests = interests;
    }

    public List<Interests> getInterests() {
        return interests;
    }
}
