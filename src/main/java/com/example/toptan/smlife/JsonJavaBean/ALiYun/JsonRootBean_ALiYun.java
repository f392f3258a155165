/*
 * Top-level wrapper carrying one Aliyunosstoken in the field aliyunOssToken, which stays null
 * until set.
 */
package com.example.toptan.smlife.JsonJavaBean.ALiYun;

public class JsonRootBean_ALiYun {

    private Aliyunosstoken aliyunOssToken;
    public void setAliyunosstoken(Aliyunosstoken aliyunosstoken) {
        this.aliyunOssToken = aliyunosstoken;
    }
    public Aliyunosstoken getAliyunosstoken() {
        return aliyunOssToken;
    }


}
