package com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion;

import android.os.Environment;

/**
 * 图片文件的存放位置: SDPATH is the folder on external storage where compressed copies of the
 * chosen pictures (name + ".JPEG") are kept.
 */
public class FileUtils {

    /**
     * Read once when the class loads. The trailing slash lets a file name be appended directly.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/formats/";

}
