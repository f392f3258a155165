/*
 * Holds description text and picture addresses. setPic keeps the caller's own list, so later
 * changes to it show through getPic. Both getters return null until set.
 */
package com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson;

import java.util.List;

/**
 * 聚会的介绍: 文字和介绍图片的地址
 */

public class PartyDescribe {

    private String text;
    private List<String> pic;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<String> getPic() {
        return pic;
    }

}
