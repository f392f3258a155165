/*
 * Carries one friend-circle post: who sent it, when, a nested SendContent body, the lists of
 * people who praised or stepped on it, and four int counters. Each setter stores its argument as
 * given and each getter returns it, so the lists and the SendContent are shared with the caller
 * rather than copied.
 */
package com.example.toptan.smlife.JsonJavaBean.FriendQueen;

import java.util.List;

/**
 * 朋友圈 信息内容的解析
 */
public class Friendcircles {

	/**
	 * Two ids live here: _id is reached through set_Id/get_Id, while setId/getId read and write
	 * friendCircleId, so the similarly named pairs are not interchangeable.
	 */
	private String _id;
	private String friendCircleId;
	private String send_user;
	private String send_user_nick;
	private String send_user_title;
	private SendContent send_content;
	private String send_time;
	private List<String> stepPeople;
	private List<String> praisePeople;
	/**
	 * The int fields default to 0 when no value is set, so a zero count cannot be told apart from
	 * a missing one.
	 */
	private int praiseResult;
	private int stepresult;
	private int praise;
	private int step;
	public void set_Id(String Id) {
		this._id =Id;
	}
	public String get_Id() {
		return _id;
	}
	public void setId(String id) {
		this.friendCircleId = id;
	}
	public String getId() {
		return friendCircleId;
	}

	public void setSendUser(String sendUser) {
		this.send_user = sendUser;
	}
	public String getSendUser() {
		return send_user;
	}

	public void setSendUserNick(String sendUserNick) {
		this.send_user_nick = sendUserNick;
	}
	public String getSendUserNick() {
		return send_user_nick;
	}

	public void setSendUserTitle(String sendUserTitle) {
		this.send_user_title = sendUserTitle;
	}
	public String getSendUserTitle() {
		return send_user_title;
	}

	public void setSendContent(SendContent sendContent) {
		this.send_content = sendContent;
	}
	public SendContent getSendContent() {
		return send_content;
	}

	public void setPraise(int praise) {
		this.praise = praise;
	}
	public int getPraise() {
		return praise;
	}

	public void setPraisepeople(List<String> praisepeople) {
		this.praisePeople = praisepeople;
	}
	public List<String> getPraisepeople() {
		return praisePeople;
	}

	public void setStep(int step) {
		this.step = step;
	}
	public int getStep() {
		return step;
	}

	public void setSteppeople(List<String> steppeople) {
		this.stepPeople = steppeople;
	}
	public List<String> getSteppeople() {
		return stepPeople;
	}

	public void setSendTime(String sendTime) {
		this.send_time = sendTime;
	}
	public String getSendTime() {
		return send_time;
	}

	public void setPraiseresult(int praiseresult) {
		this.praiseResult = praiseresult;
	}
	public int getPraiseresult() {
		return praiseResult;
	}

	public void setStepresult(int stepresult) {
		this.stepresult = stepresult;
	}
	public int getStepresult() {
		return stepresult;
	}

}
