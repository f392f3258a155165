/*
 * Mutable holder for a List of A; getA returns exactly the reference setA stored, null before.
 */
package com.example.toptan.smlife.http.FindHttp.FindJavaBeean;

import java.util.List;

public class JsonsRootBean_SearchResult {

    private List<A> a;

    public void setA(List<A> a){
        this.a = a;
    }

    public List<A> getA(){
        return a;
    }
}
