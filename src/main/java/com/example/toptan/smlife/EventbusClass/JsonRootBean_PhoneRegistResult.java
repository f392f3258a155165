package com.example.toptan.smlife.EventbusClass;

/**
 * 手机/邮箱注册的返回结果：ifSend为结果码，成功时带回token和rongtoken
 */
public class JsonRootBean_PhoneRegistResult {

    private int ifSend;
    private String token;
    private String rongtoken;

    public void setIfSend(int ifSend) {
        this.ifSend = ifSend;
    }

    public int getIfSend() {
        return ifSend;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }

    public String getRongtoken() {
        return rongtoken;
    }
}
