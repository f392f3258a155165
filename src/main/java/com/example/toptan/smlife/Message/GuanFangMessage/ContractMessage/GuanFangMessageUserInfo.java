package com.example.toptan.smlife.Message.GuanFangMessage.ContractMessage;

/**
 * 官方消息中的一条关注/签约消息（由GetValue.getJXContask从Contractmsg转换而来）
 */
public class GuanFangMessageUserInfo {

    private String head;
    private String if_see;
    private String contractPeople;
    private String nick;
    private String type_judge;
    private String type;
    private String msg;
    private double timeStmp;
    private String name;
    private String state;

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setIf_see(String if_see) {
        this.if_see = if_see;
    }

    public String getIf_see() {
        return if_see;
    }

    public void setContractPeople(String contractPeople) {
        this.contractPeople = contractPeople;
    }

    public String getContractPeople() {
        return contractPeople;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setType_judge(String type_judge) {
        this.type_judge = type_judge;
    }

    public String getType_judge() {
        return type_judge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setTimeStmp(double timeStmp) {
        this.timeStmp = timeStmp;
    }

    public double getTimeStmp() {
        return timeStmp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
