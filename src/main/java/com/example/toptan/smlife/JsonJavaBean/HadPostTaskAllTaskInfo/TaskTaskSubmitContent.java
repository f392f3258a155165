/*
 * Holds submitted material for a task: text and voice as strings and pic as a list of strings,
 * stored as given and null until set.
 */
package com.example.toptan.smlife.JsonJavaBean.HadPostTaskAllTaskInfo;

import java.util.List;

public class TaskTaskSubmitContent {

	private String text;
	private String voice;
	private List<String> pic;
	public void setText(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}
	public String getVoice() {
		return voice;
	}

	public void setPic(List<String> pic) {
		this.pic = pic;
	}
	public List<String> getPic() {
		return pic;
	}

}
