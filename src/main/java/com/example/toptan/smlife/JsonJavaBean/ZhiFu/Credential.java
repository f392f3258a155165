package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

/**
 * Ping++ charge credential: the channel's payment data (alipay).
 */
public class Credential {

	private String object;
	private Alipay alipay;
	public void setObject(String object) {
		this.object = object;
	}
	public String getObject() {
		return object;
	}

	public void setAlipay(Alipay alipay) {
		this.alipay = alipay;
	}
	public Alipay getAlipay() {
		return alipay;
	}

}
