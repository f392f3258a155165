/*
 * Holds one task record: ids, the sender's and receiver's user, nick and title, release time,
 * state, content, a nested TaskTaskSubmitContent, comment and star. Fields are set and read
 * independently with no checks, so any of them may be null or zero. Unlike the Task types in the
 * HadPostTaskAllTaskInfo and HadRecTaskAllTaskInfo packages, the release time here is an int and
 * the submit content holds a single pic string.
 */
package com.example.toptan.smlife.JsonJavaBean.HadCreateTask;

import java.util.List;

/**
 * 登陆后显示的任务存根对象解析内部类
 */
public class Task{

	/**
	 * setId/getId map to _id, while setTaskId/getTaskId map to task_id; the two ids are kept
	 * separately.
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
	 * Release time is an int, so a value that needs more than 32 bits or has a fraction cannot be
	 * held here; it defaults to 0 when never set.
	 */
	private int task_release_time;
	private List<String> task_over_over;
	private String task_state;
	private String task_content;
	private TaskTaskSubmitContent task_task_submit_content;
	private String task_comment;
	/**
	 * The star rating is kept as text, so callers have to parse it themselves before any numeric
	 * use.
	 */
	private String task_star;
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

	public void setTaskReleaseTime(int taskReleaseTime) {
		this.task_release_time = taskReleaseTime;
	}
	public int getTaskReleaseTime() {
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

	public void setTaskStar(String taskStar) {
		this.task_star = taskStar;
	}
	public String getTaskStar() {
		return task_star;
	}

}
