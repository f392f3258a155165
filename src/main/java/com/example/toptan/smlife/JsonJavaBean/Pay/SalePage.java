/*
 * Carries one sale record as six String fields, each with a getter and setter pair that stores or
 * returns the value unchanged. No value is parsed or checked, so the price, discount and integral
 * fields stay text and callers must convert them before any arithmetic.
 */
package com.example.toptan.smlife.JsonJavaBean.Pay;

public class SalePage {

	private String _id;
	private String sid;
	private String yuanSale;
	private String xianSale;
	private String discount;
	private String integral;
	/**
	 * Accessor names drop the underscore of _id and lowercase the inner capitals of yuanSale and
	 * xianSale, so a mapper reading fields and one reading accessors would expect different keys.
	 */
	public void setId(String Id) {
		this._id = Id;
	}
	public String getId() {
		return _id;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getSid() {
		return sid;
	}

	public void setYuansale(String yuansale) {
		this.yuanSale = yuansale;
	}
	public String getYuansale() {
		return yuanSale;
	}

	public void setXiansale(String xiansale) {
		this.xianSale = xiansale;
	}
	public String getXiansale() {
		return xianSale;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getDiscount() {
		return discount;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public String getIntegral() {
		return integral;
	}

}
