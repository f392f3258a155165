/*
 * Wraps one Charge and an int a. getCharge returns null until setCharge has been called.
 */
package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

public class JsonsRootBean_ZhiFu {

	private int a;
	private Charge charge;
	public void setA(int a) {
		this.a = a;
	}
	public int getA() {
		return a;
	}

	public void setCharge(Charge charge) {
		this.charge = charge;
	}
	public Charge getCharge() {
		return charge;
	}

}
