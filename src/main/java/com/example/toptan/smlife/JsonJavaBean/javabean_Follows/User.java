/*
 * Plain data holder that pairs a string id with two lists, one of Follows objects from the parent
 * JsonJavaBean package and one of Followme objects. Each setter stores the reference it is given
 * as-is, and each getter returns that same reference.
 */
package com.example.toptan.smlife.JsonJavaBean.javabean_Follows;

import java.util.List;

/**
 * 关注列表的信息，返回的是所关注的人的基本信息。
 */

public class User {

    private String _id;
    private List<com.example.toptan.smlife.JsonJavaBean.Follows> follows;
    private List<Followme> followme;

    public void setId(String _id) {
        this._id = _id;
    }

    public String getId() {
        return _id;
    }

    public void setFollows(List<com.example.toptan.smlife.JsonJavaBean.Follows> follows) {
        this.follows = follows;
    }

    public List<com.example.toptan.smlife.JsonJavaBean.Follows> getFollows() {
        return follows;
    }

    public void setFollowme(List<Followme> followme) {
        this.followme = followme;
    }

    public List<Followme> getFollowme() {
        return followme;
    }

}
