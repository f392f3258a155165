package com.example.toptan.smlife.JsonJavaBean.AgoChatInfo;

/**
 * One earlier chat partner in the msgFriend list of an ago-chat user.
 */
public class msgFriend {

    private String name;
    private String nick;
    private String gender;
    private String title;

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getGender() {
        return gender;
    }

    public String getTitle() {
        return title;
    }

}
