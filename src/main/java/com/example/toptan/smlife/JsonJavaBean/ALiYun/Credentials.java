/*
 * Holds the four strings of a temporary credential: key id, key secret, security token and
 * expiration. Expiration is kept as raw text, and nothing here parses it or checks whether it has
 * passed. The setters store values as given, so any field may be null.
 */
package com.example.toptan.smlife.JsonJavaBean.ALiYun;

public class Credentials {

    private String AccessKeySecret;
    private String AccessKeyId;
    private String Expiration;
    private String SecurityToken;
    public void setAccesskeysecret(String accesskeysecret) {
        this.AccessKeySecret = accesskeysecret;
    }
    public String getAccesskeysecret() {
        return AccessKeySecret;
    }

    public void setAccesskeyid(String accesskeyid) {
        this.AccessKeyId = accesskeyid;
    }
    public String getAccesskeyid() {
        return AccessKeyId;
    }

    public void setExpiration(String expiration) {
        this.Expiration = expiration;
    }
    public String getExpiration() {
        return Expiration;
    }

    public void setSecuritytoken(String securitytoken) {
        this.SecurityToken = securitytoken;
    }
    public String getSecuritytoken() {
        return SecurityToken;
    }


}
