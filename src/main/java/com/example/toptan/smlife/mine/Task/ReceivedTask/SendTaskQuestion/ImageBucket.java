/*
 * Plain data holder for one album: its name, its ImageItem list and a separately kept picture
 * count.
 */
package com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion;

import java.util.List;

/** 一个ImageBucket对象对应着一个相册 **/
public class ImageBucket {

	public int count=0;  //图片数

	public List<ImageItem> imageList; //存着一个相册的图片

	public String bucketName; //相册-名

}
