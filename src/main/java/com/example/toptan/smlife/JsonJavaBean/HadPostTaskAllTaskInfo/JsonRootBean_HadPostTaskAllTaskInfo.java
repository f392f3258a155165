package com.example.toptan.smlife.JsonJavaBean.HadPostTaskAllTaskInfo;

import java.util.List;

/**
 * 我发给一个人的所有任务: the code a (0 success) and the "task" list.
 */

public class JsonRootBean_HadPostTaskAllTaskInfo {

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
