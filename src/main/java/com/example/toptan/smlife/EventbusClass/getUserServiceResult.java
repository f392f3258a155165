/*
 * Holds a single int code passed to the constructor and read back through getA.
 */
package com.example.toptan.smlife.EventbusClass;

//获取用户是不是接受了那个服务的时候

public class getUserServiceResult {

    private int code = -1;

    public getUserServiceResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
