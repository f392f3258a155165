/*
 * Holds a list of SalePage entries in field sale_Page, stored and returned as the same reference
 * by setSalePage and getSalePage.
 */
package com.example.toptan.smlife.JsonJavaBean.Pay;

import java.util.List;

public class JsonsRootBean_Price {

	private List<SalePage> sale_Page;
	public void setSalePage(List<SalePage> salePage) {
		this.sale_Page = salePage;
	}
	public List<SalePage> getSalePage() {
		return sale_Page;
	}

}
