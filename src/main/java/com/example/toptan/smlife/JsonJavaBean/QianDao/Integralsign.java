package com.example.toptan.smlife.JsonJavaBean.QianDao;

/**
 * 签到日历的一天：日期(几号)和当天签到可得的积分
 */
public class Integralsign {

	private String date;
	private int num;
	public void setDate(String date) {
		this.date = date;
	}
	public String getDate() {
		return date;
	}

	public void setNum(int num) {
		this.num = num;
	}
	public int getNum() {
		return num;
	}

}
