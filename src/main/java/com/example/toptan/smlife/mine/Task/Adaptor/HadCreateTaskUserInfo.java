/*
 * A mutable holder for one task record, carrying sender and receiver identities, a release time,
 * state, content, submitted content, a comment and a star value. Each field has its own plain
 * getter and setter, with no checks. Every object field stays null and the int stays 0 until its
 * setter is called.
 */
package com.example.toptan.smlife.mine.Task.Adaptor;

import com.example.toptan.smlife.JsonJavaBean.HadCreateTask.TaskTaskSubmitContent;

import java.util.List;

public class HadCreateTaskUserInfo {
    private String _id;
    private String task_id;
    private String task_send_user;
    private String task_send_nick;
    private String task_send_title;
    private String task_rec_user;
    private String task_rec_nick;
    private String task_rec_title;
    /**
     * An int, so a record whose time is never set reads back as 0 rather than null.
     */
    private int task_release_time;
    /**
     * The setter keeps the list object it is given and the getter hands back that same object, so
     * a change made to it from either side is seen by the other.
     */
    private List<String>  task_over_over;
    private String task_state;
    private String task_content;
    /**
     * Stored by reference, like the list, so later changes to the passed object show through the
     * getter.
     */
    private TaskTaskSubmitContent task_task_submit_content;
    private String task_comment;
    /**
     * Kept as a String, so turning it into a number is left to whoever reads it.
     */
    private String task_star;

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTask_send_nick(String task_send_nick) {
        this.task_send_nick = task_send_nick;
    }

    public void setTask_send_user(String task_send_user) {
        this.task_send_user = task_send_user;
    }

    public void setTask_send_title(String task_send_title) {
        this.task_send_title = task_send_title;
    }

    public void setTask_rec_user(String task_rec_user) {
        this.task_rec_user = task_rec_user;
    }

    public void setTask_rec_nick(String task_rec_nick) {
        this.task_rec_nick = task_rec_nick;
    }

    public void setTask_rec_title(String task_rec_title) {
        this.task_rec_title = task_rec_title;
    }

    public void setTask_release_time(int task_release_time) {
        this.task_release_time = task_release_time;
    }

    public void setTask_over_over(List<String> task_over_over) {
        this.task_over_over = task_over_over;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public void setTask_task_submit_content(TaskTaskSubmitContent task_task_submit_content) {
        this.task_task_submit_content = task_task_submit_content;
    }

    public void setTask_comment(String task_comment) {
        this.task_comment = task_comment;
    }

    public void setTask_star(String task_star) {
        this.task_star = task_star;
    }

    public String get_id() {
        return _id;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_send_user() {
        return task_send_user;
    }

    public String getTask_send_nick() {
        return task_send_nick;
    }

    public String getTask_send_title() {
        return task_send_title;
    }

    public String getTask_rec_user() {
        return task_rec_user;
    }

    public String getTask_rec_nick() {
        return task_rec_nick;
    }

    public String getTask_rec_title() {
        return task_rec_title;
    }

    public int getTask_release_time() {
        return task_release_time;
    }

    public List<String> getTask_over_over() {
        return task_over_over;
    }

    public String getTask_state() {
        return task_state;
    }

    public String getTask_content() {
        return task_content;
    }

    public TaskTaskSubmitContent getTask_task_submit_content() {
        return task_task_submit_content;
    }

    public String getTask_comment() {
        return task_comment;
    }

    public String getTask_star() {
        return task_star;
    }
}
