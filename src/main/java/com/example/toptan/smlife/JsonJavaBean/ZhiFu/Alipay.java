/*
 * Holds one orderInfo String, set and returned unchanged by its accessor pair.
 */
package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

public class Alipay {

	private String orderInfo;
	public void setOrderinfo(String orderinfo) {
		this.orderInfo = orderinfo;
	}
	public String getOrderinfo() {
		return orderInfo;
	}

}
