package com.example.toptan.smlife.JsonJavaBean.FriendQueen;

import java.util.List;

/**
 * 朋友圈 发送的内容：文字和图片地址
 */
public class SendContent {

	private String text;
	private List<String> pic;
	public void setText(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}

	public void setPic(List<String> pic) {
		this.pic = pic;
	}
	public List<String> getPic() {
		return pic;
	}

}
