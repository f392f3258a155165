/*
 * Event posted after the user-info request: 0 on success, -1 on failure.
 */
package com.example.toptan.smlife.http.MessageHttp.MeaageEventBus;

public class ShortClickHeadPic {
    private int result = -1;

    public ShortClickHeadPic(int result) {
        this.result = result;
    }

    public int getA() {
        return result;
    }
}
