package com.example.toptan.smlife.JsonJavaBean.OneUserInfo;

/**
 * 该用户的独白：文字和语音地址
 */
public class Monologue {

    private String text;
    private String voice;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice() {
        return voice;
    }
}
