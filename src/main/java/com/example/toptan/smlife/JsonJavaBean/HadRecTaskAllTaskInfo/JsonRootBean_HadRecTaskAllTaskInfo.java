package com.example.toptan.smlife.JsonJavaBean.HadRecTaskAllTaskInfo;

import java.util.List;

/**
 * 一个人发给我的所有任务: the code a (0 success) and the "task" list.
 */

public class JsonRootBean_HadRecTaskAllTaskInfo {

    private int a;
    private List<Task> task;

    public void setA(int a) {
        this.a = a;
    }

    public int getA() {
        return a;
    }

    public void setTask(List<Task> task) {
        this.task = task;
    }

    public List<Task> getTask() {
        return task;
    }

}
