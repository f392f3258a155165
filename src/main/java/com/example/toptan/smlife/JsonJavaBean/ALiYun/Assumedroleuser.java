/*
 * Plain holder for an assumed role's Arn and AssumedRoleId strings, with no checks; both stay null
 * until their setters are called.
 */
package com.example.toptan.smlife.JsonJavaBean.ALiYun;

public class Assumedroleuser {

    private String Arn;
    private String AssumedRoleId;
    public void setAssumedroleid(String assumedroleid) {
        this.AssumedRoleId = assumedroleid;
    }
    public String getAssumedroleid() {
        return AssumedRoleId;
    }

    public void setArn(String arn) {
        this.Arn = arn;
    }
    public String getArn() {
        return Arn;
    }

}
