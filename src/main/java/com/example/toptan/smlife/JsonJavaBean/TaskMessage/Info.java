/*
 * Holds one chat message record as ten String fields and a list of String chat_rec_user entries.
 * Each accessor pair stores or returns its value unchanged. Time, type and state are all kept as
 * text, so any ordering by chat_time or check of chat_state must be done by callers on strings.
 */
package com.example.toptan.smlife.JsonJavaBean.TaskMessage;

import java.util.List;

public class Info {

	/**
	 * Field names use underscores while accessors use camel case, for example chat_send_user_nick
	 * behind getChatSendUserNick, so the key a mapper expects depends on whether it reads fields
	 * or accessors.
	 */
	private String chat_state;
	private List<String> chat_rec_user;
	private String _id;
	private String chat_time;
	private String chat_type;
	private String chat_send_user_title;
	private String chat_content;
	private String chat_send_user_nick;
	private String chat_send_user;
	private String if_see;
	private String chat_id;
	public void setId(String Id) {
		this._id = Id;
	}
	public String getId() {
		return _id;
	}

	public void setChatId(String chatId) {
		this.chat_id = chatId;
	}
	public String getChatId() {
		return chat_id;
	}

	public void setChatSendUser(String chatSendUser) {
		this.chat_send_user = chatSendUser;
	}
	public String getChatSendUser() {
		return chat_send_user;
	}

	public void setChatSendUserTitle(String chatSendUserTitle) {
		this.chat_send_user_title = chatSendUserTitle;
	}
	public String getChatSendUserTitle() {
		return chat_send_user_title;
	}

	public void setChatSendUserNick(String chatSendUserNick) {
		this.chat_send_user_nick = chatSendUserNick;
	}
	public String getChatSendUserNick() {
		return chat_send_user_nick;
	}

	public void setChatRecUser(List<String> chatRecUser) {
		this.chat_rec_user = chatRecUser;
	}
	public List<String> getChatRecUser() {
		return chat_rec_user;
	}

	public void setChatTime(String chatTime) {
		this.chat_time = chatTime;
	}
	public String getChatTime() {
		return chat_time;
	}

	public void setChatType(String chatType) {
		this.chat_type = chatType;
	}
	public String getChatType() {
		return chat_type;
	}

	public void setChatContent(String chatContent) {
		this.chat_content = chatContent;
	}
	public String getChatContent() {
		return chat_content;
	}

	public void setChatState(String chatState) {
		this.chat_state = chatState;
	}
	public String getChatState() {
		return chat_state;
	}

	public void setIfSee(String ifSee) {
		this.if_see = ifSee;
	}
	public String getIfSee() {
		return if_see;
	}

}
