/*
 * Carries a single int code given at construction; getA hands it back unchanged.
 */
package com.example.toptan.smlife.EventbusClass;

//删除黑名单联系人的时候

public class DeleteBlackeopleResult {

    private int code = -1;

    public DeleteBlackeopleResult(int code) {

        this.code = code;


    }

    public int getA() {
        return code;
    }
}
