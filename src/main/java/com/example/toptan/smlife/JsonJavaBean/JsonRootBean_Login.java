/*
 * Login result holder with an ifsend integer, a token, an info message and a separate rongtoken.
 * FlashMain reads a value stored under the name rongtoken from its isLogin preferences for
 * auto-login, but nothing in this class saves anything.
 */
package com.example.toptan.smlife.JsonJavaBean;

public class JsonRootBean_Login {


    private int ifsend;
    public void setIfsend(int ifsend) {
        this.ifsend = ifsend;
    }
    public int getIfsend() {
        return ifsend;
    }

    private String token;
    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

    private String info;
    public void setInfo(String info) {
        this.info = info;
    }
    public String getInfo() {
        return info;
    }

    private String rongtoken;
    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }
    public String getRongtoken() {
        return rongtoken;
    }


}
