/*
 * Bundles an int code, an int position and a String activityName, all set by the single
 * constructor; getI, getPosition and getActivityName return them as stored.
 */
package com.example.toptan.smlife.EventbusClass;

public class LookPhotoPage {

    private int code = -1;
    /**
     * The -1 and empty-string defaults are always overwritten by the constructor arguments.
     */
    private int position = -1;
    private String activityName = "";


    public LookPhotoPage(int code,int position,String activityName) {
        this.code = code;
        this.position = position;
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getI() {
        return code;
    }

    public int getPosition() {
        return position;
    }
}
