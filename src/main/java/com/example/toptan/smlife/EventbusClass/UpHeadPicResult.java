/*
 * Holds one int code set at construction and returned by getA.
 */
package com.example.toptan.smlife.EventbusClass;

//上传头像是用

public class UpHeadPicResult {

    private int code = -1;

    public UpHeadPicResult(int code) {
        this.code = code;
    }

    public int getA() {
        return code;
    }
}
