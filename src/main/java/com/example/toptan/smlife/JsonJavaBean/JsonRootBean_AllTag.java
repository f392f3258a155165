/*
 * Wraps a single list of A entries named a, which stays null until set.
 */
package com.example.toptan.smlife.JsonJavaBean;

import java.util.List;

public class JsonRootBean_AllTag {

    private List<A> a;
    public void setA(List<A> a) {
        this.a = a;
    }
    public List<A> getA() {
        return a;
    }


}
