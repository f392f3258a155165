package com.example.toptan.smlife.JsonJavaBean.TaskMessage;

import java.util.List;

/**
 * 官方任务消息：a为状态码，info为消息列表
 */
public class JsonRootBean_TaskMessage {

    private int a;
    private List<Info> info;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public List<Info> getInfo() {
        return info;
    }
}
