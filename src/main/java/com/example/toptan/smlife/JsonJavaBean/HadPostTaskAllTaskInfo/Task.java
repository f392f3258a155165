/*
 * Holds one task record: who sent and received it, when it was released, its state, content,
 * submitted material, comment and star rating. Setters store values as given and getters return
 * them, so the lists and the nested TaskTaskSubmitContent are shared, not copied.
 */
package com.example.toptan.smlife.JsonJavaBean.HadPostTaskAllTaskInfo;

import java.util.List;

/**
 * 解析登陆成功后的Task的每句json串的对象
 */
public class Task {

	/**
	 * _id is reached through setId/getId, and task_id through setTaskId/getTaskId.
	 */
	private String _id;
	private String task_id;
	private String task_send_user;
	private String task_send_nick;
	private String task_send_title;
	private String task_rec_user;
	private String task_rec_nick;
	private String task_rec_title;
	/**
	 * Release time is a String here, while the HadCreateTask Task keeps it as an int, so values
	 * cannot move between the two types without conversion.
	 */
	private String task_release_time;
	/**
	 * task_over_over is a list of strings that stays null, not empty, when never set.
	 */
	private List<String> task_over_over;
	private String task_state;
	private String task_content;
	private TaskTaskSubmitContent task_task_submit_content;
	private String task_comment;
	/**
	 * The star is a float defaulting to 0.0f, so an unset rating reads the same as a zero rating;
	 * the HadRecTaskAllTaskInfo Task keeps it as a String instead.
	 */
	private float task_star;
	public void setId(String Id) {
		this._id = Id;
	}
	public String getId() {
		return _id;
	}

	public void setTaskId(String taskId) {
		this.task_id = taskId;
	}
	public String getTaskId() {
		return task_id;
	}

	public void setTaskSendUser(String taskSendUser) {
		this.task_send_user = taskSendUser;
	}
	public String getTaskSendUser() {
		return task_send_user;
	}

	public void setTaskSendNick(String taskSendNick) {
		this.task_send_nick = taskSendNick;
	}
	public String getTaskSendNick() {
		return task_send_nick;
	}

	public void setTaskSendTitle(String taskSendTitle) {
		this.task_send_title = taskSendTitle;
	}
	public String getTaskSendTitle() {
		return task_send_title;
	}

	public void setTaskRecUser(String taskRecUser) {
		this.task_rec_user = taskRecUser;
	}
	public String getTaskRecUser() {
		return task_rec_user;
	}

	public void setTaskRecNick(String taskRecNick) {
		this.task_rec_nick = taskRecNick;
	}
	public String getTaskRecNick() {
		return task_rec_nick;
	}

	public void setTaskRecTitle(String taskRecTitle) {
		this.task_rec_title = taskRecTitle;
	}
	public String getTaskRecTitle() {
		return task_rec_title;
	}

	public void setTaskReleaseTime(String taskReleaseTime) {
		this.task_release_time = taskReleaseTime;
	}
	public String getTaskReleaseTime() {
		return task_release_time;
	}

	public void setTaskOverOver(List<String> taskOverOver) {
		this.task_over_over = taskOverOver;
	}
	public List<String> getTaskOverOver() {
		return task_over_over;
	}

	public void setTaskState(String taskState) {
		this.task_state = taskState;
	}
	public String getTaskState() {
		return task_state;
	}

	public void setTaskContent(String taskContent) {
		this.task_content = taskContent;
	}
	public String getTaskContent() {
		return task_content;
	}

	public void setTaskTaskSubmitContent(TaskTaskSubmitContent taskTaskSubmitContent) {
		this.task_task_submit_content = taskTaskSubmitContent;
	}
	public TaskTaskSubmitContent getTaskTaskSubmitContent() {
		return task_task_submit_content;
	}

	public void setTaskComment(String taskComment) {
		this.task_comment = taskComment;
	}
	public String getTaskComment() {
		return task_comment;
	}

	public void setTaskStar(float taskStar) {
		this.task_star = taskStar;
	}
	public float getTaskStar() {
		return task_star;
	}
}
