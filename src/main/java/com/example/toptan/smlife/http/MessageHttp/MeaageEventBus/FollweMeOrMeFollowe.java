package com.example.toptan.smlife.http.MessageHttp.MeaageEventBus;

/**
 * EventBus result of the follow-list request: a is 0 on success and -1 on failure; type is the
 * value the caller passed to HttpUtils.getGuanzhu.
 */
public class FollweMeOrMeFollowe {
    /**
     * The constructor always overwrites this -1 default, so the default is never seen.
     */
    private int result = -1;
    private int type;

    public FollweMeOrMeFollowe(int result, int type) {
        this.result = result;
        this.type = type;
    }

    public int getA() {
        return result;
    }

    public int getType() {
        return type;
    }
}
