/*
 * Wraps a list of IntegralSale records and an int a. getIntegralsale returns null until
 * setIntegralsale is called, since the field has no initial value.
 */
package com.example.toptan.smlife.JsonJavaBean.XiaoFeiJiLu;

import java.util.List;

public class JsonRootBean_XiaoFeiJiLu {

	private int a;
	private List<IntegralSale> integralSale;
	public void setA(int a) {
		this.a = a;
	}
	public int getA() {
		return a;
	}

	public void setIntegralsale(List<IntegralSale> integralsale) {
		this.integralSale = integralsale;
	}
	public List<IntegralSale> getIntegralsale() {
		return integralSale;
	}

}
