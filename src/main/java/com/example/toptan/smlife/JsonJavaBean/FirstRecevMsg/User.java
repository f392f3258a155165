/*
 * Holds the personal details from the first login: an id, nick, session id and title, each a
 * String that stays null until its setter runs.
 */
package com.example.toptan.smlife.JsonJavaBean.FirstRecevMsg;

/**
 * 第一次登陆获取的个人信息的内部类
 */
public class User{

	private String _id;
	private String nick;
	private String sessionId;
	private String title;


	public void setId(String id){
		this._id = id;
	}
	public String getId(){
		return this._id;
	}

	public void setNick(String nick){
		this.nick = nick;
	}
	public String getNick(){
		return this.nick;
	}

	/**
	 * The sessionid accessors read and write the sessionId field.
	 */
	public void setSessionid(String sessionid){
		this.sessionId = sessionid;
	}
	public String getSessionid(){
		return this.sessionId;
	}

	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}

}
