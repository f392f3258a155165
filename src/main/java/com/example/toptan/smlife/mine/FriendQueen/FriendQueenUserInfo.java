/*
 * Plain data holder for one feed entry: private fields, each with a getter and setter, and no
 * checks, so any field stays null or 0 until its setter runs.
 */
package com.example.toptan.smlife.mine.FriendQueen;

import java.util.List;

/**
 * 朋友圈一条内容（解析后给适配器显示）
 */
public class FriendQueenUserInfo {

    /**
     * The feed page sends this value to the server when the user deletes the entry.
     */
    private String id;
    private String name;
    private String nick;
    private String head;
    private String context;
    private String data;
    private String time;
    /**
     * The getter returns the stored list itself; the feed page copies its items into a new list
     * before passing them to the photo viewer.
     */
    private List<String> pic;
    /**
     * The int fields stay at 0 when they are never set.
     */
    private int praise;
    private int step;
    private int praiseResult;
    private int stepresult;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getPraiseResult() {
        return praiseResult;
    }

    public void setPraiseResult(int praiseResult) {
        this.praiseResult = praiseResult;
    }

    public int getStepresult() {
        return stepresult;
    }

    public void setStepresult(int stepresult) {
        this.stepresult = stepresult;
    }
}
