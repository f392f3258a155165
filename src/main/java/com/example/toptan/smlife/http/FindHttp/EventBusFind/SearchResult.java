/*
 * Immutable wrapper for one int given to the constructor and returned by getA.
 */
package com.example.toptan.smlife.http.FindHttp.EventBusFind;

public class SearchResult {

    private int a = -1;

    public SearchResult(int a){
        this.a = a;
    }

    public int getA(){
        return a;
    }
}
