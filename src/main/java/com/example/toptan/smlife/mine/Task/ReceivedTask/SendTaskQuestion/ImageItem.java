package com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion;

import java.io.Serializable;

/** 图片类型的定义 **/
public class ImageItem implements Serializable {

	public String imageId; //图片对应的id

	public String thumbnailPath; //缩略图 路劲

	public String imagePath; //图片 路劲

	/**
	 * Starts unselected. The flag is part of the serialized form, so the selection state travels
	 * with the item.
	 */
	public boolean isSelected=false; //是否被选中

}
