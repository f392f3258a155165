/*
 * Pairs an int code with a String type, both fixed by the constructor; getA returns the code and
 * getType the type string, which stays null if null was passed.
 */
package com.example.toptan.smlife.EventbusClass;

//发布任务答案图片轮转图的时候

//发布任务问题图片轮转图的时候

public class GetALiYunTokenTaskQuestionAnserPicResult {

    private int code = -1;
    private String type;


    public GetALiYunTokenTaskQuestionAnserPicResult(int code,String type) {
        this.code = code;
        this.type = type;

    }

    public int getA() {
        return code;
    }

    public String getType() {
        return type;
    }
}
