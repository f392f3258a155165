package com.example.toptan.smlife.mine.Task.ReceivedTask.SendTaskQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择的公共数据 (shared state of the old picture picker, whose models are ImageItem and
 * ImageBucket): drr holds the paths of the chosen pictures.
 */
public class Bimp {

    /**
     * Static, so the paths outlive any one screen until something clears the list.
     */
    public static List<String> drr = new ArrayList<String>();

}
