package com.example.toptan.smlife.JsonJavaBean;

/**
 * 标签列表中的一项
 */
public class A {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
