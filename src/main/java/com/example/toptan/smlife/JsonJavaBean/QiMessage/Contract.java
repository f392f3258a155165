/*
 * Holds a contract record: an id, a name, a list of signatory strings and a list of Contractmsg
 * entries, each stored and returned through a getter and setter pair.
 */
package com.example.toptan.smlife.JsonJavaBean.QiMessage;

import java.util.List;

public class Contract {

	private String _id;
	private String name;
	private List<String> signatory;
	private List<Contractmsg> contractMsg;
	public void setId(String Id) {
		this._id = Id;
	}
	public String getId() {
		return _id;
	}

	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	public void setSignatory(List<String> signatory) {
		this.signatory = signatory;
	}
	public List<String> getSignatory() {
		return signatory;
	}

	/**
	 * The setter keeps the given list reference itself, so later changes made through that list
	 * show up here too.
	 */
	public void setContractmsg(List<Contractmsg> contractmsg) {
		this.contractMsg = contractmsg;
	}
	public List<Contractmsg> getContractmsg() {
		return contractMsg;
	}

}
