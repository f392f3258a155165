/*
 * The recorder contract RecordButton drives: ready then start on press, getAmplitude polled every
 * 100 ms, stop on release, then deleteOldFile or getFilePath.
 */
package com.example.toptan.smlife.MyUtils.Voice;

public interface RecordStrategy {
	/**
	 * 开始录音
	 */
	void start();
	
	/**
	 * 录音准备
	 */
	void ready();
	
	/**
	 * 删除本次录音文件
	 */
	void deleteOldFile();
	
	/**
	 * 停止录音
	 */
	void stop();
	
	/**
	 * 获取录音的振幅
	 */
	double getAmplitude();
	
	/**
	 * 获取录音文件的绝对路径
	 */
	String getFilePath();
}
