/*
 * Carries one String result from the constructor; a null argument replaces the empty default.
 */
package com.example.toptan.smlife.EventbusClass;

public class LoadArroudPeople {

    String result = "";

    public LoadArroudPeople(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
