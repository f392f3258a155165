/*
 * Wraps a single int code, fixed by the constructor and read through getCode.
 */
package com.example.toptan.smlife.EventbusClass;

public class LoginStateRebackCode {

    int code =-1;

    public LoginStateRebackCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
