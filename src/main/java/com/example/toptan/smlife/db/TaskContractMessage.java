/*
 * LitePal model that stores a task message and a contract message as two text columns of one row.
 * Both start as null until set, and the row is persisted through the DataSupport methods it
 * inherits.
 */
package com.example.toptan.smlife.db;

import org.litepal.crud.DataSupport;

public class TaskContractMessage extends DataSupport {
    private String taskMessage;
    private String contractMessage;

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public String getContractMessage() {
        return contractMessage;
    }

    public void setContractMessage(String contractMessage) {
        this.contractMessage = contractMessage;
    }
}
