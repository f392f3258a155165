/*
 * Wraps a single Contract together with an int field a, each stored and returned unchanged by its
 * getter and setter.
 */
package com.example.toptan.smlife.JsonJavaBean.QiMessage;

public class JsonRootBean_QiMessage {

	private int a;
	private Contract contract;
	public void setA(int a) {
		this.a = a;
	}
	public int getA() {
		return a;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}
	public Contract getContract() {
		return contract;
	}

}
