/*
 * Event object carrying a login state integer, read back through getA.
 */
package com.example.toptan.smlife.http.MessageHttp.MeaageEventBus;

public class OtherPhoneLogin {
    private int loginState = -1;

    public OtherPhoneLogin(int loginState) {
        this.loginState = loginState;
    }

    public int getA() {
        return loginState;
    }
}
