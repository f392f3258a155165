/*
 * Holds task submission material: text and voice strings plus a list of pic strings, the same
 * shape as the HadPostTaskAllTaskInfo version but a separate type.
 */
package com.example.toptan.smlife.JsonJavaBean.HadRecTaskAllTaskInfo;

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
