/*
 * Holds a single float, suanfa, which is 0.0 until it is set.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.SuanFa;

public class javaBean_SuanFa {
    private float suanfa;

    public float getSuanfa() {
        return suanfa;
    }

    public void setSuanfa(float suanfa) {
        this.suanfa = suanfa;
    }
}
