/*
 * Holds a single int fixed by the constructor; the -1 initializer is always overwritten.
 */
package com.example.toptan.smlife.http.FindHttp.EventBusFind;

public class getIsFollowMeResult {

    private  int  a   = -1;

    public getIsFollowMeResult (int a)
    {
        this.a = a;
    }

    public int getA(){
        return a;
    }
}
