/*
 * Wraps a list of Friendcircles posts alongside an int a that defaults to 0; the list stays null
 * until setFriendcircles is called.
 */
package com.example.toptan.smlife.JsonJavaBean.FriendQueen;

import java.util.List;

/**
 * 朋友圈内容解析
 */
public class JsonRootBean_FrindQueen {

	private int a;
	private List<Friendcircles> friendCircles;
	public void setA(int a) {
		this.a = a;
	}
	public int getA() {
		return a;
	}

	public void setFriendcircles(List<Friendcircles> friendcircles) {
		this.friendCircles = friendcircles;
	}
	public List<Friendcircles> getFriendcircles() {
		return friendCircles;
	}

}
