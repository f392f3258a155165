/*
 * Holds one integral sale record as five String fields with accessor pairs. integralNum and
 * timeStmp are text, so callers must parse them before any arithmetic or ordering by time.
 */
package com.example.toptan.smlife.JsonJavaBean.XiaoFeiJiLu;

public class IntegralSale {

	private String id;
	private String consumer;
	private String integralNum;
	private String sale_type;
	private String timeStmp;
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	public void setConsumer(String consumer) {
		this.consumer = consumer;
	}
	public String getConsumer() {
		return consumer;
	}

	/**
	 * The accessor spelling Integralnum differs from the field integralNum only in letter case.
	 */
	public void setIntegralnum(String integralnum) {
		this.integralNum = integralnum;
	}
	public String getIntegralnum() {
		return integralNum;
	}

	public void setSaleType(String saleType) {
		this.sale_type = saleType;
	}
	public String getSaleType() {
		return sale_type;
	}

	public void setTimestmp(String timestmp) {
		this.timeStmp = timestmp;
	}
	public String getTimestmp() {
		return timeStmp;
	}

}
