/*
 * Holds an id, a token and a list of msgFriend entries. The list setter stores the list reference
 * it is given, so later changes to that list show through getMsgfriend.
 */
package com.example.toptan.smlife.JsonJavaBean.AgoChatInfo;

import java.util.List;

public class User {

    private String Id;
    private List<msgFriend> msgFriend;
    private String token;
    public void setId(String Id) {
        this.Id = Id;
    }
    public String getId() {
        return Id;
    }

    public void setMsgfriend(java.util.List<msgFriend> msgfriend) {
        this.msgFriend = msgfriend;
    }
    public java.util.List<msgFriend> getMsgfriend() {
        return msgFriend;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

}
