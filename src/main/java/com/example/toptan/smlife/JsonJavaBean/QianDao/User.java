/*
 * Holds a user's id, an ifIntegral String and a list of integralDate strings, each passed straight
 * through its accessor pair.
 */
package com.example.toptan.smlife.JsonJavaBean.QianDao;

import java.util.List;

public class User {

	private String ifIntegral;
	private List<String> integralDate;
	private String _id;
	public void setId(String Id) {
		this._id = Id;
	}
	public String getId() {
		return _id;
	}

	/**
	 * The list is kept by reference and not copied, so edits the caller makes to it afterwards are
	 * visible through getIntegraldate.
	 */
	public void setIntegraldate(List<String> integraldate) {
		this.integralDate = integraldate;
	}
	public List<String> getIntegraldate() {
		return integralDate;
	}

	public void setIfintegral(String ifintegral) {
		this.ifIntegral = ifintegral;
	}
	public String getIfintegral() {
		return ifIntegral;
	}

}
