/*
 * Holds what was submitted for a task as three strings, text, voice and a single pic, each null
 * until set.
 */
package com.example.toptan.smlife.JsonJavaBean.HadCreateTask;

public class TaskTaskSubmitContent {

	private String text;
	private String voice;
	private String pic;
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

	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getPic() {
		return pic;
	}

}
