/*
 * Holds the fields of one task chat message as plain strings, with a getter and a setter for each.
 * It does no parsing or checking, and any field may be null. Its getters match those TaskAdapter
 * calls on HttpUtils.message_task entries: sender title, nickname, time and content.
 */
package com.example.toptan.smlife.Message.GuanFangMessage.Task;

public class TaskMessageInfo {
    private String chat_id;
    private String chat_send_user;
    /**
     * Used by TaskAdapter as the image location for the sender picture.
     */
    private String chat_send_user_title;
    private String chat_send_user_nick;
    private String chat_rec_user;
    /**
     * Read by TaskAdapter as digits whose first eight are year, month and day.
     */
    private String chat_time;
    private String chat_type;
    /**
     * Shown as the row text in the task list.
     */
    private String chat_content;
    private String chat_state;
    private String if_see;

    /**
     * Setters store the value exactly as given; nothing is trimmed or converted.
     */
    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setChat_send_user(String chat_send_user) {
        this.chat_send_user = chat_send_user;
    }
    public void setChat_send_user_title(String chat_send_user_title) {
        this.chat_send_user_title = chat_send_user_title;
    }
    public void setChat_send_user_nick(String chat_send_user_nick) {
        this.chat_send_user_nick = chat_send_user_nick;
    }

    public void setChat_rec_user(String chat_rec_user) {
        this.chat_rec_user = chat_rec_user;
    }

    public void setChat_time(String chat_time) {
        this.chat_time = chat_time;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public void setChat_content(String chat_content) {
        this.chat_content = chat_content;
    }

    public void setChat_state(String chat_state) {
        this.chat_state = chat_state;
    }

    public void setIf_see(String if_see) {
        this.if_see = if_see;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getChat_send_user() {
        return chat_send_user;
    }

    public String getChat_send_user_title() {
        return chat_send_user_title;
    }

    public String getChat_send_user_nick() {
        return chat_send_user_nick;
    }

    public String getChat_rec_user() {
        return chat_rec_user;
    }

    public String getChat_time() {
        return chat_time;
    }

    public String getChat_type() {
        return chat_type;
    }

    public String getChat_content() {
        return chat_content;
    }

    public String getChat_state() {
        return chat_state;
    }

    public String getIf_see() {
        return if_see;
    }
}
