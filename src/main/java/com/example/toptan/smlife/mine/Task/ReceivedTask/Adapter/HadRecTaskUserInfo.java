package com.example.toptan.smlife.mine.Task.ReceivedTask.Adapter;

import com.example.toptan.smlife.mine.Task.HadPostTask.Adapter.HadPostTaskUserInfo;

/**
 * 给我发布过任务的一个人的资料, filled by GetValue. age is already the age in years, height and weight
 * carry their units ("cm", "kg"), title is the avatar address.
 */

public class HadRecTaskUserInfo extends HadPostTaskUserInfo {
}
