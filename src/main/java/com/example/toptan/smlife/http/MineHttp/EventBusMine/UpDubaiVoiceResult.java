/*
 * Pairs an int code with a path string. The constructor sets both, their getters read them, and
 * nothing else modifies them.
 */
package com.example.toptan.smlife.http.MineHttp.EventBusMine;

public class UpDubaiVoiceResult {
    private int a = -1;
    private String path = "";

    public UpDubaiVoiceResult(int a, String path) {
        this.a = a;
        this.path = path;
    }

    public int getA() {
        return a;
    }

    public String getPath() {
        return path;
    }
}
