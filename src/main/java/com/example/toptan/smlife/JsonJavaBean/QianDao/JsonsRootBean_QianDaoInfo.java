/*
 * Groups a User, a list of Integralsign entries and an int a behind getter and setter pairs that
 * pass each value through unchanged.
 */
package com.example.toptan.smlife.JsonJavaBean.QianDao;

import java.util.List;

public class JsonsRootBean_QianDaoInfo {

	/**
	 * a is a primitive int, so it reads as 0 when never set rather than null.
	 */
	private int a;
	private User user;
	private List<Integralsign> integralSign;
	private User intergre;
	public void setA(int a) {
		this.a = a;
	}
	public int getA() {
		return a;
	}

	public void setUser(User user) {
		this.user = user;
	}
	public User getUser() {
		return user;
	}

	public void setIntegralsign(List<Integralsign> integralsign) {
		this.integralSign = integralsign;
	}
	public List<Integralsign> getIntegralsign() {
		return integralSign;
	}

}
