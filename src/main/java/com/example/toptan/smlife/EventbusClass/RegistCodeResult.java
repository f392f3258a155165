/*
 * Bundles an int code with three strings, str, token and rongtoken, all set together by the only
 * constructor. Each getter returns its field as passed, so null arguments come back as null.
 */
package com.example.toptan.smlife.EventbusClass;

public class RegistCodeResult {

    private int code = -1;
    private String str;
    private String token;
    private String rongtoken;


    public RegistCodeResult(int code, String str, String token, String rongtoken) {
        this.code = code;
        this.str = str;
        this.token = token;
        this.rongtoken = rongtoken;
    }

    public String getToken() {
        return token;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public int getA() {
        return code;
    }

    public String getStr() {
        return str;
    }
}
