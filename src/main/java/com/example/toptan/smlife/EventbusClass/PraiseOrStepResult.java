/*
 * Pairs an int code with a String activityName, both fixed at construction; getA yields the code
 * and getActivityName the name as passed.
 */
package com.example.toptan.smlife.EventbusClass;

//发广场点赞点步的时候

public class PraiseOrStepResult {


    int code =-1;
    String activityName;


    public PraiseOrStepResult(int code, String activityName) {
        this.code = code;
        this.activityName = activityName;
    }


    public int getA() {
        return code;
    }

    public String getActivityName() {
        return activityName;
    }
}
