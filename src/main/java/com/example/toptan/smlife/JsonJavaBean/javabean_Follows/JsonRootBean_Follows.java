/*
 * Holds a parsed response root made of an int a and a User, with plain getters and setters and no
 * checks.
 */
package com.example.toptan.smlife.JsonJavaBean.javabean_Follows;

public class JsonRootBean_Follows {

    private int a;
    private User user;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
