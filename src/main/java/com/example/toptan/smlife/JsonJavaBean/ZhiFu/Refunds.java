package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

import java.util.List;

/**
 * Ping++ charge refunds list (object "list").
 */
public class Refunds {

	private String object;
	private String url;
	private boolean has_more;
	private List<Object> data;
	public void setObject(String object) {
		this.object = object;
	}
	public String getObject() {
		return object;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	public String getUrl() {
		return url;
	}

	public void setHasMore(boolean hasMore) {
		this.has_more = hasMore;
	}
	public boolean getHasMore() {
		return has_more;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}
	public List<Object> getData() {
		return data;
	}

}
