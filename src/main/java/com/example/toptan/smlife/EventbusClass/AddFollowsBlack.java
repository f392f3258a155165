/*
 * Carries one int code, fixed by the constructor and read back through getI.
 */
package com.example.toptan.smlife.EventbusClass;

//加入黑名单的时候

public class AddFollowsBlack {

    int code =-1;



    public AddFollowsBlack(int code) {
        this.code = code;

    }

    public int getI() {
        return code;
    }
}
