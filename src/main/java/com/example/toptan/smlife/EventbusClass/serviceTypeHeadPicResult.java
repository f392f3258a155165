package com.example.toptan.smlife.EventbusClass;

//头像上传服务是否开通：a为结果码，b为开通所需的积分

public class serviceTypeHeadPicResult {

    private int code = -1;
    private int integral;

    public serviceTypeHeadPicResult(int code, int integral) {
        this.code = code;
        this.integral = integral;
    }

    public int getA() {
        return code;
    }

    public int getB() {
        return integral;
    }
}
