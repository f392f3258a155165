/*
 * Holds one contract message as nine String fields plus a double timeStmp, each set and read
 * through a plain accessor pair with no validation. Flags such as if_see and state are kept as
 * text rather than booleans, so any checks on them must compare strings.
 */
package com.example.toptan.smlife.JsonJavaBean.QiMessage;

public class Contractmsg {

	private String type_judge;
	private String contractNick;
	private String contractPeople;
	private String state;
	private String if_see;
	private String msg;
	private String title;
	private String name;
	/**
	 * timeStmp is a double here, unlike the String timeStmp of IntegralSale, so code handling both
	 * kinds of record must read the two times differently.
	 */
	private double timeStmp;
	private String type;
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}

	/**
	 * Accessor names such as IfSee, TypeJudge and Timestmp do not match the field spellings
	 * if_see, type_judge and timeStmp, so keys read from fields differ from those read from
	 * accessors.
	 */
	public void setIfSee(String ifSee) {
		this.if_see = ifSee;
	}
	public String getIfSee() {
		return if_see;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getMsg() {
		return msg;
	}

	public void setTimestmp(double timestmp) {
		this.timeStmp = timestmp;
	}
	public double getTimestmp() {
		return timeStmp;
	}

	public void setTypeJudge(String typeJudge) {
		this.type_judge = typeJudge;
	}
	public String getTypeJudge() {
		return type_judge;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}

	public void setContractpeople(String contractpeople) {
		this.contractPeople = contractpeople;
	}
	public String getContractpeople() {
		return contractPeople;
	}

	public void setContractnick(String contractnick) {
		this.contractNick = contractnick;
	}
	public String getContractnick() {
		return contractNick;
	}

	public void setState(String state) {
		this.state = state;
	}
	public String getState() {
		return state;
	}

}
