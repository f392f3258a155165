/*
 * Holds a token response made of a request id plus a nested role-user object and a nested
 * credentials object, each with a getter and setter pair.
 */
package com.example.toptan.smlife.JsonJavaBean.ALiYun;

public class Aliyunosstoken {

    /**
     * Fields are capitalized, as in RequestId, while accessors use lower-case names such as
     * getRequestid, so field-based binding and accessor-based binding see different property
     * names.
     */
    private String RequestId;
    private com.example.toptan.smlife.JsonJavaBean.ALiYun.Assumedroleuser AssumedRoleUser;
    private com.example.toptan.smlife.JsonJavaBean.ALiYun.Credentials Credentials;
    public void setRequestid(String requestid) {
        this.RequestId = requestid;
    }
    public String getRequestid() {
        return RequestId;
    }

    public void setAssumedroleuser(com.example.toptan.smlife.JsonJavaBean.ALiYun.Assumedroleuser assumedroleuser) {
        this.AssumedRoleUser = assumedroleuser;
    }
    public com.example.toptan.smlife.JsonJavaBean.ALiYun.Assumedroleuser getAssumedroleuser() {
        return AssumedRoleUser;
    }

    public void setCredentials(com.example.toptan.smlife.JsonJavaBean.ALiYun.Credentials credentials) {
        this.Credentials = credentials;
    }
    public com.example.toptan.smlife.JsonJavaBean.ALiYun.Credentials getCredentials() {
        return Credentials;
    }

}
