package com.example.toptan.smlife.EventbusClass;

//校验密码、修改密码、找回密码以及验证码倒计时的结果，用字符串区分是哪一步

public class CheckPasResult {

    private int code = -1;
    private String str;

    public CheckPasResult(int code, String str) {
        this.code = code;
        this.str = str;
    }

    public int getA() {
        return code;
    }

    public String getString() {
        return str;
    }
}
