/*
 * Carries a String return code rather than an int, set by the constructor and returned by
 * getReturnCode.
 */
package com.example.toptan.smlife.EventbusClass;

public class UserLoginRespons {

    private String returnCode = null;

    public UserLoginRespons(String returnCode) {

        this.returnCode = returnCode;
    }



    public String getReturnCode() {
        return returnCode;
    }
}
