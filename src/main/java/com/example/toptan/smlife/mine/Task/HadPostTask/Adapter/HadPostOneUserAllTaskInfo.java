/*
 * Holds one posted task record: who sent it and who received it (user, nick, title), ids, release
 * time, state, content, the receiver's submission as text, picture list and voice, a comment, a
 * star rating, and start and end time strings. It is a plain getter/setter holder with no checks,
 * so every field stays null, or 0.0f for the rating, until a setter runs.
 * HadPostOneUserAllTaskListaAdapter reads the start time, end time and content of each record to
 * build one list row.
 */
package com.example.toptan.smlife.mine.Task.HadPostTask.Adapter;

import java.util.List;

public class HadPostOneUserAllTaskInfo {

    private String task_send_user;
    private String task_send_nick;
    private String task_send_title;
    private String task_rec_user;
    private String task_rec_nick;
    private String task_rec_title;
    private String task_id;
    /**
     * A second identifier kept apart from task_id. TaskDialog submits a rating with getTask_id()
     * and getTask_rec_user() called on items of HttpUtils' list, never with an _id value.
     */
    private String _id;
    private String task_release_time;
    private List<String> task_over_over;
    private String task_state;
    private String task_content;
    private String task_task_submit_content_text;
    /**
     * Stays null until its setter runs.
     */
    private List<String> task_task_submit_content_pic;
    private String task_task_submit_content_voice;
    private String task_comment;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Read by the list adapter, which splits the first eight characters into a four-digit year, a
     * two-digit month and a two-digit day. The value therefore needs at least eight characters,
     * such as "20190305", or that row fails to render.
     */
    private String startTime;
    /**
     * Same eight-character date rule as startTime. The capitalised name means setEndTime's
     * lowercase parameter does not shadow it, so the assignment there needs no "this".
     */
    private String EndTime;
    /**
     * Primitive float, so a record whose rating was never set reads back 0.0f, not null.
     */
    private float task_star;
    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_send_user() {
        return task_send_user;
    }

    public void setTask_send_user(String task_send_user) {
        this.task_send_user = task_send_user;
    }

    public String getTask_send_nick() {
        return task_send_nick;
    }

    public void setTask_send_nick(String task_send_nick) {
        this.task_send_nick = task_send_nick;
    }

    public String getTask_send_title() {
        return task_send_title;
    }

    public void setTask_send_title(String task_send_title) {
        this.task_send_title = task_send_title;
    }

    public String getTask_rec_user() {
        return task_rec_user;
    }

    public void setTask_rec_user(String task_rec_user) {
        this.task_rec_user = task_rec_user;
    }

    public String getTask_rec_nick() {
        return task_rec_nick;
    }

    public void setTask_rec_nick(String task_rec_nick) {
        this.task_rec_nick = task_rec_nick;
    }

    public String getTask_rec_title() {
        return task_rec_title;
    }

    public void setTask_rec_title(String task_rec_title) {
        this.task_rec_title = task_rec_title;
    }

    public String getTask_release_time() {
        return task_release_time;
    }

    public void setTask_release_time(String task_release_time) {
        this.task_release_time = task_release_time;
    }

    /**
     * The getter and setter pass the list reference itself with no copy, so a caller that changes
     * the returned list changes this record too. The same holds for the picture list.
     */
    public List<String> getTask_over_over() {
        return task_over_over;
    }

    public void setTask_over_over(List<String> task_over_over) {
        this.task_over_over = task_over_over;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getTask_task_submit_content_text() {
        return task_task_submit_content_text;
    }

    public void setTask_task_submit_content_text(String task_task_submit_content_text) {
        this.task_task_submit_content_text = task_task_submit_content_text;
    }

    public List<String> getTask_task_submit_content_pic() {
        return task_task_submit_content_pic;
    }

    public void setTask_task_submit_content_pic(List<String> task_task_submit_content_pic) {
        this.task_task_submit_content_pic = task_task_submit_content_pic;
    }

    public String getTask_task_submit_content_voice() {
        return task_task_submit_content_voice;
    }

    public void setTask_task_submit_content_voice(String task_task_submit_content_voice) {
        this.task_task_submit_content_voice = task_task_submit_content_voice;
    }

    public String getTask_comment() {
        return task_comment;
    }

    public void setTask_comment(String task_comment) {
        this.task_comment = task_comment;
    }

    public float getTask_star() {
        return task_star;
    }

    public void setTask_star(float task_star) {
        this.task_star = task_star;
    }
}
